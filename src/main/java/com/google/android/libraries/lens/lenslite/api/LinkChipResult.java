package com.google.android.libraries.lens.lenslite.api;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

import java.util.List;

/** A chip the engine offers for something it recognised, with what a tap on it does. */
public abstract class LinkChipResult {

  /** Gives the frame a chip was found in. */
  public interface BitmapProvider {
    Bitmap getBitmap();
  }

  public abstract long getId();

  public abstract String getText();

  public abstract Drawable getIcon();

  public abstract int getResultType();

  public abstract Point getCenterpoint();

  public abstract String getChipContentDescription();

  public abstract long getTimeout();

  public abstract Runnable getOnChipClickListener();

  public abstract Runnable getOnCloseButtonClickListener();

  public abstract int getActionType();

  public abstract BitmapProvider getBitmapProvider();

  public abstract List<PointF> getBoundingBox();

  /** Builder of {@link LinkChipResult}. */
  public abstract static class Builder {
    public abstract Builder setId(long id);

    public abstract Builder setText(String text);

    public abstract Builder setIcon(Drawable icon);

    public abstract Builder setResultType(int resultType);

    public abstract Builder setCenterpoint(Point centerpoint);

    public abstract Builder setChipContentDescription(String chipContentDescription);

    public abstract Builder setTimeout(long timeout);

    public abstract Builder setOnChipClickListener(Runnable onChipClickListener);

    public abstract Builder setOnCloseButtonClickListener(Runnable onCloseButtonClickListener);

    public abstract Builder setActionType(int actionType);

    public abstract Builder setBitmapProvider(BitmapProvider bitmapProvider);

    public abstract Builder setBoundingBox(List<PointF> boundingBox);

    abstract LinkChipResult autoBuild();

    public LinkChipResult build() {
      return autoBuild();
    }
  }
}
