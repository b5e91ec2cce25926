package unnamed;

/** The item result that ModeCallable.ITEM_TASK hands back. */
public final class ItemResult {
}
