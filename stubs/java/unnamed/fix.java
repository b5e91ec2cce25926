// Stands in for a protobuf-lite style runtime: the obfuscated spelling of CodedInputStreamReader.
package unnamed;

public class fix extends CodedInputStreamReader {
  fix(fiw input) {
    super(input);
  }

  public static CodedInputReader p(fiw input) {
    return forCodedInput(input);
  }
}
