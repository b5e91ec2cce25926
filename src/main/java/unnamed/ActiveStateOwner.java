package unnamed;

/** Owns an active state; {@code f} supplies the handler told when it becomes inactive. */
public final class ActiveStateOwner {
    /** Supplies the inactive handler. */
    public interface HandlerSource {
        Object a();
    }

    public final HandlerSource f;

    public ActiveStateOwner(HandlerSource f) {
        this.f = f;
    }
}
