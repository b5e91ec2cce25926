// Stand-in for the camera app's shared mode switcher control: a mode label and the button that switches mode.
package com.google.android.apps.camera.ui.sharedmodeswitcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ModeSwitcherView extends LinearLayout {
    public final TextView modeLabel;
    public final ImageButton modeButton;

    public ModeSwitcherView(Context context) {
        this(context, null);
    }

    public ModeSwitcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        modeButton = new ImageButton(context);
        modeButton.setImageResource(android.R.drawable.ic_menu_camera);
        modeLabel = new TextView(context);
        modeLabel.setTextColor(0xFFFFFFFF);
        addView(modeButton);
        addView(modeLabel);
    }
}
