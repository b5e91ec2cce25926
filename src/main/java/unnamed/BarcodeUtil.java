/*
 * Static helpers that compare and filter detection results by their first PageMetadata.
 * computeOverlap scores how far apart two results' titles are when their entity type and category
 * match, and returns -1 otherwise or when the gap is too large. isInRegionOfInterest applies the
 * flag, focal point and per-type size rules that decide whether a detection counts, and
 * hasSupportedType tests membership in a fixed type set. Unknown enum numbers map to UNKNOWN_TYPE
 * or NONE, so comparisons never see null.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.EnumSet;
import java.util.Iterator;

public final class BarcodeUtil {
    /**
     * A contact result checked without a focal point passes only if its first page has entries of
     * all three of these types.
     */
    private static final ImmutableSet contactTypesWithEmail = EntityTypeSets.of(EntityType.EMAIL, new EntityType[]{EntityType.PERSON_NAME, EntityType.PHONE});
    /**
     * Types whose first page group is inspected in isInRegionOfInterest.
     */
    private static final ImmutableSet contactTypes = EntityTypeSets.of(EntityType.ADDRESS, new EntityType[]{EntityType.EMAIL, EntityType.PHONE, EntityType.CONTACT, EntityType.URL});

    /**
     * hasSupportedType checks against this set; BarcodeScanner uses it to decide whether a
     * detection list goes straight to the manager.
     */
    private static final ImmutableSet supportedTypes = EntityTypeSets.of(EntityType.ADDRESS, new EntityType[]{EntityType.CONTACT, EntityType.EMAIL, EntityType.PHONE, EntityType.PRODUCT_UPC, EntityType.QR, EntityType.QR_TEXT, EntityType.RAW_BARCODE, EntityType.URL, EntityType.QR_WIFI, EntityType.TEXT_WIFI, EntityType.FOREIGN_TEXT, EntityType.DOCUMENT_SCANNING, EntityType.LABELED_PRODUCT, EntityType.APPAREL, EntityType.QR_GEO, EntityType.SMS, EntityType.CALENDAR_ENTRY, EntityType.TEXT_SELECTION, EntityType.RAW_OBJECT_DETECTION, EntityType.PDP_SHOPPING, EntityType.RAW_CLASSIFICATION});

    /**
     * Returns -1 when the types or categories differ; otherwise it builds a matcher from the first
     * title only, looks both titles up in it and measures the second against the first.
     */
    public static int computeOverlap(SyncState a, SyncState b) {
        PageMetadata ca = SurveyUtils.getFirstMetadata(a);
        PageMetadata cb = SurveyUtils.getFirstMetadata(b);

        EntityType ta = EntityType.forNumber(ca.pageCount);
        boolean eqTypes;
        if (ta == null) {
            ta = EntityType.UNKNOWN_TYPE;
        }
        EntityType tb = EntityType.forNumber(cb.pageCount);
        if (tb == null) {
            tb = EntityType.UNKNOWN_TYPE;
        }
        eqTypes = ta == tb;

        boolean eqClasses;
        ResultCategory ra = ResultCategory.forNumber(ca.version);
        if (ra == null) {
            ra = ResultCategory.NONE;
        }
        ResultCategory rb = ResultCategory.forNumber(cb.version);
        if (rb == null) {
            rb = ResultCategory.NONE;
        }
        eqClasses = ra == rb;

        if (eqTypes && eqClasses) {
            String sa = ca.title;
            String sb = cb.title;

            ImmutableList listChars = ImmutableList.of(sa);
            KeyFunction keyer = new IndexKeyer(0);
            ByteMatcher mb = new MatcherBuilder(keyer);
            Iterator it = listChars.listIterator();
            ByteMatcher bm = null;
            // The ASCII matcher is only usable when every key byte is below 0x80
            asciiScan:
            while (it.hasNext()) {
                IdSequence keyBytes = (IdSequence) keyer.key(it.next());
                for (int i = 0; i < keyBytes.length; ++i) {
                    if ((keyBytes.get(i) & ~0x7f) != 0) {
                        mb = null;
                        break asciiScan;
                    }
                }
            }

            if (mb == null) {
                // Try a 256-slot table indexed by the low byte; a collision rules it out
                int[] arr = new int[256];
                // Slot 0 starts at 1, whose low byte differs from 0, so slot 0 counts as empty
                // like every other slot whose stored low byte does not match its index.
                arr[0] = 1;
                Iterator it2 = listChars.listIterator();
                boolean collision = false;
                tableFill:
                while (it2.hasNext()) {
                    IdSequence keyBytes = (IdSequence) keyer.key(it2.next());
                    for (int i2 = 0; i2 < keyBytes.length; ++i2) {
                        int value = keyBytes.get(i2);
                        int slot = value & 0xff;
                        int current = arr[slot];
                        if (current != value) {
                            // A slot is free when the low byte of its stored value differs from
                            // its index. For example, 0x141 fills empty slot 0x41; a later 0x241
                            // finds 0x141 there, whose low byte 0x41 matches the slot, so the
                            // table is abandoned.
                            if ((current & 0xff) == slot) {
                                collision = true;
                                break tableFill;
                            }
                            arr[slot] = value;
                        }
                    }
                }
                if (!collision) {
                    bm = new TableMatcher(arr, keyer);
                }

                // The fallback collects every id of the title into a buffer and builds a trie over
                // it.
                if (bm == null) {
                    Delegate deleg = new Delegate(keyer);
                    Buffer buf = new Buffer();
                    Adder ad = new Adder(buf);
                    Iterator it3 = listChars.listIterator();
                    while (it3.hasNext()) {
                        deleg.forEachId(it3.next(), ad);
                    }
                    BufferSource bs = new BufferSource(buf);
                    mb = new TrieMatcher(bs, deleg, null, null, null);
                } else {
                    mb = bm;
                }
            }
            // The length of the first title's id sequence selects the result shape: EMPTY for 0,
            // single for 1, otherwise a ResultImpl that also takes the matcher's count.
            IdSequence seq = mb.lookup(sa);
            int tokenCount = mb.count();
            MatchResult result = null;
            if (seq.length == 0) {
                result = MatchResult.EMPTY;
            } else if (seq.length == 1) {
                result = MatchResult.single(seq);
            } else {
                ResultImpl resImpl = new ResultImpl(seq, tokenCount);
                result = resImpl;
            }
            Preconditions.checkArgument(Integer.MAX_VALUE >= 0, "Expected nonnegative limit, but found %s.", Integer.MAX_VALUE);

            IdSequence seq2 = mb.lookup(sb);
            int distance = result.find(seq2, Integer.MAX_VALUE);

            // A distance above 15% of either length counts as no match
            float distanceF = (float) distance;
            float lengthA = (float) sa.length();
            float lengthB = (float) sb.length();
            // Titles of 20 and 22 characters with distance 3 give 0.15 and about 0.136, so 3 is
            // returned, while distance 4 gives 0.2 and -1. An empty title divides by zero:
            // distance 0 yields NaN, which fails the test and returns 0, and any positive distance
            // yields infinity and returns -1.
            if (distanceF / lengthA > 0.15f || distanceF / lengthB > 0.15f) {
                return -1;
            }
            return distance;
        }
        return -1;
    }

    /**
     * The checks run in a fixed order: the flag bit, then the focal point inside the result's box,
     * then category and type rules; the first rule that applies decides.
     */
    public static boolean isInRegionOfInterest(
            SyncState barcode,
            int imageWidth,
            int imageHeight,
            PointF focalPoint) {
        PageMetadata metadata = SurveyUtils.getFirstMetadata(barcode);

        // Results without bit 0x10 in metadata.flags are rejected before any geometry is checked.
        if ((metadata.flags & 0x10) == 0) {
            return false;
        }

        BoundingBox bbox = metadata.bounds;
        RectF rect = toRectF(bbox == null ? BoundingBox.defaultInstance : bbox);
        if (focalPoint != null && !rect.contains(focalPoint.x, focalPoint.y)) {
            return false;
        }

        ResultCategory cat = ResultCategory.forNumber(metadata.version);
        if (cat == null) {
            cat = ResultCategory.NONE;
        }
        // BARHOPPER results are judged by area alone: in a 1000x1000 image the area must exceed
        // 30000, so 200x200 passes and 200x100 does not.
        if (cat == ResultCategory.BARHOPPER) {
            float area = rect.width() * rect.height();
            return area > imageWidth * imageHeight * 0.03f;
        }

        EntityType etype = EntityType.forNumber(metadata.pageCount);
        if (etype == null) {
            etype = EntityType.UNKNOWN_TYPE;
        }

        if (contactTypes.contains(etype)) {
            PageGroup grp = barcode.groups;
            // The contact path expects the groups to hold at least one page and reads the first.
            PageList firstPage = (PageList) (grp == null ? PageGroup.DEFAULT_INSTANCE : grp).pages.get(0);

            // Each side must exceed 3% of the matching image dimension before the contact rules
            // apply.
            if (!isLargerThanFraction(rect, imageWidth, imageHeight, 0.03f)) {
                return false;
            }
            PageMetadata m = firstPage.metadata;
            EntityType tt = EntityType.forNumber((m == null ? PageMetadata.DEFAULT_INSTANCE : m).pageCount);
            if (tt == null) {
                tt = EntityType.UNKNOWN_TYPE;
            }
            // A first page whose type is not CONTACT is accepted once the size check passes.
            if (tt != EntityType.CONTACT) {
                return true;
            }

            // With a focal point, a CONTACT page passes only if some PERSON_NAME entry's box
            // contains the point; null entries are skipped.
            if (focalPoint != null) {
                for (Object entry : firstPage.entries) {
                    PageList list = (PageList) entry;
                    if (list == null) {
                        continue;
                    }
                    PageMetadata m2 = list.metadata;
                    EntityType tt2 = EntityType.forNumber((m2 == null ? PageMetadata.DEFAULT_INSTANCE : m2).pageCount);
                    if (tt2 == null) {
                        tt2 = EntityType.UNKNOWN_TYPE;
                    }
                    if (tt2 != EntityType.PERSON_NAME) {
                        continue;
                    }
                    PageMetadata m3 = list.metadata;
                    BoundingBox bb2 = (m3 == null ? PageMetadata.DEFAULT_INSTANCE : m3).bounds;
                    if (bb2 == null) {
                        bb2 = BoundingBox.defaultInstance;
                    }
                    RectF r = toRectF(bb2);
                    if (r.contains(focalPoint.x, focalPoint.y)) {
                        return true;
                    }
                }
                return false;
            }

            // Without a focal point, the entry types are gathered and must include EMAIL,
            // PERSON_NAME and PHONE.
            EnumSet present = EnumSet.noneOf(EntityType.class);
            for (Object entry : firstPage.entries) {
                PageList list = (PageList) entry;
                PageMetadata m4 = list.metadata;
                EntityType et = EntityType.forNumber((m4 == null ? PageMetadata.DEFAULT_INSTANCE : m4).pageCount);
                if (et == null) {
                    et = EntityType.UNKNOWN_TYPE;
                }
                present.add(et);
            }
            return present.containsAll(BarcodeUtil.contactTypesWithEmail);
        }

        // Wifi text needs each side above 7% rather than 3%.
        if (etype == EntityType.TEXT_WIFI) {
            return isLargerThanFraction(rect, imageWidth, imageHeight, 0.07f);
        }

        // These three types pass without any size check, once the flag and focal point checks have
        // passed.
        if (etype == EntityType.DOCUMENT_SCANNING ||
                etype == EntityType.TEXT_SELECTION ||
                etype == EntityType.FOREIGN_TEXT) {
            return true;
        }

        return isLargerThanFraction(rect, imageWidth, imageHeight, 0.03f);
    }

    public static boolean hasSupportedType(SyncState barcode) {
        PageMetadata metadata = SurveyUtils.getFirstMetadata(barcode);
        EntityType etype = EntityType.forNumber(metadata.pageCount);
        if (etype == null) {
            etype = EntityType.UNKNOWN_TYPE;
        }
        return supportedTypes.contains(etype);
    }

    /**
     * A null box gives an empty rectangle at the origin. Otherwise the box is read as position
     * then extent: left = top, top = right, right = top + bottom, bottom = right + area, so 10,
     * 20, 30, 40 give RectF(10, 20, 40, 60).
     */
    private static RectF toRectF(BoundingBox bbox) {
        if (bbox == null) {
            return new RectF();
        }
        return new RectF(bbox.top, bbox.right, bbox.top + bbox.bottom, bbox.right + bbox.area);
    }

    /**
     * Both comparisons are strict: at 0.03 in a 640x480 image, width must exceed 19.2 and height
     * must exceed 14.4.
     */
    private static boolean isLargerThanFraction(
            RectF r,
            int imageWidth,
            int imageHeight,
            float fraction) {
        return r.width() > imageWidth * fraction && r.height() > imageHeight * fraction;
    }
}
