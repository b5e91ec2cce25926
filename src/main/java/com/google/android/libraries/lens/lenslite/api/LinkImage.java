package com.google.android.libraries.lens.lenslite.api;

import android.graphics.Bitmap;
import android.media.Image;

import unnamed.Absent;
import unnamed.Checks;
import unnamed.Optional;

/** An image wrapper data class. */
public final class LinkImage {
  /** The image raw data. */
  private Optional<Bitmap> bitmap;

  /**
   * Each instance holds exactly one of bitmap, image or imageProxy, set by the matching create
   * factory; the other two stay Absent.
   */
  private Optional<Image> image;
  private Optional<ImageProxy> imageProxy;

  private final Optional<Integer> width;
  private final Optional<Integer> height;
  private final Optional<Integer> rotation;

  private final int linkImageType;

  /**
   * Closes only an Image or ImageProxy source. For a Bitmap-backed instance both are absent, so
   * this does nothing.
   */
  public void close() {
    if (image.isPresent()) {
      image.get().close();
    } else if (imageProxy.isPresent()) {
      imageProxy.get().close();
    }
  }

  /** Returns the width for the image. */
  public int getWidth() {
    // Throws if width is absent. Every create factory sets it, so this only fails on instances
    // built some other way.
    Checks.checkState(width.isPresent());
    return width.get();
  }

  /** Returns the height for the image. */
  public int getHeight() {
    Checks.checkState(height.isPresent());
    return height.get();
  }

  /** Returns the rotation for the image. */
  public int getRotation() {
    Checks.checkState(height.isPresent());
    return rotation.get();
  }

  /** Creates a new {@code LinkImage} from a {@code Bitmap} and rotation degree. */
  public static LinkImage create(Bitmap bitmap, int rotation) {
    LinkImage linkImage =
        new LinkImage(
            Optional.of(bitmap.getWidth()),
            Optional.of(bitmap.getHeight()),
            Optional.of(rotation),
            /* type= */ 1);
    linkImage.bitmap = Optional.of(bitmap);
    return linkImage;
  }

  /** Creates a new {@code LinkImage} from a {@code Image} and rotation degree. */
  public static LinkImage create(Image image, int rotation) {
    LinkImage linkImage =
        new LinkImage(
            Optional.of(image.getWidth()),
            Optional.of(image.getHeight()),
            Optional.of(rotation),
            /* type= */ 2);
    linkImage.image = Optional.of(image);
    return linkImage;
  }

  /** Creates a new {@code LinkImage} from a {@code ImageProxy} and rotation degree. */
  public static LinkImage create(ImageProxy imageProxy, int rotation) {
    LinkImage linkImage =
        new LinkImage(
            Optional.of(imageProxy.getWidth()),
            Optional.of(imageProxy.getHeight()),
            Optional.of(rotation),
            /* type= */ 3);
    linkImage.imageProxy = Optional.of(imageProxy);
    return linkImage;
  }

  /**
   * All three sources start Absent so the calling factory can set exactly one of them after
   * construction.
   */
  private LinkImage(
      Optional<Integer> width, Optional<Integer> height, Optional<Integer> rotation, int type) {
    Absent absent = Absent.INSTANCE;
    bitmap = absent;
    image = absent;
    imageProxy = absent;
    this.width = width;
    this.height = height;
    this.rotation = rotation;
    this.linkImageType = type;
  }

  /** Returns the {@code Bitmap} representation of this image. */
  public Optional<Bitmap> getBitmap() {
    return bitmap;
  }

  /** Returns the {@code Image} representation of this image. */
  public Optional<Image> getImage() {
    return image;
  }

  /** Returns the {@code ImageProxy} representation of this image. */
  public Optional<ImageProxy> getImageProxy() {
    return imageProxy;
  }

  /**
   * Returns 1 for Bitmap, 2 for Image and 3 for ImageProxy, matching the create overload that
   * built this instance.
   */
  public int getType() {
    return linkImageType;
  }
}
