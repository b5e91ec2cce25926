/*
 * Builds one of twelve kinds of app object each time get is called, chosen by the fixed kind code
 * and built from values drawn from two providers. Most kinds pair a gesture state machine from
 * providerA with a scene from providerB to make a gesture state. Other kinds subscribe or register
 * the new object somewhere before returning it. Nothing is cached here, so repeated get calls
 * build and wire up new instances.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.vr.apps.ornament.app.asset.AssetCache;

/**
 * Creates the object selected by {@code kind} from the two providers.
 */
public final class ComponentFactory
  implements Provider2
{
  /**
   * Selects the branch in get; any value outside 0 to 10, negatives included, goes to the default
   * branch.
   */
  private final int kind;
  private final Provider2 providerA;
  private final Provider2 providerB;
  
  /**
   * Each branch casts provider results to the types it expects, so a provider paired with the
   * wrong kind fails with ClassCastException at this call.
   */
  @Override
  public final Object get()
  {
    switch (kind)
    {
    case 0: 
      {
        AssetCache cache = (AssetCache)providerA.get();
        // Here providerB itself is cast to ContextProvider, not the value it returns, so this kind
        // needs that exact provider type.
        Context context = ((ContextProvider)providerB).get();
        return new ResourceHub(cache, context);
      }
    case 1: 
      {
        InwardMessageController controller = (InwardMessageController)providerB.get();
        // The holder is subscribed below with handler code 11, so it receives
        // SHOW_INWARD_MITIGATION_MESSAGE events from the bus that providerA returns.
        ObjectHolder holder = new ObjectHolder(controller);
        ((MessageBus)providerA.get()).subscribe(AppEvent.SHOW_INWARD_MITIGATION_MESSAGE,
            new EventHandler(holder, 11, null, null));
        return holder;
      }
    case 2: 
      {
        GestureStateMachine2 stateMachine = (GestureStateMachine2)providerA.get();
        SceneInterface scene = (SceneInterface)providerB.get();
        return new ClassifyDoubleTouchState(stateMachine, scene);
      }
    case 3: 
      {
        GestureStateMachine2 stateMachine = (GestureStateMachine2)providerA.get();
        SceneInterface scene = (SceneInterface)providerB.get();
        return new DragDeleteState(stateMachine, scene);
      }
    case 4: 
      {
        GestureStateMachine2 stateMachine = (GestureStateMachine2)providerA.get();
        SceneInterface scene = (SceneInterface)providerB.get();
        return new VerticalDragState(stateMachine, scene);
      }
    case 5: 
      {
        GestureStateMachine2 stateMachine = (GestureStateMachine2)providerA.get();
        SceneInterface scene = (SceneInterface)providerB.get();
        return new ManipulationState(stateMachine, scene);
      }
    case 6: 
      {
        GestureStateMachine2 stateMachine = new GestureStateMachine2();
        stateMachine.assetHolder = (SceneInterface)providerB.get();
        // The provider itself is stored, not a value taken from it, so the machine can ask it for
        // states later instead of getting one now.
        stateMachine.stateProvider = providerA;
        return stateMachine;
      }
    case 7: 
      {
        GestureStateMachine2 stateMachine = (GestureStateMachine2)providerA.get();
        SceneInterface scene = (SceneInterface)providerB.get();
        return new SelectionState(stateMachine, scene);
      }
    case 8: 
      {
        GestureStateMachine2 stateMachine = (GestureStateMachine2)providerA.get();
        SceneInterface scene = (SceneInterface)providerB.get();
        return new IdleState(stateMachine, scene);
      }
    case 9: 
      {
        ObjectHolder holder = (ObjectHolder)providerB.get();
        OrientationLock orientationLock = (OrientationLock)providerA.get();
        // Only the lock's orientationState field is passed on, and the last three arguments are
        // null.
        return new TooltipSessionManager(holder, orientationLock.orientationState, null, null, null);
      }
    case 10: 
      {
        // Both collaborators are set on fields after construction, so they stay null until the
        // next two lines run.
        RenderExecutor surveyManager = new RenderExecutor();
        surveyManager.analyticsContext = (EventLogger)providerA.get();
        surveyManager.eventReporter = (SurveyEventSink)providerB.get();
        return surveyManager;
      }
    default: 
      {
        Activity activity = (Activity)providerA.get();
        SystemBarsHelper helper = new SystemBarsHelper(activity);
        ((Clock)providerB.get()).register(helper);
        return helper;
      }
    }
  }
  
  public ComponentFactory(Provider2 providerA, Provider2 providerB, int kind)
  {
    this.kind = kind;
    this.providerA = providerA;
    this.providerB = providerB;
  }

  /**
   * Sets the same fields as the first constructor, as do the next two; the trailing array is
   * ignored and only picks the overload.
   */
  public ComponentFactory(Provider2 providerB, Provider2 providerA, int kind, byte[] marker)
  {
    this.kind = kind;
    this.providerB = providerB;
    this.providerA = providerA;
  }

  public ComponentFactory(Provider2 providerB, Provider2 providerA, int kind, char[] marker)
  {
    this.kind = kind;
    this.providerB = providerB;
    this.providerA = providerA;
  }

  public ComponentFactory(Provider2 providerB, Provider2 providerA, int kind, short[] marker)
  {
    this.kind = kind;
    this.providerB = providerB;
    this.providerA = providerA;
  }
}
