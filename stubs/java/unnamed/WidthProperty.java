// Stand-in for the design library's extended-FAB width animation property.
package unnamed;

import android.util.Property;
import android.view.View;

public final class WidthProperty extends Property<View, Float> {
    public WidthProperty(Class<Float> type, String name) {
        super(type, name);
    }

    @Override
    public Float get(View view) {
        return (float) view.getLayoutParams().width;
    }

    @Override
    public void set(View view, Float value) {
        view.getLayoutParams().width = value.intValue();
        view.requestLayout();
    }
}
