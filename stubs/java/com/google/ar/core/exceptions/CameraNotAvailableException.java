// Stand-in for the AR SDK's CameraNotAvailableException (the camera could not be opened); unchecked, as its callers catch it undeclared.
package com.google.ar.core.exceptions;

public class CameraNotAvailableException extends RuntimeException {
}
