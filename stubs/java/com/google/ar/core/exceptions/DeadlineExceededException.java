// Stand-in for the AR SDK's DeadlineExceededException (a request came too late for the frame); unchecked, as its callers catch it undeclared.
package com.google.ar.core.exceptions;

public class DeadlineExceededException extends RuntimeException {
}
