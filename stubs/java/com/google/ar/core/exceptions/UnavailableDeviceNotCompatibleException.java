// Stand-in for the AR SDK's UnavailableDeviceNotCompatibleException (the device does not support AR); unchecked, as its callers catch it undeclared.
package com.google.ar.core.exceptions;

public class UnavailableDeviceNotCompatibleException extends UnavailableException {
}
