/*
 * Builds one shared Holder5 entry at class load from INT32, 0, MESSAGE and a Dimensions7 instance.
 */
package unnamed;

final class FieldDescriptors2 {
    static final Holder5 DESCRIPTOR;

    static {
        Holder5 holder5 = Holder5.newEntry(FieldKind.INT32, 0, FieldKind.MESSAGE, Dimensions7.DEFAULT_INSTANCE);
        DESCRIPTOR = holder5;
    }
}
