/*
 * Menu listener that ignores every event and declines every menu, since accepts returns false.
 */
package unnamed;

public final class NoOpMenuCallback implements Listener {
  public NoOpMenuCallback() {
  }

  @Override
  public void onEvent(MenuBuilder menu, boolean closing) {
  }

  @Override
  public boolean accepts(MenuBuilder menu) {
    return false;
  }
}
