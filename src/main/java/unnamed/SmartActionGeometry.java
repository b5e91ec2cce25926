package unnamed;

import android.graphics.PointF;

/**
 * Geometry helpers for a SyncState's bounding box, plus factories for the point and default
 * matchers.
 */
public final class SmartActionGeometry {

  public static final ebf SUPPORTED_TYPES = ebf.t(EntityType.CONTACT,
      EntityType.CALENDAR_ENTRY, EntityType.QR, EntityType.QR_TEXT, EntityType.QR_WIFI,
      EntityType.QR_GEO, EntityType.RAW_BARCODE, EntityType.PRODUCT_UPC, EntityType.TEXT_WIFI,
      EntityType.DOCUMENT_SCANNING, EntityType.ADDRESS, EntityType.EMAIL, new EntityType[] {EntityType.PHONE,
      EntityType.URL, EntityType.SMS, EntityType.FOREIGN_TEXT, EntityType.TEXT_SELECTION,
      EntityType.PERSON_NAME, EntityType.UNSTRUCTURED_TEXT, EntityType.TEXT_BLOCK,
      EntityType.RAW_TEXT, EntityType.EXTERNAL, EntityType.SCENE_CLASSIFICATION,
      EntityType.APPAREL, EntityType.LABELED_PRODUCT, EntityType.FULL_RAW_TEXT,
      EntityType.LANDMARK, EntityType.IMAGE, EntityType.UNKNOWN_TYPE,
      EntityType.TEST_TEXT_ORIENTATION});

  /**
   * Returns defaultArea when the block is null or its proto has no bounding box (bit 0x10 unset).
   */
  public static float getAreaOrDefault(SyncState s, float defaultArea) {
    if (s == null || (SurveyUtils.getFirstMetadata(s).flags & 0x10) == 0) {
      return defaultArea;
    }
    BoundingBox box = SurveyUtils.getFirstMetadata(s).bounds;
    // The presence bit can be set while the field is null, so fall back to the default instance
    // instead of throwing.
    if (box == null) {
      box = BoundingBox.DEFAULT_INSTANCE;
    }
    return box.bottom * box.area;
  }

  /**
   * Distance from a point to the nearest edge of the block's box, or 0 when the point is inside. A
   * null block or one without a box returns Float.MAX_VALUE, so it loses any nearest-box
   * comparison.
   */
  public static float getDistanceToBox(SyncState s, PointF from) {
    if (s == null || (SurveyUtils.getFirstMetadata(s).flags & 0x10) == 0) {
      return Float.MAX_VALUE;
    }
    BoundingBox t = SurveyUtils.getFirstMetadata(s).bounds;
    if (t == null) {
      t = BoundingBox.DEFAULT_INSTANCE;
    }

    // Here top and right hold the corner's x and y, bottom the width and area the height.
    // Example: top=10, right=20, bottom=40, area=30 gives center (30, 35); the point (80, 35)
    // gives distanceX = 50 - 20 = 30 and distanceY = 0, so the result is 30.
    float centerX = t.top + t.bottom * 0.5f;
    float centerY = t.right + t.area * 0.5f;

    float distanceX = Math.max(Math.abs(from.x - centerX) - t.bottom / 2, 0.0f);
    float distanceY = Math.max(Math.abs(from.y - centerY) - t.area / 2, 0.0f);

    return (float) Math.hypot(distanceX, distanceY);
  }

  public static BaseComparator forPoint(PointF point) {
    return new PointDistanceComparator(point);
  }

  public static BaseComparator createDefault() {
    return new RankComparator();
  }
}
