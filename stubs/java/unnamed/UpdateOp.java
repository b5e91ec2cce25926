// Stand-in for the support library's adapter update operation (renamed fields): its command, position, payload and count.
package unnamed;

public final class UpdateOp {
    /** The command: 1 add, 2 remove, 4 update, 8 move. */
    public final int a;
    public final int b;
    public final Object c;
    public final int d;

    public UpdateOp(int command, int position, Object payload, int count) {
        this.a = command;
        this.b = position;
        this.c = payload;
        this.d = count;
    }
}
