/*
 * Builds analytics events for one session and sends them through a bound analytics client once an
 * upload future is available. logEvents wraps a list of entries in a payload, attaches it to an
 * event whose header fields come from buildLogEvent, and passes it to send. send chains the work
 * onto pendingUpload on the executor and logs failures through ResultCallback2 kind 0. Every
 * method that touches sessionName, client or pendingUpload synchronizes on lock, and disconnect
 * cancels an unfinished upload and unbinds the client under the client's own lock. Events are
 * dropped silently while there is no session name, upload future or client.
 */
package unnamed;

import java.util.List;

public final class AnalyticsLogger {
    public final PackFileResolver stats;
    public final ListenableFuture2 executor;
    private final String clientId;
    private final String sessionId;
    private final String platform;
    private final LinkConfigProvider clientInfo;
    public final Object lock = new Object();
    public AnalyticsClient client;
    /**
     * Starts empty, and send does nothing until this holds a future and client is set.
     */
    public OptionalValue pendingUpload = EmptyValue.INSTANCE;
    public String sessionName;
    /**
     * Heap in use at construction time, as measured by memoryUsage.
     */
    public final long startMemory;
    public final ObjectHolder buffer;

    public AnalyticsLogger(PackFileResolver sampleBuffer, ListenableFuture2 listenableFuture2, String str, long session, String str2, LinkConfigProvider linkConfigProvider, byte[] compressed, byte[] privateEncrypted, byte[] configs) {
        this.stats = sampleBuffer;
        this.executor = listenableFuture2;
        this.clientId = str;
        this.sessionId = String.valueOf(session);
        this.platform = str2;
        this.clientInfo = linkConfigProvider;
        this.startMemory = memoryUsage();
        this.buffer = new ObjectHolder((short[]) null);
    }

    public static long memoryUsage() {
        // Heap bytes in use: total allocated heap minus its free part, so 64 MB total with 20 MB
        // free gives 44 MB.
        return Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
    }

    public final void logEvents(List list) {
        synchronized (this.lock) {
            // Returning here matters because buildLogEvent throws NullPointerException on a null
            // session name.
            if (this.sessionName == null) {
                return;
            }
            ProtoBuilder eventBuilder = buildLogEvent();
            ProtoBuilder payloadBuilder = AnalyticsPayload.DEFAULT_INSTANCE.newBuilder();
            // Before any write, a builder already marked built is copied through copyOnWrite and
            // unmarked; the same step is repeated before each later write.
            if (payloadBuilder.isBuilt) {
                payloadBuilder.copyOnWrite();
                payloadBuilder.isBuilt = false;
            }
            AnalyticsPayload payloadMessage = (AnalyticsPayload) payloadBuilder.instance;
            ProtoList entries = payloadMessage.entries;
            // The default payload's entry list may not be modifiable, so it is swapped for a
            // mutable copy before the entries are appended.
            if (!entries.isModifiable()) {
                payloadMessage.entries = GeneratedProto.mutableCopy(entries);
            }
            ProtoCollections.addAll(list, payloadMessage.entries);
            if (eventBuilder.isBuilt) {
                eventBuilder.copyOnWrite();
                eventBuilder.isBuilt = false;
            }
            AnalyticsEvent event = (AnalyticsEvent) eventBuilder.instance;
            AnalyticsPayload builtPayload = (AnalyticsPayload) payloadBuilder.build();
            AnalyticsEvent defaultEvent = AnalyticsEvent.DEFAULT_INSTANCE;
            // getClass serves as a null check: a null payload throws NullPointerException here.
            builtPayload.getClass();
            event.payload = builtPayload;
            // Bit 64 records that the payload field is set.
            event.bitField0 |= 64;
            send((AnalyticsEvent) eventBuilder.build());
        }
    }

    public final void send(AnalyticsEvent event) {
        synchronized (this.lock) {
            // An event sent before an upload future exists, or after disconnect has cleared
            // client, is dropped rather than queued.
            if (this.pendingUpload.isPresent() && this.client != null) {
                ListenableFuture2 listenableFuture2 = this.executor;
                // The send runs only after pendingUpload completes, through SendEventFunction on
                // the executor.
                AsyncResult transformed = FutureTransforms.transformAsync((AsyncResult) this.pendingUpload.get(), new SendEventFunction(this, event, 0), listenableFuture2);
                // ResultCallback2 kind 0 ignores success and logs any failure under the tag
                // LinkClearcutLogger.
                CoreUtils.addCallback(transformed, new ResultCallback2(0), NoOpCallback.INSTANCE);
            }
        }
    }

    public final void disconnect() {
        synchronized (this.lock) {
            // Only an unfinished upload future is cancelled, with interruption allowed.
            if (this.pendingUpload.isPresent() && !((AsyncResult) this.pendingUpload.get()).isDone()) {
                ((AsyncResult) this.pendingUpload.get()).cancel(true);
            }
            if (this.client != null) {
                AnalyticsClient analyticsClient = this.client;
                synchronized (analyticsClient.lock) {
                    // Unbinds only when the client recorded a connection and holds a
                    // ServiceConnection; client is cleared in either case, so later sends are
                    // skipped.
                    if (analyticsClient.connected && analyticsClient.serviceConnection != null) {
                        analyticsClient.context.unbindService(analyticsClient.serviceConnection);
                        analyticsClient.connected = false;
                        analyticsClient.bound = false;
                    }
                }
                this.client = null;
            }
        }
    }

    public final ProtoBuilder buildLogEvent() {
        synchronized (this.lock) {
            ProtoBuilder builder = AnalyticsEvent.DEFAULT_INSTANCE.newBuilder();
            String str = this.sessionName;
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            AnalyticsEvent event = (AnalyticsEvent) builder.instance;
            // Throws NullPointerException if sessionName is null, which is why logEvents checks it
            // first.
            str.getClass();
            // Each header field sets its own presence bit: 1 session name, 2 version, 4 session
            // id, 8 client id, 16 platform, and 32 client type below.
            event.bitField0 |= 1;
            event.sessionName = str;
            event.bitField0 |= 2;
            event.version = "17";
            String str2 = this.sessionId;
            str2.getClass();
            event.bitField0 |= 4;
            event.sessionId = str2;
            event.bitField0 |= 8;
            event.clientId = this.clientId;
            event.bitField0 |= 16;
            event.platform = this.platform;
            // A missing client type defaults to 1 before conversion through
            // PercentileCalculator.fromValue.
            int m = PercentileCalculator.fromValue((Integer) OptionalValue.ofNullable(((ConfigParamsInput) this.clientInfo.get()).clientType).orElse(1));
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            AnalyticsEvent updatedEvent = (AnalyticsEvent) builder.instance;
            // Stores one less than the converted value, so a converted 2 is stored as 1.
            updatedEvent.clientType = m - 1;
            updatedEvent.bitField0 |= 32;
            return builder;
        }
    }
}
