package unnamed;

import java.util.List;

/**
 * Shows the stickers that the suggestion engine ranks for the moment (FuncamUiController's
 * suggestion bar); the engine's listener Delegate holds one.
 */
public interface AssetTray {
  void updateSuggestions(List suggestions, boolean doNotChange, boolean auto);
}
