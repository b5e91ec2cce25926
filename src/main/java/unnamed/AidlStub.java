package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Base of the service side of an AIDL interface: checks the token and dispatches by code. */
public abstract class AidlStub extends Binder implements IInterface {
    private final String descriptor;

    protected AidlStub(String descriptor) {
        this.descriptor = descriptor;
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(descriptor);
        return dispatchTransaction(code, data, reply, flags);
    }

    /** Handles one call; false for an unknown code. */
    protected abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException;

    /** Fails when a call left arguments unread: both sides disagree on the call's shape. */
    protected static void enforceNoDataAvail(Parcel data) {
        int left = data.dataAvail();
        if (left > 0) {
            throw new android.os.BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
