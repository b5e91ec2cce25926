// Stands in for a protobuf-lite style runtime: the reader a schema merges a message from.
package unnamed;

/** Spelling: CodedInputReader. */
public class CodedInputStreamReader {
  final fiw input;

  CodedInputStreamReader(fiw input) {
    this.input = input;
  }

  public static CodedInputReader forCodedInput(fiw input) {
    return new CodedInputReader(input);
  }
}
