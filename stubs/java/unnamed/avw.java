// Stand-in for the image loader's ObjectKey (Glide-like): a cache key made from one object.
package unnamed;

public final class avw {
    private final Object object;

    public avw(Object object) {
        if (object == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.object = object;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof avw && object.equals(((avw) other).object);
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + object + "}";
    }
}
