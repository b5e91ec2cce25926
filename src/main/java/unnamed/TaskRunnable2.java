package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.StrictMode;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;

// Runs one of several small tasks; the type given to the constructor selects which one.
public final class TaskRunnable2 implements Runnable
{
    /**
     * Picks the case in run(); each case casts target and arg to fixed types, so a type that does
     * not match the constructor used throws ClassCastException.
     */
    private final int type;
    final Object target;
    final Object arg;

    @Override
    public final void run()
    {
        switch (type)
        {
            case 19:
                ((EventDispatcher)arg).dispatch(target);
                return;
            case 0:
                // Prepares the context and makes it ready before the list is touched; the list is
                // created on first use, then listeners are notified once per added item.
                AppContext context = (AppContext)arg;
                context.prepare();
                context.ensureReady();
                if (context.pendingItems == null) {
                    context.pendingItems = new ArrayList<>();
                }
                context.pendingItems.add(target);
                context.notifyChanged();
                return;
            case 1:
                ServiceBinder binder = (ServiceBinder)target;
                ServiceRecord record = (ServiceRecord)arg;
                // The connected check and connectService happen under the binder's lock, so
                // repeated runs on a connected component never reconnect.
                synchronized(binder)
                {
                    ServiceBinder.checkBound(binder);
                    if (!binder.component.isConnected())
                    {
                        binder.component.getLogger().infoLogger.log("Connected to remote service");
                        binder.component.connectService(record);
                    }
                    return;
                }

            case 2:
            {
                TaskHolder task = (TaskHolder)arg;
                // The null check and the callback share task.lock, so the listener is read and
                // called as one step; the callback runs while the lock is held.
                synchronized(task.lock)
                {
                    if (task.listener != null)
                    {
                        ((TaskListener)task.listener).onSuccess((TaskResult)target);
                    }
                    return;
                }
            }

            case 3:
            {
                TaskHolder task = (TaskHolder)arg;
                synchronized(task.lock)
                {
                    // The error is reported only when a listener is set, and before that listener
                    // is called.
                    if (task.listener != null)
                    {
                        Exception exp = ((TaskResult)target).getException();
                        ErrorReporter.reportError(exp);
                        ((FailureListener)task.listener).onFailure(exp);
                    }
                    return;
                }
            }
            case 4:
            {
                TaskHolder task = (TaskHolder)arg;
                synchronized(task.lock)
                {
                    if (task.listener != null)
                    {
                        ((CallResultListener)task.listener).onResult(((TaskResult)target).getResult());
                    }
                    return;
                }
            }


            case 5:
            {
                SettableTask source = (SettableTask)arg;
                Callable callable = (Callable)target;
                // If setResult itself throws, that exception also goes to setException.
                try
                {
                    Object result = callable.call();
                    source.setResult(result);
                }
                catch (Exception exception)
                {
                    source.setException(exception);
                }
                catch (Throwable error)
                {
                    source.setException(new RuntimeException(error));
                }
                return;
            }

            case 6:
            {
                LensSearchClient client = (LensSearchClient)arg;
                byte[] serviceEventBytes = (byte[])target;
                // Events after disposal are dropped with a warning and no listener is called; the
                // client is checked before the main-thread assert, the connection after it.
                if (!client.isActive()) {
                    Log.w("LensSearchSrvClientImpl", "ServiceEvent received after connection disposed.");
                    return;
                }
                LensSearchClient.assertMainThread();
                if (LensSearchClient.isDisposed(client.connection)) {
                    Log.w("LensSearchSrvClientImpl", "ServiceEvent received after connection disposed.");
                    return;
                }
                // The empty registry means extensions are not resolved during parsing;
                // bindExtension binds them before has and get are used.
                ProtoRegistry emptyRegistry = ProtoRegistry.getEmptyRegistry();
                try {
                    AppSettings appSettings = (AppSettings) ProtoMessage.parseFrom(AppSettings.defaultInstance, serviceEventBytes, emptyRegistry);
                    // The tag check and extension lookup repeat for every listener; with no
                    // listeners the parsed message is discarded.
                    for (Delegate lensSearchClientObserver : (Set<Delegate>) client.listeners) {
                        if (ProtoUtil.decodeTag(appSettings.schemaVersion) == 256) {
                            GeneratedExtension clientEventExtension = ResultExtensions.extension;
                            appSettings.bindExtension(clientEventExtension);
                            if (appSettings.extensions.has((ExtensionKey) clientEventExtension.descriptor)) {
                                GeneratedExtension resultEventExtension = ResultExtensions.extension;
                                appSettings.bindExtension(resultEventExtension);
                                // An absent value gives the observer primaryStrings instead of
                                // null.
                                Object obj = appSettings.extensions.get((ExtensionKey) resultEventExtension.descriptor);
                                ((ServiceEventListener) lensSearchClientObserver.target).onValue((ExtensionValue) (obj == null ? resultEventExtension.defaultValue: resultEventExtension.fromStored(obj)));
                            }
                        }
                    }
                } catch (ProtoParseException e) {
                    // On a parse failure no listener is called; the client's state and error codes
                    // are set instead.
                    Log.e("LensSearchSrvClientImpl", "Unable to parse the protobuf.", e);
                    client.setState(2);
                    client.setError(7);
                }
                return;

            }

            case 7:
            {
                LensSearchClient client2 = (LensSearchClient)arg;
                byte[] bytes = (byte[])target;
                try
                {
                    LensSession session = client2.session;
                    Checks.checkNotNull(session);
                    session.sendBytes(bytes);
                }
                catch (RemoteException e3)
                {
                    // Rethrown unchecked, so a send failure escapes run() rather than being
                    // logged.
                    throw new RuntimeException(e3);
                }
                return;
            }

            case 8:
            {
                LensServiceConn conn2 = (LensServiceConn)target;
                LensSession session = (LensSession)arg;
                SurveyUtils.checkMainThread();
                // If the service was unbound meanwhile, the new session is never stored and the
                // connection is unbound again.
                if (conn2.boundService == null)
                {
                    Log.w("LensServiceConnImpl", "The service is no longer bound.");
                    conn2.unbind();
                    return;
                }

                try
                {
                    // Stored before the null check, so a null session also replaces any earlier
                    // one.
                    conn2.session = (session);
                    if (conn2.session == null)
                    {
                        Log.e("LensServiceConnImpl", "Failed to create a Lens service session.");
                        conn2.errorState = 11;
                        conn2.setState(7);
                        return;
                    }
                    conn2.setState(4);
                    ExtendableProtoBuilder builder = (ExtendableProtoBuilder)ClientEvent.DEFAULT_INSTANCE.newBuilder();
                    // A builder that has already built copies its instance before mutation, so the
                    // built message stays unchanged.
                    if (builder.isBuilt)
                    {
                        builder.copyOnWrite();
                        builder.isBuilt = false;
                    }
                    ClientEvent event = (ClientEvent)builder.instance;
                    event.typeCode = 98;
                    event.bitField0 |= 1;
                    Payload2 clientEvent = (ClientEvent)builder.build();
                    ExtendableProtoBuilder builder2 = (ExtendableProtoBuilder)ClientEvent.DEFAULT_INSTANCE.newBuilder();
                    if (builder2.isBuilt)
                    {
                        builder2.copyOnWrite();
                        builder2.isBuilt = false;
                    }
                    ClientEvent event2 = (ClientEvent)builder2.instance;
                    event2.typeCode = 348;
                    event2.bitField0 |= 1;
                    GeneratedExtension clientExtensions = ClientExtensions.extension;
                    ProtoBuilder builder3 = ClientEventDetail.DEFAULT_INSTANCE.newBuilder();
                    if (builder3.isBuilt)
                    {
                        builder3.copyOnWrite();
                        builder3.isBuilt = false;
                    }
                    ClientEventDetail detail = (ClientEventDetail)builder3.instance;
                    detail.bitField0 |= 1;
                    detail.kind= 2;
                    builder2.setExtension(clientExtensions, (ClientEventDetail)builder3.build());
                    Payload2 clientEvent2 = (ClientEvent)builder2.build();
                    LensSession session2 = conn2.session;
                    SurveyUtils.checkNotNull(session2);
                    // Both events go out in this order on the stored session; a RemoteException
                    // from the second leaves the first already sent.
                    session2.sendBytes(clientEvent.toByteArray());
                    LensSession session3 = conn2.session;
                    SurveyUtils.checkNotNull(session3);
                    session3.sendBytes(clientEvent2.toByteArray());
                }
                catch (RemoteException e2)
                {
                    // Any send failure drops the binding instead of keeping a half-initialised
                    // session.
                    Log.w("LensServiceConnImpl", "Failed to call client event callbacks.", e2);
                    conn2.unbind();
                }
                return;
            }

            case 9:
            {
                LensServiceConn conn = (LensServiceConn)target;
                LensSessionFactory ssfactory = (LensSessionFactory)arg;

                try
                {
                    // The session, or the failure, is handed to conn.executor, so later state
                    // changes happen there: a type-8 task on success, a type-5 dispatch on
                    // failure.
                    LensSession session = ssfactory.createSession("LENS_SERVICE_SESSION", conn, null);
                    conn.executor.execute(new TaskRunnable2(conn, session, 8));
                }
                catch (RemoteException e)
                {
                    Log.w("LensServiceConnImpl", "Failed to create a Lens service session.", e);
                    conn.executor.execute(new DispatchRunnable(conn, 5));
                }
                return;
            }

            case 10:
                ToastPresenter notifier = (ToastPresenter)arg;
                String message = (String)target;
                Toast toast = Toast.makeText(notifier.context, message, 0);
                toast.setGravity(81, 0, ToastPresenter.yOffset);
                toast.show();
                return;


            case 11:
            {
                String name = (String)target;
                Runnable runnable = (Runnable)arg;
                // Locale.US keeps the section name, "LinkTrace.<name>", independent of the device
                // locale.
                Trace.beginSection(String.format(Locale.US, "%s.%s", new Object[] { "LinkTrace", name }));
                try
                {
                    runnable.run();
                }
                finally
                {
                    // In finally so begin and end stay balanced on this thread even when the
                    // runnable throws.
                    Trace.endSection();
                }
                return;
            }

            case 12:
            {
                Runnable runnable2 = (Runnable)target;
                Holder4 policy = (Holder4)arg;
                // The thread policy and priority stay changed after runnable2 returns; nothing
                // here restores them.
                StrictMode.setThreadPolicy((StrictMode.ThreadPolicy)policy.value);
                Thread.currentThread().setPriority(10);
                runnable2.run();
                return;
            }

            case 13:


                ExpiringSet secureSet = (ExpiringSet)arg;
                UUID uuid = (UUID)target;

                List<UUID> uuids;
                synchronized (secureSet.lock) {
                    // The values are copied under the lock before the key is removed, so the list
                    // stays valid after removal.
                    uuids = new ArrayList<>(((BaseMultiValueMap)((ExpiringSet)arg).expiryTimers).valuesFor(uuid));
                    // Drop every value stored under the key.
                    MultiValueMap timers = ((ExpiringSet)arg).expiryTimers;
                    Collection removed = (Collection)((MapBackedMultiValueMap)timers).backingMap.remove(uuid);
                    if (removed == null) {
                        Collections.emptyList();
                    } else {
                        Collection copy = ((MapBackedMultiValueMap)timers).createCollection();
                        copy.addAll(removed);
                        ((MapBackedMultiValueMap)timers).totalSize -= removed.size();
                        removed.clear();
                        Collections.unmodifiableList((List)copy);
                    }
                    ((ExpiringSet)arg).set.removeAll(uuids);
                }
                // The listener is called outside the lock, and only when the key had values.
                if (secureSet.listener != null && !uuids.isEmpty()) {
                    secureSet.listener.onKeysRemoved(uuids);
                }
                return;

            case 14:
            {
                FrameSink sink = (FrameSink)arg;
                Image2 sFrame = (Image2)target;
                sink.delegate.onFrame(sFrame.getTimestampMillis());
                return;
            }

            case 15:
            {
                LinkProcessor process = (LinkProcessor)arg;
                Image2 image = (Image2)target;
                process.processFrame(image);
                return;
            }

            case 16:
            {
                LensChipPublisher lensPublisher = (LensChipPublisher)target;
                PageMetadata metadata = (PageMetadata)arg;

                Map lastShownTimes = lensPublisher.lastShownTimes;
                // Unknown codes map to UNKNOWN_TYPE, so the time map never gets a null key.
                EntityType fromCode = EntityType.fromCode(metadata.pageCount);
                if (fromCode == null) {
                    fromCode = EntityType.UNKNOWN_TYPE;
                }
                // The shown time is recorded even when there is no request id.
                lastShownTimes.put(fromCode, SystemClock.elapsedRealtime());
                if (lensPublisher.requestId == null) {
                    return;
                }
                // Per-request counter: an absent entry becomes 1, an entry of 2 becomes 3.
                int intValue = 0;
                if (lensPublisher.pendingResults.containsKey(lensPublisher.requestId)) {
                    intValue = ((Integer)lensPublisher.pendingResults.get(lensPublisher.requestId)).intValue();
                }
                lensPublisher.pendingResults.put(lensPublisher.requestId, Integer.valueOf(intValue + 1));
                lensPublisher.status = lensPublisher.status + 1;
                lensPublisher.dismiss();
                return;
            }


            case 17:
            {
                LensChipPublisher chipPublisher = (LensChipPublisher)target;
                ActionResult host = (ActionResult)arg;

                PackFileResolver sBuffer = chipPublisher.chipFactory;
                ThreadLocal mainThreadFlag = MainThreadHolder.mainThreadFlag;
                // A new main-thread handler and executor are built on every run.
                Handler handler=new Handler(Looper.getMainLooper());
                MainThreadExecutor mainthread = new MainThreadExecutor(handler, 2);
                TaskFuture futureToImplement = TaskFuture.create();
                mainthread.execute(new ChipActionRunnable(sBuffer, futureToImplement, null, null));


                Runnable runnable = host;

                // The action runs once the keyguard check completes, through this callback.
                CoreUtils.addCallback(
                        futureToImplement, new RunnableFutureCallback(runnable), NoOpCallback.INSTANCE);
                return;
            }
            case 18:
                FramePipeline framePipeline = (FramePipeline)arg;
                Image2 frame = (Image2)target;
                // Only the timestamp is queued, not the image, and under the pipeline lock.
                synchronized (framePipeline.lock) {
                    framePipeline.pendingFrames.offer(frame.getTimestampMillis());
                }
                return;

            default:
            {
                CallbackInvoker callbackInvoker = (CallbackInvoker)arg;
                Object eventObj = target;
                // Any throwable from the invoker goes to onError and never escapes run().
                try {
                    callbackInvoker.invoker.invoke(eventObj, callbackInvoker.extra, callbackInvoker.listener);
                    return;
                } catch (Throwable th) {
                    callbackInvoker.onError(th);
                }
                return;
            }
        }
    }


