/*
 * Shows one keyed text message at a time in a container view, drawing from a fixed table of keys
 * built at construction. Requests go through showIfAllowed, which drops them while featureState is
 * active or a message is already on screen, and throttles a subset of keys. display then positions
 * the container by a line-count argument, splits the text into title and body, and starts an
 * animation. hide and hideMessage clear the current message. The container, titleView and bodyView
 * fields are not set by the constructor and must be assigned before any show or hide call.
 */
package unnamed;

import android.app.Activity;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/** Controller for showing inward messages. */
public final class InwardMessageController {

  private static final String TAG = InwardMessageController.class.getSimpleName();

  /**
   * All throttled keys share the single lastShownMillis, so showing one of them blocks every
   * throttled key for 25,000 ms, not only itself.
   */
  private static final long REPEAT_SUPPRESS_MILLIS = TimeUnit.SECONDS.toMillis(25);

  public static final long DEFAULT_DURATION_MILLIS = TimeUnit.SECONDS.toMillis(6);

  private long lastShownMillis;

  private Message2 currentMessage;

  public final ImmutableMap messages;

  private final ImmutableSet repeatableKeys;

  public final MainThreadPoster scheduler;

  public final ObjectHolder analytics;

  private final Animation showAnimation;

  private final Animation hideAnimation;

  public final ChipVisibilityHelper featureState;

  public final ArrayList shuffledKeys;

  public int messageType;

  public TextView titleView;

  public TextView bodyView;

  private final int topMarginFull;

  private final int topMarginShort;

  public Runnable pendingDismiss;

  public View container;

  public boolean enabled;

  public boolean suppressed;

  /**
   * Shows the message identified by 'key' if showing is currently allowed.
   */
  public final void showMessage(String key) {
    // Passes maxLines 2, which display maps to no anchors and a zero top margin.
    showIfAllowed(key, 2);
  }
  /**
   * Hide the currently shown message if it matches the message with the given key.
   */
  public final void hideMessage(String key) {
    Message2 message = (Message2) messages.get(key);
    // Hides only when the shown message equals the one mapped to key, so hiding by a stale key
    // leaves a newer message on screen.
    if (currentMessage == null || !currentMessage.equals(message)) {
      return; // Trying to hide a message different from the current one.
    }
    hide();
  }

  public final void cancelPendingDismiss() {
    // Must run on the main thread; clearing the field afterwards makes a second call a no-op.
    ThreadChecks.checkMainThread();
    if (pendingDismiss != null) {
      scheduler.removeCallbacks(pendingDismiss);
      pendingDismiss = null;
    }
  }

  public final void hide() {
    currentMessage = null;
    if (container.getAnimation() != null) {
      container.getAnimation().cancel();
    }
    titleView.setText("");
    bodyView.setText("");
    container.setVisibility(View.GONE);
    container.invalidate();
  }

  final boolean isContainerShown() {
    return container.isShown();
  }

  public final void showIfAllowed(String key, int maxLines) {
    if (featureState.getState().isActive()) {
      return;
    }
    if (!isContainerShown()) {
      if (repeatableKeys.contains(key)) {
        // Example: last shown at 100,000 ms and now 120,000 gives 20,000 < 25,000, so the request
        // is dropped. At 126,000 the gap is 26,000, so the message shows and the timestamp moves
        // to now.
        if (System.currentTimeMillis() - lastShownMillis < REPEAT_SUPPRESS_MILLIS) {
          return; // suppress frequent repeats of these messages
        }
        lastShownMillis = System.currentTimeMillis();
      }
      display(key, maxLines);
    }
  }

