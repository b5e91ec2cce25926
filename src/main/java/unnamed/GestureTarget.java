package unnamed;

/** What a one-finger drag moves. */
public interface GestureTarget {
    void dragTo(ScreenPoint point);
}
