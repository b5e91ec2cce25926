/*
 * Turns the address spans of a precomputed batch result into ADDRESS link results over the
 * document's text runs. setBatchResults (or configure) stores the result, isAnnotatable checks it
 * for flagged type-118 spans, and annotateInternal consumes it, clearing it on return so a fresh
 * result must be set before the next call. For each span, when setWrapper has supplied a parser
 * and some other field precedes the street address, the text from the street onward is resolved
 * again and the longest new address span replaces the original. Each span then gets a label and a
 * full-address flag from US-style rules or a generic rule, and spans that end with no label are
 * dropped.
 */
package unnamed;

import com.google.indexing.annotations.android.MiniatureWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

public final class AddressAnnotator extends BatchAnnotator {
  /**
   * The class list is wrapped in .* with DOTALL, so matches() succeeds when any kana, Hangul or
   * CJK character appears anywhere in the span, even across line breaks; such spans never take the
   * US-style formatting path.
   */
  private static final Pattern cjkPattern =
      Pattern.compile(
          ".*[\\p{InHiragana}\\p{InKatakana}\\p{InHangulJamo}\\p{InHangulCompatibilityJamo}"
              + "\\p{InHangulSyllables}"
              + "\\p{InCJK_Compatibility_Ideographs}"
              + "\\p{InCJK_Compatibility_Forms}"
              + "\\p{InCJK_Unified_Ideographs}].*",
          Pattern.DOTALL);

  /**
   * Stays null until setWrapper receives a present wrapper, and is read only under the lock on
   * this, because its holder is reloaded with each span's properties before the lookups and
   * resolve call that depend on them.
   */
  private PackFileResolver addressParser;

  /**
   * Its holder is reloaded with each span's properties before any field lookup in
   * annotateInternal, so lookups always reflect the span being processed.
   */
  private final AddressFormatter addressFormatter =
      new AddressFormatter(new Holder((byte[]) null), null);

  /**
   * Builds the parser around the wrapper only when one is present; an absent wrapper leaves any
   * earlier parser in place.
   */
  @Override
  protected final void setWrapper(Maybe wrapper) {
    if (wrapper.isPresent()) {
      synchronized (this) {
        addressParser =
            new PackFileResolver(new Holder((byte[]) null),
                (MiniatureWrapper) wrapper.get(), null);
      }
    }
  }

  @Override
  public final boolean isBatchProcessor() {
    return false;
  }

  /**
   * True only when the first type-118 entry in the stored result is flagged and has at least one
   * span; throws when no result has been stored.
   */
  public final boolean hasBatchResults() {
    if (batchResults == null) {
      throw new IllegalStateException("cannot annotate without batch results!");
    }
    MiniatureRange range = findResultsOfType(118);
    return (range != null && !range.entries.isEmpty());
  }

  /**
   * The answer depends only on the stored batch result, not on the input's content, and it throws
   * when no result has been stored.
   */
  @Override
  public final boolean isAnnotatable(Object input) {
    InputDocument inputDocument = (InputDocument) input;
    return hasBatchResults();
  }

