// Stand-in for the AR SDK's UnavailableApkTooOldException (the AR services app is too old); unchecked, as its callers catch it undeclared.
package com.google.ar.core.exceptions;

public class UnavailableApkTooOldException extends UnavailableException {
}
