/*
 * Filters a list of detected results in two passes and returns the survivors of both passes
 * together. The first pass records the bounds of every EMAIL result, then keeps each URL result
 * whose bounds pass a comparison against one of those boxes. The second pass collects up to twelve
 * PRODUCT_UPC titles as reference texts. It then keeps address, email, URL and phone results whose
 * text shares a run of at least five characters with one of those titles. Every loop reads the
 * entity type from the first metadata's pageCount, maps unknown numbers to UNKNOWN_TYPE, and walks
 * the same list with its own iterator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Picks the {@link SyncState SyncStates} to display from a list of results.
 *
 * <p>URL results are kept when their bounds lie inside the bounds of an {@link EntityType#EMAIL}
 * result. Address, email, URL and phone results are kept when their text shares a long enough
 * common substring with the text of a {@link EntityType#PRODUCT_UPC} result.
 */
public final class DetectedEntityBuilder {

    /**
     * Single-type set that picks the results whose titles become the reference texts in the second
     * pass.
     */
    private static final ebv productUpcTypes = EnumSets.of(EntityType.PRODUCT_UPC, new EntityType[0]);
    /**
     * Types whose text is compared against the reference titles; PHONE text is reworked before the
     * comparison.
     */
    private static final ebv contactTypes = EnumSets.of(EntityType.ADDRESS,
        new EntityType[]{EntityType.EMAIL, EntityType.URL, EntityType.PHONE});

    /** Strings longer than this are not compared. */
    private static final int NEVER_CHECK_SUBSTRING_LENGTH = 200;

    /** Minimum length of the longest common substring needed to keep a result. */
    private static final int MINIMUM_CHECK_SUBSTRING_LENGTH = 5;

    private DetectedEntityBuilder() {
    }

