// Stands in for a protobuf-lite style runtime: what identifies an extension field in a message.
package unnamed;

import java.io.Serializable;

/** Spelling: ExtensionDescriptor (the one handed out). */
public class ExtensionKey implements Serializable {
  public final int number;
  public final FieldKind type;
  public final boolean repeated;

  ExtensionKey(int number, FieldKind type, boolean repeated) {
    this.number = number;
    this.type = type;
    this.repeated = repeated;
  }

  public final int getNumber() {
    return number;
  }
}
