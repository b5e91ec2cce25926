/*
 * Enumerates node types, each declaring the gestures it accepts: tap for buttons and action chips,
 * long press for the gleam view, and none for the rest. Each of the fifteen action chip types has
 * a matching dismiss constant. LensliteVeLogger pairs chip and dismiss constants under keys 0 and
 * 1.
 */
package unnamed;

public enum VeNodeType
{
    /**
     * Constants written without arguments reach the varargs constructor with an empty gesture
     * array.
     */
    LENSLITE_ROOT, 
    LENSLITE_CAMERA_ENTRY, 
    LENSLITE_GLEAM_DOT, 
    LENSLITE_GLEAM_VIEW(new Gesture[] { Gesture.LONG_PRESS }), 
    LENSLITE_OOBE_CANCEL_BUTTON(new Gesture[] { Gesture.TAP }), 
    LENSLITE_OOBE_CONTINUE_BUTTON(new Gesture[] { Gesture.TAP }), 
    LENSLITE_TOUCH_AND_HOLD_LOADING, 
    /**
     * This chip and LENSLITE_ACTION_CHIP_DISMISS form the fallback pair for entity types without
     * their own entry. The logger keys scores by name(), so renaming any chip constant changes the
     * logged key.
     */
    LENSLITE_ACTION_CHIP(new Gesture[] { Gesture.TAP }), 
    LENSLITE_ACTION_CHIP_CONTAINER, 
    LENSLITE_ACTION_CHIP_URL(new Gesture[] { Gesture.TAP }), 
    LENSLITE_ACTION_CHIP_EMAIL(new Gesture[] { Gesture.TAP }), 
    LENSLITE_ACTION_CHIP_PHONE_NUMBER(new Gesture[] { Gesture.TAP }), 
    LENSLITE_ACTION_CHIP_ADDRESS(new Gesture[] { Gesture.TAP }), 
    LENSLITE_ACTION_CHIP_BUSINESS_CARD(new Gesture[] { Gesture.TAP }), 
    LENSLITE_ACTION_CHIP_PRODUCT_UPC(new Gesture[] { Gesture.TAP }), 
    LENSLITE_ACTION_CHIP_QR(new Gesture[] { Gesture.TAP }), 
    LENSLITE_ACTION_CHIP_QR_ADDRESS(new Gesture[] { Gesture.TAP }), 
    LENSLITE_ACTION_CHIP_QR_BUSINESS_CARD(new Gesture[] { Gesture.TAP }), 
    LENSLITE_ACTION_CHIP_QR_EMAIL(new Gesture[] { Gesture.TAP }), 
    LENSLITE_ACTION_CHIP_QR_PHONE_NUMBER(new Gesture[] { Gesture.TAP }), 
    LENSLITE_ACTION_CHIP_QR_URL(new Gesture[] { Gesture.TAP }), 
    LENSLITE_ACTION_CHIP_RAW_BARCODE(new Gesture[] { Gesture.TAP }), 
    LENSLITE_ACTION_CHIP_QR_WIFI(new Gesture[] { Gesture.TAP }), 
    /**
     * Dismiss constants mirror the chip list above one for one, so a new chip type needs both a
     * chip and a dismiss constant.
     */
    LENSLITE_ACTION_CHIP_DISMISS(new Gesture[] { Gesture.TAP }), 
    LENSLITE_ACTION_CHIP_DISMISS_URL(new Gesture[] { Gesture.TAP }), 
    LENSLITE_ACTION_CHIP_DISMISS_EMAIL(new Gesture[] { Gesture.TAP }), 
    LENSLITE_ACTION_CHIP_DISMISS_PHONE_NUMBER(new Gesture[] { Gesture.TAP }), 
    LENSLITE_ACTION_CHIP_DISMISS_ADDRESS(new Gesture[] { Gesture.TAP }), 
    LENSLITE_ACTION_CHIP_DISMISS_BUSINESS_CARD(new Gesture[] { Gesture.TAP }), 
    LENSLITE_ACTION_CHIP_DISMISS_PRODUCT_UPC(new Gesture[] { Gesture.TAP }), 
    LENSLITE_ACTION_CHIP_DISMISS_QR(new Gesture[] { Gesture.TAP }), 
    LENSLITE_ACTION_CHIP_DISMISS_QR_ADDRESS(new Gesture[] { Gesture.TAP }), 
    LENSLITE_ACTION_CHIP_DISMISS_QR_BUSINESS_CARD(new Gesture[] { Gesture.TAP }), 
    LENSLITE_ACTION_CHIP_DISMISS_QR_EMAIL(new Gesture[] { Gesture.TAP }), 
    LENSLITE_ACTION_CHIP_DISMISS_QR_PHONE_NUMBER(new Gesture[] { Gesture.TAP }), 
    LENSLITE_ACTION_CHIP_DISMISS_QR_URL(new Gesture[] { Gesture.TAP }), 
    LENSLITE_ACTION_CHIP_DISMISS_RAW_BARCODE(new Gesture[] { Gesture.TAP }), 
    LENSLITE_ACTION_CHIP_DISMISS_QR_WIFI(new Gesture[] { Gesture.TAP });
    
    private VeNodeType(final Gesture... gestures) {
        FixedList.copyOf(gestures);
    }
}
