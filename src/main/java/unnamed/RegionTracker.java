/*
 * Drives ARCore augmented region tracking for placed assets. Each onFrame, which must run on the
 * render thread, writes a TrackedRegion into the frame builder for every tracked asset, stops and
 * forgets regions ARCore reports stopped, then turns each pending box request into a new
 * AugmentedRegion and clears the request. Both maps are keyed by asset id; onPause posts its
 * cleanup to the same executor that onFrame checks against. Asset events reach the tracker through
 * the EventHandler subscriptions made in the constructor.
 */
package unnamed;

import android.util.Log;

import com.google.ar.core.AugmentedRegion;
import com.google.ar.core.Config;
import com.google.ar.core.Frame;
import com.google.ar.core.Session;
import com.google.ar.core.TrackingState;
import com.google.ar.core.exceptions.DeadlineExceededException;
import com.google.vr.apps.ornament.app.debug.DebugOverlayData;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Augmented Region Tracking ArFeatureHandler implementation
 */
public final class RegionTracker implements ArFeatureHandler {

  private static final String TAG = RegionTracker.class.getSimpleName();

  public final Map assets = new TreeMap<>();

  // Pending box tracking requests: asset id to the (x, y) center of the box.
  public final Map<Long, ImmutableList> boxRequests = new TreeMap<>();

  // Regions currently tracked, by asset id.
  public final Map<Long, AugmentedRegion> augmentedRegions = new TreeMap<>();

  public final RenderExecutor executor;
  private final MessageBus eventBus;
  private final DebugOverlayData debugOverlayData;
  private final ViewportCalculator viewport;

  public RegionTracker(
      RenderExecutor executor,
      MessageBus eventBus,
      DebugOverlayData debugOverlayData,
      ViewportCalculator viewport,
      byte[] unused1,
      byte[] unused2,
      byte[] unused3) {
    this.executor = executor;
    this.eventBus = eventBus;
    this.debugOverlayData = debugOverlayData;
    this.viewport = viewport;

    // React to asset placement, removal and replacement
    eventBus.subscribe(AppEvent.ASSET_PLACED, new EventHandler(this, 1));
    // Three handlers bound to this tracker, one per asset event, told apart by the int passed to
    // EventHandler.
    eventBus.subscribe(AppEvent.ASSET_UNPLACED, new EventHandler(this, 0));
    eventBus.subscribe(AppEvent.ASSET_REPLACED, new EventHandler(this, 2));
  }

  @Override
  public ArFeatureKind getFeatureKind() {
    return ArFeatureKind.OTHER;
  }

  @Override
  public void onPause() {
    // Stopping is queued on the executor rather than done inline, so augmentedRegions is changed
    // under the same executor that onFrame checks for.
    executor.execute(this::stopAllRegions);
  }

  /** A paused session ends its regions; they are stopped and forgotten on the render thread. */
  private void stopAllRegions() {
    // Keys are copied first because stopRegion removes entries, and removing while iterating the
    // live key set would throw ConcurrentModificationException.
    for (Long assetId : ImmutableList.copyOf(augmentedRegions.keySet())) {
      stopRegion(assetId);
    }
  }

  @Override
  public void onResume() {
  }

  @Override
  public void onRelease() {
  }

  @Override
  public void configure(Config config) {
    // Turns on ARCore's augmented region mode for the session this config is applied to.
    config.setAugmentedRegionMode(Config.AugmentedRegionMode.ENABLED);
  }

  @Override
  public void onAnchors(SessionConfig2 config) {
  }

