// Stand-in for Kotlin's CoroutineContext under its obfuscated name.
package unnamed;

public interface hoi {
}
