/*
 * Shares three untyped slots, asset, assetDescription and future, plus type, among several builds
 * that cast the slots back to what their setters stored. build makes a StateNode from type and a
 * transition map; buildHandler makes CreateAssetParameters; buildLinkResult makes a
 * RequestFactory; buildThreadFactory makes a FormattingThreadFactory. setTime writes a formatted
 * duration into a TextView held in future. Callers must fill the slots with the types the method
 * they call expects, or its casts throw ClassCastException.
 */
package unnamed;

import android.widget.TextView;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/** Builder whose three slots hold the values of several kinds of built objects. */
public final class ValueBuilder {
    /**
     * Holds an Optional from setAsset, a label from setLabel, the built map in build, or a
     * SyncState; buildThreadFactory reads it as the name format.
     */
    public Object asset;
    /**
     * Holds an AssetDescription, a chip result list, or an AppConfig from the byte[] constructor;
     * buildThreadFactory reads it as the backing ThreadFactory.
     */
    public Object assetDescription;
    /**
     * Holds the transition map builder, link chip metadata, or a TextView read by setTime;
     * buildThreadFactory reads it as a Boolean daemon flag.
     */
    public Object future;
    /** The state class of a gesture-graph node being built. */
    public Class type;

    public final void setAsset(LoggingContext asset) {
        this.asset = Optional.of(asset);
    }

