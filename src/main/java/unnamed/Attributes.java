package unnamed;

public final class Attributes {
    public static final int[] ATTRIBUTES = {2130968673};
}
