package com.google.vr.apps.ornament.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.chip.Chip;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.ar.core.Session;
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException;
import com.google.vr.apps.ornament.R;
import com.google.vr.apps.ornament.shopping.ui.DimensionsOverlayLayout;
import com.google.vr.apps.ornament.shopping.ui.ProductCard;
import com.google.vr.apps.ornament.shopping.ui.ShoppingLayout;
import com.google.vr.apps.ornament.shopping.ui.ShoppingMenu;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import productsearch.ProductSearchServer;
import unnamed.DimensionsView;
import unnamed.PreferenceHelper;
import unnamed.SceneModel;

/**
 * The shopping screen as a user opens it with an explicit intent, its product search answered by
 * the search service stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShoppingActivityTest {
  private ProductSearchServer server;
  private SharedPreferences prefs;

  @Before
  public void setUp() throws Exception {
    Locale.setDefault(Locale.US);
    server = ProductSearchServer.start(new File("stubs/shopping"), 0);
    System.setProperty("shopping.search.url", server.url());
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    prefs = PreferenceHelper.getPreferences(app);
  }

  @After
  public void tearDown() {
    server.close();
    System.clearProperty("shopping.search.url");
  }

  private ActivityController<ShoppingActivity> open(String query) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShoppingActivity.class);
    if (query != null) {
      intent.putExtra("com.google.ar.lens.EXTRA_AR_SHOPPING_QUERY", query);
    }
    ActivityController<ShoppingActivity> controller = Robolectric.buildActivity(ShoppingActivity.class, intent).setup();
    idle(100);
    return controller;
  }

  private ActivityController<ShoppingActivity> openPassed(String query) {
    prefs.edit().putBoolean("arshopping_passed_welcome_screen", true).apply();
    ActivityController<ShoppingActivity> controller = open(query);
    awaitResults(menu(controller.get()));
    return controller;
  }

  private static void idle(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  /** Waits for the menu's search, then lets its result reach the views. */
  private static void awaitResults(ShoppingMenu menu) {
    long end = System.currentTimeMillis() + 5000;
    while (!menu.pendingResults.isDone()) {
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("search did not finish");
      }
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    idle(50);
  }

  private static ShoppingMenu menu(ShoppingActivity activity) {
    return activity.findViewById(R.id.shopping_menu);
  }

  private static List<String> cardTitles(ShoppingMenu menu) {
    ViewGroup cards = (ViewGroup) menu.chipScroller.getChildAt(0);
    List<String> titles = new ArrayList<>();
    for (int i = 0; i < cards.getChildCount(); i++) {
      titles.add(((ProductCard) cards.getChildAt(i)).product.getTitle());
    }
    return titles;
  }

  private static void tapChip(ShoppingMenu menu, String label) {
    for (int i = 0; i < menu.chipGroup.getChildCount(); i++) {
      ViewGroup chip = (ViewGroup) menu.chipGroup.getChildAt(i);
      if (((Chip) chip.getChildAt(0)).getText().toString().equals(label)) {
        chip.performClick();
        awaitResults(menu);
        return;
      }
    }
    throw new AssertionError("no chip " + label);
  }

  private static void tap(View root, float x, float y) {
    long now = SystemClock.uptimeMillis();
    MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
    MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
    root.dispatchTouchEvent(down);
    root.dispatchTouchEvent(up);
  }

  @Test
  public void welcomeCardShowsUntilPassedAndNotAfter() {
    ActivityController<ShoppingActivity> first = open(null);
    View button = first.get().findViewById(R.id.welcome_button);
    assertNotNull(button);
    assertEquals(View.VISIBLE, first.get().findViewById(R.id.welcome_view).getVisibility());

    button.performClick();
    assertNull(first.get().findViewById(R.id.welcome_button));
    assertEquals(View.INVISIBLE, first.get().findViewById(R.id.welcome_view).getVisibility());
    assertTrue(prefs.getBoolean("arshopping_passed_welcome_screen", false));
    first.pause().stop().destroy();

    ActivityController<ShoppingActivity> second = open(null);
    assertNull(second.get().findViewById(R.id.welcome_button));
    assertEquals(View.INVISIBLE, second.get().findViewById(R.id.welcome_view).getVisibility());
    assertEquals(2, prefs.getInt("passed_welcome_screen_count", 0));
  }

  @Test
  public void returningUserWithoutTheArServiceSeesOneErrorDialog() {
    Session.unavailable = new UnavailableArcoreNotInstalledException();
    try {
      prefs.edit().putBoolean("arshopping_passed_welcome_screen", true).apply();
      open(null);
      assertEquals(1, ShadowDialog.getShownDialogs().size());
    } finally {
      Session.unavailable = null;
    }
  }

  @Test
  public void queryChipSearchShowsTheServicesProductsAsCards() {
    ShoppingMenu menu = menu(openPassed("coffee table").get());
    assertEquals(List.of("Oak coffee table", "Round glass coffee table"), cardTitles(menu));
    assertEquals(4, menu.chipGroup.getChildCount());

    tapChip(menu, "sofa");
    assertEquals(List.of("Three-seat sofa", "Corner sofa"), cardTitles(menu));
    assertEquals("Results for \u201csofa\u201d", menu.titleView.getText().toString());
    assertEquals(View.GONE, menu.findViewById(R.id.empty_text).getVisibility());
  }

  @Test
  public void cardTapPlacesTheProductWithItsDimensions() {
    ShoppingActivity activity = openPassed("coffee table").get();
    ShoppingMenu menu = menu(activity);
    ((ViewGroup) menu.chipScroller.getChildAt(0)).getChildAt(0).performClick();
    idle(100);
    ShoppingLayout layout = activity.findViewById(R.id.shopping_layout);
    assertTrue(layout.bottomShelf.isCollapsed());

    View root = activity.getWindow().getDecorView();
    tap(root, root.getWidth() * 0.2f, root.getHeight() * 0.75f);
    idle(100);

    SceneModel placed = layout.placementController.getPlacedModel();
    assertNotNull(placed);
    assertEquals("Oak coffee table", placed.name);
    assertTrue(placed.z < 0);
    DimensionsOverlayLayout overlay = activity.findViewById(R.id.dimensions_overlay);
    assertEquals(View.VISIBLE, overlay.getVisibility());
    assertTrue(overlay.widthText.getText().toString(), overlay.widthText.getText().toString().contains("43.3"));
    assertTrue(overlay.heightText.getText().toString().contains("17.7"));
    assertTrue(overlay.depthText.getText().toString().contains("23.6"));
    assertEquals(12, ((DimensionsView) activity.findViewById(R.id.dimensions_view)).getLines().length);
  }

  @Test
  public void emptyResultShowsTheEmptyState() {
    ShoppingMenu menu = menu(openPassed("grand piano").get());
    assertTrue(cardTitles(menu).isEmpty());
    assertEquals(View.VISIBLE, menu.findViewById(R.id.empty_text).getVisibility());
    assertEquals(View.GONE, menu.findViewById(R.id.error_container).getVisibility());
  }

  @Test
  public void failedSearchShowsTheRetryStateAndRetrySearchesAgain() throws Exception {
    String url = server.url();
    server.close();
    ShoppingMenu menu = menu(openPassed("sofa").get());
    assertEquals(View.VISIBLE, menu.findViewById(R.id.error_container).getVisibility());
    assertEquals(View.INVISIBLE, menu.chipScroller.getVisibility());
    ViewGroup hints = menu.getRootView().findViewById(R.id.hint_container);
    assertEquals(menu.getContext().getString(R.string.hint_network_error),
        ((TextView) ((ViewGroup) hints.getChildAt(0)).getChildAt(0)).getText().toString());

    server = ProductSearchServer.start(new File("stubs/shopping"), Integer.parseInt(url.substring(url.lastIndexOf(':') + 1)));
    menu.findViewById(R.id.retry_button).performClick();
    awaitResults(menu);
    assertEquals(View.GONE, menu.findViewById(R.id.error_container).getVisibility());
    assertEquals(List.of("Three-seat sofa", "Corner sofa"), cardTitles(menu));
  }

  @Test
  public void backExpandsTheShelfThenGoesBackThroughQueriesThenExits() {
    ShoppingActivity activity = openPassed("coffee table").get();
    ShoppingMenu menu = menu(activity);
    assertEquals("coffee table", menu.selectedQuery.getLabel());
    tapChip(menu, "sofa");
    tapChip(menu, "armchair");
    ShoppingLayout layout = activity.findViewById(R.id.shopping_layout);
    layout.bottomShelf.collapse();

    activity.onBackPressed();
    assertFalse(layout.bottomShelf.isCollapsed());
    activity.onBackPressed();
    awaitResults(menu);
    assertEquals("sofa", menu.selectedQuery.getLabel());
    assertEquals(List.of("Three-seat sofa", "Corner sofa"), cardTitles(menu));
    activity.onBackPressed();
    awaitResults(menu);
    assertEquals("coffee table", menu.selectedQuery.getLabel());
    activity.onBackPressed();
    assertFalse(activity.isFinishing());
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
  }
}
