// Stand-in for the AR SDK's UnavailableSdkTooOldException (this SDK is too old for the AR services app); unchecked, as its callers catch it undeclared.
package com.google.ar.core.exceptions;

public class UnavailableSdkTooOldException extends UnavailableException {
}
