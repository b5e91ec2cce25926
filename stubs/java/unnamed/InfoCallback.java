// Stand-in for the AR SDK's binder callback of an availability request: a reported error reaches the request's callback.
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import com.google.ar.core.ArCoreApk;

public final class InfoCallback extends Binder {
    private final TaskRunnable request;

    public InfoCallback(TaskRunnable request, byte[] unused) {
        this.request = request;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        Bundle info = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
        if (info == null || info.getInt("error.code", 0) != 0) {
            ((ArCoreApk.ICheckAvailabilityCallback) request.thirdArg).onResult(ArCoreApk.Availability.UNKNOWN_ERROR);
        }
        return true;
    }
}
