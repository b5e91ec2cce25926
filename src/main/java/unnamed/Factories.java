package unnamed;

import java.util.HashMap;

/** Creates the registry of named factories that a plain holder starts with. */
public final class Factories {
    private Factories() {
    }

    public static HashMap<String, Object> createDefault() {
        return new HashMap<>();
    }
}
