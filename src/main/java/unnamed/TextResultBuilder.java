/*
 * Decides whether a built entity is added to the results, judging by how tilted its word boxes
 * are. Each item's box is read, with a null box taken as the default. The boxes that carry a
 * rotation have their angles taken through BOX_ANGLE. If none do, the entity is kept. Otherwise
 * a() of the absolute angles below 20, divided by the number of all boxes, must be at least 0.5.
 * Kept entities get their words from items that pass minTwo and minThree before being built and
 * appended.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class TextResultBuilder {
    static final Locale usLocale = Locale.US;

    public static void addTextResult(List finalResults, EntityBuilder entityBuilder, List list) {
        ArrayList detectedObjectRotatedBoxes = new ArrayList();
        for (ItemSettings itemSettings : (List<ItemSettings>) list) {
            RotatedBox rotatedBox = itemSettings.defaultSpacing;
            if (rotatedBox == null) {
                rotatedBox = RotatedBox.DEFAULT_INSTANCE;
            }
            detectedObjectRotatedBoxes.add(rotatedBox);
        }

        ean angledBoxes = ean.d(detectedObjectRotatedBoxes).c(FilterPredicate.minFour).f(ImageFilters.BOX_ANGLE);
        // An empty item list leaves no angled boxes, so the first test passes and the division by
        // a zero size is never reached.
        if (!angledBoxes.h().iterator().hasNext() || ((float) angledBoxes.f(Bucket3.ABS_ANGLE).c(FilterPredicate.minZero).a() / ((float) detectedObjectRotatedBoxes.size())) >= 0.5f) {
            entityBuilder.setWords(ebf.o(ean.d(list).c(FilterPredicate.minTwo).c(FilterPredicate.minThree).f(Bucket3.WORD_BOX).f(Bucket3.TO_BOUNDS).f(Bucket3.TO_WORD).g()));
            finalResults.add(entityBuilder.build());
        }
    }


}
