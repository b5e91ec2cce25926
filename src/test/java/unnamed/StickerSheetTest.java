package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.vr.apps.ornament.app.asset.AssetCache;
import com.google.vr.apps.ornament.app.ui.AssetView;
import com.google.vr.apps.ornament.app.ui.browser.BrowserSheetBehavior;
import com.google.vr.apps.ornament.app.ui.playmojibanner.PreviewBanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** The sticker sheet shows the catalog that ships with the app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StickerSheetTest {
  private Activity activity;
  private CoordinatorLayout root;
  private CategoryBrowserController controller;
  private final List<Object> picked = new ArrayList<>();

  @Before
  public void attachSheet() {
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    // The sheet's views as the camera screen's layout holds them.
    root = new CoordinatorLayout(activity);
    LinearLayout sheet = new LinearLayout(activity);
    sheet.setId(2131427885);
    sheet.setOrientation(LinearLayout.VERTICAL);
    CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(-1, -1);
    params.setBehavior(new BrowserSheetBehavior(activity, null));
    root.addView(sheet, params);
    FrameLayout column = new FrameLayout(activity);
    column.setId(2131427890);
    TabLayout tabs = new TabLayout(activity);
    tabs.setId(2131427886);
    column.addView(tabs);
    sheet.addView(column);
    View close = new View(activity);
    close.setId(2131427888);
    sheet.addView(close);
    RecyclerView grid = new RecyclerView(activity);
    grid.setId(2131427889);
    sheet.addView(grid, new LinearLayout.LayoutParams(-1, -1));
    activity.setContentView(root);

    AssetCache assetCache = new AssetCache(activity);
    assetCache.postConstruct();
    controller = new CategoryBrowserController(new ResourceHub(assetCache, activity), new MessageBus(activity),
        new ResourceHub((DeviceCode) null, (ObjectHolder) null, new Config4(1, 1, 1, 1, 1, 1, 1, 1f, 1, 1), null, null),
        new PreviewPackManager(activity, null, null, assetCache, null, null, null, null), assetCache,
        new MessageBus(), new SeenStickers(activity.getPreferences(0)), new SystemBarsHelper(activity),
        null, null, null, null);
    controller.attachTo(root);
    controller.setSelectionListener(picked::add);
  }

  private List<View> gridRows() {
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 1080, 1920);
    ViewGroup grid = root.findViewById(2131427889);
    List<View> rows = new ArrayList<>();
    for (int i = 0; i < grid.getChildCount(); i++) {
      rows.add(grid.getChildAt(i));
    }
    return rows;
  }

  private static String sticker(View row) {
    return ((AssetView) row).asset.shortAssetId;
  }

  @Test
  public void sheetShowsCategoriesAsTabsAndStickersInTheGrid() throws Exception {
    ImmutableList tabs = (ImmutableList) new StickerPanelLoader(controller.assetCache).loadStickers()
        .get(10, TimeUnit.SECONDS);
    controller.setFontListener(tabs);
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(2, controller.tabLayout.b());
    assertEquals("Featured", controller.tabLayout.c(0).getText().toString());
    assertEquals("Playmoji", controller.tabLayout.c(1).getText().toString());
    // Featured: the foodmoji collection, a header and its stickers.
    List<View> rows = gridRows();
    assertEquals(4, rows.size());
    assertEquals("hamburger", sticker(rows.get(1)));
    assertEquals("donut", sticker(rows.get(3)));

    controller.tabLayout.c(1).a();
    rows = gridRows();
    // Playmoji: foodmoji and blocks_party.
    assertEquals(7, rows.size());
    assertEquals("cube", sticker(rows.get(5)));

    rows.get(5).performClick();
    assertEquals("cube", ((AssetDragTarget) picked.get(0)).getTransform().shortAssetId);
  }

  @Test
  public void previewPackLeftBySyncShowsAsBannerAfterReload() throws Exception {
    // The directory sync leaves the pack in the shared preview folder with its version.
    File pack = new File(activity.getDir("preview_temp", 0),
        "shared/com.google.vr.apps.ornament.content.stickers.winter");
    try (ZipInputStream zip = new ZipInputStream(getClass().getClassLoader().getResourceAsStream("winter.zip"))) {
      for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
        File file = new File(pack, entry.getName());
        file.getParentFile().mkdirs();
        Files.copy(zip, file.toPath());
      }
    }
    Files.write(new File(pack, "preview_version.txt").toPath(), "1".getBytes(StandardCharsets.UTF_8));

    controller.setFontListener((ImmutableList) new StickerPanelLoader(controller.assetCache).loadStickers()
        .get(10, TimeUnit.SECONDS));
    List<View> rows = gridRows();
    assertEquals(5, rows.size());
    PreviewBanner banner = (PreviewBanner) rows.get(0);
    assertEquals("2 stickers", banner.subtitleView.getText().toString());
    assertEquals(View.VISIBLE, banner.primaryButton.getVisibility());
  }
}
