// Stand-in for the measurement service's remote interface.
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMetadata;

public interface RemoteService {
    void setDefaultEventParameters(Bundle parameters, AppMetadata appMetadata) throws RemoteException;

    String getAppInstanceId(AppMetadata appMetadata) throws RemoteException;
}
