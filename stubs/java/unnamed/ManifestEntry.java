// Stand-in for the download library's manifest entry: one file of a superpack (also read as a zip entry's sizes).
package unnamed;

import android.os.Bundle;

import java.util.List;

public class ManifestEntry {
    /** The entry's named metadata. */
    public static final class Metadata {
        private final Bundle values;

        public Metadata(Bundle values) {
            this.values = values;
        }

        public String getName() {
            return values.getString("name");
        }

        public int getInt(String key) {
            return values.getInt(key);
        }
    }

    private final FileKey fileKey;
    private final long size;
    private final SuperpackId superpackId;
    private final Metadata metadata;
    private final List urls;
    private final Object sliceInfo;

    public ManifestEntry(FileKey fileKey, long size, SuperpackId superpackId, Metadata metadata, List urls,
            Object sliceInfo) {
        this.fileKey = fileKey;
        this.size = size;
        this.superpackId = superpackId;
        this.metadata = metadata;
        this.urls = urls;
        this.sliceInfo = sliceInfo;
    }

    public FileKey fileKey() {
        return fileKey;
    }

    public boolean hasSize() {
        return size >= 0;
    }

    public long size() {
        return size;
    }

    public long getSize() {
        return size;
    }

    public long getCompressedSize() {
        return size;
    }

    /** A zip entry's trailing descriptor; manifest entries have none. */
    public Object getDataDescriptor() {
        return null;
    }

    public Object sliceInfo() {
        return sliceInfo;
    }

    public SuperpackId superpackId() {
        return superpackId;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public List getUrls() {
        return urls;
    }

    @Override
    public String toString() {
        return "ManifestEntry{" + fileKey + ", " + size + "}";
    }
}
