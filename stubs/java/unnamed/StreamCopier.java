// Stand-in for Guava's ByteStreams.copy under another name; see IoStreams.
package unnamed;

public final class StreamCopier extends IoStreams {
  private StreamCopier() {}
}
