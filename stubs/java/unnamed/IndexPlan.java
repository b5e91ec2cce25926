// Stand-in for the on-device search indexing library's index plan: the extra handler and the index specs.
package unnamed;

public final class IndexPlan {
  public final ExtraHandler extraHandler;
  public final ImmutableList indexSpecs;

  public IndexPlan(ExtraHandler extraHandler, ImmutableList indexSpecs, byte[] unused, byte[] unused2) {
    this.extraHandler = extraHandler;
    this.indexSpecs = indexSpecs;
  }
}
