package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.vr.apps.ornament.R;
import com.google.vr.apps.ornament.app.MainActivity;
import com.google.vr.apps.ornament.app.ui.AssetView;
import com.google.vr.apps.ornament.app.ui.playmojibanner.PreviewBanner;
import com.google.vr.internal.lullaby.Scene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** The sticker sheet from the start: open it, browse the tabs, pick a sticker. */
@RunWith(RobolectricTestRunner.class)
public class StickerSheetTest {
  public static final String WINTER = "com.google.vr.apps.ornament.content.stickers.winter";

  private MainActivity activity;

  /** Opens the app as a user does, with the camera and location granted, and waits for the tabs. */
  public static MainActivity open() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        "android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION");
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    waitFor(() -> ((TabLayout) activity.findViewById(2131427886)).b() > 0);
    return activity;
  }

  /** Opens the app from the launcher for a user who has seen the tutorials, and waits for the tabs. */
  private void openAfterTheTutorials() {
    Screen.tutorialsSeen();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        "android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION");
    activity = Robolectric.buildActivity(MainActivity.class, Screen.launcher()).setup().get();
    waitFor(() -> tabs().b() > 0);
  }

  public static void waitFor(BooleanSupplier done) {
    for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); ) {
      assertTrue("timed out", System.currentTimeMillis() < end);
      shadowOf(Looper.getMainLooper()).idle();
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  /** Lets the clock run on until the screen's animations and timed hides are over. */
  private static void settle() {
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
  }

  /** Leaves the winter pack where the directory sync puts it; desc, if given, replaces its description. */
  static void leaveWinterPack(String desc) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    File pack = new File(app.getDir("preview_temp", 0), "shared/" + WINTER);
    ClassLoader loader = StickerSheetTest.class.getClassLoader();
    try (ZipInputStream zip = new ZipInputStream(loader.getResourceAsStream("winter.zip"))) {
      for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
        File file = new File(pack, entry.getName());
        file.getParentFile().mkdirs();
        Files.copy(zip, file.toPath());
      }
    }
    if (desc != null) {
      try (InputStream in = loader.getResourceAsStream(desc)) {
        Files.copy(in, new File(pack, "collections/winter_desc.bin").toPath(), StandardCopyOption.REPLACE_EXISTING);
      }
    }
    Files.write(new File(pack, "preview_version.txt").toPath(), "1".getBytes(StandardCharsets.UTF_8));
  }

  private TabLayout tabs() {
    return activity.findViewById(2131427886);
  }

  private List<View> rows() {
    shadowOf(Looper.getMainLooper()).idle();
    ViewGroup grid = activity.findViewById(2131427889);
    List<View> rows = new ArrayList<>();
    for (int i = 0; i < grid.getChildCount(); i++) {
      rows.add(grid.getChildAt(i));
    }
    return rows;
  }

  private List<String> stickers() {
    return stickers(activity);
  }

  /** The stickers of the sheet's grid, in their order. */
  public static List<String> stickers(MainActivity activity) {
    shadowOf(Looper.getMainLooper()).idle();
    ViewGroup grid = activity.findViewById(2131427889);
    List<String> ids = new ArrayList<>();
    for (int i = 0; i < grid.getChildCount(); i++) {
      View row = grid.getChildAt(i);
      if (row instanceof AssetView) {
        ids.add(((AssetView) row).asset.shortAssetId);
      }
    }
    return ids;
  }

  private View cell(String sticker) {
    for (View row : rows()) {
      if (row instanceof AssetView && ((AssetView) row).asset.shortAssetId.equals(sticker)) {
        return row;
      }
    }
    throw new AssertionError("no cell " + sticker);
  }

  private static List<String> placed() {
    List<String> paths = new ArrayList<>();
    for (Scene.Asset asset : Scene.current().assets.values()) {
      if (asset.placed) {
        paths.add(asset.path);
      }
    }
    return paths;
  }

  private static String dialogTitle() {
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    return shadowOf(dialog).getTitle().toString();
  }

  @Test
  public void galleryButtonOpensTheSheet_tabsHoldTheCategories_aTapPlacesTheSticker() {
    // From the launcher, after the tutorials: the sheet button is drawn in the shutter row.
    openAfterTheTutorials();
    View sheet = activity.findViewById(2131427885);
    int closedTop = sheet.getTop();
    Screen.tap(activity, activity.findViewById(R.id.asset_gallery));
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(sheet.getTop() < closedTop);

    assertEquals(2, tabs().b());
    assertEquals("Featured", tabs().c(0).getText().toString());
    assertEquals("Playmoji", tabs().c(1).getText().toString());
    assertEquals(List.of("hamburger", "slider", "donut"), stickers());
    tabs().c(1).a();
    assertEquals(List.of("hamburger", "slider", "donut", "cube", "ball"), stickers());
    // Each sticker tells its name to accessibility services.
    assertEquals("Cube sticker", cell("cube").findViewById(2131427423).getContentDescription().toString());

    cell("cube").performClick();
    waitFor(() -> !placed().isEmpty());
    assertEquals(List.of("cube"), placed());
  }

  /** On a phone-sized screen, where the Playmoji tab's stickers are in view without scrolling. */
  @Test
  @Config(qualifiers = "w360dp-h640dp-xhdpi")
  public void aBlocksPartySticker_showsItsNameInTheBottomChip_aFoodmojiStickerDoesNot() {
    openAfterTheTutorials();
    SceneInterface scene = activity.getComponents().selection;
    TextView chip = ((ChipManager) activity.getComponents().secondaryNudgeSource).chipView;
    settle();
    Screen.tap(activity, activity.findViewById(R.id.asset_gallery));
    settle();
    Screen.tap(activity, cell("hamburger"));
    waitFor(() -> scene.getAssets().size() == 1);
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(chip.isShown());

    // Placing closes the sheet; the user opens it again for the Playmoji tab.
    settle();
    Screen.tap(activity, activity.findViewById(R.id.asset_gallery));
    settle();
    Screen.tap(activity, ((ViewGroup) tabs().getChildAt(0)).getChildAt(1));
    AssetDescription cube = ((AssetView) cell("cube")).asset;
    Screen.tap(activity, cell("cube"));
    waitFor(() -> scene.getAssets().size() == 2);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(chip.isShown());
    assertEquals(activity.getComponents().viewState.getLabel(cube.collectionId, cube), chip.getText().toString());
  }

  @Test
  public void previewPack_lockedStickerAsksToDownload_bannerTriesTheFreeOne() throws Exception {
    leaveWinterPack(null);
    activity = open();
    // Featured lists the pack's stickers: the snowman ships in the pack, the sled is to download.
    assertEquals(List.of("snowman", "sled", "hamburger", "slider", "donut"), stickers());
    cell("sled").performClick();
    assertEquals("This sticker comes with the full pack", dialogTitle());
    assertEquals("Get the full pack?",
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
    assertEquals(Collections.emptyList(), placed());

    tabs().c(1).a();
    List<View> rows = rows();
    PreviewBanner banner = (PreviewBanner) rows.get(rows.size() - 1);
    assertEquals("Stickers: 2", banner.subtitleView.getText().toString());
    banner.primaryButton.performClick();
    waitFor(() -> !placed().isEmpty());
    assertTrue(placed().get(0).endsWith(WINTER + "/snowman"));
  }

  @Test
  public void packForANewerApp_opensTheCompatibilityDialogInstead() throws Exception {
    leaveWinterPack("winter_desc_future.bin");
    activity = open();
    cell("snowman").performClick();
    assertEquals(activity.getString(R.string.asset_compatibility_dialog_title,
        activity.getApplicationInfo().loadLabel(activity.getPackageManager())), dialogTitle());
    assertEquals(Collections.emptyList(), placed());
  }

  @Test
  public void goingOffline_showsTheOfflineRowInTheStickersTab() throws Exception {
    // A sticker pack that an earlier sync cached gives the sheet its Stickers tab.
    ProtoBuilder data = StickerApiData.DEFAULT_INSTANCE.newBuilderForType();
    fjw pack = Settings4.defaultInstance.n();
    ((Settings4) pack.b).name = "cats";
    ((StickerApiData) data.instance).addAllPacks(List.of(pack.n()));
    Application app = RuntimeEnvironment.getApplication();
    CommonUtils.writeStickerApiData((StickerApiData) data.build(),
        new File(app.getDir("sticker_api", 0), "sticker_api_data"));
    activity = open();
    tabs().c(2).a();
    assertEquals(0, rows().size());

    shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
    List<View> rows = rows();
    assertEquals(1, rows.size());
    assertEquals(activity.getString(R.string.sticker_sheet_offline), ((TextView) rows.get(0)).getText().toString());
  }
}
