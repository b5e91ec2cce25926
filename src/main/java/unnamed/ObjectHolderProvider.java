package unnamed;

/** Provides a holder; ObjectHolderFactory builds one around the current policy config. */
public interface ObjectHolderProvider {
    ObjectHolder get();
}
