// Stands in for a protobuf-lite style runtime: the reader a schema merges a message from.
package unnamed;

/** Spellings: fix, CodedInputReader (the one handed out). */
public class CodedInputStreamReader {
  final fiw input;

  CodedInputStreamReader(fiw input) {
    this.input = input;
  }

  public static CodedInputReader forCodedInput(fiw input) {
    return new CodedInputReader(input);
  }
}
