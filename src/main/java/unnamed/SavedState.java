/*
 * Parcelable state record that carries expansion, hideability, a state integer, a float offset and
 * a draggable flag after the superclass's data. The parcel constructor reads the fields in exactly
 * the order writeToParcel writes them. Changing one side without the other misreads every later
 * field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends SavedStateBase {
    public static final Parcelable.Creator<SavedState> CREATOR;
    public boolean expanded;
    public boolean hideable;
    public int state;
    float offset;
    boolean draggable;

    public SavedState(final Parcel parcel, final ClassLoader classLoader) {
        super(parcel, classLoader);
        // Booleans travel as bytes; any non-zero byte reads back as true.
        this.expanded = parcel.readByte() != 0;
        this.hideable = (parcel.readByte() != 0);
        this.state = parcel.readInt();
        this.offset = parcel.readFloat();
        this.draggable = (parcel.readByte() != 0);
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        super.writeToParcel(parcel, n);
        parcel.writeByte((byte) (this.expanded ? 1 : 0));
        parcel.writeByte((byte) (this.hideable ? 1 : 0));
        parcel.writeInt(this.state);
        parcel.writeFloat(this.offset);
        parcel.writeByte((byte) (this.draggable ? 1 : 0));
    }

    /**
     * Leaves the fields at Java defaults: false, 0 and 0.0f.
     */
    public SavedState(final Parcelable parcelable) {
        super(parcelable);
    }

    /** Drops the saved anchor position (state), so a restore scrolls nowhere. */
    public final void invalidateAnchor() {
        this.state = -1;
    }

    static {
        CREATOR = new SavedStateCreator(1);
    }
}
