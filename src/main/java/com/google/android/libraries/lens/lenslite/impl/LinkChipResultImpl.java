package com.google.android.libraries.lens.lenslite.impl;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.lens.lenslite.api.LinkChipResult;

import java.util.Collections;
import java.util.List;

import unnamed.LinkChipResultBuilder;

/**
 * Abstract implementation class for providing customized chip information such as image, result
 * type, timeout and click behaviors.
 */
public abstract class LinkChipResultImpl extends LinkChipResult {

  /** Creates a {@link LinkChipResultBuilder} instance with default property values. */
  public static LinkChipResultBuilder builder() {
    // Each call returns a fresh builder, and any default set here can be overridden before
    // building.
    LinkChipResultBuilder builder = new LinkChipResultBuilder();
    builder.setResultType(0);
    builder.setActionType(0);
    // The empty list keeps boundingBox non-null, which equals and hashCode in the value class rely
    // on.
    builder.setBoundingBox(Collections.emptyList());
    // Marks one more property as already set.
    builder.propertiesSet |= 4;
    return builder;
  }

  @Override
  public abstract int getActionType();

  @Override
  public abstract LinkChipResult.BitmapProvider getBitmapProvider();

  @Override
  public abstract List<PointF> getBoundingBox();

  @Override
  public abstract Point getCenterpoint();

  @Override
  public abstract String getChipContentDescription();

  @Override
  public abstract Drawable getIcon();

  @Override
  public abstract long getId();

  @Override
  public abstract Runnable getOnChipClickListener();

  @Override
  public abstract Runnable getOnCloseButtonClickListener();

  @Override
  public abstract int getResultType();

  @Override
  public abstract String getText();

  @Override
  public abstract long getTimeout();
}
