// Stand-in for the AR SDK's MetadataNotFoundException (a capture key the frame lacks); unchecked, as its callers catch it undeclared.
package com.google.ar.core.exceptions;

public class MetadataNotFoundException extends RuntimeException {
}
