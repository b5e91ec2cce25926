// Stand-in for the XMP toolkit's SerializeOptions under its obfuscated name: option bits.
package unnamed;

public class aei {
  /** Leaves out the xpacket processing instructions around the packet. */
  static final int OMIT_PACKET_WRAPPER = 16;

  int options;

  public void f(int bit, boolean value) {
    options = value ? options | bit : options & ~bit;
  }
}
