package unnamed;

import java.util.List;

/** One result for the host: its chips, the link data behind them and the chips' metadata. */
public final class RequestFactory {
    public final List results;
    public final Payload2 payload;
    public final Payload2 extraPayload;

    public RequestFactory(SyncState linkData, List chips, Object metadata) {
        this.results = chips;
        this.payload = linkData;
        this.extraPayload = (Payload2) metadata;
    }

    /** A builder whose chip metadata defaults to the empty message. */
    public static ValueBuilder create() {
        ValueBuilder builder = new ValueBuilder();
        builder.setLinkChipResultMetadata(LinkChipResultMetadata.DEFAULT_INSTANCE);
        return builder;
    }

    public static ValueBuilder newBuilder() {
        return create();
    }
}