  @Override
  public void onFrame(
      ProtoBuilder frameBuilder,
      ArCoreSessionController sessionController,
      Frame frame) {
    // Fails with IllegalStateException off the render thread, since the TreeMaps below have no
    // locking of their own.
    Preconditions.checkState(executor.isOnRenderThread());

    // Never set to true, so the check on each box request reduces to size_m >= 0.
    boolean isTrackingPlanes = false;

    // Stopped assets are gathered here and removed after the loop, since stopRegion changes the
    // map being iterated.
    ImmutableListBuilder assetsToStop = ImmutableList.builder();

    for (Map.Entry<Long, AugmentedRegion> augmentedRegionEntry :
        augmentedRegions.entrySet()) {
      long assetId = augmentedRegionEntry.getKey();

      AugmentedRegion augmentedRegion = augmentedRegionEntry.getValue();
      // A paused region is reported with status 4 and kept in the map for later frames.
      if (augmentedRegion.getState() == TrackingState.PAUSED) {
        String.format("processAugmentedRegions asset %d paused", assetId);
        ProtoBuilder regionBuilder = TrackedRegion.DEFAULT_INSTANCE.createBuilder();
        // If the builder has already been built, copyOnWrite runs before any field is set, so a
        // built message is not changed; the same guard precedes every mutation below.
        if (regionBuilder.isBuilt) {
          regionBuilder.copyOnWrite();
          regionBuilder.isBuilt = false;
        }
        ((TrackedRegion) regionBuilder.instance).assetId = assetId;
        ((TrackedRegion) regionBuilder.instance).status = ProtoEnums.enumValue(4);
        frameBuilder.addTrackedRegion((TrackedRegion) regionBuilder.build());
        continue;
      }
      // A stopped region is reported with status 3 and queued for removal.
      if (augmentedRegion.getState() == TrackingState.STOPPED) {
        String.format("processAugmentedRegions asset %d stopped", assetId);
        ProtoBuilder regionBuilder = TrackedRegion.DEFAULT_INSTANCE.createBuilder();
        if (regionBuilder.isBuilt) {
          regionBuilder.copyOnWrite();
          regionBuilder.isBuilt = false;
        }
        ((TrackedRegion) regionBuilder.instance).assetId = assetId;
        ((TrackedRegion) regionBuilder.instance).status = ProtoEnums.enumValue(3);
        frameBuilder.addTrackedRegion((TrackedRegion) regionBuilder.build());
        assetsToStop.add(assetId);
        continue;
      }
      // Region vertices are x,y pairs in pixels; they are sent scaled by the viewport size.
      float[] vertices = augmentedRegion.getVertices();
      // Reciprocals turn pixel coordinates into display fractions: on a 1080-pixel-wide display a
      // vertex x of 540 becomes 0.5. The reads below need vertices to hold at least eight floats.
      float pixelDelta = 1.0f / viewport.getDisplaySize().getWidth();
      float pixelDeltaY = 1.0f / viewport.getDisplaySize().getHeight();
      ProtoBuilder regionBuilder = TrackedRegion.DEFAULT_INSTANCE.createBuilder();
      if (regionBuilder.isBuilt) {
        regionBuilder.copyOnWrite();
        regionBuilder.isBuilt = false;
      }
      ((TrackedRegion) regionBuilder.instance).assetId = assetId;
      ProtoBuilder boxBuilder = RegionBox.DEFAULT_INSTANCE.createBuilder();

      ProtoBuilder vertex0Builder = RegionVertex.DEFAULT_INSTANCE.createBuilder();
      float x0 = vertices[0] * pixelDelta;
      if (vertex0Builder.isBuilt) {
        vertex0Builder.copyOnWrite();
        vertex0Builder.isBuilt = false;
      }
      RegionVertex vertex0 = (RegionVertex) vertex0Builder.instance;
      vertex0.x = x0;
      vertex0.y = vertices[1] * pixelDeltaY;
      boxBuilder.addVertex((RegionVertex) vertex0Builder.build());

      ProtoBuilder vertex1Builder = RegionVertex.DEFAULT_INSTANCE.createBuilder();
      float x1 = vertices[2] * pixelDelta;
      if (vertex1Builder.isBuilt) {
        vertex1Builder.copyOnWrite();
        vertex1Builder.isBuilt = false;
      }
      RegionVertex vertex1 = (RegionVertex) vertex1Builder.instance;
      vertex1.x = x1;
      vertex1.y = vertices[3] * pixelDeltaY;
      boxBuilder.addVertex((RegionVertex) vertex1Builder.build());

      ProtoBuilder vertex2Builder = RegionVertex.DEFAULT_INSTANCE.createBuilder();
      float x2 = vertices[4] * pixelDelta;
      if (vertex2Builder.isBuilt) {
        vertex2Builder.copyOnWrite();
        vertex2Builder.isBuilt = false;
      }
      RegionVertex vertex2 = (RegionVertex) vertex2Builder.instance;
      vertex2.x = x2;
      vertex2.y = vertices[5] * pixelDeltaY;
      boxBuilder.addVertex((RegionVertex) vertex2Builder.build());

      ProtoBuilder vertex3Builder = RegionVertex.DEFAULT_INSTANCE.createBuilder();
      float x3 = vertices[6] * pixelDelta;
      if (vertex3Builder.isBuilt) {
        vertex3Builder.copyOnWrite();
        vertex3Builder.isBuilt = false;
      }
      RegionVertex vertex3 = (RegionVertex) vertex3Builder.instance;
      vertex3.x = x3;
      vertex3.y = vertices[7] * pixelDeltaY;
      boxBuilder.addVertex((RegionVertex) vertex3Builder.build());

      RegionBox box = (RegionBox) boxBuilder.build();
      if (regionBuilder.isBuilt) {
        regionBuilder.copyOnWrite();
        regionBuilder.isBuilt = false;
      }
      ((TrackedRegion) regionBuilder.instance).box = box;
      ((TrackedRegion) regionBuilder.instance).status = ProtoEnums.enumValue(5);
      frameBuilder.addTrackedRegion((TrackedRegion) regionBuilder.build());
    }
    List<Long> assetsToRemove = assetsToStop.build();
    for (Long asset : assetsToRemove) {
      stopRegion(asset);
    }

    // Create new regions.
    if (frame.getTimestamp() == 0) {
      Log.w(TAG, "Tracking requests are sent when Frame's timestamp is 0");
      boxRequests.clear();
    } else {
      // Half the side of the requested square, as a fraction of display width.
      float size_m = 0.1f;
      float[] corners = new float[8];
      Session session = sessionController.arSession;

      // More than five pending requests only logs a warning; all of them are still processed.
      if (boxRequests.size() > 5) {
        Log.w(
            TAG,
            String.format(
                "Unexpectedly large number of box tracking requests (%d)",
                boxRequests.size()));
      }
      Iterator<Map.Entry<Long, ImmutableList>>
              iter = boxRequests.entrySet().iterator();
      while (iter.hasNext()) {
        Map.Entry<Long, ImmutableList> next = iter.next();
        long assetId = next.getKey();
        ImmutableList center = next.getValue();
        // Each request is an (x, y) pair of Doubles given as fractions of the display, scaled here
        // to pixels.
        Preconditions.checkState(center.size() == 2);
        Preconditions.checkState(isTrackingPlanes || size_m >= 0);
        float centerX = (float) (double) center.get(0);
        centerX *= viewport.getDisplaySize().getWidth();
        float centerY = (float) (double) center.get(1);
        centerY *= viewport.getDisplaySize().getHeight();
        // delta uses width for both axes, so the box is square in pixels: center (0.5, 0.5) on a
        // 1000 by 2000 display gives (500, 1000) with delta 100, and corners (400, 900), (400,
        // 1100), (600, 1100), (600, 900).
        float delta = size_m * viewport.getDisplaySize().getWidth();
        // Four corners of a square around the center
        corners[0] = centerX - delta;
        corners[1] = centerY - delta;
        corners[2] = centerX - delta;
        corners[3] = centerY + delta;
        corners[4] = centerX + delta;
        corners[5] = centerY + delta;
        corners[6] = centerX + delta;
        corners[7] = centerY - delta;
        try {
          AugmentedRegion augmentedRegion =
                  session.createAugmentedRegion(corners);
          // A new region for an asset already tracked replaces it, so the earlier region gets
          // stop() before its entry is overwritten.
          if (augmentedRegions.containsKey(assetId)) {
            Log.w(
                TAG,
                String.format(
                    "Already tracking asset %d. Removing previous AugmentedRegion",
                    assetId));
            stopRegion(assetId);
          }
          augmentedRegions.put(assetId, augmentedRegion);
        } catch (DeadlineExceededException e) {
          Log.e(TAG, "Requested AugmentedRegion is out of processing range.", e);
        }
        // Removed through the iterator whether creation succeeded or not, so each request is tried
        // once.
        iter.remove();
      }
    }

    // Debug overlay flags are copied into the frame on every call, after all regions are added.
    boolean boxTrackerDebugDisplay = debugOverlayData.getBoxTrackerDebugDisplay();
    if (frameBuilder.isBuilt) {
      frameBuilder.copyOnWrite();
      frameBuilder.isBuilt = false;
    }
    ((ArFrame) frameBuilder.instance).boxTrackerDebugDisplay = boxTrackerDebugDisplay;
    boolean maintainScreenSize = debugOverlayData.getMaintainScreenSize();
    if (frameBuilder.isBuilt) {
      frameBuilder.copyOnWrite();
      frameBuilder.isBuilt = false;
    }
    ((ArFrame) frameBuilder.instance).maintainScreenSize = maintainScreenSize;
  }

  public void stopRegion(Long assetId) {
    // Requires a tracked asset and fails with IllegalStateException otherwise; the region is
    // stopped before its entry is removed.
    Preconditions.checkState(augmentedRegions.containsKey(assetId));
    AugmentedRegion augmentedRegion = augmentedRegions.get(assetId);
    Preconditions.checkNotNull(augmentedRegion);
    augmentedRegion.stop();
    augmentedRegions.remove(assetId);
  }

  @Override
  public void setEnabled(boolean enabled) {
    AssetTypeNames.verify();
  }

  @Override
  public boolean isEnabled() {
    return true;
  }
}
