// Stand-in for the XMP utility's JPEG Section under its obfuscated name: marker, length and payload.
package unnamed;

public class hhd {
  /** The marker byte after 0xFF, e.g. 0xE1 for APP1. */
  public int a;
  /** The length field: payload plus its own two bytes; not positive for a section without one. */
  public int b;
  public byte[] c;
}
