// Stand-in for the design library's extended-FAB corner radius animation property.
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.util.Property;
import android.view.View;

public final class CornerRadiusProperty extends Property<View, Float> {
    public CornerRadiusProperty(Class<Float> type, String name) {
        super(type, name);
    }

    @Override
    public Float get(View view) {
        return view.getBackground() instanceof GradientDrawable ? ((GradientDrawable) view.getBackground()).getCornerRadius() : 0f;
    }

    @Override
    public void set(View view, Float value) {
        if (view.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) view.getBackground()).setCornerRadius(value);
        }
    }
}
