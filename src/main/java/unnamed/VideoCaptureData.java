/*
 * Value record of a video file plus two orientation flags. equals, hashCode and toString each read
 * all three fields.
 */
package unnamed;

import java.io.File;

public final class VideoCaptureData {
    public boolean isPortrait;

    public File file;

    public boolean isInward;


    public VideoCaptureData(File file, boolean isPortrait, boolean isInward) {
        this.file = file;
        this.isPortrait = isPortrait;
        this.isInward = isInward;
    }

    public VideoCaptureData() {
    }

    public final boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (obj instanceof VideoCaptureData) {
            VideoCaptureData videoCaptureData = (VideoCaptureData) obj;
            return file.equals(videoCaptureData.file) && isPortrait == videoCaptureData.isPortrait && isInward == videoCaptureData.isInward;
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // The file hash is mixed with 0xf4243. Each step then multiplies by 1000003 before folding
        // in the next flag, so the two flags carry different weight.
        int i = (file.hashCode() ^ 0xf4243) * 1000003;
        int j;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        if (isPortrait)
            j = 1231;
        else
            j = 1237;
        i = (i ^ j) * 1000003;
        if (isInward)
            j = 1231;
        else
            j = 1237;
        return i ^ j;
    }

    public final String toString() {
        String s = file.toString();
        boolean flag = isPortrait;
        boolean flag1 = isInward;
        // The 87 is an initial capacity hint for the fixed text and both flags; the builder grows
        // if the file text needs more room.
        return (new StringBuilder(87 + String.valueOf(s).length())).append("VideoCaptureData{file=").append(s).append(", isPortrait=").append(flag).append(", isInward=").append(flag1).append("}").toString();
    }
}
