// Stand-in for the AR SDK's NotYetAvailableException (frame data not ready); unchecked, as its callers catch it undeclared.
package com.google.ar.core.exceptions;

public class NotYetAvailableException extends RuntimeException {
}
