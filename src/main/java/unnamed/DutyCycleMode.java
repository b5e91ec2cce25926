/*
 * Protobuf-style enum of duty-cycle modes numbered 0 to 2. fromNumber maps wire numbers back to
 * constants and returns null for any other number, and getDescriptor supplies the verifier used to
 * check them.
 */
package unnamed;

public enum DutyCycleMode implements ProtoEnum {
    UNKNOWN_DUTY_CYCLE_MODE(0),
    DEFAULT_DUTY_CYCLE_MODE(1),
    DUTY_CYCLE_MODE_2(2);
    
    public final int value;

    DutyCycleMode(int i) {
        this.value = i;
    }

    public static DutyCycleMode fromNumber(int i) {
        switch (i) {
            case 0:
                return UNKNOWN_DUTY_CYCLE_MODE;
            case 1:
                return DEFAULT_DUTY_CYCLE_MODE;
            case 2:
                return DUTY_CYCLE_MODE_2;
            default:
                return null;
        }
    }

    public static NumberValidator getDescriptor() {
        return EnumVerifiers.DUTY_CYCLE_MODE_VERIFIER;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Override
    public final String toString() {
        // Prints the number rather than the name, so DUTY_CYCLE_MODE_2 prints as "2".
        return Integer.toString(this.value);
    }
}
