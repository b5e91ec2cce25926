// Stand-in for Play services' parcel helpers under another name.
package unnamed;

public final class ParcelCodecs extends ParcelCodec {
    private ParcelCodecs() {
    }
}
