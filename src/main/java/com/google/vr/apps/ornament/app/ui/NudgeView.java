/*
 * A nudge item that holds its text, timestamp and icon; tag is the class's simple name.
 */
package com.google.vr.apps.ornament.app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class NudgeView extends RelativeLayout {
    public static final String tag = NudgeView.class.getSimpleName();
    public String text;
    public ImageView iconView;
    public long timestamp;

    public NudgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        // The icon can only be looked up after inflation, when the child views exist.
        this.iconView = (ImageView) this.findViewById(2131427737);
    }
}
