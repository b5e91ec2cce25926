/*
 * An immutable value implementation of LinkChipResult holding twelve properties. It is created
 * only through its nested Builder, because the constructor is private. Callers set properties on
 * the builder, then autoBuild checks that the five required ones are present and hands every value
 * to the constructor. The getters return the stored values unchanged. equals, hashCode and
 * toString each cover every property, so two results built from the same values compare equal and
 * hash alike.
 */
package com.google.android.libraries.lens.lenslite.api;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

import java.util.List;

final class AutoValue_LinkChipResult extends LinkChipResult {
  /**
   * The four primitive fields and boundingBox are always set. The other seven may be null, since
   * the builder never checks them.
   */
  public final long id;
  public final String text;
  public final Drawable icon;
  public final int resultType;
  public final Point centerpoint;
  public final String chipContentDescription;
  public final long timeout;
  public final Runnable onChipClickListener;
  public final Runnable onCloseButtonClickListener;
  public final int actionType;
  public final LinkChipResult.BitmapProvider bitmapProvider;
  public final List<PointF> boundingBox;

  /**
   * Private, so every instance comes from Builder.autoBuild, which has already rejected missing
   * required values before they reach here.
   */
  private AutoValue_LinkChipResult(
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

  @Override
  public final long getId() {
    return id;
  }

  @Override
  public final String getText() {
    return text;
  }

  @Override
  public final Drawable getIcon() {
    return icon;
  }

  @Override
  public final int getResultType() {
    return resultType;
  }

  @Override
  public final Point getCenterpoint() {
    return centerpoint;
  }

  @Override
  public final String getChipContentDescription() {
    return chipContentDescription;
  }

  @Override
  public final long getTimeout() {
    return timeout;
  }

  @Override
  public final Runnable getOnChipClickListener() {
    return onChipClickListener;
  }

  @Override
  public final Runnable getOnCloseButtonClickListener() {
    return onCloseButtonClickListener;
  }

  @Override
  public final int getActionType() {
    return actionType;
  }

  @Override
  public final LinkChipResult.BitmapProvider getBitmapProvider() {
    return bitmapProvider;
  }

  @Override
  public final List<PointF> getBoundingBox() {
    return boundingBox;
  }

  @Override
  public final String toString() {
    // Prints every property in declaration order. Null properties appear as the text null through
    // string concatenation, while the icon, listeners and provider print through their own
    // toString.
    return "LinkChipResult{"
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

  /**
   * Accepts any LinkChipResult and reads the other side through its getters, so an equal object
   * need not be this class. Nullable properties match when both are null, and primitives compare
   * with ==. boundingBox is compared without a null check because it is never null in this class.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LinkChipResult) {
      LinkChipResult that = (LinkChipResult) o;
      return (this.id == that.getId())
           && ((this.text == null) ? (that.getText() == null) : this.text.equals(that.getText()))
           && ((this.icon == null) ? (that.getIcon() == null) : this.icon.equals(that.getIcon()))
           && (this.resultType == that.getResultType())
           && ((this.centerpoint == null) ? (that.getCenterpoint() == null) : this.centerpoint.equals(that.getCenterpoint()))
           && ((this.chipContentDescription == null) ? (that.getChipContentDescription() == null) : this.chipContentDescription.equals(that.getChipContentDescription()))
           && (this.timeout == that.getTimeout())
           && ((this.onChipClickListener == null) ? (that.getOnChipClickListener() == null) : this.onChipClickListener.equals(that.getOnChipClickListener()))
           && ((this.onCloseButtonClickListener == null) ? (that.getOnCloseButtonClickListener() == null) : this.onCloseButtonClickListener.equals(that.getOnCloseButtonClickListener()))
           && (this.actionType == that.getActionType())
           && ((this.bitmapProvider == null) ? (that.getBitmapProvider() == null) : this.bitmapProvider.equals(that.getBitmapProvider()))
           && this.boundingBox.equals(that.getBoundingBox());
    }
    return false;
  }

  /**
   * Starts at 1, and for each property multiplies by 1000003 and then XORs in that property's
   * hash, with null counting as 0. It covers the same properties equals compares, so equal results
   * hash alike. Longs are folded by XORing the high half into the low half: id 0x100000002 gives 1
   * ^ 0x100000002 = 0x100000003, which truncates to 3. Overflow in the multiplications simply
   * wraps.
   */
  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (text == null) ? 0 : text.hashCode();
    h$ *= 1000003;
    h$ ^= (icon == null) ? 0 : icon.hashCode();
    h$ *= 1000003;
    h$ ^= resultType;
    h$ *= 1000003;
    h$ ^= (centerpoint == null) ? 0 : centerpoint.hashCode();
    h$ *= 1000003;
    h$ ^= (chipContentDescription == null) ? 0 : chipContentDescription.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((timeout >>> 32) ^ timeout);
    h$ *= 1000003;
    h$ ^= (onChipClickListener == null) ? 0 : onChipClickListener.hashCode();
    h$ *= 1000003;
    h$ ^= (onCloseButtonClickListener == null) ? 0 : onCloseButtonClickListener.hashCode();
    h$ *= 1000003;
    h$ ^= actionType;
    h$ *= 1000003;
    h$ ^= (bitmapProvider == null) ? 0 : bitmapProvider.hashCode();
    h$ *= 1000003;
    h$ ^= boundingBox.hashCode();
    return h$;
  }

  /**
   * Uses boxed Long and Integer fields so that null marks a required primitive that was never set.
   * Each setter returns this for chaining, and a later call overwrites an earlier one.
   */
  static final class Builder extends LinkChipResult.Builder {
    public Long id;
    public String text;
    public Drawable icon;
    public Integer resultType;
    public Point centerpoint;
    public String chipContentDescription;
    public Long timeout;
    public Runnable onChipClickListener;
    public Runnable onCloseButtonClickListener;
    public Integer actionType;
    public LinkChipResult.BitmapProvider bitmapProvider;
    public List<PointF> boundingBox;
    Builder() {
    }
    @Override
    public final LinkChipResult.Builder setId(long id) {
      this.id = id;
      return this;
    }
    @Override
    public final LinkChipResult.Builder setText(String text) {
      this.text = text;
      return this;
    }
    @Override
    public final LinkChipResult.Builder setIcon(Drawable icon) {
      this.icon = icon;
      return this;
    }
    @Override
    public final LinkChipResult.Builder setResultType(int resultType) {
      this.resultType = resultType;
      return this;
    }
    @Override
    public final LinkChipResult.Builder setCenterpoint(Point centerpoint) {
      this.centerpoint = centerpoint;
      return this;
    }
    @Override
    public final LinkChipResult.Builder setChipContentDescription(String chipContentDescription) {
      this.chipContentDescription = chipContentDescription;
      return this;
    }
    @Override
    public final LinkChipResult.Builder setTimeout(long timeout) {
      this.timeout = timeout;
      return this;
    }
    @Override
    public final LinkChipResult.Builder setOnChipClickListener(Runnable onChipClickListener) {
      this.onChipClickListener = onChipClickListener;
      return this;
    }
    @Override
    public final LinkChipResult.Builder setOnCloseButtonClickListener(Runnable onCloseButtonClickListener) {
      this.onCloseButtonClickListener = onCloseButtonClickListener;
      return this;
    }
    @Override
    public final LinkChipResult.Builder setActionType(int actionType) {
      this.actionType = actionType;
      return this;
    }
    @Override
    public final LinkChipResult.Builder setBitmapProvider(LinkChipResult.BitmapProvider bitmapProvider) {
      this.bitmapProvider = bitmapProvider;
      return this;
    }
    @Override
    public final LinkChipResult.Builder setBoundingBox(List<PointF> boundingBox) {
      // boundingBox is the only property rejected at set time. Passing null fails here rather than
      // later in autoBuild.
      if (boundingBox == null) {
        throw new NullPointerException("Null boundingBox");
      }
      this.boundingBox = boundingBox;
      return this;
    }
    @Override
    final LinkChipResult autoBuild() {
      // Gathers every missing required name before throwing, so one error lists them all. With
      // only id and timeout set, the message is "Missing required properties: resultType
      // actionType boundingBox". The optional values are not checked.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.resultType == null) {
        missing += " resultType";
      }
      if (this.timeout == null) {
        missing += " timeout";
      }
      if (this.actionType == null) {
        missing += " actionType";
      }
      if (this.boundingBox == null) {
        missing += " boundingBox";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed id, resultType, timeout and actionType are unboxed here, which can't throw only
      // because the checks above ruled out null. The builder keeps its values, so calling
      // autoBuild again yields another instance holding the same references.
      return new AutoValue_LinkChipResult(
          this.id,
          this.text,
          this.icon,
          this.resultType,
          this.centerpoint,
          this.chipContentDescription,
          this.timeout,
          this.onChipClickListener,
          this.onCloseButtonClickListener,
          this.actionType,
          this.bitmapProvider,
          this.boundingBox);
    }
  }

}
