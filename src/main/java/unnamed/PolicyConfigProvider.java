package unnamed;

/** Provides the current policy config. */
public interface PolicyConfigProvider {
    PolicyConfig get();
}
