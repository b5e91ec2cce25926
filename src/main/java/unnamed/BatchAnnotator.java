/*
 * Base for annotators that read a precomputed batch result: configure stores it through
 * setBatchResults, and findResultsOfType returns the range of the first entry of a requested type.
 */
package unnamed;

abstract class BatchAnnotator extends BaseAnnotationProcessor implements ChainableProcessor {
  MiniatureResult batchResults = null;

  public BatchAnnotator() {}

  final MiniatureRange findResultsOfType(int type) {
    if (batchResults == null) {
      return null;
    }
    // Only the first entry of the requested type is considered.
    for (MiniatureEntry entry : batchResults.entries) {
      if (entry.type != type) {
        continue;
      }
      // That entry yields its range, or the default range when unset, only when flag bit 2 is set;
      // otherwise the search returns null.
      if ((entry.flags & 2) != 0) {
        return entry.range == null ? MiniatureRange.DEFAULT : entry.range;
      }
      break;
    }
    return null;
  }

  @Override
  public final ChainableProcessor configure(Object config) {
    setBatchResults((MiniatureResult) config);
    return this;
  }

  @Override
  public void initialize() {}

  protected void setWrapper(Maybe wrapper) {}

  public void setBatchResults(MiniatureResult batchResults) {
    throw null;
  }
}
