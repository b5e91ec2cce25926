// Stand-in for the material library's TabLayout.Tab: its text or custom view, shown in its own tab view.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

public class Tab implements Feature {
    /** The custom view. */
    public View d;
    /** The TabLayout that holds this tab. */
    public TabLayout f;
    /** The tab's view in the tab strip. */
    public final ViewGroup g;
    int position = -1;
    private CharSequence text;
    private TextView textView;

    public Tab(TabLayout parent) {
        this.f = parent;
        LinearLayout view = new LinearLayout(parent.getContext());
        view.setGravity(android.view.Gravity.CENTER);
        view.setClickable(true);
        view.setOnClickListener(v -> a());
        this.g = view;
    }

    /** select. */
    public final void a() {
        if (f == null) {
            throw new IllegalArgumentException("Tab not attached to a TabLayout");
        }
        f.select(this);
    }

    /** updateView: the tab view shows the custom view (its text1 view gets the text), or else the text. */
    public final void b() {
        g.removeAllViews();
        if (d != null) {
            if (d.getParent() instanceof ViewGroup) {
                ((ViewGroup) d.getParent()).removeView(d);
            }
            g.addView(d);
            TextView customText = d.findViewById(android.R.id.text1);
            if (customText != null && text != null) {
                customText.setText(text);
            }
        } else {
            if (textView == null) {
                textView = new TextView(g.getContext());
                textView.setGravity(android.view.Gravity.CENTER);
            }
            textView.setText(text);
            g.addView(textView);
        }
    }

    /** setText. */
    public final Tab c(CharSequence text) {
        this.text = text;
        b();
        return this;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    @Override
    public final int getPosition() {
        return position;
    }

    @Override
    public final CharSequence getText() {
        return text;
    }

    @Override
    public final boolean isSelected() {
        return f != null && f.a() == position && position >= 0;
    }
}