  /**
   * Requires a stored batch result and always clears it before returning, both on the early empty
   * path and at the end, so each stored result serves exactly one call.
   */
  @Override
  protected final List annotateInternal(Object input) {
    InputDocument inputDocument = (InputDocument) input;
    if (this.batchResults == null) {
      throw new IllegalStateException("cannot annotate without batch results!");
    }
    if (!hasBatchResults()) {
      this.batchResults = null;
      return FrozenList.empty();
    }
    TextBlockIndex document = inputDocument.textFlow;
    String source = inputDocument.requestText;
    List addresses = new ArrayList();
    MiniatureRange addressRanges = findResultsOfType(118);

    if (addressRanges != null) {
      for (MiniatureSpan entry : addressRanges.entries) {
        MiniatureProperties addressType = entry.properties;
        int spanOffset = 0;
        // The lookups, the per-span reload of the parser's holder and the resolve call form one
        // sequence on shared parser state, so they run together under the lock; with no parser the
        // span is used unchanged.
        synchronized (this) {
          PackFileResolver addressParser = this.addressParser;
          if (addressParser != null) {
            Holder parserMiniature = (Holder) addressParser.target;
            parserMiniature.setEntries(
                addressType == null ? MiniatureProperties.DEFAULT : addressType);
            Maybe<String> streetAddressString =
                PropertyLookup.findString("streetAddress", parserMiniature);
            if (streetAddressString.isPresent()) {
              String address = source.substring(entry.start, entry.end);
              int streetAddressPos = address.indexOf(streetAddressString.get());
              // Position 0 means the street already starts the span and -1 means it was not found;
              // both skip re-resolution.
              if (streetAddressPos > 0) {
                // Re-run recognition from the street part when another field appears before it.
                boolean lastOptionSet = false;
                Iterator it = Arrays.asList(
                    "addressLocality",
                    "addressSubLocality",
                    "addressRegion",
                    "postalCode",
                    "addressUnit")
                        .iterator();
                while (true) {
                  if (it.hasNext()) {
                    Maybe<String> streetSubEndString =
                        PropertyLookup.findString((String) it.next(), (Holder) addressParser.target);
                    // A field counts as preceding the street when its text's index is below the
                    // street position, and that includes -1 when the field text does not occur in
                    // the span at all; the first such field ends the scan.
                    if (!streetSubEndString.isPresent()
                        || address.indexOf(streetSubEndString.get()) >= streetAddressPos) {
                    } else {
                      lastOptionSet = true;
                      break;
                    }
                  } else {
                    break;
                  }
                }
                if (lastOptionSet) {
                  String streetAddressString2 = address.substring(streetAddressPos);
                  // The request is named for this annotator and gets defaults, then options,
                  // before being built, with each mutation preceded by the builder's isBuilt
                  // check.
                  MessageBuilder requestBuilder = AddressRequest.DEFAULT_INSTANCE.newBuilder();
                  requestBuilder.setName("AddressAnnotator");
                  if (requestBuilder.isBuilt) {
                    requestBuilder.copyOnWrite();
                    requestBuilder.isBuilt = false;
                  }
                  AddressRequest.applyRequestDefaults((AddressRequest) requestBuilder.instance);
                  if (requestBuilder.isBuilt) {
                    requestBuilder.copyOnWrite();
                    requestBuilder.isBuilt = false;
                  }
                  AddressRequest.applyRequestOptions((AddressRequest) requestBuilder.instance);
                  AddressRequest request = (AddressRequest) requestBuilder.build();
                  MiniatureResult result =
                      ((MiniatureWrapper) addressParser.wrapper).resolve(streetAddressString2, request);
                  Maybe maxAddressSpan;
                  // A null result is replaced by the default result, whose entries are then
                  // scanned like any other.
                  if (result == null) {
                    result = MiniatureResult.DEFAULT;
                  }
                  Iterator resultIterator = result.entries.iterator();
                  while (true) {
                    if (resultIterator.hasNext()) {
                      MiniatureEntry resultEntry = (MiniatureEntry) resultIterator.next();
                      // Only a type-118 entry with at least one span settles the choice; entries
                      // with an empty range are passed over, and if none qualifies the result is
                      // absent and the span is kept.
                      if (resultEntry.type == 118) {
                        MiniatureRange addrRange =
                            resultEntry.range == null ? MiniatureRange.DEFAULT : resultEntry.range;
                        if (addrRange.entries.size() == 1) {
                          maxAddressSpan = Maybe.of((MiniatureSpan) addrRange.entries.get(0));
                          break;
                        }
                        // Keeps the longest span, and the earliest on ties because the comparison
                        // is strict; for lengths 12, 20 and 20 the second span wins.
                        if (addrRange.entries.size() > 1) {
                          int maxLength = Integer.MIN_VALUE;
                          MiniatureSpan maxAddress = addrRange.entries.get(0);
                          for (MiniatureSpan sub : addrRange.entries) {
                            int curLength = sub.end - sub.start;
                            if (curLength > maxLength) {
                              maxAddress = sub;
                            }
                            maxLength = Math.max(maxLength, curLength);
                          }
                          maxAddressSpan = Maybe.of(maxAddress);
                          break;
                        }
                      }
                    } else {
                      maxAddressSpan = AbsentMaybe.INSTANCE;
                      break;
                    }
                  }
                  // The new span's offsets are relative to the substring, so the offset shifts
                  // them back; with the span starting at 10 and the street at 7 within it, a new
                  // span 0..20 maps to source positions 17..37.
                  spanOffset = maxAddressSpan.isPresent() ? entry.start + streetAddressPos : 0;
                  entry = maxAddressSpan.isPresent() ? (MiniatureSpan) maxAddressSpan.get() : entry;
                }
              }
            }
          }
        }
        List textElements;
        String addressString = source.substring(entry.start + spanOffset, entry.end + spanOffset);
        boolean isUsStyle = false;
        // US style requires the document locale's country to match the US locale's country and the
        // span text to contain no CJK character.
        if (TextResultBuilder.usLocale.getCountry().equals(inputDocument.miniatureLocale.getCountry())
            && !cjkPattern.matcher(addressString).matches()) {
          isUsStyle = true;
        }
        AddressFormatter addressFormatter = this.addressFormatter;
        AddressResult addressModel;
        // This pattern matches text in which no character is a letter, so spans of only digits,
        // spaces or punctuation yield the empty result.
        if (addressString.matches("^((?![\\p{L}]).)*$")) {
          addressModel = AddressFormatter.emptyResult();
        } else {
          addressFormatter.holder.setEntries(
              entry.properties == null ? MiniatureProperties.DEFAULT : entry.properties);
          if (isUsStyle) {
            Maybe<String> postOfficeBox = PropertyLookup.findString("postOfficeBoxNumber", addressFormatter.holder);
            Maybe<String> streetAddress = PropertyLookup.findString("streetAddress", addressFormatter.holder);
            Maybe<String> addressUnit = PropertyLookup.findString("addressUnit", addressFormatter.holder);
            Maybe<String> addressLocality = PropertyLookup.findString("addressLocality", addressFormatter.holder);
            Maybe<String> administrativeArea = PropertyLookup.findString("addressRegion", addressFormatter.holder);
            Maybe<String> postalCode = PropertyLookup.findString("postalCode", addressFormatter.holder);
            // At least one field is present past this guard, so the word count below is never
            // zero.
            if (streetAddress.isPresent()
                || (administrativeArea.isPresent() && postalCode.isPresent())
                || addressLocality.isPresent()) {
              List<Maybe<String>> postPostOfficeLine = Arrays.asList(postOfficeBox, addressUnit, postalCode);
              List<Maybe<String>> postStreetAddressLine =
                  Arrays.asList(streetAddress, addressLocality, administrativeArea);
              AtomicInteger totalSegment = new AtomicInteger(0);
              AtomicInteger totalWord = new AtomicInteger(0);
              // The PO box, unit and postal code add their full length, digits included.
              for (Maybe<String> e : postPostOfficeLine) {
                if (e.isPresent()) {
                  String tag = e.get();
                  totalSegment.set(totalSegment.get() + tag.length());
                  totalWord.set(totalWord.get() + 1);
                }
              }
              // Street, locality and region add only the length of tokens that contain a letter,
              // so house numbers do not raise the score.
              for (Maybe<String> e : postStreetAddressLine) {
                if (!e.isPresent()) {
                  continue;
                }
                String tag = e.get();
                int wordScore = 0;
                for (String v : (Iterable<String>) AddressFormatter.tokenizer.tokenize(tag)) {
                  if (v.matches("^((?![\\p{L}]).)*$")) {
                    continue;
                  }
                  wordScore += v.length();
                }
                totalSegment.set(totalSegment.get() + wordScore);
                totalWord.set(totalWord.get() + 1);
              }
              // Average length per present field.
              float ratio = (float) totalSegment.get() / totalWord.get();
              // A postal code of 5 characters plus a locality whose lettered tokens total 3
              // characters scores 8 over 2 fields, which is 4.0, below 4.1, so the span yields the
              // empty result.
              if (ratio >= 4.1f) {
                Maybe<String> majorLabel =
                    Maybe.of(
                        AddressFormatter.normalize(
                            AddressFormatter.joinNonEmpty(Arrays.asList(postOfficeBox, streetAddress))));
                boolean fullAddress = streetAddress.isPresent()
                    && addressLocality.isPresent()
                    && administrativeArea.isPresent();
                // With street, locality Boston, region ma and postal code 02108, the joined street
                // part is followed by ", Boston, MA 02108"; the region is upper-cased and the
                // comma after the street appears only when a later field exists.
                StringBuilder multiLineBuilder = new StringBuilder();
                multiLineBuilder.append(
                    AddressFormatter.joinNonEmpty(Arrays.asList(postOfficeBox, streetAddress, addressUnit)));
                if (multiLineBuilder.length() > 0 && streetAddress.isPresent()
                    && (addressLocality.isPresent()
                        || administrativeArea.isPresent()
                        || postalCode.isPresent())) {
                  multiLineBuilder.append(",");
                }
                if (addressLocality.isPresent()) {
                  multiLineBuilder.append(" ").append(addressLocality.get());
                }
                if (administrativeArea.isPresent()) {
                  if (addressLocality.isPresent()) {
                    multiLineBuilder.append(",");
                  }
                  multiLineBuilder.append(" ").append(administrativeArea.get().toUpperCase());
                }
                if (postalCode.isPresent()) {
                  multiLineBuilder.append(" ").append(postalCode.get());
                }
                LinkLabel formattedLabel =
                    LinkLabel.of(AddressFormatter.normalize(multiLineBuilder.toString()));
                LinkLabel label;
                // The short street label is used only with a PO box or a full address, and only
                // when it is non-empty and differs from the raw span text; otherwise fallbackLabel
                // chooses from the raw text and the formatted label.
                if ((postOfficeBox.isPresent() || fullAddress)
                    && !majorLabel.get().isEmpty()
                    && !majorLabel.get().equals(addressString)) {
                  label = formattedLabel.withValue(majorLabel.get());
                } else {
                  label = AddressFormatter.fallbackLabel(addressString, formattedLabel);
                }
                AddressResultBuilder addressBuilder = AddressResult.builder();
                addressBuilder.setLabel(label);
                addressBuilder.setFullAddress(fullAddress);
                addressModel = addressBuilder.build();
              } else {
                addressModel = AddressFormatter.emptyResult();
              }
            } else {
              addressModel = AddressFormatter.emptyResult();
            }
          } else if (addressString.length() < 10) {
            addressModel = AddressFormatter.emptyResult();
          } else {
            LinkLabel defaultLabel = LinkLabel.of(addressString);
            LinkLabel label;
            boolean fullAddress;
            Maybe<String> streetAddress = PropertyLookup.findString("streetAddress", addressFormatter.holder);
            Maybe<String> streetAddressLine = PropertyLookup.findString("addressUnit", addressFormatter.holder);
            Maybe<String> streetEndLine = PropertyLookup.findString("addressSubLocality", addressFormatter.holder);
            // The label's value is the normalized street when street plus locality, region or
            // postal code is present, else sublocality followed directly by unit, with no
            // separator, when both are present alongside one of those three; the display text
            // stays the raw span.
            if (streetAddress.isPresent()
                && (PropertyLookup.findString("addressLocality", addressFormatter.holder).isPresent()
                    || PropertyLookup.findString("addressRegion", addressFormatter.holder).isPresent()
                    || PropertyLookup.findString("postalCode", addressFormatter.holder).isPresent())) {
              label = defaultLabel.withValue(AddressFormatter.normalize(streetAddress.get()));
              fullAddress = true;
            } else if (streetAddressLine.isPresent() && streetEndLine.isPresent()
                && (PropertyLookup.findString("addressLocality", addressFormatter.holder).isPresent()
                    || PropertyLookup.findString("addressRegion", addressFormatter.holder).isPresent()
                    || PropertyLookup.findString("postalCode", addressFormatter.holder).isPresent())) {
              label = defaultLabel.withValue(
                  AddressFormatter.normalize(streetEndLine.get().concat(streetAddressLine.get())));
              fullAddress = true;
            } else {
              label = AddressFormatter.fallbackLabel(addressString, defaultLabel);
              fullAddress = false;
            }
            AddressResultBuilder addressBuilder = AddressResult.builder();
            addressBuilder.setLabel(label);
            addressBuilder.setFullAddress(fullAddress);
            addressModel = addressBuilder.build();
          }
        }
        // Runs are looked up with the same shifted offsets used to cut the span text, so boxes
        // match the text that was labelled.
        if (addressModel.label.isPresent()) {
          textElements = document.findRuns(entry.start + spanOffset, entry.end + spanOffset);
          LinkResultBuilder build =
              LinkResults.create((LinkLabel) addressModel.label.get(), EntityType.ADDRESS);
          build.prepare();
          build.setFullAddress(addressModel.fullAddress);
          TextResultBuilder.addTextResult(addresses, build, textElements);
        }
      }
    }
    // Clearing here consumes the result, so a second call without setBatchResults throws.
    this.batchResults = null;

return FrozenList.copyOf(addresses);
}

/**
 * Overrides the base class's setBatchResults, which is where configure routes its argument.
 */
@Override

public final void setBatchResults(MiniatureResult batchResults) {

this.batchResults = batchResults;

}

@Override

public final void initialize() {}

@Override

public final String getProcessorName() {

return "Address";

}
}
