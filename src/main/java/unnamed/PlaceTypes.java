/*
 * Names the 29 place types that scene indices refer to, with labelAt reading one by position.
 */
package unnamed;

public final class PlaceTypes {
  /**
   * Holds 29 labels, matching the 29-bit scene BitSet. labelAt throws for indices outside 0..28.
   */
  public static final String[] placeLabels = new String[]{"INDOOR", "OUTDOOR", "FOOD", "ALCOHOL", "PET",
      "OUTDOOR_NATURE", "AIRPORT", "BAR", "CONCERT_CLUB", "GYM", "SPORTS_STADIUM", "RESTAURANT",
      "ART", "KITCHEN", "BATHROOM", "BEDROOM", "LIVING_ROOM", "MOVIE_THEATER", "ART_GALLERY",
      "AMUSEMENT_PARK", "PARK", "BOOKSTORE_LIBRARY", "PET_STORE", "MUSEUM", "SHOPPING_MALL",
      "PHONE", "COMPUTER", "TOY", "PLANTS"};

  /**
   * Position is the scene index, e.g. 0 is INDOOR and 28 is PLANTS.
   */
  public static String labelAt(int index) {
    return placeLabels[index];
  }
}
