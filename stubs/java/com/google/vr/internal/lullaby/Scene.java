// Stand-in for the native renderer's scene (liblullaby_ar_renderer and its engine): it draws
// nothing and keeps the scene's state as the calls describe it. stubs/native/lullaby_ar_renderer.c
// hands the renderer's JNI calls to the static methods here; FunctionBinder hands it the scene
// functions. Events the renderer sends go through the Dispatcher of the scene's Registry.
package com.google.vr.internal.lullaby;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.AbstractMessage;
import unnamed.ArFrame;
import unnamed.BubbleTextPanel;
import unnamed.PathResolver;
import unnamed.PlaneProto;
import unnamed.ProtoBuilder;
import unnamed.ProtoList;
import unnamed.ProtoParseException;
import unnamed.Sentiment;
import unnamed.SessionConfig2;
import unnamed.SessionFace;
import unnamed.Viewport;

public final class Scene {
  private static final Map<Long, Scene> scenes = new ConcurrentHashMap<>();
  private static long nextHandle = 1;
  private static Scene latest;

  /** Renderer lifecycle calls from the C library. */
  static final int DESTROY = 0, INITIALIZE = 1, RESET = 2, PAUSE = 3, RESUME = 4;

  /** Half the side of an asset's pick square in normalized view units, at scale 1. */
  static final float PICK_RADIUS = 0.15f;
  /**
   * The stickers whose blueprints opt in to person events: by asset path, the label under which
   * the renderer asks for the emotions of the faces it sees. They float. The stand-in loads no
   * blueprints, so a test or caller names them.
   */
  public static final Map<String, String> personEventLabels = new ConcurrentHashMap<>();
  /** Clip planes of the scene camera, in meters. */
  static final float NEAR_CLIP = 0.1f, FAR_CLIP = 100f;

  public final long handle;
  public final String filesRoot;
  public final long userEntity = 1;
  public final int cameraTexture = 1;
  public boolean initialized, paused, destroyed, uiLockedToPortrait;
  public int resets, frames, portraitWidth, portraitHeight;
  public float zoom = 1;
  public String languageTags, comicbookText;
  /** Entity of the selected asset, 0 for none. */
  public long selected;
  /** The last frame drawn: camera, planes, faces, light estimate, floor. */
  public ArFrame frame;
  public final Map<Long, Asset> assets = new LinkedHashMap<>();
  public final List<Event> sentEvents = new ArrayList<>();
  Registry registry;
  private long nextEntity = 100;
  private long lastFrameNanos;
  private float fps;

  /** One placed sticker. u, v: its place in normalized view coordinates. */
  public static final class Asset {
    public final long entity;
    public final String path;
    public boolean ready, placed, visible = true, rightToLeft, textFlag, animatedTexture;
    public float u, v, scale = 1, rotation, elevation;
    public Mathfu.Vec4 textColor;
    public String colorName, displayText;
    public long nudge;
    public int nudges, taps, doubleTaps, hour, minute;
    public Mathfu.Vec3 localTranslation;
    public Mathfu.Mat4 textureTransform;

    Asset(long entity, String path) {
      this.entity = entity;
      this.path = path;
    }

    /** Text stickers are the assets of the app's text styles. */
    boolean isText() {
      return BubbleTextPanel.TEXT_STYLE_NAMES.contains(path);
    }

    boolean contains(float x, float y) {
      float r = PICK_RADIUS * scale;
      return Math.abs(x - u) <= r && Math.abs(y - v) <= r;
    }
  }

  private Scene(long handle, String filesRoot) {
    this.handle = handle;
    this.filesRoot = filesRoot;
  }

  /** The scene of the renderer created last, for tests to read. */
  public static Scene current() {
    return latest;
  }

  static Scene forHandle(long handle) {
    Scene scene = scenes.get(handle);
    if (scene == null) {
      throw new IllegalArgumentException("No renderer " + handle);
    }
    return scene;
  }

