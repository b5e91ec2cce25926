package com.google.vr.apps.ornament.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.google.android.libraries.lens.lenslite.api.LinkChipResult;
import com.google.vr.apps.ornament.LinkEngineHost;
import com.google.android.libraries.vision.visionkit.pipeline.NativePipelineImpl;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.EntityType;

/**
 * The link engine as a host loads it into the running app (the host that calls EngineApiLoader is
 * not in the tree): camera frames whose text the vision pipeline stand-in recognises come back as
 * link chips.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkChipsTest {
  private MainActivity activity;
  private LinkEngineHost.Host host;

  @Before
  public void startEngine() {
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    host = new LinkEngineHost.Host(activity);
  }

  @After
  public void stopEngine() {
    host.stop();
    NativePipelineImpl.clearRecognizedText();
  }

  /** Shows the lines to the camera until a chip is shown or the time is up. */
  private List<LinkChipResult> show(long millis, String... lines) throws InterruptedException {
    long end = System.currentTimeMillis() + millis;
    while (host.frame(lines).isEmpty() && System.currentTimeMillis() < end) {}
    return host.shown;
  }

  @Test
  public void eachKindOfTextGivesOneChipOfItsKind() throws Exception {
    String[][] cases = {
        {"Call us at (650) 253-0000", "PHONE", "Call (650) 253-0000"},
        {"Write to jane.doe@example.com", "EMAIL", "Send an email to jane.doe@example.com"},
        {"Visit 1600 Amphitheatre Parkway, Mountain View, CA 94043", "ADDRESS",
            "Show 1600 Amphitheatre Parkway, Mountain View, CA 94043 on a map"},
        {"Party on March 14, 2025 at 7 pm", "CALENDAR_ENTRY", "Add March 14, 2025 at 7 pm to the calendar"},
        {"See https://www.example.com/menu for more", "URL", "Open https://www.example.com/menu"},
    };
    for (String[] c : cases) {
      List<LinkChipResult> chips = show(10_000, c[0]);
      assertEquals(c[0], 1, chips.size());
      assertEquals(c[0], EntityType.valueOf(c[1]).number, chips.get(0).getResultType());
      // Its description says what a tap does.
      assertEquals(c[2], chips.get(0).getChipContentDescription());
      // The camera turns away until the chip goes.
      long end = System.currentTimeMillis() + 10_000;
      while (!host.frame().isEmpty() && System.currentTimeMillis() < end) {}
    }
  }

  @Test
  public void plainTextGivesNoChip() throws Exception {
    assertTrue(show(2_000, "The quick brown fox jumps over the lazy dog").isEmpty());
  }

  @Test
  public void tappingAPhoneChipOpensTheDialer() throws Exception {
    // With a digit just before it, only the regex pass finds the number.
    List<LinkChipResult> chips = show(10_000, "Line 2: (650) 253-0000");
    assertEquals(1, chips.size());
    chips.get(0).getOnChipClickListener().run();
    shadowOf(Looper.getMainLooper()).idle();
    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertNotNull(started);
    assertEquals(Intent.ACTION_DIAL, started.getAction());
    // The whole number, as written or in another form.
    String dialed = started.getData().getSchemeSpecificPart().replaceAll("[^0-9]", "");
    assertTrue(dialed, dialed.matches("1?6502530000"));
  }
}
