package unnamed;

/**
 * What tapping a chip does. LensChipPublisher switches on the ordinals: the helper, action,
 * description and icon of each follow this order.
 */
public enum ActionType {
    DIAL,
    ADD_EVENT,
    COPY,
    SHARE,
    SEND_EMAIL,
    SHOW_MAP,
    ADD_CONTACT,
    OPEN_URL,
    SEND_SMS,
    SHOPPING,
    WEB_SEARCH,
    JOIN_WIFI
}
