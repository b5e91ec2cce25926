// Stand-in for a JSON stream reader (Gson-like JsonReader), over the platform's reader.
package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;

public final class faz {
    private final JsonReader reader;

    public faz(Reader in) {
        this.reader = new JsonReader(in);
    }

    /** The next token's kind, counted from 1 (1 = array start, 6 = string, 7 = number, 8 = boolean). */
    public int p() throws IOException {
        return reader.peek().ordinal() + 1;
    }

    public void j() throws IOException {
        reader.beginArray();
    }

    public void l() throws IOException {
        reader.endArray();
    }

    public boolean n() throws IOException {
        return reader.hasNext();
    }

    public String h() throws IOException {
        return reader.nextString();
    }

    public double b() throws IOException {
        return reader.nextDouble();
    }

    public boolean o() throws IOException {
        return reader.nextBoolean();
    }

    /** Where the reader is, for messages. */
    public String d() {
        return reader.toString();
    }
}
