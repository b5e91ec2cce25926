// Stand-in for the Lens SDK's callback that receives the PendingIntent which opens Lens.
package com.google.lens.sdk;

import android.app.PendingIntent;

public interface PendingIntentConsumer {
  void onReceivedPendingIntent(PendingIntent pendingIntent);
}
