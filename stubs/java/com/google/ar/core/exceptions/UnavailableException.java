// Stand-in for the AR SDK's UnavailableException (AR is unavailable on this device); unchecked, as its callers catch it undeclared.
package com.google.ar.core.exceptions;

public class UnavailableException extends RuntimeException {
}
