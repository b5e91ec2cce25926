// Stand-in for Play services' parcel helpers under another name.
package unnamed;

public final class ParcelHelper extends ParcelCodec {
    private ParcelHelper() {
    }
}
