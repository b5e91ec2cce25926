/*
 * Holds two untyped slots, first and second, that several unrelated build paths reuse: a text
 * result with word boxes, a stream pair for flush and fsync, an options map, an index plan and a
 * search indexer. Each path casts the slots to its own types, so an instance should only be driven
 * through the setters and build method of one path; mixing paths would fail with
 * ClassCastException. The required-property builders name every missing slot in a single
 * IllegalStateException.
 */
package unnamed;

import android.os.Looper;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

/**
 * Builder whose two value slots hold different properties depending on which product is built.
 */
public final class AnnotationBuilder {
    public Object first;
    public Object second;

    /**
     * Needs both slots, first as the text and second as the word boxes; with only first set the
     * message reads "Missing required properties: textWordBoxes".
     */
    public final TextAnnotationResult build() {
        Object first = this.first;
        if (first != null) {
            Object second = this.second;
            if (second != null) {
                return new TextAnnotationResult((EntityText) first, (List) second);
            }
        }
        StringBuilder builder = new StringBuilder();
        if (this.first == null) {
            builder.append(" text");
        }
        if (this.second == null) {
            builder.append(" textWordBoxes");
        }
        throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
    }

    public final void setTextWordBoxes(List list) {
        if (list == null) {
            throw new NullPointerException("Null textWordBoxes");
        }
        this.second = list;
    }

    /**
     * Slots change only when the list's last stream is a SyncableOutputStream; then first takes
     * that stream and second the list's first element, so syncStream throws if no earlier call set
     * first.
     */
    public final void setUnderlyingStream(List outputStreams) {
        OutputStream stream = (OutputStream) ListElements.last(outputStreams);
        if (stream instanceof SyncableOutputStream) {
            this.first = (SyncableOutputStream) stream;
            this.second = (OutputStream) outputStreams.get(0);
        }
    }

    /**
     * Flushing the outer stream before the descriptor sync pushes its buffered bytes down to the
     * file, so the fsync covers them.
     */
    public final void syncStream() throws IOException {
        if (this.first == null) {
            throw new StreamSyncException("Cannot sync underlying stream");
        }
        ((OutputStream) this.second).flush();
        ((SyncableOutputStream) this.first).fileStream.getFD().sync();
    }

    /**
     * A pending options builder takes priority: its built map replaces first; otherwise a map
     * already in first is kept, and only when both are null does the cache get the empty map.
     */
    public final NoExtras buildCache() {
        Object second = this.second;
        if (second != null) {
            this.first = ((ImmutableMapBuilder) second).build();
        } else if (this.first == null) {
            this.first = RegularImmutableMap.EMPTY;
        }
        return new NoExtras((ImmutableMap) this.first);
    }

    /**
     * Converts lazily to builder form: a map already held in first is copied into a new builder
     * and first is cleared, so buildCache then uses the builder's output.
     */
    public final ImmutableMapBuilder getOrCreateOptions() {
        if (this.second == null) {
            if (this.first == null) {
                this.second = ImmutableMap.builder();
            } else {
                ImmutableMapBuilder mapBuilder = ImmutableMap.builder();
                this.second = mapBuilder;
                mapBuilder.putAll((Map) this.first);
                this.first = null;
            }
        }
        return (ImmutableMapBuilder) this.second;
    }

    public final void putAllOptions(Map map) {
        getOrCreateOptions().putAll(map);
    }

    /**
     * Here the roles are swapped from build(): second is the extra handler and first the index
     * specs, and both are required.
     */
    public final IndexPlan buildPlan() {
        Object second = this.second;
        if (second != null) {
            Object first = this.first;
            if (first != null) {
                return new IndexPlan((ExtraHandler) second, (ImmutableList) first, null, null);
            }
        }
        StringBuilder builder = new StringBuilder();
        if (this.second == null) {
            builder.append(" extraHandler");
        }
        if (this.first == null) {
            builder.append(" indexSpecs");
        }
        throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
    }

    public final void setIndexSpecs(ImmutableList indexSpecs) {
        if (indexSpecs == null) {
            throw new NullPointerException("Null indexSpecs");
        }
        this.first = indexSpecs;
    }

    /**
     * Missing slots fall back to a new IndexerConfig and the main looper, and the defaults are
     * stored back, so later calls reuse them.
     */
    public final SearchIndexer buildSearchIndexer() {
        if (this.first == null) {
            this.first = new IndexerConfig();
        }
        if (this.second == null) {
            this.second = Looper.getMainLooper();
        }
        Object defaultValue = SearchIndexer.DEFAULT;
        return new SearchIndexer((IndexerConfig) this.first, (Looper) this.second, null, null);
    }
}
