/*
 * Pairs a scene index with a minimum score for one scene label.
 */
package unnamed;

final class WeightedLabel {
  public final short sceneIndex;
  public final float minScore;

  private WeightedLabel(short sceneIndex, float minScore) {
    this.sceneIndex = sceneIndex;
    this.minScore = minScore;
  }

  public static WeightedLabel of(int labelId, float weight) {
    // The label id is narrowed to a short before it is stored.
    return new WeightedLabel(
        (short)labelId, weight);
  }

  public static WeightedLabel withDefaultWeight(int labelId) {
    return of(labelId, 0.75f);
  }
}
