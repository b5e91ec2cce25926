package unnamed;

import java.util.List;

/** The annotators' builder: an {@link EntityBuilder} with the text-result extras. */
public final class LinkResultBuilder extends EntityBuilder {

    /** Readies a text result: it counts as annotated and as fully confident. */
    public void prepare() {
        markAnnotated();
        confidence = 1.0f;
    }

    public void setFullAddress(boolean fullAddress) {
        this.fullAddress = fullAddress;
    }

    /** The value the entity's action uses, e.g. the Calendar of a date. */
    public void setPayload(Object payload) {
        this.payload = payload;
    }

    public void setContactInfo(Object contactInfo) {
        this.contactInfo = contactInfo;
    }

    public void setDescriptor(Object descriptor) {
        this.descriptor = descriptor;
    }

    public void setSpans(List spans) {
        this.spans = spans;
    }
}
