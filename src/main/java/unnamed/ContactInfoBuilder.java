package unnamed;

/** Builder of {@link ContactInfo}; the names list is built lazily by its caller. */
public final class ContactInfoBuilder {
    String name;
    String organization;
    String title;
    String address;
    String url;
    final ListBuilder phones = new ListBuilder();
    final ListBuilder emails = new ListBuilder();
    public Object names;
    public Object namesBuilder;

    public ContactInfoBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public ContactInfoBuilder setAddress(String address) {
        this.address = address;
        return this;
    }

    public ContactInfoBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public ListBuilder phonesBuilder() {
        return phones;
    }

    public ListBuilder emailsBuilder() {
        return emails;
    }

    public ContactInfo build() {
        return new ContactInfo(this);
    }
}
