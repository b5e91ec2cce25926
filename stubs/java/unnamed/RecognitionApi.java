// Stand-in for Play services' activity recognition API key, handed to ApiClient.
package unnamed;

public final class RecognitionApi {
  public static final RecognitionApi API = new RecognitionApi();
}
