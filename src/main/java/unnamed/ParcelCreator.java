package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.ar.core.services.downloads.aidl.CallerInfo;
import com.google.ar.core.services.downloads.aidl.CloseRequest;
import com.google.ar.core.services.downloads.aidl.OpenRequest;
import com.google.ar.core.services.downloads.aidl.PackInfo;
import com.google.ar.core.services.downloads.aidl.PrepareRequest;
import com.google.ar.core.services.downloads.aidl.PrepareResponse;
import com.google.ar.core.services.downloads.aidl.SuperpackInfo;
import com.google.ar.core.services.downloads.aidl.SuperpackState;

import java.util.Arrays;

/**
 * Reads the download service's parcelables back in the order their writeToParcel writes them:
 * 13 CallerInfo, 14 CloseRequest, 15 OpenRequest, 16 PackInfo, 17 PrepareRequest,
 * 18 PrepareResponse, 19 SuperpackInfo.
 */
public final class ParcelCreator implements Parcelable.Creator {
    private final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        ClassLoader loader = ParcelCreator.class.getClassLoader();
        switch (kind) {
            case 13:
                return CallerInfo.create(in.readString(), in.readString());
            case 14:
                return CloseRequest.create(in.readString(), in.readInt());
            case 15:
                return OpenRequest.create(in.readString(), in.readInt());
            case 16: {
                String name = in.readString();
                String label = in.readString();
                String uri = in.readString();
                return PackInfo.create(name, label, uri == null ? null : Uri.parse(uri));
            }
            case 17:
                return PrepareRequest.create(in.readString(), in.readInt());
            case 18: {
                String name = in.readString();
                int version = in.readInt();
                return PrepareResponse.create(name, version, (SuperpackState) in.readParcelable(loader));
            }
            case 19: {
                String name = in.readString();
                SuperpackState state = (SuperpackState) in.readParcelable(loader);
                Parcelable[] packs = in.readParcelableArray(loader);
                PackInfo[] opened = packs == null ? new PackInfo[0]
                    : Arrays.copyOf(packs, packs.length, PackInfo[].class);
                return SuperpackInfo.create(name, state, ImmutableList.copyOf(opened));
            }
            default:
                throw new IllegalStateException("Unknown parcelable kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 13: return new CallerInfo[size];
            case 14: return new CloseRequest[size];
            case 15: return new OpenRequest[size];
            case 16: return new PackInfo[size];
            case 17: return new PrepareRequest[size];
            case 18: return new PrepareResponse[size];
            case 19: return new SuperpackInfo[size];
            default: return new Object[size];
        }
    }
}