  // Called by the C library.
  static synchronized long create(String filesRoot) {
    Scene scene = new Scene(nextHandle++, filesRoot);
    scenes.put(scene.handle, scene);
    latest = scene;
    return scene.handle;
  }

  static void onLifecycle(long handle, int what) {
    Scene scene = forHandle(handle);
    synchronized (scene) {
      switch (what) {
        case DESTROY:
          scene.destroyed = true;
          scenes.remove(handle);
          break;
        case INITIALIZE:
          scene.initialized = true;
          break;
        case RESET:
          scene.resets++;
          scene.assets.clear();
          scene.selected = 0;
          break;
        case PAUSE:
          scene.paused = true;
          break;
        default:
          scene.paused = false;
          break;
      }
    }
  }

  /**
   * Draws one frame. The reply is a SessionConfig2 with the clip planes and no anchors to add or
   * keep, serialized by the app's message runtime. While the frame shows faces, it also carries the
   * emotion of each face (the one the frame gives it), and the label of each person-event sticker.
   */
  static byte[] drawFrame(long handle, byte[] arFrame) {
    Scene scene = forHandle(handle);
    ArFrame frame;
    try {
      frame = AbstractMessage.parseFrom(ArFrame.DEFAULT_INSTANCE, arFrame);
    } catch (ProtoParseException e) {
      throw new IllegalArgumentException("Unreadable frame", e);
    }
    synchronized (scene) {
      scene.frame = frame;
      long now = System.nanoTime();
      if (scene.lastFrameNanos != 0) {
        scene.fps = 1e9f / Math.max(1, now - scene.lastFrameNanos);
      }
      scene.lastFrameNanos = now;
      scene.frames++;
    }
    ProtoBuilder reply = SessionConfig2.DEFAULT_INSTANCE.createBuilder();
    reply.copyOnWrite();
    SessionConfig2 config = (SessionConfig2) reply.instance;
    config.nearClip = NEAR_CLIP;
    config.farClip = FAR_CLIP;
    config.hasArState = true;
    List sentiments = AbstractMessage.mutableCopy(config.sentiments);
    List faces = AbstractMessage.mutableCopy(config.faces);
    for (Object face : frame.faces) {
      ProtoBuilder sentiment = Sentiment.DEFAULT_INSTANCE.createBuilder();
      ((Sentiment) sentiment.instance).sentimentConfidence = ((Viewport) face).depth;
      sentiments.add(sentiment.build());
    }
    synchronized (scene) {
      for (Asset asset : frame.faces.isEmpty() ? List.<Asset>of() : scene.assets.values()) {
        if (personEventLabels.containsKey(asset.path)) {
          ProtoBuilder label = SessionFace.DEFAULT_INSTANCE.createBuilder();
          ((SessionFace) label.instance).label = personEventLabels.get(asset.path);
          faces.add(label.build());
        }
      }
    }
    config.sentiments = (ProtoList) sentiments;
    config.faces = (ProtoList) faces;
    return ((SessionConfig2) reply.build()).toByteArray();
  }

  /** The lowest tracked plane of the last frame, else the frame's point-cloud floor estimate. */
  synchronized float floorY() {
    if (frame == null) {
      return 0f;
    }
    float floor = Float.NaN;
    for (Object item : frame.planes) {
      PlaneProto plane = (PlaneProto) item;
      if (plane.centerPose != null && plane.centerPose.position != null
          && !(floor <= plane.centerPose.position.y)) {
        floor = plane.centerPose.position.y;
      }
    }
    return Float.isNaN(floor) ? frame.floorHeight : floor;
  }

  public synchronized Asset asset(long entity) {
    return assets.get(entity);
  }

