package unnamed;

import java.util.EnumSet;
import java.util.Set;

/** Which entity kinds make up a contact, and which show a cluster is something else. */
public final class ContactTypes {
    public static final Set CONTACT_TYPES =
        EnumSet.of(EntityType.PERSON_NAME, EntityType.PHONE, EntityType.EMAIL, EntityType.ADDRESS, EntityType.URL);
    /** A date or a product code next to a name and phone reads as an event or a label, not a card. */
    public static final Set BLACKLISTED_TYPES =
        EnumSet.of(EntityType.CALENDAR_ENTRY, EntityType.PRODUCT_UPC);
    public static final Set NAME_PHONE_URL_TYPES =
        EnumSet.of(EntityType.PERSON_NAME, EntityType.PHONE, EntityType.URL);

    public ContactTypes() {}
}
