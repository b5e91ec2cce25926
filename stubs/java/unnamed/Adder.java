// Stand-in for the fuzzy string matching library that BarcodeUtil builds its title matcher from: adds each id it is given to a buffer.
package unnamed;

public final class Adder implements IdConsumer {
  private final Buffer buffer;

  public Adder(Buffer buffer) {
    this.buffer = buffer;
  }

  @Override
  public void a(int id) {
    buffer.add(id);
  }
}
