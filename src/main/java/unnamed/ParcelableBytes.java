/*
 * Carries a message through an Android Parcel as a raw byte array. setFromMessage serializes a
 * message into the bytes field, reading its cached serialized size first so that a null or empty
 * message leaves the field null. writeToParcel and the Parcel constructor then move the array out
 * and back in. Equality and hashing depend only on the array contents.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class ParcelableBytes<T extends ConfigSupplier> implements Parcelable {

    public byte[] bytes = null;

    protected ParcelableBytes(Parcel parcel) {
        this.bytes = parcel.createByteArray();
    }

    /**
     * The argument is cast to AbstractMessage, so a ConfigSupplier that is not one throws
     * ClassCastException here.
     */
    public final void setFromMessage(ConfigSupplier message) {
        if (message != null) {
            AbstractMessage abstractMessage = (AbstractMessage) message;
            // The serialized size is cached on the message; -1 means it has not been computed yet.
            int size = abstractMessage.memoizedSerializedSize;
            // Storing the computed size back on the message lets later calls, here or elsewhere,
            // skip the schema lookup.
            if (size == -1) {
                size = SchemaRegistry.INSTANCE.schemaFor(message).getSerializedSize(message);
                abstractMessage.memoizedSerializedSize = size;
            }
            // A size of 0 leaves bytes null rather than an empty array, so an empty message and a
            // null message give equal wrappers.
            if (size != 0) {
                this.bytes = message.toByteArray();
                return;
            }
        }
        this.bytes = null;
    }

    @Override
    public boolean equals(Object obj) {
        // Arrays.equals counts two null arrays as equal, which agrees with hashCode returning 0
        // for a null array.
        return obj == this || ((obj instanceof ParcelableBytes) && Arrays.equals(((ParcelableBytes) obj).bytes, this.bytes));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        byte[] data = this.bytes;
        // For a 12-byte array this gives "ParcelableProtoLite[12 bytes]"; a null array prints as 0
        // bytes.
        return "ParcelableProtoLite[" + (data == null ? 0 : data.length) + " bytes]";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByteArray(this.bytes);
    }

    public ParcelableBytes() {
    }
}
