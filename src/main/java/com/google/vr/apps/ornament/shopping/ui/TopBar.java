package com.google.vr.apps.ornament.shopping.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.vr.apps.ornament.R;

/** The bar over the scene, with the button that starts over. */
public final class TopBar extends FrameLayout {
    /** Told when the user starts over. */
    public interface Listener {
        void onStartOver();
    }

    public Listener listener;

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViewById(R.id.start_over_button).setOnClickListener(view -> {
            if (listener != null) {
                listener.onStartOver();
            }
        });
    }
}