    public TaskRunnable2(ServiceBinder binder, ServiceRecord record, int type)
    {
        this.type=type;
        target=binder;
        arg=record;
    }
    public TaskRunnable2(AppContext appContext, Runnable runnable, int type)
    {
        this.type=type;
        arg=appContext;
        target=runnable;
    }



    /**
     * The last parameter is never read; it only picks this overload.
     */
    public TaskRunnable2(TaskHolder arg, TaskResult target, int type, byte[] unusedBytes)
    {
        this.type=type;
        this.arg=arg;
        this.target=target;
    }
    /**
     * The last parameter is never read; it only picks this overload.
     */
    public TaskRunnable2(TaskHolder arg, TaskResult target, int type, char[] unusedChars)
    {
        this.type=type;
        this.arg=arg;
        this.target=target;
    }
    public TaskRunnable2(TaskHolder arg, TaskResult target, int type)
    {
        this.type=type;
        this.arg=arg;
        this.target=target;
    }
    public TaskRunnable2(SettableTask arg, Callable target, int type)
    {
        this.type=type;
        this.arg=arg;
        this.target=target;
    }
    public TaskRunnable2(LensSearchClient arg, byte[] target, int type)
    {
        this.type=type;
        this.arg=arg;
        this.target=target;
    }
    public TaskRunnable2(LensServiceConn lensServiceConn, LensSessionFactory sessionFactory, int type)
    {
        this.type=type;
        target=lensServiceConn;
        arg=sessionFactory;
    }
    public TaskRunnable2(LensServiceConn conn, LensSession session, int type)
    {
        this.type=type;
        target=conn;
        arg=session;
    }


