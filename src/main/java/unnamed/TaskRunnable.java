/*
 * Runs one of many small deferred jobs through a single Runnable type. Each constructor stores a
 * kind code and up to three arguments in the untyped slots firstArg, secondArg and thirdArg, and
 * run() switches on the kind to cast those slots back and do the job. The jobs include
 * measurement-engine calls, remote service requests written into Binder parcels, install-referrer
 * processing, canvas command queuing, broadcast and job completion, and lens-connection event
 * handling. The constructor used and the kind passed must agree with what the chosen case casts,
 * because a mismatch only shows at run time as a ClassCastException. Any kind without its own case
 * runs the default branch.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ServiceConnection;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.measurement.internal.AppMetadata;
import com.google.android.gms.measurement.internal.ConditionalUserPropertyParcel;
import com.google.android.gms.measurement.internal.EventParcel;
import com.google.android.gms.measurement.internal.UserAttributeParcel;
import com.google.ar.core.ArCoreApk;
import com.google.lens.sdk.LensApi;
import com.google.lens.sdk.PendingIntentConsumer;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 through 19 have their own case, and every other value
     * runs the default placement-logging branch.
     */
    private final int kind;
    /**
     * All three slots are plain Objects whose meaning depends on the constructor. Each constructor
     * assigns its arguments to the slots in its own order, so a slot's role can only be read off
     * the case that uses it.
     */
    public final Object firstArg;
    public final Object thirdArg;
    public final Object secondArg;

    /**
     * Fills the slots the way case 2 reads them: the service in firstArg, the conditional property
     * in thirdArg and the metadata in secondArg.
     */
    public TaskRunnable(MeasurementService service, ConditionalUserPropertyParcel conditionalUserPropertyParcel, AppMetadata appMetadata, int kind)
    {
        this.kind = kind;
        this.firstArg = service;
        this.thirdArg = conditionalUserPropertyParcel;
        this.secondArg = appMetadata;
    }

    /**
     * Slot layout read by case 3, which logs the event parcel for the given app id.
     */
    public TaskRunnable(MeasurementService service, EventParcel eventParcel, String appId, int kind)
    {
        this.kind = kind;
        this.thirdArg = service;
        this.secondArg = eventParcel;
        this.firstArg = appId;
    }

    /**
     * Slot layout read by case 4. Whether the attribute is set or removed is decided at run time,
     * not here.
     */
    public TaskRunnable(MeasurementService service, UserAttributeParcel userAttributeParcel, AppMetadata appMetadata, int kind)
    {
        this.kind = kind;
        this.thirdArg = service;
        this.firstArg = userAttributeParcel;
        this.secondArg = appMetadata;
    }

    /**
     * Slot layout read by case 0, which stores the bundle as the app's default event parameters.
     */
    public TaskRunnable(MeasurementService service, String appId, Bundle bundle, int kind)
    {
        this.kind = kind;
        this.thirdArg = service;
        this.firstArg = appId;
        this.secondArg = bundle;
    }

    /**
     * Slot layout read by case 1. The service connection is kept so that case can unbind it on
     * every path it finishes by.
     */
    public TaskRunnable(ReferrerRequest request, InstallReferrerProxy proxy, ServiceConnection serviceConnection, int kind)
    {
        this.kind = kind;
        this.firstArg = request;
        this.thirdArg = proxy;
        this.secondArg = serviceConnection;
    }

    /**
     * Slot layout read by case 7, which sends the bundle as default event parameters to the remote
     * service.
     */
    public TaskRunnable(ServiceClient client, AppMetadata appMetadata, Bundle bundle, int kind)
    {
        this.kind = kind;
        this.firstArg = client;
        this.thirdArg = appMetadata;
        this.secondArg = bundle;
    }

    /**
     * Slot layout read by case 6, which always hands the callback a result, possibly null.
     */
    public TaskRunnable(ServiceClient client, AppMetadata appMetadata, ResultCallback callback, int kind)
    {
        this.kind = kind;
        this.firstArg = client;
        this.thirdArg = appMetadata;
        this.secondArg = callback;
    }

    /**
     * Slot layout read by case 5. The AtomicReference is both the result holder and the monitor a
     * waiting thread is notified on.
     */
    public TaskRunnable(ServiceClient client, AtomicReference atomicReference, AppMetadata appMetadata, int kind)
    {
        this.kind = kind;
        this.thirdArg = client;
        this.firstArg = atomicReference;
        this.secondArg = appMetadata;
    }

    /**
     * Slot layout read by case 10. The payload holds the serialized protobuf ServiceEvent, and
     * eventData carries an optional Parcelable.
     */
    public TaskRunnable(LensConnection connection, byte[] payload, ServiceEventData eventData, int kind)
    {
        this.kind = kind;
        this.thirdArg = connection;
        this.firstArg = payload;
        this.secondArg = eventData;
    }

    /**
     * Slot layout read by case 11.
     */
    public TaskRunnable(Controller controller, TaskSource source, TaskTarget target, int kind)
    {
        this.kind = kind;
        this.thirdArg = controller;
        this.secondArg = source;
        this.firstArg = target;
    }

    /**
     * Slot layout read by case 12.
     */
    public TaskRunnable(CanvasSession session, DrawShape shape, DrawStyle style, int kind)
    {
        this.kind = kind;
        this.thirdArg = session;
        this.firstArg = shape;
        this.secondArg = style;
    }

    /**
     * Slot layout read by case 17.
     */
    public TaskRunnable(LensApi lensApi, Activity activity, LensRequest request, int kind)
    {
        this.kind = kind;
        this.thirdArg = lensApi;
        this.secondArg = activity;
        this.firstArg = request;
    }

    /**
     * Slot layout read by case 8. The two byte arrays are not stored; they only give this
     * constructor a signature distinct from the others with the same leading types.
     */
    public TaskRunnable(Holder holder, MeasurementLog log, JobParameters jobParameters, int kind, byte[] unused, byte[] unused2)
    {
        this.kind = kind;
        this.firstArg = holder;
        this.thirdArg = log;
        this.secondArg = jobParameters;
    }

    /**
     * Slot layout read by case 13. Here the executor goes in firstArg.
     */
    public TaskRunnable(AsyncSource source, ResultSink sink, Executor executor, int kind)
    {
        this.kind = kind;
        this.secondArg = source;
        this.thirdArg = sink;
        this.firstArg = executor;
    }

    /**
     * Slot layout read by case 16. The listener is used only when the remote install request
     * throws.
     */
    public TaskRunnable(InstallService installService, Activity activity, InstallListener listener, int kind)
    {
        this.kind = kind;
        this.firstArg = installService;
        this.secondArg = activity;
        this.thirdArg = listener;
    }

    /**
     * Slot layout read by case 15. The callback is called from this job only when the remote info
     * request throws.
     */
    public TaskRunnable(InstallService installService, Context context, ArCoreApk.ICheckAvailabilityCallback availabilityCallback, int kind)
    {
        this.kind = kind;
        this.firstArg = installService;
        this.secondArg = context;
        this.thirdArg = availabilityCallback;
    }

    /**
     * Slot layout read by case 14. The pendingResult keeps the broadcast open until the future has
     * been checked.
     */
    public TaskRunnable(ListenableFuture future, String configPackage, BroadcastReceiver.PendingResult pendingResult, int kind)
    {
        this.kind = kind;
        this.thirdArg = future;
        this.firstArg = configPackage;
        this.secondArg = pendingResult;
    }

    /**
     * Slot layout read by case 19.
     */
    public TaskRunnable(DeferredAnalyticsLogger sink, String name, Bundle bundle, int kind)
    {
        this.kind = kind;
        this.thirdArg = sink;
        this.firstArg = name;
        this.secondArg = bundle;
    }

    /**
     * Slot layout read by the default branch, so this job runs for any kind value outside 0 to 19.
     */
    public TaskRunnable(SceneAsset2 stateMachine, DropResult transition, LoggingContext trigger, int kind)
    {
        this.kind = kind;
        this.thirdArg = stateMachine;
        this.secondArg = transition;
        this.firstArg = trigger;
    }

    /**
     * Slot layout read by case 18. The three byte arrays are not stored and only set this
     * signature apart.
     */
    public TaskRunnable(ResultDispatcher dispatcher, ResultRequest request, Bundle bundle, int kind, byte[] unused, byte[] unused2, byte[] unused3)
    {
        this.kind = kind;
        this.firstArg = dispatcher;
        this.thirdArg = request;
        this.secondArg = bundle;
    }

    /**
     * Slot layout read by case 9, where the flag makes sure unregistering happens at most once.
     */
    public TaskRunnable(AtomicBoolean atomicBoolean, Context context, BroadcastReceiver broadcastReceiver, int kind)
    {
        this.kind = kind;
        this.firstArg = atomicBoolean;
        this.thirdArg = context;
        this.secondArg = broadcastReceiver;
    }

    @Override
    public final void run()
    {
        // Each case ends in a return or a throw, so there is no fall-through between cases.
        switch (this.kind) {
        default: {
            // Unmatched kinds land here. The slots are cast to the placement types and passed to
            // logPlacement.
            SceneAsset2 stateMachine = (SceneAsset2)this.thirdArg;
            DropResult transition = (DropResult)this.secondArg;
            LoggingContext trigger = (LoggingContext)this.firstArg;
            stateMachine.logPlacement(transition, trigger);
            return;
        }
        // Cases 19 and 18 are plain forwards: 19 sends the named event with its bundle, and 18
        // delivers the bundle for the request.
        case 19: {
            ((DeferredAnalyticsLogger)this.thirdArg).sendEvent((String)this.firstArg, (Bundle)this.secondArg);
            return;
        }
        case 18: {
            ((ResultDispatcher)this.firstArg).deliver((ResultRequest)this.thirdArg, (Bundle)this.secondArg);
            return;
        }
        case 17: {
            LensApi lensApi = (LensApi)this.thirdArg;
            Activity activity = (Activity)this.secondArg;
            LensRequest request = (LensRequest)this.firstArg;
            // The start time is taken here, when the job runs, and passed into LaunchTask before
            // the task is posted to the bridge.
            long startNanos = SystemClock.elapsedRealtimeNanos();
            LensBridge bridge = lensApi.b;
            LaunchTask task = new LaunchTask(lensApi, request, startNanos, activity);
            // The thread check runs before the post, so the bridge task is queued only after the
            // check returns.
            Threads.checkMainThread();
            bridge.post(new BridgeTask(bridge, task, 2));
            return;
        }
        case 16: {
            try {
                // Shared by the install callback and the delayed runnable posted below, so both
                // see whether installation started.
                AtomicBoolean installStarted = new AtomicBoolean(false);
                BaseProxy service = ((InstallService)this.firstArg).service;
                String packageName = ((Activity)this.secondArg).getApplicationInfo().packageName;
                List<Bundle> modules = Collections.singletonList(InstallService.buildOptions());
                Bundle bundle = new Bundle();
                InstallCallback callback = new InstallCallback(this, installStarted, null);
                // The parcel is written in a fixed order: interface token, package name, the
                // one-element module list, an empty options bundle, then the callback binder. That
                // order is the transaction's contract with the remote side.
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                parcel.writeString(packageName);
                parcel.writeTypedList(modules);
                ParcelCodec.writeParcelable(parcel, bundle);
                ParcelCodec.writeBinder(parcel, callback);
                // Sent with code 1 through transactOneway. No reply parcel is read, so the outcome
                // can only arrive through the callback.
                service.transactOneway(1, parcel);
                // falls back if the install service has not reacted in time
                new Handler().postDelayed(new DispatchRunnable2(this, installStarted, 9, null), 3000L);
                return;
            }
            catch (RemoteException remoteException) {
                // When the request cannot be sent, the fullscreen path is taken at once instead of
                // waiting for the delayed check.
                Log.w("ARCore-InstallService", "requestInstall threw, launching fullscreen.", remoteException);
                Activity activity = (Activity)this.secondArg;
                InstallListener listener = (InstallListener)this.thirdArg;
                InstallService.launchFullscreen(activity, listener);
                return;
            }
        }
        case 15: {
            try {
                BaseProxy service = ((InstallService)this.firstArg).service;
                String packageName = ((Context)this.secondArg).getApplicationInfo().packageName;
                // Unlike case 16, there is no module list: the options bundle is written directly,
                // and transaction code 2 selects the info request.
                Bundle bundle = InstallService.buildOptions();
                InfoCallback callback = new InfoCallback(this, null);
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                parcel.writeString(packageName);
                ParcelCodec.writeParcelable(parcel, bundle);
                ParcelCodec.writeBinder(parcel, callback);
                // No reply is read; availability is reported through InfoCallback.
                service.transactOneway(2, parcel);
                return;
            }
            catch (RemoteException remoteException) {
                // Callers still get an answer on failure, because the availability callback
                // receives UNKNOWN_ERROR directly.
                Log.e("ARCore-InstallService", "requestInfo threw", remoteException);
                ((ArCoreApk.ICheckAvailabilityCallback)this.thirdArg).onResult(ArCoreApk.Availability.UNKNOWN_ERROR);
                return;
            }
        }
        case 14: {
            Future future = (Future)this.thirdArg;
            String configPackage = (String)this.firstArg;
            BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult)this.secondArg;
            try {
                // A failure inside the future surfaces as ExecutionException and is only logged,
                // not rethrown.
                FutureUtils.getDone(future);
                Log.i("PhenotypeBackgroundRecv", "Successfully updated snapshot for " + configPackage);
            }
            catch (ExecutionException exception) {
                Log.w("PhenotypeBackgroundRecv", "Failed to update local snapshot for " + configPackage, exception);
            }
            finally {
                // finish() sits in finally so the broadcast's pending result is released on the
                // success path, the logged-failure path and any exception that escapes.
                pendingResult.finish();
            }
            return;
        }
        case 13: {
            AsyncSource source = (AsyncSource)this.secondArg;
            ResultSink sink = (ResultSink)this.thirdArg;
            // Wraps the source and sink in a kind-4 SwitchRunnable and submits it to the given
            // executor instead of running it on the current thread.
            SwitchRunnable task = new SwitchRunnable(source, sink, 4);
            Executor executor = (Executor)this.firstArg;
            FutureUtils.submit(task, executor);
            return;
        }
        case 12: {
            ((CanvasSession)this.thirdArg).canvas.checkThread();
            // The canvas thread check above runs before anything else. The command wrapper is then
            // built from the session context, shape and style.
            CanvasSession session = (CanvasSession)this.thirdArg;
            DrawShape shape = (DrawShape)this.firstArg;
            DrawStyle style = (DrawStyle)this.secondArg;
            RawCanvas canvas = session.canvas;
            CanvasWrapper canvasWrapper = CanvasCommands.create(session.context, shape, style);
            CloseHandle closeHandle;
            // closeHandle is read under canvas.lock, and a non-null handle means the canvas has
            // been closed.
            synchronized (canvas.lock) {
                closeHandle = canvas.closeHandle;
            }
            // Commands are appended only while the canvas is open. After close, the job throws
            // IllegalStateException instead of queuing.
            if (closeHandle == null) {
                canvas.commands.add(canvasWrapper);
                return;
            }
            throw new IllegalStateException("RawCanvas was already closed");
        }
        case 11: {
            Controller controller = (Controller)this.thirdArg;
            TaskSource source = (TaskSource)this.secondArg;
            TaskTarget target = (TaskTarget)this.firstArg;
            // The work is not done here: a kind-2 PendingTask is queued on the host's queue and
            // runs when the queue processes it.
            TaskQueue queue = controller.host.queue;
            PendingTask task = new PendingTask(source, target, 2);
            queue.enqueue(task);
            return;
        }
        case 10: {
            LensConnection connection = (LensConnection)this.thirdArg;
            byte[] payload = (byte[])this.firstArg;
            ServiceEventData eventData = (ServiceEventData)this.secondArg;
            // Events are handled only in states 4 and 5. Any other state is treated as a disposed
            // connection, and the event is dropped with a warning.
            int state = connection.state;
            if (state != 4 && state != 5) {
                Log.w("LensServiceConnImpl", "ServiceEvent received after connection disposed.");
                return;
            }
            // Parsed against an empty extension registry. The connection-info extension is
            // converted from its stored form further down with fromStored.
            ProtoRegistry registry = ProtoRegistry.empty();
            ServiceEvent event;
            try {
                event = (ServiceEvent)ProtoMessage.parseFrom(ServiceEvent.DEFAULT, payload, registry);
            }
            catch (ProtoParseException parseException) {
                Log.e("LensServiceConnImpl", "Unable to parse the protobuf.", parseException);
                // A parse failure sets status 11 and state 8. Because 8 is neither 4 nor 5, later
                // events on this connection are dropped by the state check above.
                connection.statusCode = 11;
                connection.setState(8);
                return;
            }
            int typeCode = event.type;
            // The type code is mapped once per check, and a mapped value of 0 is excluded before
            // each comparison.
            int firstType = EventTypes.typeOf(typeCode);
            // For type 240, the API version and server and client info are copied from the
            // ConnectionInfo extension, with default instances standing in for absent
            // sub-messages. Status 2 and state 5 are then set, which keeps later events passing
            // the state check.
            if (firstType != 0 && firstType == 240) {
                GeneratedExtension clockProvider = LensExtensions.EXTENSION;
                event.checkExtension(clockProvider);
                Object stored = event.extensions.get((ExtensionDescriptor)clockProvider.descriptor);
                // When the extension is absent, the extension's default value is used instead of
                // converting a stored value.
                ConnectionInfo info = (ConnectionInfo)(stored == null ? clockProvider.defaultValue : clockProvider.fromStored(stored));
                connection.apiVersion = info.apiVersion;
                ServerInfo serverInfo = info.serverInfo;
                connection.serverInfo = serverInfo == null ? ServerInfo.DEFAULT : serverInfo;
                ClientInfo clientInfo = info.clientInfo;
                connection.clientInfo = clientInfo == null ? ClientInfo.DEFAULT_INSTANCE : clientInfo;
                int flags = info.flags;
                connection.statusCode = 2;
                connection.setState(5);
                return;
            }
            int secondType = EventTypes.typeOf(typeCode);
            // Type 310 ends handling here, and nothing is forwarded to the listener.
            if (secondType != 0 && secondType == 310) {
                ((Bundle)eventData.payload).getLong("session_id");
                return;
            }
            // For type 268, the listener is treated as a LensBridge and receives the event's
            // PendingIntent payload.
            ServiceListener listener = connection.listener;
            int thirdType = EventTypes.typeOf(typeCode);
            if (thirdType != 0 && thirdType == 268) {
                Parcelable parcelable = eventData.payload;
                // A 268 event whose payload is not a PendingIntent is ignored.
                if (parcelable instanceof PendingIntent) {
                    PendingIntent pendingIntent = (PendingIntent)parcelable;
                    ((LensBridge)listener).connection.verifyConnected();
                    // The connection is verified before the consumer is read. A missing consumer
                    // is logged and the intent is dropped.
                    PendingIntentConsumer pendingIntentConsumer = ((LensBridge)listener).pendingIntentConsumer;
                    if (pendingIntentConsumer == null) {
                        Log.e("LensServiceBridge", "PendingIntentConsumer cannot be null");
                        return;
                    }
                    pendingIntentConsumer.onReceivedPendingIntent(pendingIntent);
                    return;
                }
            }
            return;
        }
        case 9: {
            int flags = Receivers.flags;
            // unregisters only once
            if (((AtomicBoolean)this.firstArg).compareAndSet(false, true)) {
                ((Context)this.thirdArg).unregisterReceiver((BroadcastReceiver)this.secondArg);
            }
            return;
        }
        case 8: {
            Holder holder = (Holder)this.firstArg;
            MeasurementLog log = (MeasurementLog)this.thirdArg;
            JobParameters jobParameters = (JobParameters)this.secondArg;
            log.verbose.log("AppMeasurementJobService processed last upload request.");
            // The holder's value is cast to JobHandler, which gets back the same JobParameters the
            // job was started with.
            JobHandler jobHandler = (JobHandler)holder.value;
            jobHandler.finishJob(jobParameters);
            return;
        }
        case 7: {
            ServiceClient client = (ServiceClient)this.firstArg;
            // A null service means no connection is available, so the parameters are dropped with
            // an error log rather than queued.
            RemoteService service = client.service;
            if (service == null) {
                ((MeasurementComponent)this.firstArg).getLog().error.log("Failed to send default event parameters to service");
                return;
            }
            try {
                // A failed send is logged once and not retried.
                Bundle parameters = (Bundle)this.secondArg;
                AppMetadata appMetadata = (AppMetadata)this.thirdArg;
                service.setDefaultEventParameters(parameters, appMetadata);
                return;
            }
            catch (RemoteException remoteException) {
                ((MeasurementComponent)this.firstArg).getLog().error.logArg("Failed to send default event parameters to service", remoteException);
                return;
            }
        }
        case 6: {
            // Starts as null, so the finally block reports null whenever consent is denied, the
            // service is absent or the remote call throws.
            String appInstanceId = null;
            try {
                // Consent is checked first. When analytics storage is denied, the cached and
                // stored ids are cleared to null instead of fetching a new one.
                if (((MeasurementComponent)this.firstArg).getStorage().getConsent().allowsAnalyticsStorage()) {
                    RemoteService service = ((ServiceClient)this.firstArg).service;
                    if (service == null) {
                        ((MeasurementComponent)this.firstArg).getLog().error.log("Failed to get app instance id");
                    } else {
                        appInstanceId = service.getAppInstanceId((AppMetadata)this.thirdArg);
                        // A null id from the service leaves the cached and stored values
                        // unchanged, while onRemoteCallDone still runs.
                        if (appInstanceId != null) {
                            ((BaseComponent)this.firstArg).getIdentity().cacheAppInstanceId(appInstanceId);
                            ((MeasurementComponent)this.firstArg).getStorage().appInstanceId.set(appInstanceId);
                        }
                        ((ServiceClient)this.firstArg).onRemoteCallDone();
                    }
                } else {
                    ((MeasurementComponent)this.firstArg).getLog().debug.log("Analytics storage consent denied; will not get app instance id");
                    ((BaseComponent)this.firstArg).getIdentity().cacheAppInstanceId(null);
                    ((MeasurementComponent)this.firstArg).getStorage().appInstanceId.set(null);
                }
            }
            catch (RemoteException remoteException) {
                ((MeasurementComponent)this.firstArg).getLog().error.logArg("Failed to get app instance id", remoteException);
            }
            finally {
                // the caller always gets an answer, null if none was obtained
                ((MeasurementComponent)this.firstArg).getUtils().returnString((ResultCallback)this.secondArg, appInstanceId);
            }
            return;
        }
        case 5: {
            // The whole job holds the AtomicReference's monitor, which notify() in finally
            // requires; calling notify without it throws IllegalMonitorStateException.
            synchronized (this.firstArg) {
                try {
                    // On the consent-denied path the reference is also set to null, so the waiting
                    // thread receives null rather than a stale value.
                    if (((MeasurementComponent)this.thirdArg).getStorage().getConsent().allowsAnalyticsStorage()) {
                        RemoteService service = ((ServiceClient)this.thirdArg).service;
                        if (service == null) {
                            ((MeasurementComponent)this.thirdArg).getLog().error.log("Failed to get app instance id");
                        } else {
                            String fetched = service.getAppInstanceId((AppMetadata)this.secondArg);
                            ((AtomicReference)this.firstArg).set(fetched);
                            // Read back from the reference just set, so the cache and storage get
                            // exactly the value the waiter will see.
                            String appInstanceId = (String)((AtomicReference)this.firstArg).get();
                            if (appInstanceId != null) {
                                ((BaseComponent)this.thirdArg).getIdentity().cacheAppInstanceId(appInstanceId);
                                ((MeasurementComponent)this.thirdArg).getStorage().appInstanceId.set(appInstanceId);
                            }
                            ((ServiceClient)this.thirdArg).onRemoteCallDone();
                        }
                    } else {
                        ((MeasurementComponent)this.thirdArg).getLog().debug.log("Analytics storage consent denied; will not get app instance id");
                        ((BaseComponent)this.thirdArg).getIdentity().cacheAppInstanceId(null);
                        ((MeasurementComponent)this.thirdArg).getStorage().appInstanceId.set(null);
                        ((AtomicReference)this.firstArg).set(null);
                    }
                }
                catch (RemoteException remoteException) {
                    ((MeasurementComponent)this.thirdArg).getLog().error.logArg("Failed to get app instance id", remoteException);
                }
                finally {
                    // wakes the thread waiting for the reference to be filled
                    this.firstArg.notify();
                }
            }
            return;
        }
        case 4: {
            ((MeasurementService)this.thirdArg).engine.prepare();
            // The engine is prepared on both paths. When a() on the attribute returns null the
            // property is removed, and otherwise it is set.
            if (((UserAttributeParcel)this.firstArg).a() == null) {
                MeasurementEngine engine = ((MeasurementService)this.thirdArg).engine;
                UserAttributeParcel attribute = (UserAttributeParcel)this.firstArg;
                AppMetadata appMetadata = (AppMetadata)this.secondArg;
                engine.removeUserProperty(attribute, appMetadata);
            } else {
                MeasurementEngine engine = ((MeasurementService)this.thirdArg).engine;
                UserAttributeParcel attribute = (UserAttributeParcel)this.firstArg;
                AppMetadata appMetadata = (AppMetadata)this.secondArg;
                engine.setUserProperty(attribute, appMetadata);
            }
            return;
        }
        case 3: {
            ((MeasurementService)this.thirdArg).engine.prepare();
            // As in cases 2 and 4, prepare() runs on the engine before the event is logged for the
            // app id.
            MeasurementEngine engine = ((MeasurementService)this.thirdArg).engine;
            EventParcel eventParcel = (EventParcel)this.secondArg;
            String appId = (String)this.firstArg;
            engine.logEventForApp(eventParcel, appId);
            return;
        }
        case 2: {
            ((MeasurementService)this.firstArg).engine.prepare();
            // Same pattern as case 4: a null from c.a() removes the conditional property, and
            // anything else sets it.
            if (((ConditionalUserPropertyParcel)this.thirdArg).c.a() == null) {
                MeasurementEngine engine = ((MeasurementService)this.firstArg).engine;
                ConditionalUserPropertyParcel property = (ConditionalUserPropertyParcel)this.thirdArg;
                AppMetadata appMetadata = (AppMetadata)this.secondArg;
                engine.removeConditionalProperty(property, appMetadata);
            } else {
                MeasurementEngine engine = ((MeasurementService)this.firstArg).engine;
                ConditionalUserPropertyParcel property = (ConditionalUserPropertyParcel)this.thirdArg;
                AppMetadata appMetadata = (AppMetadata)this.secondArg;
                engine.setConditionalProperty(property, appMetadata);
            }
            return;
        }
        case 1: {
            ReferrerRequest request = (ReferrerRequest)this.firstArg;
            Holder owner = request.owner;
            String packageName = request.packageName;
            BaseProxy proxy = (BaseProxy)this.thirdArg;
            ServiceConnection serviceConnection = (ServiceConnection)this.secondArg;
            ((AppContext)owner.value).checkWorkerThread();
            // The request bundle carries only the caller's package name, under package_name.
            Bundle requestBundle = new Bundle();
            requestBundle.putString("package_name", packageName);
            Bundle response = null;
            try {
                Parcel parcel = proxy.obtainAndWriteInterfaceToken();
                ParcelCodec.writeParcelable(parcel, requestBundle);
                // Transaction code 1 returns a reply parcel, which is read for a Bundle and then
                // recycled.
                Parcel reply = proxy.transactAndReadException(1, parcel);
                Bundle result = (Bundle)ParcelCodec.readParcelable(reply, Bundle.CREATOR);
                reply.recycle();
                if (result == null) {
                    ((AppContext)owner.value).getLog().error.log("Install Referrer Service returned a null response");
                } else {
                    response = result;
                }
            }
            catch (Exception exception) {
                ((AppContext)owner.value).getLog().error.logArg("Exception occurred while retrieving the Install Referrer", exception.getMessage());
            }
            ((AppContext)owner.value).checkWorkerThread();
            // Only a non-null response is processed. The null-result and failed cases both go
            // straight to the unbind at the end.
            AppContext.checkClientThread();
            if (response != null) {
                // Seconds become milliseconds: a value of 42 gives 42000. A missing key yields 0,
                // which is treated as no install timestamp.
                long installBegin = response.getLong("install_begin_timestamp_seconds", 0L) * 1000L;
                if (installBegin == 0L) {
                    ((AppContext)owner.value).getLog().warning.log("Service response is missing Install Referrer install timestamp");
                } else {
                    String referrer = response.getString("install_referrer");
                    // A null referrer and an empty referrer both count as missing.
                    if (referrer != null && !referrer.isEmpty()) {
                        ((AppContext)owner.value).getLog().verbose.logArg("InstallReferrer API result", referrer);
                        // The "?" prefix makes the referrer the query part of a URI, so
                        // "utm_medium=cpc" becomes "?utm_medium=cpc" and its pairs can be read as
                        // query parameters.
                        Bundle campaign = ((AppContext)owner.value).getUtils().parseCampaignParams(Uri.parse("?".concat(referrer)));
                        if (campaign == null) {
                            ((AppContext)owner.value).getLog().error.log("No campaign params defined in Install Referrer result");
                        } else {
                            String medium = campaign.getString("medium");
                            // Only a medium that is present and is neither "(not set)" nor
                            // "organic" (case-insensitive) counts as an ad campaign needing a
                            // click timestamp. For example, "cpc" needs one and "Organic" does
                            // not.
                            if (!(medium == null || "(not set)".equalsIgnoreCase(medium) || "organic".equalsIgnoreCase(medium))) {
                                long clickTimestamp = response.getLong("referrer_click_timestamp_seconds", 0L) * 1000L;
                                if (clickTimestamp == 0L) {
                                    ((AppContext)owner.value).getLog().error.log("Install Referrer is missing click timestamp for ad campaign");
                                    // This early return skips the final unbind, so the connection
                                    // is unbound here first.
                                    ServiceConnections.get().unbind(((AppContext)owner.value).context, serviceConnection);
                                    return;
                                }
                                campaign.putLong("click_timestamp", clickTimestamp);
                            }
                            // A timestamp equal to the stored one means this campaign may already
                            // have been logged. That is only noted, and logging still goes ahead.
                            if (installBegin == ((AppContext)owner.value).getPreferences().installReferrerTimestamp.get()) {
                                ((AppContext)owner.value).getLog().verbose.log("Logging Install Referrer campaign from module while it may have already been logged.");
                            }
                            // The timestamp is stored and the _cmp event logged, tagged with _cis,
                            // only when enabled. When disabled, the campaign is discarded but the
                            // connection is still unbound.
                            if (((AppContext)owner.value).isEnabled()) {
                                ((AppContext)owner.value).getPreferences().installReferrerTimestamp.set(installBegin);
                                ((AppContext)owner.value).getLog().verbose.logArg("Logging Install Referrer campaign from gmscore with ", "referrer API v2");
                                campaign.putString("_cis", "referrer API v2");
                                ((AppContext)owner.value).getEventLogger().logEvent("_cmp", campaign, packageName);
                            }
                        }
                    } else {
                        ((AppContext)owner.value).getLog().error.log("No referrer defined in Install Referrer response");
                    }
                }
            }
            // Every path through this case that reaches here unbinds, whatever the outcome.
            ServiceConnections.get().unbind(((AppContext)owner.value).context, serviceConnection);
            return;
        }
        case 0: {
            MeasurementService service = (MeasurementService)this.thirdArg;
            String appId = (String)this.firstArg;
            Bundle parameters = (Bundle)this.secondArg;
            // The store must be on its worker thread and initialized before the database is
            // touched.
            EventStore store = service.engine.getStore();
            store.checkOnWorkerThread();
            store.checkInitialized();
            AppContext app = store.app;
            // The parameters are wrapped in an EventRecord named dep with zero timestamps so the
            // serializer can encode them. Only the resulting bytes are stored, keyed by app_id.
            EventRecord record = new EventRecord(app, "", appId, "dep", 0L, 0L, parameters);
            byte[] byArray = store.getSerializer().serialize(record).toByteArray();
            store.getLog().verbose.logArgs("Saving default event parameters, appId, data size", store.getLogFormatter().formatAppId(appId), byArray.length);
            ContentValues values = new ContentValues();
            values.put("app_id", appId);
            values.put("parameters", byArray);
            try {
                // Conflict mode 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row clashing on a
                // unique constraint is replaced. A result of -1 means the insert failed and is
                // logged, an SQLiteException is logged separately, and neither is rethrown.
                if (store.getDatabase().insertWithOnConflict("default_event_params", null, values, 5) == -1L) {
                    store.getLog().error.logArg("Failed to insert default event parameters (got -1). appId", MeasurementLog.safeAppId((String)this.firstArg));
                }
            }
            catch (SQLiteException sQLiteException) {
                store.getLog().error.logArgs("Error storing default event parameters. appId", MeasurementLog.safeAppId(appId), sQLiteException);
            }
            return;
        }
        }
    }
}
