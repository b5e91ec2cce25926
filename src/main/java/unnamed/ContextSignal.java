/*
 * Kinds of context change that the suggestion context tracker records.
 */
package unnamed;

public enum ContextSignal {
  DATE,
  TIME,
  NUMBER_OF_FACES,
  VISIBLE_ASSET_IDS,
  STRING_IDS_TO_HANDLES,
  ASSETS_IN_SCENE,
  USED_ASSETS,
  SCENES
}
