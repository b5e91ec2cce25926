// Stand-in for the fuzzy string matching library that BarcodeUtil builds its title matcher from: keys are the code points of a value's text.
package unnamed;

public final class IndexKeyer implements KeyFunction {
  private final int mode;

  public IndexKeyer(int mode) {
    this.mode = mode;
  }

  @Override
  public IdSequence key(Object value) {
    return new IdSequence(String.valueOf(value).codePoints().toArray());
  }

  @Override
  public Object a(Object key) {
    return new IdArrayHolder(key(key).ids);
  }
}
