package com.google.vr.apps.ornament.answers.ui.carousel;

import android.content.Context;
import android.net.Uri;
import android.support.design.card.MaterialCardView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.vr.apps.ornament.R;

import unnamed.Checks;
import unnamed.EntityAsset;
import unnamed.ImageLoader;
import unnamed.ImageRequestOptions;

/** View for a carousel asset. */
public class CarouselAssetView extends FrameLayout {

    /**
     * One shared options instance shows a spinner placeholder while each thumbnail loads.
     */
    private static final ImageRequestOptions<?> placeholderRequest =
            (ImageRequestOptions<?>) new ImageRequestOptions<>((byte) 0).placeholder(R.drawable.spinner_16dp);

    /**
     * Creates a new CarouselAssetView.
     *
     * @param context the carousel's Context
     * @param asset the asset to display
     * @param parent the carousel's container
     * @return the new CarouselAssetView
     */
    public static CarouselAssetView create(Context context, EntityAsset asset, ViewGroup parent) {
        CarouselAssetView assetView =
                (CarouselAssetView) LayoutInflater.from(context).inflate(
                        R.layout.carousel_item, parent, false);
        // inflate with attachToRoot false returns the new item itself, so each created view gets
        // its asset exactly once.
        Checks.checkState(assetView.asset == null);
        assetView.asset = asset;
        ((TextView) assetView.findViewById(R.id.carousel_item_title))
                .setText(asset.getTitle());
        assetView.cardView = (MaterialCardView) assetView.findViewById(R.id.carousel_item_card);
        // 4 dp converted to pixels and truncated, for example 8 px at density 2.0.
        assetView.cornerRadiusPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4.0f, assetView.getResources().getDisplayMetrics());

        ImageView imageView = assetView.findViewById(R.id.carousel_item_image);
        Uri url = Uri.parse(asset.getThumbnail().getUrl());

        // This clears any previous drawable before the thumbnail request starts.
        imageView.setImageDrawable(null);
        ImageLoader.forView(assetView).load(url).apply(placeholderRequest).into(imageView);

        return assetView;
    }

    /** The asset represented by this view. */
    public EntityAsset asset;

    private int cornerRadiusPx;

    private MaterialCardView cardView;

    public CarouselAssetView(Context context) {
        super(context);
    }

    public CarouselAssetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets this view's selected state, updating its appearance accordingly.
     *
     * @param selected true if the view is selected, false if not
     */
    public final void setSelectedState(boolean selected) {
        // cardView is assigned only in create(), so views built through the constructors alone
        // must not call this.
        setSelected(selected);
        if (selected) {
            cardView.a(cornerRadiusPx);
        } else {
            cardView.a(0);
        }
    }
}