  /**
   * Display the message with given key.
   */
  public final void display(String key, int maxLines) {
    // Unknown keys are logged and ignored before any impression is recorded or any layout is
    // changed.
    if (!messages.containsKey(key)) {
      Log.e(TAG, "Missing message for key=" + key);
      return;
    }
    analytics.recordImpression(key);

    MessageLayoutParams lp = (MessageLayoutParams) container.getLayoutParams();
    // maxLines 1 anchors the container to a fixed view with the full top margin, 2 clears both
    // anchors with no margin, and any other value clears the anchors and uses the short margin.
    switch (maxLines - 1) {
      case 0:
        lp.anchorId = 2131427587;
        lp.parentAnchorId = -1;
        lp.topMargin = topMarginFull;
        break;
      case 1:
        lp.anchorId = 0;
        lp.parentAnchorId = 0;
        lp.topMargin = 0;
        break;
      default:
        lp.anchorId = 0;
        lp.parentAnchorId = 0;
        lp.topMargin = topMarginShort;
        break;
    }

    // Customize text
    Message2 message = (Message2) messages.get(key);
    Preconditions.checkNotNull(message);
    currentMessage = message;
    // Splits at the first platform line separator only: "Title\nA\nB" gives title "Title" and body
    // "A\nB".
    String[] nameAndBody = message.text.split(System.lineSeparator(), 2);
    if (nameAndBody.length == 2) {
      String title = nameAndBody[0];
      String body = nameAndBody[1];
      titleView.setText(title);
      // The body is drawn in a fixed light color.
      Spanned formattedBody = Html.fromHtml(String.format("<font color='#F8F9FA'>%s</font>", body),
              Html.FROM_HTML_MODE_COMPACT);
      bodyView.setText(formattedBody);
    } else {
      titleView.setText("");
      bodyView.setText(nameAndBody[0]);
    }

    // Change animation based on message content
    Animation animation = message.animated ? showAnimation : hideAnimation;

    // Each animated display attaches a new NudgeAnimationListener to the shared showAnimation,
    // replacing the previous one, so the listener carries the latest key.
    Animation.AnimationListener listener = message.animated ? new NudgeAnimationListener(this, key) : null;
    animation.setAnimationListener(listener);

    container.startAnimation(animation);

    container.setVisibility(View.VISIBLE);
    container.invalidate();
  }

  public InwardMessageController(Activity activity, ChipVisibilityHelper featureState, ObjectHolder analytics, MainThreadPoster scheduler, byte[] extra1, byte[] extra2, byte[] extra3, byte[] extra4) {
    ImmutableMapBuilder builder = ImmutableMap.builder();
    builder.put("inward_cannot_move_sticker_message_key", new Message2(2132017460));
    builder.put("inward_excessive_device_motion_message_key", new Message2(2132017457));
    builder.put("inward_face_too_close_message_key", new Message2(2132017446));
    builder.put("inward_stickers_react_to_angry_informational_message", new Message2(2132017450));
    builder.put("inward_stickers_react_to_emotions_informational_message", new Message2(2132017451));
    builder.put("inward_stickers_react_to_smile_informational_message", new Message2(2132017453));
    builder.put("inward_stickers_react_to_surprise_informational_message", new Message2(2132017454));
    builder.put("inward_too_dark_message_key", new Message2(2132017455));
    builder.put("inward_too_many_faces_message_key", new Message2(2132017456));
    builder.put("inward_travel_detected_message_key", new Message2(2132017458));
    builder.put("inward_try_another_background_message_key", new Message2(2132017448));
    builder.put("elevation_tutorial_message_key", new Message2(2132017369, false));
    messages = builder.build();

    // Only these six keys are throttled; the sticker, informational and elevation tutorial keys
    // can show back to back.
    repeatableKeys = ImmutableSet.of("inward_excessive_device_motion_message_key", "inward_face_too_close_message_key", "inward_too_dark_message_key", "inward_too_many_faces_message_key", "inward_travel_detected_message_key", "inward_try_another_background_message_key", new String[0]);

    showAnimation = AnimationUtils.loadAnimation(activity, 2130771997);
    hideAnimation = AnimationUtils.loadAnimation(activity, 2130771998);

    this.featureState = featureState;
    this.analytics = analytics;
    this.scheduler = scheduler;
    topMarginFull = activity.getResources().getDimensionPixelSize(2131165645);
    topMarginShort = activity.getResources().getDimensionPixelSize(2131165643);

    // Keys of the informational messages, in random order.
    shuffledKeys = new ArrayList();
    shuffledKeys.add("inward_stickers_react_to_smile_informational_message");
    shuffledKeys.add("inward_stickers_react_to_surprise_informational_message");
    // Shuffled once with an unseeded Random, so the order varies between controller instances but
    // stays fixed for the life of each one.
    Collections.shuffle(shuffledKeys, new Random());
  }
}
