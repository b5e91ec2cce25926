/*
 * Carries three pack-management calls across a binder. Prepare and open send caller info plus a
 * typed list of requests and get a typed list of results back; close sends the same shape but
 * waits for no reply. The Proxy writes each argument in a fixed order under a numeric code. The
 * Stub's dispatchTransaction reads them back in that order, calls the implementation, and writes
 * the returned list.
 */
package com.google.ar.core.services.downloads.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import unnamed.AidlProxy;
import unnamed.AidlStub;
import unnamed.ParcelUtil;

public interface IDataDownloadService extends IInterface {

  public void closePacks(CallerInfo callerInfo, List<CloseRequest> packs);

  public List<SuperpackInfo> openPacks(CallerInfo callerInfo, List<OpenRequest> packs);

  public List<PrepareResponse> prepareDeferred(CallerInfo callerInfo, List<PrepareRequest> packs);

  abstract class Stub extends AidlStub implements IDataDownloadService {
    private static final String DESCRIPTOR = "com.google.ar.core.services.downloads.aidl.IDataDownloadService";
    static final int TRANSACTION_prepareDeferred = 1;
    static final int TRANSACTION_openPacks = 2;
    static final int TRANSACTION_closePacks = 3;

    public Stub() {
      super(DESCRIPTOR);
    }
    /**
     * Returns the in-process object directly when the binder belongs to this process, and
     * otherwise wraps it in a Proxy. A null binder yields null.
     */
    public static IDataDownloadService asInterface(IBinder binder) {
      if(binder == null) {
        return null;
      } else {
        IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
        return iin != null && iin instanceof IDataDownloadService?(IDataDownloadService)iin:new Proxy(binder);
      }
    }

    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      switch(code) {
        case 1: {
          // Caller info is read first, with the helper that pairs with the Proxy's write, and then
          // the request list. Swapping these two would misread the parcel.
          CallerInfo _arg1 = (CallerInfo)ParcelUtil.readParcelable(data, CallerInfo.CREATOR);
          ArrayList _arg2 = data.createTypedArrayList(PrepareRequest.CREATOR);
          enforceNoDataAvail(data);
          List _result2 = this.prepareDeferred(_arg1, _arg2);
          reply.writeNoException();
          // The result list goes out through writeTypedList, which the Proxy decodes with the
          // matching createTypedArrayList and PrepareResponse.CREATOR.
          reply.writeTypedList(_result2);
          break;
        }
        case 2: {
          CallerInfo _arg01 = (CallerInfo)ParcelUtil.readParcelable(data, CallerInfo.CREATOR);
          ArrayList _arg12 = data.createTypedArrayList(OpenRequest.CREATOR);
          enforceNoDataAvail(data);
          List _result1 = this.openPacks(_arg01, _arg12);
          reply.writeNoException();
          reply.writeTypedList(_result1);
          break;
        }
        case 3: {
          // One-way call: no reply is written.
          CallerInfo _arg0 = (CallerInfo)ParcelUtil.readParcelable(data, CallerInfo.CREATOR);
          ArrayList _arg11 = data.createTypedArrayList(CloseRequest.CREATOR);
          enforceNoDataAvail(data);
          this.closePacks(_arg0, _arg11);
          break;
        }
        default: {
          return false;
        }
      }
      // Every handled case reaches this return through break; only an unknown code returns false.
      return true;
    }

    public static class Proxy extends AidlProxy implements IDataDownloadService {

      public Proxy(IBinder remote) {
        super(remote, DESCRIPTOR);
      }

      public List<PrepareResponse> prepareDeferred(CallerInfo callerInfo, List<PrepareRequest> packs) {
        Parcel _data = this.obtainAndWriteInterfaceToken();
        ParcelUtil.writeParcelable(_data, callerInfo);
        _data.writeTypedList(packs);
        Parcel _reply = this.transactAndReadException(1, _data);
        // The CREATOR must match the element type the Stub wrote for this code, or the reply
        // parcel is misread.
        ArrayList _result = _reply.createTypedArrayList(PrepareResponse.CREATOR);
        _reply.recycle();
        return _result;
      }

      public List<SuperpackInfo> openPacks(CallerInfo callerInfo, List<OpenRequest> packs) {
        Parcel _data = this.obtainAndWriteInterfaceToken();
        ParcelUtil.writeParcelable(_data, callerInfo);
        _data.writeTypedList(packs);
        Parcel _reply = this.transactAndReadException(2, _data);
        ArrayList _result = _reply.createTypedArrayList(SuperpackInfo.CREATOR);
        _reply.recycle();
        return _result;
      }

      public void closePacks(CallerInfo callerInfo, List<CloseRequest> packs) {
        Parcel _data = this.obtainAndWriteInterfaceToken();
        ParcelUtil.writeParcelable(_data, callerInfo);
        _data.writeTypedList(packs);
        // Sent one-way, so this returns without waiting for the service and gets back no result
        // and no remote exception.
        this.transactOneway(3, _data);
      }
    }
  }

}
