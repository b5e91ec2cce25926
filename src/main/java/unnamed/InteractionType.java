/*
 * Lists the three sticker interactions, each paired with the event name its first occurrence is
 * logged under.
 */
package unnamed;

enum InteractionType {
    STICKER_TO_USER_NEAR("sticker_user_near_interaction"),
    STICKER_TO_USER_TAPPED("sticker_user_tapped_interaction"),
    STICKER_TO_STICKER("sticker_sticker_interaction");

    public final String eventName;

    InteractionType(String eventName) {
        this.eventName = eventName;
    }
}
