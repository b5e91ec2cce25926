// Stand-in for Play services' default client settings.
package unnamed;

public final class ApiSettings {
  public static final ApiSettings DEFAULT_SETTINGS = new ApiSettings();
}
