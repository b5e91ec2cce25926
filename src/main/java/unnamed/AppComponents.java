/*
 * Bundles twenty-four shared app-wide objects into one immutable holder, so callers can fetch them
 * together through ComponentProvider2.getComponents. Every field is public and final and is set
 * once by the constructor, so the set of references cannot change after construction. The objects
 * they point at may still change their own state.
 */
package unnamed;

import com.google.vr.apps.ornament.app.asset.AssetCache;
import com.google.vr.apps.ornament.app.debug.DebugOverlayData;

/**
 * A collection of shared objects, grouped into a single holder.
 */
public final class AppComponents {
  public final AssetCache assetCache;

  public final Composer touchMapper;

  public final GestureStateMachine2 editor;

  public final SceneInterface selection;

  /**
   * Two fields share the ChipHost type and two share Provider2. Swapping the matching constructor
   * arguments still compiles but wires the wrong object to each field, so keep the argument order
   * aligned with the field order.
   */
  public final ChipHost primaryNudgeSource;

  public final ChipHost secondaryNudgeSource;

  public final ValueBuilder toolbar;

  public final OnboardingControl stateStore;

  public final OnboardingUiController onboardingUi;

  public final ResourceHub viewState;

  public final Clock timer;

  public final MainThreadPoster scheduler;

  public final Lifecycle2 lifecycle;

  public final DebugOverlayData debugOverlay;

  public final MessageBus featureGate;

  public final Refreshable shaderCache;

  public final OnboardingView inputController;

  public final ReadyListener sceneModel;

  public final Event5 frameScheduler;

  public final ChipVisibilityHelper stateHolder;

  public final PanelController modelLoader;

  public final SystemBarsHelper eventBus;

  public final Provider2 inputRouter;

  public final Provider2 gestureRouter;

  /**
   * Assigns each object argument to the field of the same name, in declaration order, with no null
   * checks, so a null argument leaves that field null for every later reader.
   */
  public AppComponents(AssetCache assetCache, Composer touchMapper, GestureStateMachine2 editor, SceneInterface selection, ChipHost primaryNudgeSource, ChipHost secondaryNudgeSource, ValueBuilder toolbar, OnboardingControl stateStore, OnboardingUiController onboardingUi, ResourceHub viewState, Clock timer, MainThreadPoster scheduler, Lifecycle2 lifecycle, DebugOverlayData debugOverlay, MessageBus featureGate, Refreshable shaderCache, OnboardingView inputController, ReadyListener sceneModel, Event5 frameScheduler, ChipVisibilityHelper stateHolder, PanelController modelLoader, SystemBarsHelper eventBus, Provider2 inputRouter, Provider2 gestureRouter, byte[] extra1, byte[] extra2, byte[] extra3, byte[] extra4, byte[] extra5) {
    this.assetCache = assetCache;
    this.touchMapper = touchMapper;
    this.editor = editor;
    this.selection = selection;
    this.primaryNudgeSource = primaryNudgeSource;
    this.secondaryNudgeSource = secondaryNudgeSource;
    this.toolbar = toolbar;
    this.stateStore = stateStore;
    this.onboardingUi = onboardingUi;
    this.viewState = viewState;
    this.timer = timer;
    this.scheduler = scheduler;
    this.lifecycle = lifecycle;
    this.debugOverlay = debugOverlay;
    this.featureGate = featureGate;
    this.shaderCache = shaderCache;
    this.inputController = inputController;
    this.sceneModel = sceneModel;
    this.frameScheduler = frameScheduler;
    this.stateHolder = stateHolder;
    this.modelLoader = modelLoader;
    this.eventBus = eventBus;
    this.inputRouter = inputRouter;
    this.gestureRouter = gestureRouter;
  }
}
