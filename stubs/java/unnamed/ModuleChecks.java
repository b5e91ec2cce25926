// Stand-in for Dagger's Preconditions for component builders.
package unnamed;

public final class ModuleChecks {
  private ModuleChecks() {}

  public static <T> T requireModule(T module) {
    return Preconditions.checkNotNull(module);
  }

  /** A builder's required module must have been set. */
  public static <T> void requireBuilderModule(T module, Class<T> type) {
    if (module == null) throw new IllegalStateException(type.getCanonicalName() + " must be set");
  }
}
