// Stand-in for Kotlin's Function2 under its obfuscated name.
package unnamed;

public interface hpg {
  Object a(Object p1, Object p2);
}
