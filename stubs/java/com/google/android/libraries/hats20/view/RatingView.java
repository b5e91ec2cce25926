// Stand-in for the survey library's rating row: five choices, told to a RatingListener.
package com.google.android.libraries.hats20.view;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import unnamed.ActionClickListener;
import unnamed.RatingListener;

public final class RatingView extends LinearLayout {
    public RatingListener a;

    public RatingView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        for (int i = 1; i <= 5; i++) {
            Button choice = new Button(context);
            choice.setText(Integer.toString(i));
            choice.setOnClickListener(new ActionClickListener(this, this, i, 1));
            addView(choice);
        }
    }
}
