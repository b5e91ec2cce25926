// Stand-in for the survey library's request body encoding.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class RequestEncoding {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private RequestEncoding() {
    }
}
