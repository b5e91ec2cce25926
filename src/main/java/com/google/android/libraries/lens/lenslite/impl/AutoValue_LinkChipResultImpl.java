/*
 * Holds one chip result as twelve final fields, set once by the constructor and read back through
 * the getters that LinkChipResultImpl declares abstract. toString, equals and hashCode each cover
 * every field in the same order, so two instances with equal values act the same as map keys or
 * set members. Nullable fields are compared and hashed with a null check, but the bounding box is
 * not.
 */
package com.google.android.libraries.lens.lenslite.impl;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.lens.lenslite.api.LinkChipResult;

import java.util.List;

import unnamed.SurveyUtils;

public final class AutoValue_LinkChipResultImpl extends LinkChipResultImpl {

  private final long id;
  private final String text;
  private final Drawable icon;
  private final int resultType;
  private final Point centerpoint;
  private final String chipContentDescription;
  private final long timeout;
  private final Runnable onChipClickListener;
  private final Runnable onCloseButtonClickListener;
  private final int actionType;
  private final LinkChipResult.BitmapProvider bitmapProvider;
  /**
   * Must be non-null, because equals and hashCode call methods on it without a check; the builder
   * from LinkChipResultImpl defaults it to an empty list.
   */
  private final List<PointF> boundingBox;

  /**
   * Stores each argument as given, without copying or checking it, so the list and Point stay
   * shared with the caller and any later change to them shows through the getters.
   */
  private AutoValue_LinkChipResultImpl(
      long id,
      String text,
      Drawable icon,
      int resultType,
      Point centerpoint,
      String chipContentDescription,
      long timeout,
      Runnable onChipClickListener,
      Runnable onCloseButtonClickListener,
      int actionType,
      LinkChipResult.BitmapProvider bitmapProvider,
      List<PointF> boundingBox) {
    this.id = id;
    this.text = text;
    this.icon = icon;
    this.resultType = resultType;
    this.centerpoint = centerpoint;
    this.chipContentDescription = chipContentDescription;
    this.timeout = timeout;
    this.onChipClickListener = onChipClickListener;
    this.onCloseButtonClickListener = onCloseButtonClickListener;
    this.actionType = actionType;
    this.bitmapProvider = bitmapProvider;
    this.boundingBox = boundingBox;
  }

  /** Constructor used by the builder; the last parameter only tells it apart from the private one. */
  public AutoValue_LinkChipResultImpl(
      long id,
      String text,
      Drawable icon,
      int resultType,
      Point centerpoint,
      String chipContentDescription,
      long timeout,
      Runnable onChipClickListener,
      Runnable onCloseButtonClickListener,
      int actionType,
      LinkChipResult.BitmapProvider bitmapProvider,
      List boundingBox,
      SurveyUtils marker) {
    // Drops the marker and forwards to the private constructor; the raw List is stored unchecked
    // as List<PointF>.
    this(
        id,
        text,
        icon,
        resultType,
        centerpoint,
        chipContentDescription,
        timeout,
        onChipClickListener,
        onCloseButtonClickListener,
        actionType,
        bitmapProvider,
        boundingBox);
  }

  @Override
  public long getId() {
    return id;
  }

  @Override
  public String getText() {
    return text;
  }

  @Override
  public Drawable getIcon() {
    return icon;
  }

  @Override
  public int getResultType() {
    return resultType;
  }

  @Override
  public Point getCenterpoint() {
    return centerpoint;
  }

  @Override
  public String getChipContentDescription() {
    return chipContentDescription;
  }

  @Override
  public long getTimeout() {
    return timeout;
  }

  @Override
  public Runnable getOnChipClickListener() {
    return onChipClickListener;
  }

  @Override
  public Runnable getOnCloseButtonClickListener() {
    return onCloseButtonClickListener;
  }

  @Override
  public int getActionType() {
    return actionType;
  }

  @Override
  public LinkChipResult.BitmapProvider getBitmapProvider() {
    return bitmapProvider;
  }

