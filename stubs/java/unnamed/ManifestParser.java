// Stand-in for the download library's manifest parser.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface ManifestParser {
    SuperpackManifest parse(InputStream in, String superpackName, int version) throws IOException, ManifestParseException;
}
