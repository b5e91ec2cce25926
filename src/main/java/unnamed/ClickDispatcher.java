/*
 * Serves as one click listener whose action is picked by a kind fixed at construction, with the
 * target cast to the type that kind expects. The constructors only store both values, so a kind
 * paired with the wrong target type fails with ClassCastException on click. Kind 0 forwards to a
 * switch button's listener, 1 builds and shows a popup menu, 2 and 3 run a Runnable, and every
 * other kind flushes an ExecutorQueue.
 */
package unnamed;

import android.util.Pair;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.google.vr.apps.ornament.app.ui.camera.bottombar.InwardOutwardSwitchButton;

import java.util.List;
import java.util.concurrent.Executor;

/** A click listener whose action is chosen by its kind. */
public final class ClickDispatcher implements View.OnClickListener {
  private final int kind;
  public final Object target;

  @Override
  public void onClick(View v) {
    switch (kind) {
      case 0:
		InwardOutwardSwitchButton button = (InwardOutwardSwitchButton) target;
		// The click is forwarded only when the button is enabled and has a listener.
		if (button.enabled
				&& button.clickListener != null) {
                button.clickListener.onClick(v);
		}
		return;

      case 1:
		ColorMenuState menuState = (ColorMenuState) target;
        // The menu is themed through a wrapper context, inflated, adjusted and then shown.
        ContextThemeWrapper wrapper = new ContextThemeWrapper(menuState.context, 2132083048);

        PopupMenuBuilder popup = new PopupMenuBuilder(wrapper, menuState.helpButton);
        SupportMenuInflater supportMenuInflater = new SupportMenuInflater(popup.context);
        supportMenuInflater.inflate(2131755010, popup.menu);
        List configs = menuState.configs;
        int size = ((ImmutableArrayList) configs).size;

        for (int counter = 0; counter < size; counter++) {
          boolean booleanVar = ((AppConfig) configs.get(counter)).debugEnabled;
        }

        // The daydream option is checked exactly when the settings aren't disabled.
        popup.menu.findItem(com.google.vr.apps.ornament.R.id.menu_action_daydream_options).setChecked(!menuState.settings.isDisabled());
        popup.menu.overflowEnabled = true;
        popup.menu.removeItem(com.google.vr.apps.ornament.R.id.menu_action_about);
        // The callback is set before show, so the first item selection reaches it.
        popup.callback = menuState.callback;
        popup.helper.show();
        return;

      case 2:
		((Runnable) target).run();
        return;

	 case 3:
		((Runnable) target).run();
		return;


      default:
		ExecutorQueue queue = (ExecutorQueue) target;
		// After flushing, each pair's Runnable runs on its paired Executor in list order.
		queue.flush();
		for (Pair pair : (List<Pair>) queue.items) {
			((Executor) pair.second).execute((Runnable) pair.first);
		}
		return;
    }

  }

  public ClickDispatcher(InwardOutwardSwitchButton target, int i) {
    kind = i;
	this.target = target;
  }

  public ClickDispatcher(ColorMenuState target, int i) {
    kind = i;
	this.target = target;
  }

  public ClickDispatcher(ExecutorQueue target, int i) {
    kind = i;
	this.target = target;
  }

  public ClickDispatcher(Runnable target, int i) {
    kind = i;
	this.target = target;
  }
}
