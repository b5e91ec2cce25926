package unnamed;

import java.util.Collections;
import java.util.List;

/** A contact put together from a cluster of recognised names, phones, e-mails and address. */
public final class ContactInfo {
    public final Optional name;
    public final List names;
    public final Optional organization;
    public final Optional title;
    public final ebf phoneNumbers;
    public final ebf emails;
    public final Optional address;
    public final Optional url;

    ContactInfo(ContactInfoBuilder b) {
        name = Optional.fromNullable(b.name);
        names = b.namesBuilder != null ? ((ImmutableListBuilder) b.namesBuilder).build()
            : b.names != null ? (List) b.names : Collections.emptyList();
        organization = Optional.fromNullable(b.organization);
        title = Optional.fromNullable(b.title);
        phoneNumbers = b.phones.build();
        emails = b.emails.build();
        address = Optional.fromNullable(b.address);
        url = Optional.fromNullable(b.url);
    }

    public static ContactInfoBuilder builder() {
        return new ContactInfoBuilder();
    }

    @Override
    public String toString() {
        return "ContactInfo{" + name + ", " + phoneNumbers + ", " + emails + ", " + address + ", " + url + "}";
    }
}
