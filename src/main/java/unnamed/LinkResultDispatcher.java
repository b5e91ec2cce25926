/*
 * Wraps a client listener together with the API version it was created for, and forwards each
 * result set to it. Payload messages are serialized into ByteBuffers, and the version decides
 * which onResultUpdate overload is called.
 */
package unnamed;

import com.google.android.libraries.lens.lenslite.dynamicloading.ApiVersion;
import com.google.android.libraries.lens.lenslite.dynamicloading.DLLinkResultListener;

import java.nio.ByteBuffer;
import java.util.List;

/** Sends results to a {@link DLLinkResultListener}. */
public final class LinkResultDispatcher {

    public final long apiVersion;

    public final DLLinkResultListener listener;

    public LinkResultDispatcher(long apiVersion, DLLinkResultListener listener) {
        this.apiVersion = apiVersion;
        this.listener = listener;
    }

    /** Delivers the result. */
    public final void deliverResult(RequestFactory results) {
        long clientApiVersion = apiVersion;
        DLLinkResultListener clientListenerWrapper = listener;
        int cryptoKey = DispatcherFactory.DEFAULT_FLAGS;

        List repeatedResults = results.results;
        Payload2 payload = results.payload;
        ByteBuffer clientPayload;
        // A missing payload is replaced by the serialized bytes of SyncState.DEFAULT_INSTANCE, so
        // the listener always receives a buffer.
        if (payload == null) {
            clientPayload = ByteBuffer.wrap(SyncState.DEFAULT_INSTANCE.toByteArray());
        } else {
            clientPayload = ByteBuffer.wrap(payload.toByteArray());
        }

        // Clients at VERSION_5 or later also receive extraPayload, which must then be non-null;
        // older clients get the two-argument callback, and extraPayload is not read.
        if (clientApiVersion >= ApiVersion.VERSION_5.getVersionCode()) {
            clientListenerWrapper.onResultUpdate(
                repeatedResults,
                clientPayload,
                ByteBuffer.wrap(results.extraPayload.toByteArray()));
        } else {
            clientListenerWrapper.onResultUpdate(repeatedResults, clientPayload);
        }
    }
}
