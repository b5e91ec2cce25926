// Stand-in for Dagger's misbinding error, thrown when an injector factory has the wrong type.
package unnamed;

public class InjectionException extends RuntimeException {
  public InjectionException(String message, Throwable cause) {
    super(message, cause);
  }
}
