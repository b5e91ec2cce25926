// Stand-in for the safe content resolver's open policy: whether file uris are allowed, and the allowed authorities.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class BooleanHolder {
  /** Content uris of any authority; no file uris. */
  public static final BooleanHolder DEFAULT = new BooleanHolder(false, Collections.emptyList());

  public final boolean allowFiles;
  /** Authorities that may be opened; empty allows every one. */
  public final List authorities;

  public BooleanHolder(Boolean allowFiles, List authorities) {
    this.allowFiles = allowFiles != null && allowFiles;
    this.authorities = authorities;
  }
}
