// Stand-in for Play services' "no options" value of an API.
package unnamed;

public final class DefaultApiOptions {
  public static final DefaultApiOptions INSTANCE = new DefaultApiOptions();
}
