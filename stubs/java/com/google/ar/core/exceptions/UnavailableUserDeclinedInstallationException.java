// Stand-in for the AR SDK's UnavailableUserDeclinedInstallationException (the user declined the install); unchecked, as its callers catch it undeclared.
package com.google.ar.core.exceptions;

public class UnavailableUserDeclinedInstallationException extends UnavailableException {
}
