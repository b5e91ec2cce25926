package unnamed;

public final class Version3 implements Comparable {
    private final int[] components;

    public Version3(String version) {
        // split takes a regex, so the dot is escaped. Trailing empty parts are dropped, so "1.2."
        // parses as [1, 2].
        String[] parts = version.split("\\.");

        // At least two parts are required, e.g. "3" is rejected. Any part that is not an integer,
        // such as the x in "1.x", throws IllegalArgumentException.
        if (parts != null && parts.length >= 2) {
            components = new int[parts.length];
            for (int i = 0; i < parts.length; i++) {
                try {
                    components[i] = Integer.parseInt(parts[i]);
                } catch (NumberFormatException exc) {
                    throw new IllegalArgumentException(
                            "Unrecognized version name is found: " + version);
                }
            }
        } else {
            throw new IllegalArgumentException("Unrecognized version name is found: " + version);
        }
    }

    /**
     * Returns 1, -1 or 0, comparing components left to right over the shorter length.
     */
    public final int compareVersion(Version3 other) {
        // Find and compare the version digits between current and the candidate
        // For example: [1, 0, 0] v.s. [2, 0] is 1 < 2
        int index = 0;
        while (index < this.components.length && index < other.components.length) {
            if (this.components[index] > other.components[index]) {
                return 1;
            } else if (this.components[index] < other.components[index]) {
                return -1;
            }
            ++index;
        }

        // From the prior step, we know at least for the first index up to min(current, other)
        // version values are the same.
        // In case the both versions have different digit count, we could validate the digits
        // belonging to the longer version digit array. If it is not all "0"s, it has the larger
        // version sequence index
        // For example: [3, 0, 1] v.s. [3, 0] is 1 > 0, while [3, 0, 0] v.s. [3, 0] is equal
        if (other.components.length > this.components.length) {
            for (int i = index; i < other.components.length; ++i) {
                if (other.components[i] > 0) {
                    return -1;
                } else if (other.components[i] < 0) {
                    return 1;
                }
            }
        } else if (other.components.length <= this.components.length) {
            for (int i = index; i < this.components.length; ++i) {
                if (this.components[i] > 0) {
                    return 1;
                } else if (this.components[i] < 0) {
                    return -1;
                }
            }
        }
        return 0;
    }

    @Override
    public final int compareTo(Object o) {
        // Throws ClassCastException for anything that is not a Version3.
        return compareVersion((Version3) o);
    }
}
