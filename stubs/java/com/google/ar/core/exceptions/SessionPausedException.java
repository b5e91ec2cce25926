// Stand-in for the AR SDK's SessionPausedException (update on a paused session); unchecked, as its callers catch it undeclared.
package com.google.ar.core.exceptions;

public class SessionPausedException extends RuntimeException {
}
