/*
 * Contract for a panel that is attached to a ViewGroup, reset, dismissed and shown or hidden.
 * Items are added and removed as Vector2 values, and removeItem reports a boolean.
 */
package unnamed;

import android.view.ViewGroup;

public interface PanelController {
    public abstract void reset();

    public abstract void dismiss();

    public abstract void attachTo(ViewGroup viewGroup);

    public abstract void addItem(Vector2 vector2);

    public abstract void setVisible(boolean visible);

    public abstract boolean removeItem(Vector2 vector2);
}
