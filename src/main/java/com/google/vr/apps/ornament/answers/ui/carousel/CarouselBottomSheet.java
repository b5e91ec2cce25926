/*
 * Coordinator layout that moves the carousel's bottom sheet between expanded and collapsed.
 * onFinishInflate attaches a BottomSheetBehavior to the sheet content and registers this view with
 * the child carousel, both as a collapse listener and as its single expand listener. It then
 * starts the sheet collapsed, and onExpand and onCollapse set the behavior's state afterwards.
 */
package com.google.vr.apps.ornament.answers.ui.carousel;

import android.content.Context;
import android.support.design.bottomsheet.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import com.google.vr.apps.ornament.R;

import unnamed.AssetStore;
import unnamed.CarouselComponentProvider;
import unnamed.SheetStateCallback;

/**
 * Bottom sheet for the carousel. Animates and anchors carousel behavior, exclusively handling
 * collapse/expand behavior.
 */
public class CarouselBottomSheet extends CoordinatorLayout implements Carousel.CollapseListener, Carousel.ExpandListener {

    private BottomSheetBehavior<View> behavior;

    public AssetStore store;

    public CarouselBottomSheet(Context context, AttributeSet attrs) {
        super(context, attrs);
        store = ((CarouselComponentProvider) context).getCarouselComponent().assetStoreProvider.get();
    }

    /**
     * This constructor leaves store null.
     */
    public CarouselBottomSheet(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        View carouselBottomSheet = findViewById(R.id.carousel_sheet_content);
        Carousel carousel = (Carousel) findViewById(R.id.carousel);
        behavior = BottomSheetBehavior.from(carouselBottomSheet);

        behavior.o = new SheetStateCallback(this, carousel);
        carousel.addCollapseListener(this);
        // This replaces any expand listener set earlier, since the carousel holds only one.
        carousel.expandListener = this;
        collapse();
    }

    @Override
    public final void onCollapse() {
        collapse();
    }

    @Override
    public final void onExpand() {
        // 3 and 4 are BottomSheetBehavior's expanded and collapsed state values.
        behavior.setState(3);
    }

    private final void collapse() {
        behavior.setState(4);
    }
}
