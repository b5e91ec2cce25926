/*
 * Finds phone numbers in a text block and returns them as PHONE entities. The constructor fixes
 * the region list from the network and SIM country codes of the device, falling back to the
 * default region. findPhoneNumbers makes two passes. First, regex candidates are parsed per region
 * and shortened until they become valid, and nearby finder matches may widen them. Second, a
 * finder runs over a masked copy of the text, with the first pass's spans and the boundary ranges
 * masked out. findAnnotations wraps each result as an entity. isAnnotatable runs the same full
 * search, so it costs as much as annotating.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

public final class PhoneAnnotator extends BaseAnnotationProcessor implements ResultsProcessor {
    /**
     * Holds the region list, patterns and finder that every search reads; it is set once in the
     * constructor.
     */
    private final FormatContext helper;

    public PhoneAnnotator(Context context, String defaultRegion) {
        TelephonyManager telephonyManager = rk.b(context, TelephonyManager.class);
        ebf phoneNumbers;
        Object finder = FormatContext.LEFT_BOUNDARY;
        // Without a TelephonyManager, only the upper-cased default region is used.
        if (telephonyManager == null) {
            phoneNumbers = ebf.r(defaultRegion.toUpperCase());
        } else {
            ArrayList codes = new ArrayList(2);
            String countryIso = telephonyManager.getNetworkCountryIso();
            if (!TextUtils.isEmpty(countryIso)) {
                codes.add(countryIso.toUpperCase());
            }
            countryIso = telephonyManager.getSimCountryIso();
            // The SIM code is added only if it differs from the network code. For example, network
            // "us" and SIM "us" give ["US"], while network "us" and SIM "ca" give ["US", "CA"].
            if (!TextUtils.isEmpty(countryIso) && !codes.contains(countryIso.toUpperCase())) {
                codes.add(countryIso.toUpperCase());
            }
            // Both codes being empty falls back to the default region, so the list is never empty.
            if (codes.isEmpty()) {
                codes.add(defaultRegion.toUpperCase());
            }
            phoneNumbers = ebf.o(codes);
        }
        this.helper = new FormatContext(phoneNumbers);
    }

    private final List findPhoneNumbers(TextBlockIndex textBlockIndex) {
        FormatContext matcher = this.helper;
        // Empty text returns the shared NO_RESULTS list without running any pattern.
        if (TextUtils.isEmpty(textBlockIndex.text)) {
            return FormatContext.NO_RESULTS;
        }
        PatternSet phoneNumberPatterns = matcher.patterns;
        String text = textBlockIndex.text;
        edq spanSetBuilder = ees.a();
        Matcher candidateMatcher = PhoneNumberPatterns.candidatePattern.matcher(text);
        while (candidateMatcher.find()) {
            String matchedNumber = candidateMatcher.group();
            // A candidate is considered only when all of it matches validPattern.
            if (PhoneNumberPatterns.validPattern.matcher(matchedNumber).matches()) {
                if (candidateMatcher.start() > 0) {
                    char charBefore = text.charAt(candidateMatcher.start() - 1);
                    // A candidate directly preceded by a letter or digit is skipped; for example,
                    // the digits in "x5551234" are ignored.
                    if (Character.isLetterOrDigit(charBefore)) {
                        continue;
                    }
                }
                // Only the first of the two group spans that yields a valid number is kept.
                ebs spanMap = ebs.a;
                spanSearch:
                for (edp phoneNumberSpan : Arrays.asList(new edp[]{PhoneNumberPatterns.groupSpan(candidateMatcher, 0), PhoneNumberPatterns.groupSpan(candidateMatcher, 2)})) {
                    // Regions are tried in list order, and the first region that yields a number
                    // wins.
                    Iterator it = ((PhoneNumberPatterns) phoneNumberPatterns).regions.iterator();
                    while (it.hasNext()) {
                        dxf validatedNumOptional;
                        String region = (String) it.next();
                        String phoneNumber = text.substring(((Integer) phoneNumberSpan.g()).intValue(), ((Integer) phoneNumberSpan.h()).intValue());
                        String parseRegion;
                        // A null region means the number is read as international: a "+" is
                        // prefixed if missing, and "ZZ" is passed as the region.
                        if (region == null) {
                            if (!phoneNumber.startsWith("+")) {
                                phoneNumber = "+".concat(String.valueOf(phoneNumber));
                            }
                            parseRegion = "ZZ";
                        } else {
                            parseRegion = region;
                        }

                        try {
                            dbp parse = PhoneNumberPatterns.phoneUtil.h(phoneNumber, parseRegion);
                            // An invalid parse is shortened one trailing digit at a time on a
                            // copy, tempNumber, so that parse itself stays unchanged until a valid
                            // length is found.
                            if (!PhoneNumberPatterns.phoneUtil.t(parse)) {
                                dbp tempNumber = new dbp();
                                tempNumber.d(parse);
                                long nationalNumber = parse.nationalNumber_;
                                // Drops trailing digits until the number becomes valid or too short.
                                while (true) {
                                    // For example, a national number of 5551234567 tries
                                    // 555123456, then 55512345, and so on down to 0.
                                    nationalNumber /= 10;
                                    tempNumber.i(nationalNumber);
                                    String nationalSignificantNumber = PhoneNumberPatterns.phoneUtil.j(tempNumber);
                                    int countryCode = tempNumber.countryCode_;
                                    if (PhoneNumberPatterns.phoneUtil.r(countryCode)) {
                                        // When z returns 4 for the shortened number against the
                                        // country's data, the search stops with no result instead
                                        // of trimming further.
                                        if (PhoneNumberPatterns.phoneUtil.z(nationalSignificantNumber, PhoneNumberPatterns.phoneUtil.f(countryCode, PhoneNumberPatterns.phoneUtil.k(countryCode)), 12) == 4) {
                                            validatedNumOptional = dwi.a;
                                            break;
                                        }
                                    }
                                    if (nationalNumber == 0) {
                                        validatedNumOptional = dwi.a;
                                        break;
                                    } else if (PhoneNumberPatterns.phoneUtil.t(tempNumber)) {
                                        // On success, only the national number of the original
                                        // parse is replaced, so the rest of its parsed fields are
                                        // kept.
                                        parse.i(nationalNumber);
                                        validatedNumOptional = dxf.g(parse);
                                        break;
                                    }
                                }
                            } else {
                                validatedNumOptional = dxf.g(parse);
                            }
                        } catch (dbf e) {
                            validatedNumOptional = dwi.a;
                        }

                        if (validatedNumOptional.e()) {
                            dbp validatedNum = (dbp) validatedNumOptional.b();
                            spanMap = new ebs(ebf.r(phoneNumberSpan), ebf.r(validatedNum));
                            break spanSearch;
                        }
                    }
                }
                // spanMap stays ebs.a when no span and no region produced a number, and it is
                // still passed to the builder.
                spanSetBuilder.d(spanMap);
            }

        }
        //finished finding regex matching numbers
        ebs emptyMap = ebs.a;
        ArrayList rangeEntries = EntityTypeSets.newList();
        for (Map.Entry entry : (Set<Map.Entry>) spanSetBuilder.b().entrySet()) {
            int start = ((Integer) ((edp) entry.getKey()).g()).intValue();
            int end = ((Integer) ((edp) entry.getKey()).h()).intValue();
            int length = end - start;
            dbp number = (dbp) entry.getValue();
            // The number is formatted with style 1 and padded with spaces up to the span length.
            // Padding keeps every offset after the span unchanged: a 14-character span with a
            // 12-character format gets 2 spaces.
            String convertedNum = PhoneNumberPatterns.phoneUtil.A(number, 1);
            cuk.n(convertedNum);
            if (convertedNum.length() < length) {
                StringBuilder padded = new StringBuilder(length);
                padded.append(convertedNum);
                for (int padIndex = convertedNum.length(); padIndex < length; padIndex++) {
                    padded.append(' ');
                }
                convertedNum = padded.toString();
            }
            StringBuilder replaced = new StringBuilder(text);
            replaced.replace(start, end, convertedNum);
            String substring = replaced.substring(start);
            // Across all regions, the first finder match whose number passes minFive replaces the
            // span and the number. match.a() is the match end within the substring; a match that
            // ends within the replacement ends where the span ends in the text.
            dxf forType = ean.d(((PhoneNumberPatterns) phoneNumberPatterns).regions).f(new TaskDispatcher(substring, 7)).b(FilterPredicate.minFive);
            edp matchSpan;
            if (forType.e()) {
                dbg match = (dbg) forType.b();
                length = match.a();
                // For example, with a span of 10..24 and a padded replacement of 14 characters, a
                // finder match ending at 17 in the substring widens the span to 10..27. A match
                // ending at 14 or earlier leaves it at 10..24.
                matchSpan = edp.d(start, end + Math.max(0, length - convertedNum.length()));
                number = match.b;
            } else {
                matchSpan = (edp) entry.getKey();
            }

            ebs.addEntry(matchSpan, number, rangeEntries);

        }
        // The span-to-number entries collected above become the map for the first result set.
        ebs phoneMatchMap = ebs.toRangeMap(rangeEntries);
        String originalText = textBlockIndex.text;
        edq maskSpanMapBuilder = ees.a();
        // Ranges found by the left boundary pattern are replaced with "0" and ranges found by the
        // right boundary pattern with "9". The phone spans found above are then passed to e on the
        // same builder before the text is rewritten.
        maskSpanMapBuilder.d(FormatContext.maskRanges(originalText, FormatContext.LEFT_BOUNDARY, FormatContext.LEFT_LIMIT, "0"));
        maskSpanMapBuilder.d(FormatContext.maskRanges(originalText, FormatContext.RIGHT_BOUNDARY, FormatContext.RIGHT_LIMIT, "9"));
        for (edp span : (Set<edp>) phoneMatchMap.b().keySet()) {
            maskSpanMapBuilder.e(span);
        }
        StringBuilder maskedText = new StringBuilder(originalText);
        for (Map.Entry maskEntry : (Set<Map.Entry>) maskSpanMapBuilder.b().entrySet()) {
            maskedText.replace(((Integer) ((edp) maskEntry.getKey()).g()).intValue(), ((Integer) ((edp) maskEntry.getKey()).h()).intValue(), (String) maskEntry.getValue());
        }
        CharSequence sequence = maskedText.toString();
        ees regionMatches = ees.a();
        for (String regionCode : (List<String>) matcher.regionCodes) {
            // Region codes are visited in order, so matches from earlier regions are stored before
            // those of later ones.
            for (dbg data : (Iterable<dbg>) matcher.finder.i(sequence, regionCode)) {
                int start = data.a;
                // The look-back window is the up to five characters before the match. For example,
                // a match starting at 3 checks characters 0..3, and one at 12 checks 7..12. A
                // digit found there drops the match.
                start = start < 5 ? 0 : start - 5;
                if (!FormatContext.PATTERN_DIGITS.matcher(sequence.subSequence(start, data.a)).find()) {
                    edp matchRange = edp.d(data.a, data.a());
                    // For a non-empty range, the check runs on the eer view of regionMatches over
                    // that range. For the edp.a range it runs on the whole map, so such a match is
                    // stored only while the map is still empty.
                    edq otherSpans = matchRange.equals(edp.a) ? regionMatches : new eer(regionMatches, matchRange);
                    if (otherSpans.b().isEmpty()) {
                        regionMatches.c(matchRange, data.b);
                    }
                }
            }
        }
        eba listBuilder = ebf.f();
        // Results from the first pass come first in the list, followed by the finder matches
        // rendered through PhoneNumberFormatter.
        listBuilder.e(matcher.buildResults(textBlockIndex, phoneMatchMap, SpanTextExtractor.INSTANCE));
        listBuilder.e(matcher.buildResults(textBlockIndex, regionMatches, new PhoneNumberFormatter(matcher)));
        return listBuilder.c();
    }

    @Override
    public final synchronized dxf annotateText(String text, float desiredFractionOfScreen) {
        cuk.o(text.length() > 0);
        cuk.o(desiredFractionOfScreen >= 0.0f && desiredFractionOfScreen <= 1.0f);
        if (text.length() == 0) {
            return dwi.a;
        }
        ViewConfig2 viewConfig = DocumentFactory.fromText(text);
        List annotations = findAnnotations(new TextBlockIndex(viewConfig));
        int size = text.length();
        return ean.d(annotations).b(new LengthScore(size, desiredFractionOfScreen, 1));
    }

    @Override
    protected final List annotateInternal(Object entry) {
        return findAnnotations((TextBlockIndex) entry);
    }

    /**
     * Each search result becomes a PHONE entity marked as annotated. addTextResult may leave it
     * out when too many of its word boxes are angled.
     */
    protected final List findAnnotations(TextBlockIndex textBlockIndex) {
        ArrayList resultsList = new ArrayList();
        for (TextAnnotationResult resultText : (List<TextAnnotationResult>) findPhoneNumbers(textBlockIndex)) {
            EntityBuilder entityWithSourceRef = Entity.create(resultText.text, EntityType.PHONE);
            entityWithSourceRef.markAnnotated();
            TextResultBuilder.addTextResult(resultsList, entityWithSourceRef, resultText.wordBoxes);
        }
        return resultsList;
    }

    @Override
    public final boolean isAnnotatable(Object entry) {
        // Runs the full two-pass search and discards the result, keeping only whether it is empty.
        return !findPhoneNumbers((TextBlockIndex) entry).isEmpty();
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
        return "Phone";
    }

}
