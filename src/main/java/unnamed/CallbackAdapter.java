/*
 * Adapts a Target to Trigger by calling execute whenever fire is called.
 */
package unnamed;

final class CallbackAdapter implements Trigger {
    final Target target;

    @Override
    public final void fire() {
        target.execute();
    }

    public CallbackAdapter(Target target) {
        this.target = target;
    }
}
