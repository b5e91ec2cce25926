// Stand-in for a Lens SDK service session; with no Lens app the bytes go nowhere.
package unnamed;

public interface LensSession {
  void sendBytes(byte[] bytes);
}
