// Stand-in for Play services' safe-parcel creators of the sign-in parcels (3 consent result, 4 sign-in request, 5 sign-in response).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.signin.internal.RecordConsentByConsentResultResponse;
import com.google.android.gms.signin.internal.SignInRequest;
import com.google.android.gms.signin.internal.SignInResponse;

import java.util.ArrayList;
import java.util.List;

public final class SafeParcelCreator implements Parcelable.Creator {
    private final int kind;

    public SafeParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        in.readInt();
        int end = in.readInt() + in.dataPosition();
        int versionCode = 0;
        String message = null;
        List results = null;
        ConnectionResult connectionResult = null;
        ResolveAccountRequest accountRequest = null;
        ResolveAccountResponse accountResponse = null;
        while (in.dataPosition() < end) {
            int id = in.readInt() & 0xFFFF;
            int size = in.readInt();
            int next = in.dataPosition() + size;
            if (kind == 3 && id == 1) {
                results = new ArrayList();
                in.readList(results, getClass().getClassLoader());
            } else if (kind == 3 && id == 2) {
                message = in.readString();
            } else if (id == 1) {
                versionCode = in.readInt();
            } else if (kind == 4 && id == 2) {
                accountRequest = ResolveAccountRequest.CREATOR.createFromParcel(in);
            } else if (kind == 5 && id == 2) {
                connectionResult = ConnectionResult.CREATOR.createFromParcel(in);
            } else if (kind == 5 && id == 3) {
                accountResponse = ResolveAccountResponse.CREATOR.createFromParcel(in);
            }
            in.setDataPosition(next);
        }
        in.setDataPosition(end);
        switch (kind) {
            case 3:
                return new RecordConsentByConsentResultResponse(results, message);
            case 4:
                return new SignInRequest(versionCode, accountRequest);
            default:
                return new SignInResponse(versionCode, connectionResult, accountResponse);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 3:
                return new RecordConsentByConsentResultResponse[size];
            case 4:
                return new SignInRequest[size];
            default:
                return new SignInResponse[size];
        }
    }
}
