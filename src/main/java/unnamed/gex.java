package unnamed;

import android.content.Context;

/** The event logger of one activity type: the Clearcut logger under the name that the graph builds it by. */
public final class gex extends ClearcutLogger {
  public gex(Context context, ActivityType type) {
    super(context, type);
  }
}
