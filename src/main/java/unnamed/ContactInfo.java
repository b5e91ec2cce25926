package unnamed;

import java.util.Collections;
import java.util.List;

/** A contact put together from a cluster of recognised names, phones, e-mails and address. */
public final class ContactInfo {
    public final String name;
    public final List names;
    public final String organization;
    public final String title;
    public final List phoneNumbers;
    public final List emails;
    public final String address;
    public final String url;

    ContactInfo(ContactInfoBuilder b) {
        name = b.name;
        names = b.namesBuilder != null ? ((ImmutableListBuilder) b.namesBuilder).build()
            : b.names != null ? (List) b.names : Collections.emptyList();
        organization = b.organization;
        title = b.title;
        phoneNumbers = b.phones.build();
        emails = b.emails.build();
        address = b.address;
        url = b.url;
    }

    public static ContactInfoBuilder builder() {
        return new ContactInfoBuilder();
    }

    @Override
    public String toString() {
        return "ContactInfo{" + name + ", " + phoneNumbers + ", " + emails + ", " + address + ", " + url + "}";
    }
}
