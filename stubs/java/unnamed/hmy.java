// Stand-in for a library pair class: two values, a and b.
package unnamed;

public final class hmy {
    public final Object a;
    public final Object b;

    public hmy(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
