// Stand-in for the design library's extended-FAB height animation property.
package unnamed;

import android.util.Property;
import android.view.View;

public final class HeightProperty extends Property<View, Float> {
    public HeightProperty(Class<Float> type, String name) {
        super(type, name);
    }

    @Override
    public Float get(View view) {
        return (float) view.getLayoutParams().height;
    }

    @Override
    public void set(View view, Float value) {
        view.getLayoutParams().height = value.intValue();
        view.requestLayout();
    }
}