    public TaskRunnable2(ToastPresenter arg, String target, int type) {
        this.type=type;
        this.arg=arg;
        this.target=target;
    }
    public TaskRunnable2(ExpiringSet arg, UUID target, int type) {
        this.type=type;
        this.arg=arg;
        this.target=target;
    }
    public TaskRunnable2(FrameSink arg, Image2 target, int type) {
        this.type=type;
        this.arg=arg;
        this.target=target;
    }
    public TaskRunnable2(LinkProcessor arg, Image2 target, int type) {
        this.type=type;
        this.arg=arg;
        this.target=target;
    }
    /**
     * Swapped: the publisher goes to target and the host to arg, matching case 17's casts.
     */
    public TaskRunnable2(LensChipPublisher arg, ActionResult target, int type) {
        this.type=type;
        this.arg=target;
        this.target=arg;
    }
    /**
     * Swapped: the publisher goes to target and the metadata to arg, matching case 16's casts.
     */
    public TaskRunnable2(LensChipPublisher arg, PageMetadata target, int type) {
        this.type=type;
        this.arg=target;
        this.target=arg;
    }
    public TaskRunnable2(FramePipeline arg, Image2 target, int type) {
        this.type=type;
        this.arg=arg;
        this.target=target;
    }



    public TaskRunnable2(EventDispatcher arg, Object target, int type) {
        this.type=type;
        this.arg=arg;
        this.target=target;
    }



    public TaskRunnable2(dxf arg, Runnable runnable, int type){
        this.type=type;
        this.arg=arg;
        target=runnable;
    }
    /**
     * The name goes to target and the runnable to arg, matching case 11's casts.
     */
    public TaskRunnable2(String arg, Runnable target, int type) {
        this.type=type;
        this.target=arg;
        this.arg=target;
    }
    public TaskRunnable2(CallbackInvoker arg, Object target, int type) {
        this.type=type;
        this.arg=arg;
        this.target=target;
    }
}
