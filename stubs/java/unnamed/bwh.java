// Stand-in for a library click target under its obfuscated name: a() is its action.
package unnamed;

public interface bwh {
  void a();
}
