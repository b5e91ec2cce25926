/*
 * Bundles one encoding run's output file and three media formats into a value object with
 * field-wise equals, hashCode and toString. The four-argument constructor throws
 * NullPointerException for a null video, audio or mic format but stores outputFile unchecked.
 * equals, hashCode and toString all dereference outputFile, so they need a non-null file. The
 * no-argument constructor leaves every field null.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.MediaFormat;

import java.io.File;

public final class EncodeRequest {
    public File outputFile;
    public MediaFormat videoFormat;
    public MediaFormat audioFormat;
    public AudioFormat micFormat;

    public EncodeRequest(File outputFile,
                         MediaFormat videoFormat,
                         MediaFormat audioFormat,
                         AudioFormat micFormat) {
        this.outputFile = outputFile;
        if (videoFormat == null) {
            throw new NullPointerException("Null videoFormat");
        }
        this.videoFormat = videoFormat;
        if (audioFormat == null) {
            throw new NullPointerException("Null audioFormat");
        }
        this.audioFormat = audioFormat;
        if (micFormat == null) {
            throw new NullPointerException("Null micFormat");
        }
        this.micFormat = micFormat;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EncodeRequest) {
            EncodeRequest that = (EncodeRequest) o;
            if (outputFile.equals(that.outputFile)
                    && videoFormat.equals(that.videoFormat)
                    && audioFormat.equals(that.audioFormat)
                    && micFormat.equals(that.micFormat)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the four field hashes in a fixed order by XOR and multiplication by 1000003, so
        // requests that are equal under equals hash alike. Overflow simply wraps.
        return (((outputFile.hashCode() ^ 0xf4243) * 1000003 ^ videoFormat.hashCode()) * 1000003
                ^ audioFormat.hashCode()) * 1000003 ^ micFormat.hashCode();
    }

    @Override
    public final String toString() {
        return "Request{outputFile=" + outputFile.toString() + ", videoFormat=" + videoFormat.toString()
                + ", audioFormat=" + audioFormat.toString() + ", micFormat=" + micFormat.toString() + "}";
    }

    public EncodeRequest() {}
}
