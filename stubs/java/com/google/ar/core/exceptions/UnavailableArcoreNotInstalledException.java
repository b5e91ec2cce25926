// Stand-in for the AR SDK's UnavailableArcoreNotInstalledException (the AR services app is not installed); unchecked, as its callers catch it undeclared.
package com.google.ar.core.exceptions;

public class UnavailableArcoreNotInstalledException extends UnavailableException {
}
