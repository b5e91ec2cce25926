// Stand-in for the AR SDK's FatalException (an unrecoverable SDK error); unchecked, as its callers catch it undeclared.
package com.google.ar.core.exceptions;

public class FatalException extends RuntimeException {
}
