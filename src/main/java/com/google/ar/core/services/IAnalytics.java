/*
 * Carries three analytics calls across a binder. A client calls the Proxy, which writes the
 * arguments into a parcel and sends them under a numeric code. The service's Stub subclass reads
 * them back in dispatchTransaction and runs its own implementation. Codes and argument order must
 * match on both sides, so changing one method's parameters needs the same change in both the Proxy
 * write and the Stub read.
 */
package com.google.ar.core.services;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import unnamed.AidlProxy;
import unnamed.AidlStub;
import unnamed.ParcelUtil;

public interface IAnalytics extends IInterface {
  public void flushService();
  public boolean sendAnalyticsMessage(int messageVersion, String uid, byte[] body, String platformId,
                                      String area);
  public boolean setAnalyticsPolicy(String product, String policyId, String callingPackage);

  abstract class Stub extends AidlStub implements IAnalytics {
    private static final String DESCRIPTOR = "com.google.ar.core.services.IAnalytics";
    /**
     * Transaction codes. dispatchTransaction and the Proxy both use the literal numbers, so
     * renumbering a constant alone changes nothing on the wire.
     */
    static final int TRANSACTION_flushService = 3;
    static final int TRANSACTION_sendAnalyticsMessage = 2;
    static final int TRANSACTION_setAnalyticsPolicy = 1;

    public Stub() {
      super(DESCRIPTOR);
    }
    /**
     * Returns null for a null binder. When the binder lives in this process and implements
     * IAnalytics, returns that local object itself. Otherwise returns a Proxy that marshals each
     * call.
     */
    public static IAnalytics asInterface(IBinder binder) {
      if(binder == null) {
        return null;
      } else {
        IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
        return iin != null && iin instanceof IAnalytics?(IAnalytics)iin:new Proxy(binder);
      }
    }

    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      switch (code) {
        case 1: {
          String _arg0 = data.readString();
          String _arg1 = data.readString();
          String _arg2 = data.readString();
          enforceNoDataAvail(data);
          boolean _result1 = this.setAnalyticsPolicy(_arg0, _arg1, _arg2);
          reply.writeNoException();
          ParcelUtil.writeBoolean(reply, _result1);
          return true;
        }
        case 2: {
          // Reads the five arguments in the exact order the Proxy's sendAnalyticsMessage writes
          // them: int, string, byte array, string, string.
          int _arg03 = data.readInt();
          String _arg11 = data.readString();
          byte[] _arg21 = data.createByteArray();
          String _arg3 = data.readString();
          String _arg4 = data.readString();
          enforceNoDataAvail(data);
          boolean _result0 = this.sendAnalyticsMessage(_arg03, _arg11, _arg21, _arg3, _arg4);
          reply.writeNoException();
          ParcelUtil.writeBoolean(reply, _result0);
          return true;
        }
        case 3: {
          // flushService takes no arguments and returns nothing, so only the no-exception marker
          // goes into the reply.
          this.flushService();
          reply.writeNoException();
          return true;
        }
        default: {
          return false;
        }
      }
    }

    public static class Proxy extends AidlProxy implements IAnalytics {

      public Proxy(IBinder remote) {
        super(remote, Stub.DESCRIPTOR);
      }

      public void flushService() {
        Parcel data = this.obtainAndWriteInterfaceToken();
        this.transactAndReadExceptionReturnVoid(3, data);
      }

      public boolean sendAnalyticsMessage(int messageVersion, String uid, byte[] body, String platformId, String area) {
        Parcel data = this.obtainAndWriteInterfaceToken();
        data.writeInt(messageVersion);
        data.writeString(uid);
        data.writeByteArray(body);
        data.writeString(platformId);
        data.writeString(area);
        Parcel reply = this.transactAndReadException(2, data);
        // The boolean is read with the same ParcelUtil helper pair the Stub used to write it, and
        // the reply is recycled once the value has been taken out.
        boolean _result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return _result;
      }

      public boolean setAnalyticsPolicy(String product, String policyId, String callingPackage) {
        Parcel data = this.obtainAndWriteInterfaceToken();
        data.writeString(product);
        data.writeString(policyId);
        data.writeString(callingPackage);
        Parcel reply = this.transactAndReadException(1, data);
        boolean _result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return _result;
      }
    }
  }
}
