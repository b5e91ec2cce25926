// Stand-in for the mobile file-storage library's proto opener: reads the resolved file and parses it with the given parser.
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public final class ParserOpener implements FileOpener {
    private final FlagSet parser;

    public ParserOpener(FlagSet parser) {
        this.parser = parser;
    }

    @Override
    public Object open(PreviewPackStrings file) throws IOException {
        try (InputStream in = ((StorageBackend) file.directory).openForRead((Uri) file.locale)) {
            return parser.parseFrom(in);
        }
    }
}
