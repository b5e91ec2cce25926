// Stand-in for a Lens SDK launch request: the caller and its package.
package unnamed;

public final class LensRequest {
  public final Holder owner;
  public final String packageName;

  public LensRequest(Holder owner, String packageName) {
    this.owner = owner;
    this.packageName = packageName;
  }
}
