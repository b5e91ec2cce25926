// Stand-in for Kotlin's TypeIntrinsics under its obfuscated name; only its class name is used, to trim stack traces.
package unnamed;

public final class hpw {
  private hpw() {}
}
