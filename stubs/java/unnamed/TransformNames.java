// Stand-in for the mobile file-storage library's uri fragment parser: the transform names a uri asks for.
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class TransformNames {
    private TransformNames() {
    }

    /** "#transform=zip+enc(key)" gives [zip, enc]; no such fragment gives none. */
    public static List fromUri(Uri uri) {
        List<Object> names = new ArrayList<>();
        String fragment = uri.getEncodedFragment();
        if (fragment != null && fragment.startsWith("transform=")) {
            for (String spec : fragment.substring("transform=".length()).split("\\+")) {
                int paren = spec.indexOf('(');
                String name = paren < 0 ? spec : spec.substring(0, paren);
                if (!name.isEmpty()) {
                    names.add(name);
                }
            }
        }
        return new edr(names.toArray());
    }
}