  /** Runs the scene function name; the result is what the native function would return. */
  synchronized Object call(String name, Object[] args) {
    Asset asset = args.length > 0 && args[0] instanceof Long ? assets.get(args[0]) : null;
    switch (name) {
      case "ornament.UILockedToPortrait":
        uiLockedToPortrait = true;
        return null;
      case "ornament.ArCoreCamera.GetCameraTexture":
        return cameraTexture;
      case "ornament.GetUser":
        return new Event("lull::Entity").put(-3L, userEntity);
      case "ornament.SetupCameraPortraitSize":
        portraitWidth = (Integer) args[0];
        portraitHeight = (Integer) args[1];
        return null;
      case "ornament.SetZoom":
        zoom = (Float) args[0];
        return null;
      case "ornament.SetLanguageTags":
        languageTags = (String) args[0];
        return null;
      case "ornament.SetComicbookText":
        comicbookText = (String) args[0];
        return null;
      case "ornament.CreateAsset": {
        Asset created = new Asset(nextEntity++, (String) args[0]);
        assets.put(created.entity, created);
        return created.entity;
      }
      case "ornament.IsFloating":
        // A sticker floats until it is dropped into the scene, and again once it is lifted.
        return asset != null && (!asset.placed || asset.elevation > 0);
      case "ornament.CanDisplayText":
      case "ornament.HasEditableText":
      case "ornament.UsesWordArtSystem":
        return asset != null && asset.isText();
      case "lull.Datastore.Get":
        // The one value read is whether the asset opts in to person events.
        return asset != null && PathResolver.hash("has_person_events") == (Long) args[1]
            && personEventLabels.containsKey(asset.path) ? Boolean.TRUE : null;
      case "ornament.DropAssetIntoSceneWithoutLocation":
        // Placed in the middle of the view; no plane is known to the stand-in.
        if (asset != null) {
          asset.u = 0.5f;
          asset.v = 0.5f;
          asset.placed = true;
        }
        return false;
      case "ornament.PositionAssetAtExisting": {
        Asset old = assets.get(args[1]);
        if (asset == null || old == null) {
          return false;
        }
        asset.u = old.u;
        asset.v = old.v;
        asset.scale = old.scale;
        asset.rotation = old.rotation;
        asset.elevation = old.elevation;
        asset.placed = old.placed;
        return true;
      }
      case "ornament.IsShrunken":
        return false;
      case "ornament.placement.GetBoxTrackable":
        return 0L;
      case "ornament.placement.GetTrackingCoords":
        return asset == null ? new Mathfu.Vec2(-1, -1) : new Mathfu.Vec2(asset.u, asset.v);
      case "ornament.GetFloorYEstimate":
        return floorY();
      case "ornament.GetPointsFound":
        return frame == null ? 0 : frame.floorPointCount;
      case "ornament.GetNumAssets":
        return assets.size();
      case "ornament.GetCurrentFps":
        return fps;
      case "ornament.WantBgSegmentation":
        return false;
      case "ornament.GetGenericDebugString":
        return "assets: " + assets.size() + ", selected: " + selected;
      case "ornament.GetDebugOverlayStats":
        return "frames: " + frames;
      case "ornament.PickAsset":
        return pick((Float) args[0], (Float) args[1]);
      case "ornament.SelectAsset":
        select((Long) args[0]);
        return null;
      case "ornament.TranslateAsset":
        if (asset != null) {
          asset.u += (Float) args[1];
          asset.v += (Float) args[2];
        }
        return null;
      case "ornament.ScaleAsset":
        if (asset != null) {
          asset.scale *= (Float) args[1];
        }
        return null;
      case "ornament.RotateAsset":
        if (asset != null) {
          asset.rotation += (Float) args[1];
        }
        return null;
      case "ornament.ElevateAsset": {
        // Moving up the view (negative v) raises the asset; the result is the change.
        float change = asset == null ? 0f : -(Float) args[2];
        if (asset != null) {
          asset.elevation += change;
        }
        return change;
      }
      case "ornament.DoubleTap": {
        Asset hit = assets.get(pick((Float) args[0], (Float) args[1]));
        if (hit != null) {
          hit.doubleTaps++;
          send(hit.entity, new Event("ornament::AnimationPlayedEvent")
              .put("animation", "double_tap").put("tag", "").put("visible", true));
        }
        return null;
      }
      case "ornament.TapAsset":
        if (asset != null) {
          asset.taps++;
        }
        return null;
      case "ornament.PlayNudge":
        if (asset != null) {
          asset.nudge = (Long) args[1];
          asset.nudges++;
          send(asset.entity, new Event("ornament::AnimationPlayedEvent")
              .put("animation", "nudge").put("tag", String.valueOf(args[1])).put("visible", true));
        }
        return null;
      case "ornament.SetTextColor":
        if (asset != null) {
          asset.textColor = (Mathfu.Vec4) args[1];
          asset.colorName = (String) args[2];
          asset.textFlag = (Boolean) args[3];
        }
        return null;
      case "ornament.SetDisplayText":
        if (asset != null) {
          asset.displayText = (String) args[1];
        }
        return null;
      case "ornament.SetRightToLeftText":
        if (asset != null) {
          asset.rightToLeft = (Boolean) args[1];
        }
        return null;
      case "ornament.SetAssetVisibility":
        if (asset != null) {
          asset.visible = (Boolean) args[1];
        }
        return null;
      case "lull.Transform.SetLocalTranslation":
        if (asset != null) {
          asset.localTranslation = (Mathfu.Vec3) args[1];
        }
        return null;
      case "ornament.SetAnimatedTextureCoordTransform":
        if (asset != null) {
          asset.textureTransform = (Mathfu.Mat4) args[1];
        }
        return null;
      case "ornament.DeallocateAnimatedTexture":
        return null;
      case "ornament.ActivateAsset":
        // The asset is loaded: the renderer reports it ready.
        if (asset != null) {
          asset.ready = true;
          send(asset.entity, new Event("ornament::OrnamentReadyEvent").put("entity", asset.entity));
        }
        return null;
      case "ornament.UnplaceAsset":
        if (asset != null) {
          asset.placed = false;
        }
        return null;
      case "ornament.PlaceAsset":
        if (asset != null) {
          asset.placed = true;
        }
        return null;
      case "ornament.DeleteAsset":
        if (asset != null) {
          if (selected == asset.entity) {
            select(0L);
          }
          assets.remove(asset.entity);
        }
        return null;
      default:
        throw new UnsupportedOperationException("Scene function not in the stand-in: " + name);
    }
  }

