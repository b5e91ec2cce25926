package unnamed;

import java.util.List;

/** One detection of the link pipeline, as it is turned into a recognition result proto. */
public interface DetectionResult {
    /** Where a detection comes from: the annotator's name and its optional variant. */
    interface Source {
        String getName();

        Optional getVariant();
    }

    EntityType getType();

    float getConfidence();

    Source getSource();

    /** The detection engine; its ordinal picks the recorded engine. */
    Enum getEngine();

    List getBoundingPolygons();

    /** A RectF, when known. */
    dxf getBoundingBox();

    /** Label strings, when present. */
    Optional getLabels();

    /** Label scores (Float), parallel to the labels. */
    Optional getLabelScores();

    Optional getSms();

    Optional getGeoPoint();

    Optional getWifi();

    Optional getCalendarEvent();

    Optional getContactInfo();

    Optional getEntityData();

    Optional getScoredResult();

    /** Child detections, when present. */
    Optional getChildResults();
}
