// Stand-in for the XMP toolkit's XMPException: an XMP property, namespace or serialization error.
package unnamed;

public class XmpMetadataException extends Exception {
  public XmpMetadataException(String message) {
    super(message);
  }
}
