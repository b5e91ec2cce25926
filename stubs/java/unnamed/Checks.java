// Stand-in for Guava's Preconditions under another name, with the small Guava helpers merged into it.
package unnamed;

import android.os.Looper;

public final class Checks extends Preconditions {
  private Checks() {}

  /** Writes the message's bytes to the file, replacing what it held. */
  public static void writeTo(ConfigSupplier message, java.io.File file) throws java.io.IOException {
    java.nio.file.Files.write(file.toPath(), message.toByteArray());
  }

  public static <T> T notNull(T reference) { return checkNotNull(reference); }

  public static void check(boolean expression) { checkState(expression); }

  public static void checkCondition(boolean expression) { checkState(expression); }

  /** The given thread must be the main thread. */
  public static void checkOnThread(Thread thread) {
    checkState(thread == Looper.getMainLooper().getThread(), "Must be called on the main thread, not %s", thread);
  }

  /** Merges the message stored in the file into the builder (protobuf's mergeFrom of a file stream). */
  @SuppressWarnings("unchecked")
  public static void readFromFile(fjw builder, java.io.File file) throws java.io.IOException {
    try (java.io.InputStream in = new java.io.FileInputStream(file)) {
      builder.mergeFrom(AbstractMessage.parseFrom(builder.defaultInstance, in));
    }
  }

  /** Guava's Objects.equal. */
  public static boolean namesMatch(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  /** Guava's Functions.constant: a function that ignores its input. */
  public static Transformer constant(final Object value) {
    return new Transformer() {
      @Override
      public Object apply(Object input) {
        return value;
      }

      @Override
      public String toString() {
        return "Functions.constant(" + value + ")";
      }
    };
  }
}
