package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import com.google.vr.apps.ornament.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;

/** The help button's menu, wired as FuncamUiController wires it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HelpMenuTest {
  @Test
  public void helpMenuTogglesTheDaydreamOptionsAndRemembersThem() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout root = new FrameLayout(activity);
    View helpButton = new View(activity);
    root.addView(helpButton);
    activity.setContentView(root);
    ColorMenuState helpPanel = new ColorMenuState(activity, ImmutableList.of(), new MessageBus(), null);
    helpPanel.helpButton = helpButton;
    helpButton.setOnClickListener(new ClickDispatcher(helpPanel, 1));

    helpButton.performClick();
    PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
    assertNull(menu.getMenu().findItem(R.id.menu_action_about));
    MenuItem daydream = menu.getMenu().findItem(R.id.menu_action_daydream_options);
    assertTrue(daydream.isChecked());
    shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(daydream);
    assertFalse(daydream.isChecked());

    // The next time the menu opens, it shows the switch as it was left.
    helpButton.performClick();
    assertFalse(ShadowPopupMenu.getLatestPopupMenu().getMenu()
        .findItem(R.id.menu_action_daydream_options).isChecked());
  }
}
