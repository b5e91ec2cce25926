/*
 * Three overlay kinds, declared in the order ANCHORS, DEBUG_DATA, BG_SEGMENTATION.
 */
package unnamed;

public enum OverlayType 
{
    ANCHORS,
    DEBUG_DATA,
    BG_SEGMENTATION
};
