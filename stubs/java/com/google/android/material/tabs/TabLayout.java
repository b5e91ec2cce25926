// Stand-in for the material library's TabLayout: a strip of tabs, one of them selected, with selection listeners.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import unnamed.FeatureStateListener;
import unnamed.Tab;

public class TabLayout extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;
    /** The tab mode; h() applies it. */
    public int q = MODE_FIXED;
    private final LinearLayout strip;
    private final ArrayList<Tab> tabs = new ArrayList<>();
    private final ArrayList<FeatureStateListener> listeners = new ArrayList<>();
    private Tab selected;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        super.addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        h();
    }

    /** applyModeAndGravity: fixed tabs share the width, scrollable tabs take their own width. */
    public final void h() {
        setFillViewport(q == MODE_FIXED);
        for (int i = 0; i < strip.getChildCount(); i++) {
            updateTabLayoutParams(strip.getChildAt(i));
        }
        requestLayout();
    }

    private void updateTabLayoutParams(View tabView) {
        LinearLayout.LayoutParams lp = q == MODE_FIXED
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tabView.setLayoutParams(lp);
    }

    /** newTab. */
    public final Tab d() {
        return new Tab(this);
    }

    /** addTab: the first tab added is selected. */
    public final void f(Tab tab) {
        if (tab.f != this) {
            throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
        }
        tab.g.setSelected(false);
        tabs.add(tab);
        updatePositions();
        strip.addView(tab.g);
        updateTabLayoutParams(tab.g);
        if (tabs.size() == 1) {
            select(tab);
        }
    }

    /** removeAllTabs. */
    public final void j() {
        strip.removeAllViews();
        for (Tab tab : tabs) {
            tab.f = null;
        }
        tabs.clear();
        updatePositions();
        selected = null;
    }

    /** getTabCount. */
    public final int b() {
        return tabs.size();
    }

    /** getTabAt. */
    public final Tab c(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    /** getSelectedTabPosition, -1 with none selected. */
    public final int a() {
        return selected == null ? -1 : tabs.indexOf(selected);
    }

    /** addOnTabSelectedListener. */
    public final void e(FeatureStateListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final void removeOnTabSelectedListener(FeatureStateListener listener) {
        listeners.remove(listener);
    }

    /** selectTab: tells the listeners, the old tab unselected first. */
    public final void select(Tab tab) {
        Tab previous = selected;
        if (previous == tab) {
            if (tab != null) {
                for (int i = listeners.size() - 1; i >= 0; i--) {
                    listeners.get(i).onReset();
                }
            }
            return;
        }
        if (previous != null) {
            previous.g.setSelected(false);
            for (int i = listeners.size() - 1; i >= 0; i--) {
                listeners.get(i).saveState(previous);
            }
        }
        selected = tab;
        if (tab != null) {
            tab.g.setSelected(true);
            for (int i = listeners.size() - 1; i >= 0; i--) {
                listeners.get(i).restoreState(tab);
            }
        }
    }

    private void updatePositions() {
        for (int i = 0; i < tabs.size(); i++) {
            setPosition(tabs.get(i), i);
        }
    }

    private static void setPosition(Tab tab, int position) {
        tab.setPosition(position);
    }
}
