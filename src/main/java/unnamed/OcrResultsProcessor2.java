/*
 * Turns OCR page text into typed entities by running every document processor over it and merging
 * their results. On pages of at most 400 words, it clusters the entities by position and promotes
 * at most one cluster to a single CONTACT entity. It keeps only the person names that belong to
 * that contact. findEntity reuses the same annotation path to return the first entity covering a
 * given share of a short text. Every call to annotateDocument is timed into a duty-cycle tracker
 * shared by all calls. Public methods are synchronized on the instance, so processors are never
 * driven by two threads at once.
 */
package unnamed;

import android.os.SystemClock;
import android.util.LruCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class OcrResultsProcessor2 implements ResultsProcessor {
    public final MiniatureAnnotator entityModel;
    /**
     * Filled from the values of the superpack store; annotateDocument concatenates their results
     * in this list's iteration order.
     */
    private final List textProcessors;
    private final FallbackProvider clusterer;
    private final PhoneAnnotator documentSplitter;
    /**
     * Running total of uptime milliseconds spent inside annotateDocument across all calls.
     */
    private long annotationTimeMs;
    private final DutyCycleTracker dutyCycleTracker;
    /**
     * Last OCR language title seen; starts empty so the first non-empty title is logged once, then
     * only changes are logged.
     */
    private String language;
    private final ContactTypes contactTypes;

    @Override
    public final synchronized Optional findEntity(String text, float threshold) {
        if (text != null && text.length() != 0) {
            Checks.checkArgument(threshold >= 0.0F && threshold <= 1.0F);
            ViewConfig2 desc;
            try {
                desc = DocumentFactory.create(text);
                // annotateDocument always returns a present Optional, so get() here cannot find it
                // empty.
                Iterable anns = (Iterable) annotateDocument(new TextBlockIndex(desc)).get();
                float textLength = (float) text.length();
                Iterator iterator = anns.iterator();

                Entity annotation;
                do {
                    if (!iterator.hasNext()) {
                        return Absent.INSTANCE;
                    }

                    annotation = (Entity) iterator.next();
                } while (annotation.getType() == EntityType.TEXT_BLOCK || annotation.getType() == EntityType.UNSTRUCTURED_TEXT || !((float) annotation.getLabel().getText().length() / textLength >= threshold));

                return Optional.of(annotation);
            } catch (NullPointerException e) {
                return Absent.INSTANCE;
            }

        } else {
            return Absent.INSTANCE;
        }
    }

    public final synchronized Optional getDocumentSplitter() {
        return Optional.of(this.documentSplitter);
    }

    public final synchronized Optional getClusterer() {
        return Optional.of(this.clusterer);
    }

    /**
     * Annotates the page, appends otherEntities, and applies contact detection and person-name
     * filtering when the page has at most 400 words. It then adds a FULL_RAW_TEXT entity if the
     * descriptor has any lines. The returned list is the one built by annotateDocument, mutated in
     * place.
     */
    public final synchronized List extractEntities(ViewConfig2 descriptor, List otherEntities) {
        TextBlockIndex textBlockIndex = new TextBlockIndex(descriptor);
        // Empty text skips annotation entirely, including the FULL_RAW_TEXT entity.
        if (textBlockIndex.text.isEmpty()) {
            return new ArrayList();
        } else {
            String title = textBlockIndex.title;
            if (!title.equals(this.language)) {
                VisionLogger.INSTANCE.logDebug(this, "OCR TextImage language: %s", title);
                this.language = title;
            }

            Optional annotationResults = this.annotateDocument(textBlockIndex);
            Checks.checkState(true);
            List results = (List) annotationResults.get();
            // Merging the caller's entities first lets them take part in clustering and in the
            // person-name filtering below.
            results.addAll(otherEntities);
            ContactTypes contactTypes = this.contactTypes;

            // Contact detection only runs on documents of at most 400 words.
            int wordCount = 0;
            // Counting stops as soon as the total passes 400; for example, lines of 150, 200 and
            // 100 words stop at 450.
            countWords:
            for (Iterator lineIterator = descriptor.extras.iterator(); lineIterator.hasNext(); ) {
                wordCount += ((SceneConfig) lineIterator.next()).runs.size();
                if (wordCount > 400) {
                    break countWords;
                }
            }

            if (wordCount <= 400) {
                PageDimensions dimensions = descriptor.dimensions;
                // Missing page dimensions fall back to the default instance for both width and
                // height.
                int width = (dimensions == null ? PageDimensions.DEFAULT_INSTANCE : dimensions).width;
                PageDimensions dimensions2 = descriptor.dimensions;
                List clusters = AnnotationClusterer.cluster(results, width, (int) (dimensions2 == null ? PageDimensions.DEFAULT_INSTANCE : dimensions2).height);
                int clusterIndex = 0;
                for (List cluster : (List<List>) clusters) {
                    VisionLogger.INSTANCE.logVerbose(contactTypes, "cluster %d", clusterIndex++);
                    for (Entity member : (List<Entity>) cluster) {
                        VisionLogger.INSTANCE.logVerbose(contactTypes, "\t%s", member.getLabel());
                    }
                }

                List personNames = new ArrayList<>();
                Entity contact = null;
                for (List cluster : (List<List>) clusters) {
                    // Keep only contact and blacklisted types, and drop incomplete addresses.
                    Iterator memberIterator = cluster.iterator();
                    while (memberIterator.hasNext()) {
                        Entity member = (Entity) memberIterator.next();
                        if (!ContactTypes.CONTACT_TYPES.contains(member.getType()) && !ContactTypes.BLACKLISTED_TYPES.contains(member.getType())) {
                            memberIterator.remove();
                            continue;
                        }
                        if (member.getType() == EntityType.ADDRESS && !member.isComplete()) {
                            memberIterator.remove();
                        }
                    }

                    // Occurrences of each remaining type in this cluster, used for the thresholds
                    // below.
                    HashMap typeCounts = new HashMap<>();
                    for (Entity member : (List<Entity>) cluster) {
                        Integer count = (Integer) typeCounts.get(member.getType());
                        if (count == null) {
                            count = 0;
                        }
                        typeCounts.put(member.getType(), count.intValue() + 1);
                    }

                    boolean hasPersonName = typeCounts.containsKey(EntityType.PERSON_NAME);
                    Set foundTypes = new HashSet<>();
                    Iterator entryIterator = typeCounts.entrySet().iterator();
                    int nonNameCount = 0;
                    int matchingTypeCount = 0;
                    Entity candidate = null;
                    // Breaking out of this block leaves candidate null, meaning the cluster
                    // produced no contact.
                    evaluateCluster:
                    {
                        while (entryIterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) entryIterator.next();
                            EntityType key = (EntityType) entry.getKey();
                            if (ContactTypes.BLACKLISTED_TYPES.contains(key) && ((Integer) entry.getValue()).intValue() > 0) {
                                VisionLogger.INSTANCE.logVerbose(contactTypes, "Cluster contains a blacklisted type (%s), so is probably not a contact.", key.toString());
                                break evaluateCluster;
                            }
                            if (ContactTypes.CONTACT_TYPES.contains(key)) {
                                matchingTypeCount++;
                                if (key != EntityType.PERSON_NAME) {
                                    nonNameCount += ((Integer) entry.getValue()).intValue();
                                }
                                VisionLogger.INSTANCE.logVerbose(contactTypes, "detected type for contact %s (%d)", key.toString(), entry.getValue());
                                foundTypes.add(key);
                            }
                        }

                        VisionLogger.INSTANCE.logVerbose(contactTypes, "matching contact types = %d", matchingTypeCount);
                        VisionLogger.INSTANCE.logVerbose(contactTypes, "non-name contact results = %d", nonNameCount);
                        // A contact needs a person name, at least three distinct contact types,
                        // and at least two non-name entities. For example, name + phone + email
                        // gives 3 types and 2 non-name entities, which passes. Name + two phones
                        // gives only 2 types, which fails.
                        if (hasPersonName && matchingTypeCount >= 3 && nonNameCount >= 2) {
                            // A cluster of exactly name, phone and URL passes the counts with one
                            // phone but is accepted only with two or more phones.
                            if (foundTypes.equals(ContactTypes.NAME_PHONE_URL_TYPES)) {
                                if (typeCounts.get(EntityType.PHONE) == null || ((Integer) typeCounts.get(EntityType.PHONE)).intValue() <= 1) {
                                    VisionLogger.INSTANCE.logVerbose(contactTypes, "Name, phone and URL are insufficient for a contact.");
                                    break evaluateCluster;
                                }
                                VisionLogger.INSTANCE.logVerbose(contactTypes, "Name, multiple phone and URL are ok for contact.");
                            }

                            VisionLogger.INSTANCE.logVerbose(contactTypes, "Found a contact!");
                            SpanCollector spans = new SpanCollector();
                            ContactInfoBuilder contactInfoBuilder = ContactInfo.builder();
                            List nameTexts = new ArrayList<>();
                            List phoneAnnotations = new ArrayList<>();
                            List emailAnnotations = new ArrayList<>();
                            Entity nameAnnotation = null;
                            Entity addressAnnotation = null;
                            Entity urlAnnotation = null;
                            for (Entity member : (List<Entity>) cluster) {
                                EntityType type = member.getType();
                                String memberText = member.getLabel().getText();
                                if (!ContactTypes.CONTACT_TYPES.contains(type)) {
                                    VisionLogger.INSTANCE.logVerbose(contactTypes, "Ignoring type %s (%s) for contact.", type.toString(), memberText);
                                    continue;
                                }
                                // Each case routes the member's text to its ContactInfo field: the
                                // address and URL keep the last one seen, phones and emails keep
                                // all, and names keep all texts but only the first annotation.
                                switch (type.ordinal()) {
                                    case 5:
                                        contactInfoBuilder.setAddress(memberText);
                                        addressAnnotation = member;
                                        break;
                                    case 8:
                                        contactInfoBuilder.emailsBuilder().add(memberText);
                                        emailAnnotations.add(member);
                                        break;
                                    case 9:
                                        contactInfoBuilder.phonesBuilder().add(memberText);
                                        phoneAnnotations.add(member);
                                        break;
                                    case 10:
                                        contactInfoBuilder.setUrl(memberText);
                                        urlAnnotation = member;
                                        break;
                                    case 15:
                                        nameTexts.add(memberText);
                                        if (nameAnnotation == null) {
                                            nameAnnotation = member;
                                        }
                                        break;
                                    default:
                                        break;
                                }
                                // Spans are gathered from every contact-type member, including
                                // those matched by no case, and together form the contact's spans.
                                spans.add(member.getSpans());
                            }

                            if (nameAnnotation != null) {
                                contactInfoBuilder.setName(nameAnnotation.getLabel().getValue());
                            }
                            // Makes sure a names list builder exists, carrying over any names
                            // already set, so the collected name texts are appended after them.
                            if (contactInfoBuilder.namesBuilder == null) {
                                if (contactInfoBuilder.names == null) {
                                    contactInfoBuilder.namesBuilder = ListFactory.newBuilder();
                                } else {
                                    contactInfoBuilder.namesBuilder = ListFactory.newBuilder();
                                    ((ListBuilder) contactInfoBuilder.namesBuilder).addAll((Iterable) contactInfoBuilder.names);
                                    contactInfoBuilder.names = null;
                                }
                            }
                            ((ListBuilder) contactInfoBuilder.namesBuilder).addAll(nameTexts);
                            ContactInfo contactInfo = contactInfoBuilder.build();

                            // Children are ordered name, phones, emails, address, URL.
                            List children = new ArrayList<>();
                            if (nameAnnotation != null) {
                                children.add(nameAnnotation);
                            }
                            children.addAll(phoneAnnotations);
                            children.addAll(emailAnnotations);
                            if (addressAnnotation != null) {
                                children.add(addressAnnotation);
                            }
                            if (urlAnnotation != null) {
                                children.add(urlAnnotation);
                            }

                            // The contact's label is the first name's text, or an empty string
                            // when no name annotation was kept.
                            LinkResultBuilder contactResult = Entity.create(LinkLabel.of(nameAnnotation == null ? "" : nameAnnotation.getLabel().getText()), EntityType.CONTACT);
                            contactResult.setContactInfo(contactInfo);
                            contactResult.children = Optional.of(children);
                            contactResult.setSpans(ListFactory.copyOf(spans.build()));
                            candidate = contactResult.build();
                        } else {
                            VisionLogger.INSTANCE.logVerbose(contactTypes, "Insufficient evidence of a contact for cluster.");
                        }
                    }

                    if (candidate != null) {
                        // More than one contact candidate: report none.
                        if (contact != null) {
                            contact = null;
                            break;
                        }
                        contact = candidate;
                    }
                }

                if (contact != null) {
                    results.add(contact);
                    Optional contactChildren = ((EntityImpl) contact).children;
                    if (contactChildren.isPresent()) {
                        for (Entity child : (List<Entity>) contactChildren.get()) {
                            if (child.getType() == EntityType.PERSON_NAME) {
                                personNames.add(child);
                            }
                        }
                    }
                }

                // Only person names that belong to the detected contact are kept.
                Iterator resultIterator = results.listIterator();
                while (resultIterator.hasNext()) {
                    if (((Entity) resultIterator.next()).getType() == EntityType.PERSON_NAME) {
                        resultIterator.remove();
                    }
                }
                results.addAll(personNames);
            }

            // Added whenever the descriptor has lines, even above the 400-word limit, with this
            // processor as its parent.
            if (descriptor.extras.size() > 0) {
                LinkResultBuilder arb = Entity.create(LinkLabel.of(""), EntityType.FULL_RAW_TEXT);
                arb.setDescriptor(descriptor);
                arb.parent = Optional.of(this);
                results.add(arb.build());
            }

            return results;
        }
    }

    /**
     * Loads or unloads each processor in list order; callers pair these around use of the
     * processors.
     */
    public final synchronized void loadProcessors() {
        for (DocumentProcessor processor : (List<DocumentProcessor>) this.textProcessors) {
            processor.load();
        }

    }

    public final synchronized void unloadProcessors() {
        for (DocumentProcessor processor : (List<DocumentProcessor>) this.textProcessors) {
            processor.unload();
        }

    }

    /**
     * Order matters: the tracker is initialized before any timing, and required components are
     * resolved from the superpack before each processor's initialize() runs.
     */
    public OcrResultsProcessor2(SuperpackHelper superpack, byte[] baseContactPredictorModelFile, byte[] contactPredictorModelSpec, byte[] baseDocumentSplitterModelFile) {
        super();
        this.language = "";
        new LruCache<>(500);
        this.annotationTimeMs = 0L;
        DutyCycleTracker tracker = new DutyCycleTracker();
        tracker.initialize();
        this.dutyCycleTracker = tracker;
        this.contactTypes = new ContactTypes();
        this.textProcessors = new ArrayList<>(((Map) superpack.store).values());
        this.entityModel = (MiniatureAnnotator) superpack.getRequired(MiniatureAnnotator.class);
        this.clusterer = (FallbackProvider) superpack.getRequired(FallbackProvider.class);
        this.documentSplitter = (PhoneAnnotator) superpack.getRequired(PhoneAnnotator.class);
        Iterator processorIterator = this.textProcessors.iterator();

        while (processorIterator.hasNext()) {
            DocumentProcessor processor = (DocumentProcessor) processorIterator.next();
            processor.initialize();
        }

    }

    /**
     * Runs every processor on the same index and concatenates their results. It then records the
     * elapsed uptime both in the running total and in the duty-cycle tracker. Once the tracker has
     * samples, it logs the rate, the duty cycle as a percentage, and the average ms per call as
     * dutyCycle × 1000 / rate. For example, a rate of 2/sec and a duty cycle of 0.1 log 10% and 50
     * ms/call.
     */
    final synchronized Optional annotateDocument(TextBlockIndex textBlockIndex) {
        VisionLogger.INSTANCE.logVerbose(this, "Document text: %s", textBlockIndex.text);
        long annotationStartTimeMs = SystemClock.uptimeMillis();
        List results = new ArrayList();

        for (DocumentProcessor processor : (List<DocumentProcessor>) this.textProcessors) {
            List processorResults = processor.annotate(textBlockIndex);
            VisionLogger.INSTANCE.logVerbose(this, "%s text processor returned %d results.", processor.getProcessorName(), processorResults.size());
            results.addAll(processorResults);
        }

        long annotationEndTimeMs = SystemClock.uptimeMillis();
        this.annotationTimeMs += annotationEndTimeMs - annotationStartTimeMs;
        // Locks the tracker separately so that recording and reading its statistics happen as one
        // step.
        synchronized (this.dutyCycleTracker) {
            long deltaTime = annotationEndTimeMs - annotationStartTimeMs;
            this.dutyCycleTracker.record(deltaTime);
            if (this.dutyCycleTracker.hasSamples()) {
                Optional annotationRate = this.dutyCycleTracker.getAnnotationRate();
                Optional dutyCycle = this.dutyCycleTracker.getDutyCycle();
                if (annotationRate.isPresent() && dutyCycle.isPresent()) {
                    VisionLogger.INSTANCE.logDebug(this, String.format("Entity rate: %.1f annotations/sec, %.1f %%duty cycle %.0f ms/call ave", annotationRate.get(), Float.valueOf(((Float) dutyCycle.get()).floatValue() * 100.0F), Float.valueOf(((Float) dutyCycle.get()).floatValue() * 1000.0F / ((Float) annotationRate.get()).floatValue())));
                }
            }
        }

        return Optional.of(results);
    }

    static {
        Optional profileName = Optional.of("OCR Results Processor Initialization Duration");
        Optional profileUnit = Optional.of("ms");
        Optional profileFormat = Optional.of("%.0f");
    }
}
