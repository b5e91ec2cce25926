// Stand-in for the XMP toolkit's XMPException under its obfuscated name.
package unnamed;

public class adh extends XmpMetadataException {
  public adh(String message) {
    super(message);
  }
}
