/*
 * Pairs an availability code with a dxf exception value. Only code 1 reports support.
 */
package unnamed;

public final class ArCameraStatus {
    public int availability;
    public dxf underlyingException;

    public ArCameraStatus() {
    }

    /**
     * Any availability other than 1, including 0, yields false.
     */
    public final boolean isSupported() {
        return this.availability == 1;
    }

    @Override
    public final String toString() {
        int i = this.availability;
        // underlyingException must be set before toString, equals or hashCode is called, since
        // each of them calls a method on it.
        String valueOf = this.underlyingException.toString();
        // The availability is rendered through AssetTypeNames.k rather than printed as a raw
        // number.
        return "ArCameraStatus{availability=" + AssetTypeNames.k(i) + ", underlyingException=" + valueOf + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ArCameraStatus) {
            ArCameraStatus other = (ArCameraStatus) o;
            if (this.availability == other.availability && this.underlyingException.equals(other.underlyingException)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.availability;
        // The hash seeds with 1000003, XORs in the availability, multiplies, then XORs in the
        // exception's hash.
        return ((1000003 ^ i) * 1000003) ^ this.underlyingException.hashCode();
    }

    public static ArCameraStatus fromException(final int availability, final Exception ex) {
        cuk.o(true);
        // The given code is stored unchanged beside the result of dxf.g applied to the exception.
        return new ArCameraStatus(availability, dxf.g(ex));
    }

    public ArCameraStatus(final int availability, final dxf underlyingException) {
        this.availability = availability;
        this.underlyingException = underlyingException;
    }
}
