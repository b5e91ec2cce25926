// Stand-in for the JSON reader's token names (renamed): the name of a token kind counted from 1.
package unnamed;

import android.util.JsonToken;

public final class fbz {
    private fbz() {
    }

    public static String c(int token) {
        JsonToken[] tokens = JsonToken.values();
        return token >= 1 && token <= tokens.length ? tokens[token - 1].name() : "null";
    }
}
