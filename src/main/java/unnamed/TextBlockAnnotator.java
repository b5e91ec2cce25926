/*
 * Turns the text extras of one view into a single UNSTRUCTURED_TEXT entity whose source is a
 * SearchResult tree. Extras are grouped into clusters by key, and each cluster is sorted. The
 * clusters are then ordered for the current rotation and joined with blank lines into the result's
 * text. Each cluster yields a DetectedRegion holding one child per line and one grandchild per
 * word. Each region carries its type, its start offset within the joined text and its length.
 * Where lines have geometry, it also carries a box merged from their boxes. isAnnotatable returns
 * false for every entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class TextBlockAnnotator extends BaseAnnotationProcessor {
    /**
     * Shared by all instances.
     */
    private static final Object lock = new Object();
    /**
     * Read on each call as the rotation passed to findAnnotations; nothing in this class changes
     * it from 4.
     */
    private static final AtomicInteger idCounter = new AtomicInteger(4);

    @Override
    protected final List annotateInternal(Object entry) {

        TextBlockIndex fragmentId = (TextBlockIndex) entry;
        cuk.n(fragmentId);
        int rotation = idCounter.get();
        ViewConfig2 view = fragmentId.descriptor;
        dxf of = dxf.g(view);
        // Only waits for the lock; nothing is done while holding it.
        synchronized (lock) {
        }
        return findAnnotations(rotation, of);
    }

    @Override
    public final boolean isAnnotatable(Object entry) {
        TextBlockIndex fragmentId = (TextBlockIndex) entry;
        return false;
    }

    @Override
    public final void initialize() {
    }

    @Override
    public final boolean isBatchProcessor() {
        return false;
    }

    @Override
    public final String getProcessorName() {
        return "TextBlock";
    }

    static List findAnnotations(int rotation, dxf visible) {
        fjw builder = SearchResult.DEFAULT_INSTANCE.n();
        StringBuilder orientedIds = new StringBuilder();
        ViewConfig2 view = (ViewConfig2) ((dxn) visible).a;
        Map aligned = new HashMap();
        for (SceneConfig groupedExtra : (Iterable<SceneConfig>) view.extras) {
            int flags = groupedExtra.flags & 8192;
            Object group_id = null;
            // Extras with flag 8192 are grouped by their key. All other extras share the single
            // null-key group, which HashMap allows.
            if (!aligned.containsKey(flags != 0 ? Integer.valueOf(groupedExtra.key) : null)) {
                aligned.put((groupedExtra.flags & 8192) != 0 ? Integer.valueOf(groupedExtra.key) : null, new ArrayList());
            }
            if ((groupedExtra.flags & 8192) != 0) {
                group_id = Integer.valueOf(groupedExtra.key);
            }
            ((List) aligned.get(group_id)).add(groupedExtra);

        }
        ItemComparator textComparator = new ItemComparator(5);
        ArrayList clusters = new ArrayList(aligned.size());
        for (List extras : (Collection<List>) aligned.values()) {
            // Sorting happens in place, so the cluster lists themselves hold the final line order.
            Collections.sort(extras, textComparator);
            clusters.add(extras);
        }
        // Cluster order depends on the rotation, and that order sets every offset written below.
        Collections.sort(clusters, new RotationComparator(rotation, 0));
        List detectedRegions = new ArrayList();
        int offset = 0;
        int i = 0;
        for (Integer clusterCount = clusters.size(); i < clusterCount; i++) {
            List viewTextsInCluster = (List) clusters.get(i);
            String clusterText = CoreUtils.joinNames(viewTextsInCluster);
            orientedIds.append(clusterText).append("\n\n");

            fjw genericRegion = DetectedRegion.DEFAULT_INSTANCE.n();
            // Evaluates to 3 when the cluster is compatible with the rotation and 2 otherwise, so
            // startIndex becomes 2 or 1. Lines use type 3 and words type 4.
            int orientation = true != CoreUtils.isRotationCompatible(viewTextsInCluster, rotation) ? 2 : 3;
            // Before each write, a set c flag makes the builder call q() once and then clears the
            // flag; the same guard appears before every mutation below.
            if (genericRegion.c) {
                genericRegion.q();
                genericRegion.c = false;
            }
            DetectedRegion buildRegion = (DetectedRegion) genericRegion.b;
            int regionType = orientation - 1;
            // Each field write also sets its presence bit: 1 for startIndex, 2 for endIndex, 4 for
            // level, 8 for box.
            buildRegion.bits |= 1;
            buildRegion.startIndex = regionType;
            int clusterBits = buildRegion.bits | 2;
            buildRegion.bits = clusterBits;
            // endIndex holds the cluster's start offset in the joined text, not an end.
            buildRegion.endIndex = offset;
            int clusterLength = CoreUtils.joinNames(viewTextsInCluster).length();
            if (genericRegion.c) {
                genericRegion.q();
                genericRegion.c = false;
            }
            DetectedRegion builtRegion = (DetectedRegion) genericRegion.b;
            builtRegion.bits |= 4;
            builtRegion.level = clusterLength;
            ArrayList orderedBounds = new ArrayList();
            int lineOffset = offset;
            // lineOffset starts at the cluster offset and advances by each line's length plus one.
            // For a cluster at 0 with lines "Hello" and "World", the lines start at 0 and 6.
            for (SceneConfig extra : (List<SceneConfig>) viewTextsInCluster) {
                fjw geneRegion = DetectedRegion.DEFAULT_INSTANCE.n();
                if (geneRegion.c) {
                    geneRegion.q();
                    geneRegion.c = false;
                }
                DetectedRegion theRegion = (DetectedRegion) geneRegion.b;
                int lineTypeBits = theRegion.bits | 1;
                theRegion.bits = lineTypeBits;
                theRegion.startIndex = 3;
                int lineBits = theRegion.bits | 2;
                theRegion.bits = lineBits;
                theRegion.endIndex = lineOffset;
                int lineLength = extra.text.length();
                if (geneRegion.c) {
                    geneRegion.q();
                    geneRegion.c = false;
                }
                DetectedRegion tR = (DetectedRegion) geneRegion.b;
                tR.bits |= 4;
                tR.level = lineLength;
                // A line gets a box only when flag 1 is set on the extra; a null geometry falls
                // back to the default box.
                if ((extra.flags & 1) != 0) {
                    tR.bits |= 8;
                    tR.box = extra.geometry == null ? RotatedBox.DEFAULT_INSTANCE : extra.geometry;
                }

                int wordOffset = lineOffset;
                for (ItemSettings settings : (Iterable<ItemSettings>) extra.items) {
                    fjw bluh = DetectedRegion.DEFAULT_INSTANCE.n();
                    if (bluh.c) {
                        bluh.q();
                        bluh.c = false;
                    }
                    DetectedRegion wordRegion = (DetectedRegion) bluh.b;
                    int wordTypeBits = wordRegion.bits | 1;
                    wordRegion.bits = wordTypeBits;
                    wordRegion.startIndex = 4;
                    int wordBits = wordRegion.bits | 2;
                    wordRegion.bits = wordBits;
                    wordRegion.endIndex = wordOffset;
                    int length = settings.caption.length();
                    if (bluh.c) {
                        bluh.q();
                        bluh.c = false;
                    }
                    DetectedRegion region = (DetectedRegion) bluh.b;
                    region.bits |= 4;
                    region.level = length;
                    if ((settings.kind & 1) != 0) {
                        region.bits |= 8;
                        region.box = settings.defaultSpacing == null ? RotatedBox.DEFAULT_INSTANCE : settings.defaultSpacing;
                    }

                    geneRegion.ae((DetectedRegion) bluh.n());
                    // Word offsets follow the same rule within the line: for the captions "ab" and
                    // "cde" on a line at 6, the words start at 6 and 9.
                    wordOffset += settings.caption.length() + 1;
                }

                genericRegion.ae((DetectedRegion) geneRegion.n());
                lineOffset += extra.text.length() + 1;
                // Only lines with flag 1 contribute to the cluster's merged box. If no line has
                // it, the cluster region gets no box.
                if ((extra.flags & 1) != 0) {
                    orderedBounds.add(extra.geometry == null ? RotatedBox.DEFAULT_INSTANCE : extra.geometry);
                }
            }

            if (!orderedBounds.isEmpty()) {
                fjw boxBuilder = RotatedBox.DEFAULT_INSTANCE.n();
                if (boxBuilder.c) {
                    boxBuilder.q();
                    boxBuilder.c = false;
                }
                RotatedBox rotatedBox = (RotatedBox) boxBuilder.b;
                int xBits = rotatedBox.bits | 1;
                rotatedBox.bits = xBits;
                // Fields are zeroed first so the presence bits 1 to 8 are set even before the real
                // values are written.
                rotatedBox.x = 0;
                int yBits = rotatedBox.bits | 2;
                rotatedBox.bits = yBits;
                rotatedBox.y = 0;
                int widthBits = rotatedBox.bits | 4;
                rotatedBox.bits = widthBits;
                rotatedBox.width = 0;
                int heightBits = rotatedBox.bits | 8;
                rotatedBox.bits = heightBits;
                rotatedBox.height = 0;
                cuk.o(!orderedBounds.isEmpty());
                float[] corners = new float[(orderedBounds.size() * 8)];
                // Area-weighted mean rotation, each angle unwrapped towards the previous one.
                Iterator it = orderedBounds.iterator();
                boolean hasAngle = false;
                float totalWeight = 0.0f;
                float weightedAngleSum = 0.0f;
                float previousAngle = 0.0f;
                while (it.hasNext()) {
                    RotatedBox currentBox = (RotatedBox) it.next();
                    if ((currentBox.bits & 16) != 0) {
                        float currentRotation = currentBox.rotation;
                        if (hasAngle) {
                            // Each angle is moved by whole turns to lie within 180 degrees of the
                            // previous one. For example, 350 then 5 gives round(345 / 360) = 1, so
                            // the 5 becomes 365. The weighted mean of 350 and 365 then stays near
                            // 357.5 instead of jumping to about 177.
                            currentRotation += (float) (Math.round((previousAngle - currentRotation) / 360.0f) * 360);
                        }
                        previousAngle = currentRotation;
                        // The weight is the box area. Boxes without rotation bit 16 are left out
                        // of the mean but still contribute corners below.
                        float weight = currentBox.width * currentBox.height;
                        weightedAngleSum += previousAngle * weight;
                        totalWeight += weight;
                        hasAngle = true;
                    }
                }
                // A total area of zero or less falls back to an angle of 0 rather than dividing.
                float averageAngle = totalWeight <= 0.0f ? 0.0f : weightedAngleSum / totalWeight;
                // Corner points of every box, rotated and moved to the box position.
                it = orderedBounds.iterator();
                int k = 0;
                while (it.hasNext()) {
                    RotatedBox other = (RotatedBox) it.next();
                    cuk.n(other);
                    // Width is truncated to an int before the corners are built; height is not.
                    int boxWidth = (int) other.width;
                    float boxHeight = other.height;
                    float padding = boxHeight * 0.0f;
                    float minCoordinate = -padding;
                    corners[k] = minCoordinate;
                    corners[k + 1] = minCoordinate;
                    float right = boxWidth + padding;
                    corners[k + 2] = right;
                    corners[k + 3] = minCoordinate;
                    corners[k + 4] = right;
                    float bottom = boxHeight + padding;
                    corners[k + 5] = bottom;
                    corners[k + 6] = minCoordinate;
                    corners[k + 7] = bottom;
                    double boxRadians = Math.toRadians(other.rotation);
                    float boxCos = (float) Math.cos(boxRadians);
                    float boxSin = (float) Math.sin(boxRadians);
                    int end = k + 8;
                    for (int j = k; j < end; j += 2) {
                        float px = corners[j];
                        float py = corners[j + 1];
                        // Corners are rotated about the box origin and then moved by its x and y,
                        // so x and y are the position of the box's rotated origin corner.
                        corners[j] = px * boxCos - py * boxSin + other.x;
                        corners[j + 1] = py * boxCos + px * boxSin + other.y;
                    }
                    k = end;
                }
                double angleRadians = Math.toRadians(averageAngle);
                float cosAngle = (float) Math.cos(angleRadians);
                float sinAngle = (float) Math.sin(angleRadians);
                float maxX = Float.NEGATIVE_INFINITY;
                float maxY = Float.NEGATIVE_INFINITY;
                float minX = Float.POSITIVE_INFINITY;
                float minY = Float.POSITIVE_INFINITY;
                k = 0;
                while (k < corners.length) {
                    // Every corner is rotated by minus the mean angle, into the frame of the
                    // merged box, where a plain min/max gives its extent.
                    float rotatedWidth = (corners[k] * cosAngle) + (corners[k + 1] * sinAngle);
                    float rotatedHeight = (corners[k + 1] * cosAngle) - (corners[k] * sinAngle);
                    if (minX > rotatedWidth) {
                        minX = rotatedWidth;
                    }
                    if (maxX < rotatedWidth) {
                        maxX = rotatedWidth;
                    }
                    if (minY > rotatedHeight) {
                        minY = rotatedHeight;
                    }
                    if (maxY < rotatedHeight) {
                        maxY = rotatedHeight;
                    }
                    k += 2;
                }
                // The minimum corner is rotated back into image space to get the merged box
                // origin. For example, a single box at x 10, y 20, width 30, height 5 and rotation
                // 0 yields the same x, y, width, height and rotation 0.
                int x = Math.round((minX * cosAngle) - (minY * sinAngle));
                if (boxBuilder.c) {
                    boxBuilder.q();
                    boxBuilder.c = false;
                }
                rotatedBox = (RotatedBox) boxBuilder.b;
                xBits = rotatedBox.bits | 1;
                rotatedBox.bits = xBits;
                rotatedBox.x = x;
                int y = Math.round((cosAngle * minY) + (sinAngle * minX));
                if (boxBuilder.c) {
                    boxBuilder.q();
                    boxBuilder.c = false;
                }
                rotatedBox = (RotatedBox) boxBuilder.b;
                yBits = rotatedBox.bits | 2;
                rotatedBox.bits = yBits;
                rotatedBox.y = y;
                int width = Math.round(maxX - minX);
                if (boxBuilder.c) {
                    boxBuilder.q();
                    boxBuilder.c = false;
                }
                rotatedBox = (RotatedBox) boxBuilder.b;
                widthBits = rotatedBox.bits | 4;
                rotatedBox.bits = widthBits;
                rotatedBox.width = width;
                int height = Math.round(maxY - minY);
                if (boxBuilder.c) {
                    boxBuilder.q();
                    boxBuilder.c = false;
                }
                rotatedBox = (RotatedBox) boxBuilder.b;
                heightBits = rotatedBox.bits | 8;
                rotatedBox.bits = heightBits;
                rotatedBox.height = height;
                int rotationBits = rotatedBox.bits | 16;
                rotatedBox.bits = rotationBits;
                rotatedBox.rotation = averageAngle;

                RotatedBox mergedBox = (RotatedBox) boxBuilder.n();
                if (genericRegion.c) {
                    genericRegion.q();
                    genericRegion.c = false;
                }
                DetectedRegion boxedRegion = (DetectedRegion) genericRegion.b;
                boxedRegion.bits |= 8;
                boxedRegion.box = mergedBox;
            }
            detectedRegions.add((DetectedRegion) genericRegion.n());
            // The two added comes from the "\n\n" appended after each cluster. For example, a
            // first cluster of 10 characters puts the second one at offset 12.
            offset += clusterText.length() + 2;
        }

        if (builder.c) {
            builder.q();
            builder.c = false;
        }
        SearchResult searchResult = (SearchResult) builder.b;
        fkm protoList = searchResult.items;
        // A list that reports false from c() is replaced by a copy from fkb.E before the regions
        // are appended.
        if (!protoList.c()) {
            searchResult.items = fkb.E(protoList);
        }
        fia.g(detectedRegions, searchResult.items);
        String sortedClusters = orientedIds.toString();
        if (builder.c) {
            builder.q();
            builder.c = false;
        }
        searchResult = (SearchResult) builder.b;
        searchResult.bits = 1 | searchResult.bits;
        // The joined cluster text goes into nextToken and becomes the entity's text below.
        searchResult.nextToken = sortedClusters;
        searchResult = (SearchResult) builder.n();
        List emptyList;
        // No regions means no entity; otherwise exactly one is returned.
        if (searchResult.items.size() <= 0) {
            emptyList = Collections.emptyList();
        } else {
            eba imageAlignmentSquares = new eba();
            for (SceneConfig boxedExtra : (Iterable<SceneConfig>) view.extras) {
                // Only extras whose rotation is compatible with the current rotation supply word
                // boxes. A null geometry contributes the default box.
                if (CoreUtils.isSizeCompatible(CoreUtils.getRotation(boxedExtra), rotation)) {
                    RotatedBox rotationSource = boxedExtra.geometry == null ? RotatedBox.DEFAULT_INSTANCE : boxedExtra.geometry;
                    RotatedBox heightSource = boxedExtra.geometry == null ? RotatedBox.DEFAULT_INSTANCE : boxedExtra.geometry;
                    RotatedBox widthSource = boxedExtra.geometry == null ? RotatedBox.DEFAULT_INSTANCE : boxedExtra.geometry;
                    RotatedBox ySource = boxedExtra.geometry == null ? RotatedBox.DEFAULT_INSTANCE : boxedExtra.geometry;
                    RotatedBox xSource = boxedExtra.geometry == null ? RotatedBox.DEFAULT_INSTANCE : boxedExtra.geometry;

                    imageAlignmentSquares.d(new BoxBuilder(xSource.x, ySource.y, widthSource.width, heightSource.height, rotationSource.rotation).build());
                }
            }
            EntityBuilder newBuilder = Entity.newBuilder();
            newBuilder.setText(EntityText.of(searchResult.nextToken));
            newBuilder.confidence = 1.0f;
            newBuilder.setWords(imageAlignmentSquares.c());
            newBuilder.source = dxf.g(searchResult);
            newBuilder.setType(EntityType.UNSTRUCTURED_TEXT);
            emptyList = Collections.singletonList(newBuilder.build());
        }
        return emptyList;
    }


}