  @Override
  public List<PointF> getBoundingBox() {
    return boundingBox;
  }

  @Override
  public String toString() {
    // Prints every field in declaration order; string concatenation shows null fields as "null".
    return "LinkChipResultImpl{"
        + "id=" + id + ", "
        + "text=" + text + ", "
        + "icon=" + icon + ", "
        + "resultType=" + resultType + ", "
        + "centerpoint=" + centerpoint + ", "
        + "chipContentDescription=" + chipContentDescription + ", "
        + "timeout=" + timeout + ", "
        + "onChipClickListener=" + onChipClickListener + ", "
        + "onCloseButtonClickListener=" + onCloseButtonClickListener + ", "
        + "actionType=" + actionType + ", "
        + "bitmapProvider=" + bitmapProvider + ", "
        + "boundingBox=" + boundingBox
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut that skips comparing all twelve fields.
    if (o == this) {
      return true;
    }
    // Accepts any LinkChipResultImpl and reads the other side through its getters, so a different
    // subclass with equal values compares equal; any other LinkChipResult never does.
    if (o instanceof LinkChipResultImpl) {
      LinkChipResultImpl that = (LinkChipResultImpl) o;
      // Primitives use ==, nullable references use equals behind a null check, and Runnables or
      // Drawables that do not override equals compare by identity, so two lambdas with the same
      // body are unequal.
      return this.id == that.getId()
          && (this.text == null ? that.getText() == null : this.text.equals(that.getText()))
          && (this.icon == null ? that.getIcon() == null : this.icon.equals(that.getIcon()))
          && this.resultType == that.getResultType()
          && (this.centerpoint == null ? that.getCenterpoint() == null : this.centerpoint.equals(that.getCenterpoint()))
          && (this.chipContentDescription == null ? that.getChipContentDescription() == null : this.chipContentDescription.equals(that.getChipContentDescription()))
          && this.timeout == that.getTimeout()
          && (this.onChipClickListener == null ? that.getOnChipClickListener() == null : this.onChipClickListener.equals(that.getOnChipClickListener()))
          && (this.onCloseButtonClickListener == null ? that.getOnCloseButtonClickListener() == null : this.onCloseButtonClickListener.equals(that.getOnCloseButtonClickListener()))
          && this.actionType == that.getActionType()
          && (this.bitmapProvider == null ? that.getBitmapProvider() == null : this.bitmapProvider.equals(that.getBitmapProvider()))
          && this.boundingBox.equals(that.getBoundingBox());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash, with
    // overflow wrapping. A long is first folded by XORing its high and low 32 bits: for id = (1L
    // << 32) | 5, (id >>> 32) ^ id is (1L << 32) | 4, which casts to 4.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((this.id >>> 32) ^ this.id);
    h$ *= 1000003;
    h$ ^= (this.text == null) ? 0 : this.text.hashCode();
    h$ *= 1000003;
    h$ ^= (this.icon == null) ? 0 : this.icon.hashCode();
    h$ *= 1000003;
    h$ ^= this.resultType;
    h$ *= 1000003;
    h$ ^= (this.centerpoint == null) ? 0 : this.centerpoint.hashCode();
    h$ *= 1000003;
    h$ ^= (this.chipContentDescription == null) ? 0 : this.chipContentDescription.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((this.timeout >>> 32) ^ this.timeout);
    h$ *= 1000003;
    h$ ^= (this.onChipClickListener == null) ? 0 : this.onChipClickListener.hashCode();
    h$ *= 1000003;
    h$ ^= (this.onCloseButtonClickListener == null) ? 0 : this.onCloseButtonClickListener.hashCode();
    h$ *= 1000003;
    h$ ^= this.actionType;
    h$ *= 1000003;
    h$ ^= (this.bitmapProvider == null) ? 0 : this.bitmapProvider.hashCode();
    h$ *= 1000003;
    h$ ^= this.boundingBox.hashCode();
    return h$;
  }

}
