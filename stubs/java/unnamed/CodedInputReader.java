// Stands in for a protobuf-lite style runtime: another spelling of CodedInputStreamReader.
package unnamed;

public final class CodedInputReader extends fix {
  CodedInputReader(fiw input) {
    super(input);
  }

  public static CodedInputReader forInput(fiw input) {
    return new CodedInputReader(input);
  }
}