    /**
     * Adds event to nextState in a map builder created on first use. Each missing part is named in
     * the error, so both missing gives "Missing required properties: event nextState".
     */
    public final void setEvent(ChipAnimatorSets chipAnimatorSets) {
        if (chipAnimatorSets.event != null && chipAnimatorSets.stateClass != null) {
            Transition2 object = new Transition2((GestureEvent)chipAnimatorSets.event, (Class)chipAnimatorSets.stateClass);
            if (this.future == null) {
                this.future = ImmutableMap.builder();
            }
            ((ImmutableMap.Builder)this.future).put(object.event, object.nextState);
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        if (chipAnimatorSets.event == null) {
            stringBuilder.append(" event");
        }
        if (chipAnimatorSets.stateClass == null) {
            stringBuilder.append(" nextState");
        }
        throw new IllegalStateException("Missing required properties:".concat(stringBuilder.toString()));
    }

    public final void setLabel(String string) {
        // Formats once with the argument 0 and discards the result, so a malformed format string
        // throws here before being stored; "worker-%d" would yield "worker-0".
        ValueBuilder.format(string, 0);
        this.asset = string;
    }

    /**
     * Locale.ROOT keeps the output independent of the device's default locale.
     */
    public static String format(String string, Object ... objectArray) {
        return String.format(Locale.ROOT, string, objectArray);
    }

    public static ThreadFactory buildThreadFactory(ValueBuilder builder) {
        Object nameFormat = builder.asset;
        Object daemon = builder.future;
        Object backingFactory = builder.assetDescription;
        // Falls back to the platform default factory when no backing factory was set.
        Object factory = backingFactory == null ? Executors.defaultThreadFactory() : backingFactory;
        // A counter starting at 0 is created only when a name format is set; without one, count is
        // null.
        AtomicLong count = nameFormat != null ? new AtomicLong(0L) : null;
        Boolean isDaemon = (Boolean) daemon;
        String format = (String) nameFormat;
        return new FormattingThreadFactory((ThreadFactory) factory, format, count, isDaemon);
    }

    /**
     * Uses the map built by setEvent calls if there is one, else the existing asset, else an empty
     * default; type is the one required slot.
     */
    public final StateNode build() {
        if (this.future != null) {
            this.asset = ((ImmutableMap.Builder)this.future).build();
        } else if (this.asset == null) {
            this.asset = Defaults.EMPTY;
        }
        if (this.type != null) {
            return new StateNode(this.type, (ImmutableMap)this.asset);
        }
        StringBuilder stringBuilder = new StringBuilder();
        if (this.type == null) {
            stringBuilder.append(" type");
        }
        throw new IllegalStateException("Missing required properties:".concat(stringBuilder.toString()));
    }

    public ValueBuilder() {
    }

    public final void setLinkChipResult(List list) {
        if (list == null) {
            throw new NullPointerException("Null linkChipResult");
        }
        this.assetDescription = list;
    }

    /**
     * Unlike the Object overload, this one rejects null.
     */
    public final void setLinkChipResultMetadata(LinkChipResultMetadata metadata) {
        if (metadata == null) {
            throw new NullPointerException("Null linkChipResultMetadata");
        }
        this.future = metadata;
    }

    public final void setLinkDataResult(SyncState syncState) {
        if (syncState == null) {
            throw new NullPointerException("Null linkDataResult");
        }
        this.asset = syncState;
    }

    public final void setAssetDescription(AssetDescription assetDescription) {
        if (assetDescription == null) {
            throw new NullPointerException("Null assetDescription");
        }
        this.assetDescription = assetDescription;
    }

    /**
     * Starts assetDescription as an AppConfig built with false, which setTime reads for its debug
     * flag.
     */
    public ValueBuilder(byte[] byArray) {
        this.assetDescription = new AppConfig(false);
    }

    public final boolean hasType() {
        return this.type != null;
    }

    /**
     * Both future and asset start as the Absent instance, which buildHandler passes on unless
     * setAsset replaces asset.
     */
    public ValueBuilder(byte[] byArray, byte[] byArray2, byte[] byArray3) {
        this.future = asset = Absent.INSTANCE;
    }

    /**
     * Splits milliseconds into hours, the minutes left over and the seconds left over. For
     * example, 3,725,000 ms gives 1 h, 2 min and 5 s, shown as "01:02:05", and 125,000 ms gives
     * "02:05". With debugEnabled set, only the seconds are shown, as "05".
     */
    public final void setTime(long l) {
        String string;
        long l2 = TimeUnit.MILLISECONDS.toHours(l);
        long l3 = TimeUnit.MILLISECONDS.toMinutes(l) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(l));
        long l4 = TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l));
        if (((AppConfig)this.assetDescription).debugEnabled) {
            string = String.format("%02d", l4);
        } else if (l2 > 0L) {
            string = String.format("%02d:%02d:%02d", l2, l3, l4);
        } else {
            string = String.format("%02d:%02d", l3, l4);
        }
        TextView textView = (TextView)this.future;
        textView.setText(string);
    }

    /**
     * Only assetDescription is required; future and asset are passed on as they are and can be
     * null with the other constructors.
     */
    public final CreateAssetParameters buildHandler() {
        if (this.assetDescription != null) {
            return new CreateAssetParameters((Optional)this.future, (Optional)this.asset, (AssetDescription)this.assetDescription);
        }
        StringBuilder stringBuilder = new StringBuilder();
        if (this.assetDescription == null) {
            stringBuilder.append(" assetDescription");
        }
        throw new IllegalStateException("Missing required properties:".concat(stringBuilder.toString()));
    }

    public ValueBuilder(char[] cArray, byte[] byArray) {
    }

    public ValueBuilder(char[] cArray) {
        this.asset = null;
        this.future = null;
        this.assetDescription = null;
    }

    /**
     * Each missing slot is named by its link property, so if only the metadata is missing the
     * error reads "Missing required properties: linkChipResultMetadata".
     */
    public final RequestFactory buildLinkResult() {
        if (this.asset != null && this.assetDescription != null && this.future != null) {
            return new RequestFactory((SyncState)this.asset, (List)this.assetDescription, (LinkChipResultMetadata)this.future);
        }
        StringBuilder stringBuilder = new StringBuilder();
        if (this.asset == null) {
            stringBuilder.append(" linkDataResult");
        }
        if (this.assetDescription == null) {
            stringBuilder.append(" linkChipResult");
        }
        if (this.future == null) {
            stringBuilder.append(" linkChipResultMetadata");
        }
        throw new IllegalStateException("Missing required properties:".concat(stringBuilder.toString()));
    }

    public ValueBuilder(byte[] byArray, char[] cArray) {
    }

    /** The metadata of an engine result's chips. */
    public final void setLinkChipResultMetadata(Object metadata) {
        // Accepts null, which leaves buildLinkResult reporting the metadata as missing.
        this.future = metadata;
    }
}
