/*
 * Builds one of two objects from its providers each time get() is called: kind 0 yields a new
 * FunOnboardingPresenter and any other kind a new ProfilingService. The same provider fields carry
 * different dependencies in the two cases, so the casts in get() tell what a field supplies, not
 * its name. Two constructors fill the same fields from differently ordered parameters. The caller
 * must pair providers with the kind, since a provider of the wrong type fails with
 * ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.google.vr.apps.ornament.app.asset.AssetCache;

import java.util.concurrent.Executor;

/**
 * Provides either a FunOnboardingPresenter or a ProfilingService, depending on the kind given
 * at construction.
 */
public final class PresenterFactory implements Provider2 {
    /**
     * 0 selects the onboarding presenter; every other value selects the profiling service.
     */
    private final int kind;

    private final Provider2 contextProvider;
    private final Provider2 settingsProvider;
    private final Provider2 stateProvider;
    private final Provider2 viewProvider;
    private final Provider2 govProvider;
    private final Provider2 selectionProvider;
    private final Provider2 assetCacheProvider;
    private final Provider2 gvwProvider;
    private final Provider2 executorProvider;
    private final Provider2 toolProvider;
    private final Provider2 elevationProvider;

    @Override
    public final Object get() {
        Context context;
        OnboardingControl uiController;
        MainThreadPoster mainThreadPoster;
        TextOverlay textOverlay;
        SceneInterface controller;
        AssetCache assetCache;
        InwardMessageController settings;
        NudgeController elevationState;
        ShownStateAggregator scheduler;
        ChipVisibilityHelper elevationGate;

        switch (this.kind) {
            case 0:
                // For kind 0 the providers supply, in order, the context, onboarding control,
                // main-thread poster, text overlay, scene, asset cache, message controller, nudge
                // controller, shown-state aggregator and chip visibility helper.
                context = ((ContextProvider) this.contextProvider).get();

                uiController = (OnboardingControl) this.settingsProvider.get();
                mainThreadPoster = (MainThreadPoster) this.stateProvider.get();
                ((SharedPreferencesProvider) this.viewProvider).get();
                textOverlay = (TextOverlay) this.govProvider.get();
                controller = (SceneInterface) this.selectionProvider.get();

                assetCache = (AssetCache) this.assetCacheProvider.get();

                settings = (InwardMessageController) this.gvwProvider.get();
                elevationState = (NudgeController) this.executorProvider.get();

                scheduler = (ShownStateAggregator) this.toolProvider.get();

                elevationGate = (ChipVisibilityHelper) this.elevationProvider.get();

                return new FunOnboardingPresenter(context, uiController, mainThreadPoster,
                        textOverlay, controller, assetCache,
                        settings, elevationState, scheduler, elevationGate, null);

            default:
                // For other kinds, viewProvider and assetCacheProvider are cast to their concrete
                // provider types, and settingsProvider is read through its instance field rather
                // than get(). gvwProvider is wrapped with Providers.lazy, and toolProvider is
                // passed on as a provider.
                ProfilingComponentFactory profilingComponentFactory =
                        ((ProfilingComponentFactoryProvider) this.viewProvider).get();

                SurveyUtils surveyUtils = (SurveyUtils) this.contextProvider.get();

                ResultCombiner resultCombiner = (ResultCombiner) this.stateProvider.get();

                ListenableFuture2 listenableFuture2 = (ListenableFuture2) this.selectionProvider.get();
                Event5 event5 = Providers.lazy(this.gvwProvider);

                ProfilingConfig profilingConfig = ((ProfilingConfigProvider) this.assetCacheProvider).get();

                ProfilingStore profilingStore = (ProfilingStore) this.govProvider.get();

                Provider2 provider2 = this.toolProvider;

                Executor executor = (Executor) this.executorProvider.get();

                Optional optional = (Optional) ((Holder6) this.settingsProvider).instance;

                return new ProfilingService(profilingComponentFactory, resultCombiner,
                        listenableFuture2, event5, profilingConfig, profilingStore, provider2, executor, optional);
        }
    }

    /**
     * Stores each provider under the field of the same name; its parameter order differs from the
     * other constructor's.
     */
    public PresenterFactory(Provider2 contextProvider, Provider2 settingsProvider, Provider2 stateProvider,
                            Provider2 viewProvider, Provider2 govProvider, Provider2 selectionProvider,
                            Provider2 assetCacheProvider, Provider2 gvwProvider, Provider2 executorProvider,
                            Provider2 toolProvider, Provider2 elevationProvider, int kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.stateProvider = stateProvider;
        this.viewProvider = viewProvider;
        this.govProvider = govProvider;
        this.selectionProvider = selectionProvider;
        this.assetCacheProvider = assetCacheProvider;
        this.gvwProvider = gvwProvider;
        this.executorProvider = executorProvider;
        this.toolProvider = toolProvider;
        this.elevationProvider = elevationProvider;
    }

    /**
     * Fills the same fields as the first constructor, taking the providers in a different order.
     */
    public PresenterFactory(Provider2 viewProvider, Provider2 contextProvider, Provider2 elevationProvider,
                            Provider2 stateProvider, Provider2 selectionProvider, Provider2 gvwProvider,
                            Provider2 assetCacheProvider, Provider2 govProvider, Provider2 toolProvider,
                            Provider2 executorProvider, Provider2 settingsProvider, int kind, byte[] b) {
        this.kind = kind;
        this.viewProvider = viewProvider;
        this.contextProvider = contextProvider;
        this.elevationProvider = elevationProvider;
        this.stateProvider = stateProvider;
        this.selectionProvider = selectionProvider;
        this.gvwProvider = gvwProvider;
        this.assetCacheProvider = assetCacheProvider;
        this.govProvider = govProvider;
        this.toolProvider = toolProvider;
        this.executorProvider = executorProvider;
        this.settingsProvider = settingsProvider;
    }
}