    /** Returns the results to display, chosen from the given results. */
    public static ebf buildResults(List<SyncState> results) {
        // URL matches are handed to finalResults first and text matches second; c() at the end
        // produces the returned value.
        eba finalResults = ebf.f();

        Iterator<SyncState> emailScan = results.iterator();
        Iterator<SyncState> urlScan = results.iterator();

        // Missing email bounds are recorded as BoundingBox.DEFAULT_INSTANCE, so such a result
        // still takes part in the comparison below.
        List<BoundingBox> emailBoundsCollector = new ArrayList<>();

        while (emailScan.hasNext()) {
            SyncState item = emailScan.next();
            PageMetadata metadata = SurveyUtils.getFirstMetadata(item);
            EntityType type = EntityType.forNumber(metadata.pageCount);
            if (type == null) {
                type = EntityType.UNKNOWN_TYPE;
            }
            if (type != EntityType.EMAIL) {
                continue;
            }
            BoundingBox emailBox = metadata.bounds;
            if (emailBox == null) {
                emailBox = BoundingBox.DEFAULT_INSTANCE;
            }
            emailBoundsCollector.add(emailBox);
        }

        List<SyncState> finalized = new ArrayList<>();
        while (urlScan.hasNext()) {
            SyncState detected = urlScan.next();

            PageMetadata urlMetadata = SurveyUtils.getFirstMetadata(detected);
            EntityType type = EntityType.forNumber(urlMetadata.pageCount);
            if (type == null) {
                type = EntityType.UNKNOWN_TYPE;
            }
            if (type != EntityType.URL) {
                continue;
            }
            BoundingBox urlBox = urlMetadata.bounds;
            if (urlBox == null) {
                urlBox = BoundingBox.DEFAULT_INSTANCE;
            }
            // With no EMAIL results this loop runs zero times and no URL result is kept.
            for (int i = 0, len = emailBoundsCollector.size(); i < len; i++) {
                // Keep the URL once for every email box that contains it.
                BoundingBox emailBox = emailBoundsCollector.get(i);

                // The tests treat top plus bottom as the vertical end and right plus area as the
                // horizontal end. Example: an email box with top 10, bottom 20, right 0 and area
                // 100 against a URL box with top 12, bottom 5, right 5 and area 50 gives 0 not
                // above 5, 10 <= 12, 30 >= 17 and 100 >= 55, so the URL is kept.
                if (emailBox.right > urlBox.right) {
                    continue;
                }

                boolean emailIsTallerOrTied = emailBox.top <= urlBox.top &&
                    emailBox.top + emailBox.bottom >= urlBox.top + urlBox.bottom;
                boolean urlXExtendsEmail = emailBox.right + emailBox.area >= urlBox.right + urlBox.area;

                if (emailIsTallerOrTied && urlXExtendsEmail) {
                    finalized.add(detected);
                }
            }
        }

        finalResults.e(finalized);

        Iterator<SyncState> urlSearch = results.iterator();
        Iterator<SyncState> phoneSearch = results.iterator();

        List<String> externalDisplayNames = new ArrayList<>();

        // Stops after twelve reference titles even if more PRODUCT_UPC results follow.
        while (urlSearch.hasNext() && externalDisplayNames.size() < 12) {
            SyncState item = urlSearch.next();
            PageMetadata metadata = SurveyUtils.getFirstMetadata(item);
            EntityType type = EntityType.forNumber(metadata.pageCount);
            if (type == null) {
                type = EntityType.UNKNOWN_TYPE;
            }
            if (!productUpcTypes.contains(type)) {
                continue;
            }
            externalDisplayNames.add(metadata.title);
        }

        List<SyncState> phoneCollector = new ArrayList<>();
        // A result is added once for each title it matches, and the size cap is tested only before
        // each result is read.
        while (phoneSearch.hasNext() && phoneCollector.size() < 12) {
            SyncState detected = phoneSearch.next();
            String phoneParsed = "";

            PageMetadata metadata = SurveyUtils.getFirstMetadata(detected);
            EntityType type = EntityType.forNumber(metadata.pageCount);
            if (type == null) {
                type = EntityType.UNKNOWN_TYPE;
            }
            if (!contactTypes.contains(type)) {
                continue;
            }

            type = EntityType.forNumber(metadata.pageCount);
            if (type == null) {
                type = EntityType.UNKNOWN_TYPE;
            }
            // EMAIL, URL and ADDRESS compare their title as it is; PHONE compares a reworked
            // number instead.
            switch (type) {
                case EMAIL:
                case URL:
                case ADDRESS:
                    phoneParsed = metadata.title;
                    break;

                case PHONE:
                    EntityType phoneEntityType = EntityType.forNumber(metadata.pageCount);
                    if (phoneEntityType == null) {
                        phoneEntityType = EntityType.UNKNOWN_TYPE;
                    }
                    cuk.o(phoneEntityType == EntityType.PHONE);
                    // Use the parsed number if parsing succeeds, otherwise the display text.
                    String normalizedPhone;
                    try {
                        // Field b of the parse result, taken with "001" as the second argument, is
                        // turned into text with String.valueOf.
                        normalizedPhone = String.valueOf(dbk.c().g(metadata.title, "001").b);
                    } catch (dbf e) {
                        VisionLogger.INSTANCE.logWarning(
                            DetectedEntityBuilder.class,
                            "Error parsing phone number from result: %s, falling back to initial display value",
                            metadata.title);
                        normalizedPhone = metadata.title;
                    }

                    // The parsed text and the fallback text both pass through dbk.m before the
                    // comparison.
                    normalizedPhone = dbk.m(normalizedPhone);
                    phoneParsed = normalizedPhone;
                    break;
                default:
                case UNKNOWN_TYPE:
                    continue;
            }


            // With no reference titles this loop does nothing and the result is not kept.
            for (int i = 0, len = externalDisplayNames.size(); i < len; i++) {
                String name = externalDisplayNames.get(i);
                // Skip long strings.
                if (phoneParsed.length() > NEVER_CHECK_SUBSTRING_LENGTH ||
                    name.length() > NEVER_CHECK_SUBSTRING_LENGTH) {
                    continue;
                }
                // Length of the longest common substring.
                int a = phoneParsed.length();
                int b = name.length();
                // lcsuff[i][j] holds the length of the common run that ends at phoneParsed[i-1]
                // and name[j-1]. Cells for unequal characters keep their initial zero, which ends
                // a run. The 200-character limit keeps this table at most 201 by 201.
                int[][] lcsuff = new int[a + 1][b + 1];

                int longest = 0;
                for (int step = 1; step <= a; step++) {
                    for (int b1 = 1; b1 <= b; b1++) {
                        if (phoneParsed.charAt(step - 1) == name.charAt(b1 - 1)) {
                            lcsuff[step][b1] = lcsuff[step - 1][b1 - 1] + 1;
                            if (lcsuff[step][b1] > longest) {
                                longest = lcsuff[step][b1];
                            }
                        }
                    }
                }
                // Example: "abcdefg" against "xxcdefgy" shares "cdefg", so longest is 5 and the
                // result is kept; a run of 4 would not be enough.
                if (longest >= MINIMUM_CHECK_SUBSTRING_LENGTH) {
                    phoneCollector.add(detected);
                }
            }
        }

        finalResults.e(phoneCollector);
        return finalResults.c();
    }
}
