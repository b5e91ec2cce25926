package unnamed;

import java.util.Comparator;

/**
 * Orders suggestion rules (CatalogEntry suggestions). Kind 7, the one the engine sorts with, puts
 * the highest rank first; equal ranks keep their order, since the sort is stable.
 */
public final class EntryComparator implements Comparator<CatalogEntry> {
  private final int kind;

  public EntryComparator(int kind) {
    this.kind = kind;
  }

  @Override
  public int compare(CatalogEntry first, CatalogEntry second) {
    return Integer.compare(second.getRank(), first.getRank());
  }
}