  /** An event sent to an entity from the Java side, such as the time of a clock sticker. */
  public synchronized void sendToEntity(long entity, Event event) {
    Asset asset = assets.get(entity);
    if (asset != null && "ornament.TimeEvent".equals(event.type)) {
      asset.hour = (Integer) event.a("hour", Integer.class);
      asset.minute = (Integer) event.a("minute", Integer.class);
    } else if (asset != null && "OnStickerTextureReadyEvent".equals(event.type)) {
      asset.animatedTexture = true;
    }
    send(entity, event);
  }

  private long pick(float x, float y) {
    long hit = 0;
    for (Asset asset : assets.values()) {
      if (asset.contains(x, y)) {
        hit = asset.entity;
      }
    }
    return hit;
  }

  private void select(long entity) {
    long previous = selected;
    selected = assets.containsKey(entity) ? entity : 0;
    if (previous != 0 && previous != selected) {
      send(previous, new Event("ornament::SelectedEvent").put("selected", false).put("target", previous));
    }
    if (selected != 0 && previous != selected) {
      send(selected, new Event("ornament::SelectedEvent").put("selected", true).put("target", selected));
      Event palette = new Event("ornament::NudgePaletteEvent")
          .put("entity", selected).put("active", true).put("visible", true);
      for (int i = 0; i < 3; i++) {
        palette.put("id" + i, "nudge_" + i).put("tag" + i, PathResolver.hash("nudge_" + i));
      }
      send(selected, palette);
    }
    if ((previous == 0) != (selected == 0)) {
      send(selected, new Event("ornament::SelectionUiVisibilityEvent").put("visible", selected != 0));
    }
  }

  private void send(long entity, Event event) {
    sentEvents.add(event);
    Dispatcher dispatcher = registry == null ? null : registry.dispatcher;
    if (dispatcher != null) {
      dispatcher.send(entity, PathResolver.hash(event.type), event);
    }
  }
}
