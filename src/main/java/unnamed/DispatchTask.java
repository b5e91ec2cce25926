/*
 * Bundles one deferred action as a Runnable. Each constructor stores a kind code and puts its two
 * arguments into the untyped payload and target fields. run() switches on kind and casts those
 * fields back to the types that action needs. The actions cover list item move, change and add
 * animations, change bookkeeping, a strict-mode violation rethrow, measurement service calls,
 * delayed task execution, draw tracking, result and font callbacks, sign-in and connection
 * handling, guarded runnables and conditional user properties. Nothing ties a kind to a
 * constructor, so callers must pair them so the casts succeed; otherwise run() throws
 * ClassCastException.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.AppMetadata;
import com.google.android.gms.measurement.internal.ConditionalUserPropertyParcel;
import com.google.android.gms.signin.internal.SignInResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class DispatchTask implements Runnable {
    /**
     * Action code, set only in constructors and read once per run().
     */
    private final int kind;
    /**
     * Which argument lands in payload and which in target differs by constructor, and each case's
     * casts follow that placement.
     */
    final Object payload;
	final Object target;

    @Override
	public final void run() {
        // Every kind from 0 to 19 has its own case; any other value reaches the default branch,
        // which handles conditional user properties.
        switch (this.kind) {
            case 4:
				// Each element is a MoveInfo with a holder and its old and new coordinates; the
				// count is read once, so the list must not change size while the loop runs.
				List moves = (List) this.payload;
				int moveCount = moves.size();
				// After the loop the batch is emptied and removed from the animator's movesList.
				for (int moveIndex = 0; moveIndex < moveCount; moveIndex++) {
					MoveInfo moveInfo = (MoveInfo) moves.get(moveIndex);
					ItemAnimator moveAnimator = (ItemAnimator) this.target;
					ViewHolder movedHolder = moveInfo.holder;
					int fromX = moveInfo.fromX;
					int fromY = moveInfo.fromY;
					int toX = moveInfo.toX;
					int toY = moveInfo.toY;
					View movedView = movedHolder.itemView;
					// Example: a move from (10, 20) to (10, 50) gives deltaX 0 and deltaY 30, so
					// only translationY is animated back to 0.
					int deltaX = toX - fromX;
					int deltaY = toY - fromY;
					if (deltaX != 0) {
						movedView.animate().translationX(0.0f);
					}
					if (deltaY != 0) {
						movedView.animate().translationY(0.0f);
					}
					// View.animate() returns the same ViewPropertyAnimator for a view, so the
					// translations queued above share this animation's 250 ms duration and
					// listener.
					ViewPropertyAnimator moveAnimation = movedView.animate();
					// The holder is recorded in moveAnimations before start(), and the listener
					// gets the deltas, view and animation for its own handling.
					moveAnimator.moveAnimations.add(movedHolder);
					moveAnimation.setDuration(250L).setListener(new MoveAnimatorListener(moveAnimator, movedHolder, deltaX, movedView, deltaY, moveAnimation)).start();
				}
                ((ArrayList) this.payload).clear();
                ((ItemAnimator) this.target).movesList.remove(this.payload);
                return;
            case 5:
				List changes = (List) this.payload;
				int changeCount = changes.size();
				for (int changeIndex = 0; changeIndex < changeCount; changeIndex++) {
					// Either holder may be null and its view is then skipped, so a pair with only
					// a new holder animates just the appearing view.
					ChangeInfoPair changeInfo = (ChangeInfoPair) changes.get(changeIndex);
					ItemAnimator changeAnimator = (ItemAnimator) this.target;
					ViewHolder oldHolder = changeInfo.oldHolder;
					View oldView = oldHolder == null ? null : oldHolder.itemView;
					ViewHolder newHolder = changeInfo.newHolder;
					View newView = newHolder == null ? null : newHolder.itemView;
					if (oldView != null) {
						ViewPropertyAnimator oldAnimation = oldView.animate().setDuration(250L);
						changeAnimator.changeAnimations.add(changeInfo.oldHolder);
						// The old view slides by the move distance while fading out; with fromX 0
						// and toX 40 it ends 40 px right of its start at alpha 0.
						oldAnimation.translationX((float) (changeInfo.toX - changeInfo.fromX));
						oldAnimation.translationY((float) (changeInfo.toY - changeInfo.fromY));
						oldAnimation.alpha(0.0f).setListener(new OldChangeAnimatorListener(changeAnimator, changeInfo, oldAnimation, oldView)).start();
					}
					if (newView != null) {
						ViewPropertyAnimator newAnimation = newView.animate();
						changeAnimator.changeAnimations.add(changeInfo.newHolder);
						// The new view returns from any offset to translation 0 and fades in to
						// alpha 1 over the same 250 ms as the old view.
						newAnimation.translationX(0.0f).translationY(0.0f).setDuration(250L).alpha(1.0f).setListener(new NewChangeAnimatorListener(changeAnimator, changeInfo, newAnimation, newView)).start();
					}
				}
                ((ArrayList) this.payload).clear();
                ((ItemAnimator) this.target).changesList.remove(this.payload);
                return;
            case 6:
				List additions = (List) this.payload;
				int additionCount = additions.size();
				for (int additionIndex = 0; additionIndex < additionCount; additionIndex++) {
					// Each added view fades in to alpha 1 over 120 ms, shorter than the 250 ms
					// moves and changes; its holder is tracked in addAnimations before the
					// animation starts.
					ViewHolder addedHolder = (ViewHolder) additions.get(additionIndex);
					ItemAnimator addAnimator = (ItemAnimator) this.target;
					View addedView = addedHolder.itemView;
					ViewPropertyAnimator addAnimation = addedView.animate();
					addAnimator.addAnimations.add(addedHolder);
					addAnimation.alpha(1.0f).setDuration(120L).setListener(new AddAnimatorListener(addAnimator, addedHolder, addedView, addAnimation)).start();
				}
                ((ArrayList) this.payload).clear();
                ((ItemAnimator) this.target).additionsList.remove(this.payload);
                return;
            // Drops the payload from both the pending and running change collections of the
            // ChangeManager held in target.
            case 2:
                ((ChangeManager) this.target).pendingChanges.remove(this.payload);
                ((ChangeManager) this.target).runningChanges.remove(this.payload);
                return;
            case 10:
                Object violation = this.target;
				// Target must be a Throwable; it is logged with the payload joined into the
				// message and then rethrown, so run() ends abruptly.
				Log.e("FragmentStrictMode", Preconditions2.join("Policy violation with PENALTY_DEATH in ", this.payload), (Throwable) violation);
                // sneakyThrow itself throws, so the outer throw is never reached; it only lets the
                // compiler see that this case does not fall through.
                throw sneakyThrow((Throwable) violation);
            // Passes the event record in target to the service's event dispatcher.
            case 17:
				((AppMeasurementDynamiteService) this.payload).a.getEventDispatcher().dispatch((EventRecord) this.target);
                return;
            // Sends the service's current value to the listener in target.
            case 18:
				((AppMeasurementDynamiteService) this.payload).a.getResultSender().sendResult((EventListener) this.target, ((AppMeasurementDynamiteService) this.payload).a.getCurrentValue());
                return;
            case 16:
				MeasurementService measurementService = ((AppMeasurementDynamiteService) this.payload).a.getMeasurementService();
				Object eventListener = this.target;
				// The worker-thread and initialization checks run before app metadata is read; the
				// metadata and the listener then go to the service inside a TaskRunnable.
				measurementService.checkOnWorkerThread();
				measurementService.checkInitialized();
				AppMetadata appMetadata = measurementService.getAppMetadata(false);
				measurementService.runOnService(new TaskRunnable(measurementService, appMetadata, (EventListener) eventListener, 6));
                return;
            case 19:
                LooperCheck looperCheck = ((ServiceComponent) this.payload).looperCheck;
                // On the main thread this same task is posted again to the scheduler and this call
                // ends, so the work below runs only when run() is called off the main thread.
                if (LooperCheck.isMainThread()) {
                    ((ServiceContract) this.payload).getScheduler().post(this);
					return;
                }
                // Pending state is read before scheduledAt is reset to 0, and execute() is called
                // only if the task was pending at that moment.
                boolean pending = ((DelayedTask) this.target).isPending();
                ((DelayedTask) this.target).scheduledAt = 0L;
                if (pending) {
                    ((DelayedTask) this.target).execute();
                }
                return;
            case 13:
                // Records the draw, marks the tree state as drawn, detaches this draw listener
                // (target) from the view and clears the state's listener list.
                Registry.getInstance().recordDraw();
                ((TreeState) ((TreeHolder) this.payload).state).drawn = true;
                ((View) ((TreeHolder) this.payload).view).getViewTreeObserver().removeOnDrawListener((ViewTreeObserver.OnDrawListener) this.target);
                ((TreeState) ((TreeHolder) this.payload).state).listeners.clear();
                return;
            case 9:
                ((CallResultListener) this.target).onResult(this.payload);
                return;
            case 0:
                // Applies the change's final state to its owner's view only while the change is
                // still in pendingChanges; otherwise nothing happens.
                if (((ChangeManager) this.payload).pendingChanges.contains(this.target)) {
                    ChangeInfo change = (ChangeInfo) this.target;
                    ViewUtils.applyState(change.finalState, change.owner.view);
                    return;
                }
                return;
            case 1:
                // The change is removed before applyChanges, so a second run of the same task
                // finds it absent and applies nothing again.
                if (((List) this.payload).contains(this.target)) {
                    ((List) this.payload).remove(this.target);
                    ChangeManager.applyChanges((ChangeInfo) this.target);
                    return;
                }
                return;
            case 12:
                // When network use is forbidden, this thread policy makes any network access on
                // the current thread end the process, which is what penaltyDeath does.
                if (((RequestOptions) this.target).preventNetworkOperations) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.payload).run();
                    return;
                } catch (Throwable e) {
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", e);
                        return;
                    }
                    return;
                }
            case 15:
                final ConnectionResult signInResult;
                final SignInCoordinator coordinator = (SignInCoordinator) this.target;
                final SignInResponse response = (SignInResponse) this.payload;
                signInResult = response.connectionResult;
                // Three outcomes: sign-in failed, sign-in succeeded but account resolution failed,
                // or both succeeded; each failure is reported to the callbacks with its own
                // result.
                if (signInResult.isSuccess()) {
                    final ResolveAccountResponse resolveAccountResponse = response.resolveAccountResponse;
                    // A successful sign-in must carry a resolve-account response; checkNotNull
                    // fails otherwise, before the client is disconnected.
                    Preconditions.checkNotNull(resolveAccountResponse);
                    final ConnectionResult resolveResult = resolveAccountResponse.c;
                    if (resolveResult.isSuccess()) {
                        final ConnectionManager signInCallbacks = coordinator.callbacks;
                        final AccountAccessor accessor = resolveAccountResponse.a();
                        final Set scopes = coordinator.scopes;
                        // Accessor and scopes must both be non-null before requestService();
                        // otherwise a failure result is reported instead.
                        if (accessor != null && scopes != null) {
                            signInCallbacks.accountAccessor = accessor;
                            signInCallbacks.scopes = scopes;
                            signInCallbacks.requestService();
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            signInCallbacks.reportFailure(new ConnectionResult(4));
                        }
                    } else {
                        final String value = String.valueOf(resolveResult);
                        final Exception ex = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(String.valueOf(value)), (Throwable)ex);
                        coordinator.callbacks.reportFailure(resolveResult);
                    }
                }
                else {
                    coordinator.callbacks.reportFailure(signInResult);
                }
                // Every path of this case that returns normally reaches this line, so the sign-in
                // client is disconnected whether or not sign-in worked.
                coordinator.signInClient.disconnect();
                return;
            case 14:
                final ConnectionManager connection = (ConnectionManager) this.payload;
                final ClientCallback clientCallback = (ClientCallback) connection.apiManager.clients.get(connection.apiKey);
                // With no client callback registered for the api key, the result is dropped and
                // ready stays unchanged.
                if (clientCallback == null) {
                    return;
                }
                final ConnectionResult bindResult = (ConnectionResult) this.target;
                if (!bindResult.isSuccess()) {
                    clientCallback.onConnectionFailed(bindResult);
                    return;
                }
                // ready is set only after a successful result. Clients that need sign-in then
                // request the service; the others fetch it from the broker with a null first
                // argument.
                connection.ready = true;
                if (connection.client.requiresSignIn()) {
                    ((ConnectionManager) this.payload).requestService();
                    return;
                }
                try {
                    final BrokerClient brokerClient = ((ConnectionManager) this.payload).client;
                    brokerClient.getRemoteService(null, brokerClient.getScopes());
                }
                catch (final SecurityException securityException) {
                    Log.e("GoogleApiManager", "Failed to get service from broker. ", (Throwable)securityException);
                    ((ConnectionManager) this.payload).client.disconnect("Failed to get service from broker.");
                    clientCallback.onConnectionFailed(new ConnectionResult(10));
                }
                return;
			case 11:
				PendingState pendingState = (PendingState) this.target;
				// Exactly one of onCancelled or onPostExecute(payload) runs, and status becomes 3
				// afterwards either way; if that callback throws, status is not updated.
				if (pendingState.isCancelled()) {
					pendingState.onCancelled();
				} else {
					pendingState.onPostExecute(this.payload);
				}
				pendingState.status = 3;
				return;
            case 8:
				// The font callback is read from the holder's value field, whereas kind 7 finds it
				// directly in payload.
				ObjectHolder fontHolder = (ObjectHolder) this.payload;
				Typeface typeface = (Typeface) this.target;
				((FontRequestCallback) fontHolder.value).onFontRetrieved(typeface);
                return;
            case 3:
                // release() is in finally, so the release target is released even if the runnable
                // throws; the exception still propagates out of run().
                try {
                    ((Runnable) this.payload).run();
					return;
				} finally {
					((ReleaseTarget) this.target).release();
                }
            case 7:
                FontRequestCallback callback = (FontRequestCallback) this.payload;
                Typeface retrievedTypeface = (Typeface) this.target;
				callback.onFontRetrieved(retrievedTypeface);
                return;
            // ensureReady() runs first. A parcel whose c.a() is null is cleared and any other is
            // set, in both cases only if the host returns app metadata for the string in field a.
            default:
                ((ServiceHost) this.payload).host.ensureReady();
				ConditionalUserPropertyParcel conditionalUserPropertyParcel;
                if (((ConditionalUserPropertyParcel) this.target).c.a() == null) {
                    conditionalUserPropertyParcel = (ConditionalUserPropertyParcel) this.target;
                    String clearedPackage = conditionalUserPropertyParcel.a;
                    // Field a must be non-null; checkNotNull fails before any metadata lookup.
                    Preconditions.checkNotNull(clearedPackage);
                    AppMetadata clearedMetadata = ((ServiceHost) this.payload).host.getAppMetadata(clearedPackage);
                    if (clearedMetadata != null) {
						((ServiceHost) this.payload).host.clearConditionalProperty(conditionalUserPropertyParcel, clearedMetadata);
                        return;
                    }
                    return;
                }
                conditionalUserPropertyParcel = (ConditionalUserPropertyParcel) this.target;
                String setPackage = conditionalUserPropertyParcel.a;
                Preconditions.checkNotNull(setPackage);
                AppMetadata setMetadata = ((ServiceHost) this.payload).host.getAppMetadata(setPackage);
                if (setMetadata != null) {
					((ServiceHost) this.payload).host.setConditionalProperty(conditionalUserPropertyParcel, setMetadata);
                    return;
                }
                return;
        }
    }

    public DispatchTask(PendingState pendingState, Object obj, int i) {
        this.kind = i;
        this.target = pendingState;
        this.payload = obj;
    }

    public DispatchTask(RequestOptions requestOptions, Runnable runnable, int i) {
        this.kind = i;
        this.target = requestOptions;
        this.payload = runnable;
    }

    public DispatchTask(TreeHolder treeHolder, ViewTreeObserver.OnDrawListener onDrawListener, int i) {
        this.kind = i;
        this.payload = treeHolder;
        this.target = onDrawListener;
    }

    public DispatchTask(ConnectionManager connectionManager, ConnectionResult connectionResult, int i) {
        this.kind = i;
        this.payload = connectionManager;
        this.target = connectionResult;
    }

    public DispatchTask(SignInCoordinator signInCoordinator, SignInResponse signInResponse, int i) {
        super();
        this.kind = i;
        this.target = signInCoordinator;
        this.payload = signInResponse;
    }

    public DispatchTask(DelayedTask delayedTask, ServiceContract serviceContract, int i) {
        this.kind = i;
        this.target = delayedTask;
        this.payload = serviceContract;
    }

    public DispatchTask(ServiceHost serviceHost, ConditionalUserPropertyParcel conditionalUserPropertyParcel, int i) {
        this.kind = i;
        this.payload = serviceHost;
        this.target = conditionalUserPropertyParcel;
    }

    public DispatchTask(ChangeManager changeManager, ChangeCallback changeCallback, int i) {
        this.kind = i;
        this.payload = changeManager;
        this.target = changeCallback;
    }

    public DispatchTask(AppMeasurementDynamiteService appMeasurementDynamiteService, EventListener eventListener, int i) {
        this.kind = i;
        this.payload = appMeasurementDynamiteService;
        this.target = eventListener;
    }

    /**
     * The marker array is never read; only the service and the event record are stored.
     */
    public DispatchTask(AppMeasurementDynamiteService appMeasurementDynamiteService, EventRecord eventRecord, int i, byte[] marker) {
        this.kind = i;
        this.payload = appMeasurementDynamiteService;
        this.target = eventRecord;
    }

    /**
     * None of the four marker arrays is read; only the holder and the typeface are kept.
     */
    public DispatchTask(ObjectHolder objectHolder, Typeface typeface, int i, byte[] marker, byte[] marker2, byte[] marker3, byte[] marker4) {
        this.kind = i;
        this.payload = objectHolder;
        this.target = typeface;
    }

    public DispatchTask(ReleaseTarget releaseTarget, Runnable runnable, int i) {
        this.kind = i;
        this.target = releaseTarget;
        this.payload = runnable;
    }

    /**
     * With kind 10, run() casts target to Throwable and joins the payload string into its log
     * message.
     */
    public DispatchTask(String str, ExtraData extraData, int i) {
        this.kind = i;
        this.payload = str;
        this.target = extraData;
    }

    public DispatchTask(List list, ChangeInfo changeInfo, int i) {
        this.kind = i;
        this.payload = list;
        this.target = changeInfo;
    }

    public DispatchTask(ItemAnimator itemAnimator, ArrayList arrayList, int i) {
        this.kind = i;
        this.target = itemAnimator;
        this.payload = arrayList;
    }

    public DispatchTask(FontRequestCallback fontRequestCallback, Typeface typeface, int i) {
        this.kind = i;
        this.payload = fontRequestCallback;
        this.target = typeface;
    }

    public DispatchTask(CallResultListener resultListener, Object obj, int i) {
        this.kind = i;
        this.target = resultListener;
        this.payload = obj;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged and callers
        // need no throws clause; the method never returns normally.
        throw (T) thrown;
    }
}
