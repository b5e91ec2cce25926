/*
 * Creates ARCore sessions from a stored context and reports each session's debug id to a consumer.
 * When highResolution is set, it picks the supported 30 fps camera config with the tallest image.
 * createSession casts contextRef to WeakReference and debugIdConsumer to StringConsumer, while
 * getResources casts target to CardView.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;

import androidx.cardview.widget.CardView;

import com.google.ar.core.CameraConfig;
import com.google.ar.core.CameraConfigFilter;
import com.google.ar.core.Session;

import java.lang.ref.WeakReference;
import java.util.EnumSet;
import java.util.List;

public final class SessionFactory {

  public final Object contextRef;
  public final Object target;
  public final boolean highResolution;
  public final Object debugIdConsumer;
  
  public SessionFactory(
       Context context, String wrappedActivity,
       boolean highResolution, StringConsumer debugIdConsumer) {
    // A weak reference does not keep the context alive, and get() returns null once the context is
    // collected.
    contextRef = new WeakReference(context);
    this.target = wrappedActivity;
    this.highResolution = highResolution;
    this.debugIdConsumer = debugIdConsumer;
  }

  public SessionFactory(CardView target, Dialog debugIdConsumer, DialogHost contextRef, boolean highResolution, byte[] bytes) {
    this.target = target;
    this.debugIdConsumer = debugIdConsumer;
    this.contextRef = contextRef;
    this.highResolution = highResolution;
  }

  public final Session createSession() {
    Session session;
    // A non-null target goes to the Session constructor as a string.
    if (target != null) {
      session =
           new Session((Context) ((WeakReference) contextRef).get(), (String) target);
    } else {
      session = new Session((Context) ((WeakReference) contextRef).get());
    }
    if (highResolution) {
      CameraConfigFilter filter = new CameraConfigFilter(session);
      filter.setTargetFps(EnumSet.of(CameraConfig.TargetFps.TARGET_FPS_30));
      List configs = session.getSupportedCameraConfigs(filter);
      // Starts from the first supported config, so the filter must match at least one. Only a
      // strictly taller image replaces it, so heights 480, 1080, 1080 select the second entry.
      CameraConfig best = (CameraConfig) configs.get(0);
      for (int i = 1; i < configs.size(); i++) {
        if (((CameraConfig) configs.get(i)).getImageSize().getHeight()
             > best.getImageSize().getHeight()) {
          best = (CameraConfig) configs.get(i);
        }
      }
      session.setCameraConfig(best);
    }

    session.setAnalyticsPolicy("rule=zwieback");
    ((StringConsumer) debugIdConsumer).accept(session.getDebugSessionId().toString());
    return session;
  }

  public final Resources getResources() {
    return ((CardView) target).getContext().getResources();
  }
}
