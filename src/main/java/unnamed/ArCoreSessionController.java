/*
 * Drives one ARCore session at a time for either camera direction and turns each camera frame into
 * an ArFrame proto builder. Per-direction holders supply the session factory and a FeatureLayer
 * whose handlers configure the session, run on every frame and receive anchor updates. setRegion
 * must run before startTracking, which reads the display size that setRegion stores. resume and
 * pause bracket frame updates and must run on the main thread, and reset tears down the current
 * session and builds one for the other direction. Plane ids and anchors held here are shared
 * between frame output, anchor placement in setListener and the metrics calls.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.util.Log;
import android.util.LongSparseArray;

import com.google.ar.core.Anchor;
import com.google.ar.core.Camera;
import com.google.ar.core.Config;
import com.google.ar.core.Frame;
import com.google.ar.core.Plane;
import com.google.ar.core.Pose;
import com.google.ar.core.Session;
import com.google.ar.core.TrackingState;
import com.google.ar.core.exceptions.CameraNotAvailableException;
import com.google.ar.core.exceptions.FatalException;
import com.google.ar.core.exceptions.SessionPausedException;
import com.google.ar.core.exceptions.UnavailableException;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ArCoreSessionController implements TrackingSession {
    /**
     * Holds the requested view size and display rotation; startTracking pushes them into the
     * session only when its changed flag is set, and resume and pause register and unregister it
     * as a display listener.
     */
    public final DisplaySizeListener displayHelper;

    /**
     * Builds the session for the starting direction, which must have a holder in map or
     * checkNotNull throws. The texture-coordinate buffer is direct and native-ordered:
     * QUAD_TEXCOORDS has 8 floats, so 8 << 2 = 32 bytes, and the position is rewound to 0 after
     * the bulk put so readers start at the first coordinate. outputCoordBuffer gets the same 32
     * bytes, room for 8 floats.
     */
    public ArCoreSessionController(Context context, MessageBus messageBus, Map map, CameraDirection cameraDirection, byte[] bytes1, byte[] bytes2, byte[] bytes3) {
        this.sessionFactory = messageBus;
        this.sessionHolders = ImmutableMap.copyOf(map);
        this.currentMode = cameraDirection;
        this.displayHelper = new DisplaySizeListener(context);
        float[] texCoords = QUAD_TEXCOORDS;
        ByteBuffer texCoordBytes = ByteBuffer.allocateDirect(texCoords.length << 2);
        texCoordBytes.order(ByteOrder.nativeOrder());
        FloatBuffer texCoordFloats = texCoordBytes.asFloatBuffer();
        this.texCoordBuffer = texCoordFloats;
        texCoordFloats.put(texCoords);
        texCoordFloats.position(0);
        this.outputCoordBuffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
        MessageBus sessionHolder = (MessageBus) this.sessionHolders.get(this.currentMode);
        Preconditions.checkNotNull(sessionHolder);
        // The holder's fields are cast to a factory and a feature layer; the layer writes its
        // handlers' settings into the Config before configure, and that same layer becomes
        // sessionBinding.
        this.arSession = ((SessionFactory) sessionHolder.cameraConfig).createSession();
        Config config = new Config(this.arSession);
        ((FeatureLayer) sessionHolder.featureRegistry).applyTo(config);
        this.arSession.configure(config);
        this.sessionBinding = (FeatureLayer) sessionHolder.featureRegistry;
        // Motion stereo and feature points start off and camera readiness starts true; nothing
        // else in this class writes these three flags.
        this.motionStereoEnabled = new AtomicBoolean();
        this.motionStereoEnabled.set(false);
        this.cameraReady = new AtomicBoolean();
        this.cameraReady.set(true);
        this.featurePointsEnabled = new AtomicBoolean();
        this.featurePointsEnabled.set(false);
    }

    /**
     * Turns one feature handler on or off and reconfigures the session, but only if the direction
     * is the active one, a handler of that kind exists and its state actually changes.
     * startTracking calls this three times per frame, so the change check keeps configure from
     * running on every frame. Example: with currentMode OUTWARD, a call for INWARD and
     * BG_SEGMENTATION returns without doing anything.
     */
    private final void setFeatureEnabled(CameraDirection cameraDirection, ArFeatureKind arFeatureKind, boolean enabled) {
        MessageBus sessionHolder = (MessageBus) this.sessionHolders.get(cameraDirection);
        if (sessionHolder != null && cameraDirection == this.currentMode) {
            ArFeatureHandler arFeatureHandler = (ArFeatureHandler) ((HashMap) ((FeatureLayer) sessionHolder.featureRegistry).handlersByKind).get(arFeatureKind);
            if (arFeatureHandler != null && enabled != arFeatureHandler.isEnabled()) {
                arFeatureHandler.setEnabled(enabled);
                // A fresh Config is rebuilt from the whole layer, so every handler's current
                // setting is applied, not only the one that changed.
                Config config = new Config(this.arSession);
                ((FeatureLayer) sessionHolder.featureRegistry).applyTo(config);
                this.arSession.configure(config);
                return;
            }
            return;
        }
    }
    /**
     * Camera used by the active session; reset flips it between OUTWARD and INWARD.
     */
    public CameraDirection currentMode;

    public static final String TAG;
    public static final float[] QUAD_VERTICES;
    private static final float[] QUAD_TEXCOORDS;

    static {
        String simpleName = ArCoreSessionController.class.getSimpleName();
        TAG = "Ornament.".concat(String.valueOf(simpleName));
        // Four xyz corners of the clip-space square from -1 to 1, all at z 0, listed bottom-left,
        // top-left, bottom-right, top-right.
        QUAD_VERTICES = new float[]{-1.0f, -1.0f, 0.0f, -1.0f, 1.0f, 0.0f, 1.0f, -1.0f, 0.0f, 1.0f, 1.0f, 0.0f};
        // One uv pair per vertex in the same order, with v flipped against y: vertex (-1,-1) maps
        // to (0,1) and (-1,1) to (0,0).
        QUAD_TEXCOORDS = new float[]{0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f, 0.0f};
    }
    private final MessageBus sessionFactory;
    private final Map sessionHolders;
    /**
     * As cast in startTracking, planesSource yields the projection matrix, poseSource the display
     * geometry and anchorPoseSource the camera pose; resume reseeds each cachedValue with a
     * default before the session runs.
     */
    private final FrameValueProvider planesSource = new ProjectionMatrixSource(this);
    private final FrameValueProvider poseSource = new DisplayGeometrySource(this);
    private final FrameValueProvider anchorPoseSource = new CameraPoseSource();
    /**
     * Whether the camera tracked on the latest frame; it gates anchor and plane output and
     * setListener's anchor updates.
     */
    private boolean tracking = false;
    /**
     * resumeTimeMs is stamped in resume; trackingDurationMs keeps growing on tracking frames while
     * no plane has an id, so it stops at the time to the first recorded plane.
     */
    private long resumeTimeMs;
    private long trackingDurationMs = 0;
    /**
     * Count of known planes that are tracking and not subsumed, recomputed on each tracking frame
     * and zeroed at the start of every startTracking call.
     */
    private int trackedPlaneCount = 0;
    /**
     * Scratch arrays reused by setListener to build each anchor Pose.
     */
    private final float[] anchorPosition = new float[3];
    private final float[] anchorRotation = new float[4];
    public int modeCount = 3;
    /**
     * Maps each seen upward or vertical Plane to its integer id; frame output, anchor placement
     * and getTrackables all look planes up here.
     */
    private final Map planeIds = new HashMap();
    /**
     * True until the first tracking frame posts STARTED_TRACKING; reset sets it again so the event
     * fires once per session.
     */
    private boolean awaitingTracking = true;
    public Session arSession;
    public final float[] projectionMatrix = new float[16];
    /**
     * Asset id to Anchor for anchors this controller created; startTracking reports only anchors
     * found here.
     */
    private LongSparseArray anchors = new LongSparseArray();
    public final FloatBuffer texCoordBuffer;
    public final FloatBuffer outputCoordBuffer;
    /**
     * Clip distances, defaulting to 0.1 and 10, replaced by setListener on calls made while
     * tracking.
     */
    public float farClip = 10.0f;
    public float nearClip = 0.1f;
    /**
     * Stays NaN until a DEBUG_DATA frame copies a value out of the ArFrame; planeConfig reports it
     * as camera height.
     */
    public float debugValue = Float.NaN;
    /**
     * Size most recently set by setRegion or by a display geometry change; null until one of them
     * runs.
     */
    public DisplaySize frameGeometry;
    /**
     * Feature layer of the active direction; reset replaces it with the new direction's layer.
     */
    private FeatureLayer sessionBinding;
    private final AtomicBoolean motionStereoEnabled;
    private final AtomicBoolean cameraReady;
    private final AtomicBoolean featurePointsEnabled;

    /**
     * Only upward horizontal and vertical planes pass; downward-facing and other types are never
     * given ids or emitted.
     */
    private static final boolean isPlaneTypeSupported(Plane.Type type) {
        return type == Plane.Type.HORIZONTAL_UPWARD_FACING || type == Plane.Type.VERTICAL;
    }

    @Override
    public final OptionalValue startTracking(int width, int height, EnumSet overlays) {
        // Cleared on every call so a failed update leaves the controller reporting no tracking and
        // no tracked planes.
        this.tracking = false;
        this.trackedPlaneCount = 0;
        // BG segmentation follows the overlay set but only takes effect while the inward camera is
        // active; the two outward calls use flags that stay false, so they switch those handlers
        // off if they were on.
        setFeatureEnabled(CameraDirection.INWARD, ArFeatureKind.BG_SEGMENTATION, overlays.contains(OverlayType.BG_SEGMENTATION));
        setFeatureEnabled(CameraDirection.OUTWARD, ArFeatureKind.MOTION_STEREO, this.motionStereoEnabled.get());
        setFeatureEnabled(CameraDirection.OUTWARD, ArFeatureKind.FEATURE_POINTS, this.featurePointsEnabled.get());
        Frame frame;
        try {
            DisplaySize displaySize = this.frameGeometry;
            // Reads frameGeometry, so setRegion must have run first. When the helper's changed
            // flag is set, its rotation and size go to setDisplayGeometry and the flag is cleared,
            // so each change is pushed once before update().
            if (width != displaySize.width || height != displaySize.height) {
                this.displayHelper.setSize(width, height);
            }
            Session session = this.arSession;
            DisplaySizeListener displaySizeListener = this.displayHelper;
            if (displaySizeListener.changed) {
                session.setDisplayGeometry(displaySizeListener.display.getRotation(), displaySizeListener.width, displaySizeListener.height);
                displaySizeListener.changed = false;
            }
            frame = this.arSession.update();
        } catch (CameraNotAvailableException e) {
            return Absent.INSTANCE;
        } catch (FatalException e) {
            Log.e(TAG, "Failed to update ArCoreCamera due to fatal exception.", e);
            throw e;
        } catch (SessionPausedException e) {
            Log.e(TAG, "Failed to update ArCoreCamera due to session paused.", e);
            return Absent.INSTANCE;
        }
        try {
            Camera camera = frame.getCamera();
            // On a geometry change frameGeometry is rebuilt from the requested width and height,
            // and poseSource is queried with its result discarded.
            if (frame.hasDisplayGeometryChanged()) {
                ProtoBuilder newBuilder = DisplaySize.DEFAULT_INSTANCE.newBuilder();
                // Once a builder has been built it copies its message before the next write, so an
                // earlier built message is not changed; the same guard appears before the later
                // writes.
                if (newBuilder.messageBuilt) {
                    newBuilder.copyMessage();
                    newBuilder.messageBuilt = false;
                }
                DisplaySize.clearWidth((DisplaySize) newBuilder.message);
                if (newBuilder.messageBuilt) {
                    newBuilder.copyMessage();
                    newBuilder.messageBuilt = false;
                }
                DisplaySize.clearHeight((DisplaySize) newBuilder.message);
                if (newBuilder.messageBuilt) {
                    newBuilder.copyMessage();
                    newBuilder.messageBuilt = false;
                }
                DisplaySize newSize = (DisplaySize) newBuilder.message;
                newSize.width = width;
                newSize.height = height;
                this.frameGeometry = (DisplaySize) newBuilder.build();
                this.poseSource.getValue(frame, camera);
            }
            // A zero timestamp yields Absent, so callers get no frame from this update.
            if (frame.getTimestamp() == 0) {
                return Absent.INSTANCE;
            }
            ProtoBuilder frameBuilder = ArFrame.DEFAULT_INSTANCE.newBuilder();
            boolean isTracking = camera.getTrackingState() == TrackingState.TRACKING;
            this.tracking = isTracking;
            // Posts STARTED_TRACKING only on the first tracking frame since construction or the
            // last reset.
            if (this.awaitingTracking && isTracking) {
                this.awaitingTracking = false;
                this.sessionFactory.post(AppEvent.STARTED_TRACKING);
            }
            ProjectionMatrixProto projectionMatrix = (ProjectionMatrixProto) this.planesSource.getValue(frame, camera);
            if (frameBuilder.messageBuilt) {
                frameBuilder.copyMessage();
                frameBuilder.messageBuilt = false;
            }
            ArFrame arFrame = (ArFrame) frameBuilder.message;
            // getClass() throws NullPointerException on null, so each provider value is checked
            // before it is stored in the frame.
            projectionMatrix.getClass();
            arFrame.projectionMatrix = projectionMatrix;
            DisplaySize currentSize = this.frameGeometry;
            currentSize.getClass();
            arFrame.displaySize = currentSize;
            // The direction is stored as its proto number.
            arFrame.cameraDirection = this.currentMode.getNumber();
            DisplayGeometryProto displayGeometry = (DisplayGeometryProto) this.poseSource.getValue(frame, camera);
            if (frameBuilder.messageBuilt) {
                frameBuilder.copyMessage();
                frameBuilder.messageBuilt = false;
            }
            ArFrame geometryFrame = (ArFrame) frameBuilder.message;
            displayGeometry.getClass();
            geometryFrame.displayGeometry = displayGeometry;
            Point2 cameraPose = (Point2) this.anchorPoseSource.getValue(frame, camera);
            if (frameBuilder.messageBuilt) {
                frameBuilder.copyMessage();
                frameBuilder.messageBuilt = false;
            }
            ArFrame poseFrame = (ArFrame) frameBuilder.message;
            cameraPose.getClass();
            poseFrame.cameraPose = cameraPose;
            poseFrame.tracking = this.tracking;
            if (this.tracking) {
                // Anchor output needs both tracking and the ANCHORS overlay. Each updated,
                // tracking anchor is searched linearly in the anchors array by equals; a match
                // adds one AnchorProto with that asset id and pose, and anchors not created here
                // are skipped. Example: anchors {4: A, 9: B} and updated [B] give one entry with
                // assetId 9.
                if (overlays.contains(OverlayType.ANCHORS)) {
                    Iterator anchorIterator = frame.getUpdatedAnchors().iterator();
                    while (anchorIterator.hasNext()) {
                        Anchor anchor = (Anchor) anchorIterator.next();
                        if (anchor.getTrackingState() == TrackingState.TRACKING) {
                            int anchorIndex = 0;
                            while (true) {
                                if (anchorIndex >= this.anchors.size()) {
                                    break;
                                }
                                if (anchor.equals(this.anchors.valueAt(anchorIndex))) {
                                    long keyAt = this.anchors.keyAt(anchorIndex);
                                    ProtoBuilder anchorBuilder = AnchorProto.DEFAULT_INSTANCE.newBuilder();
                                    if (anchorBuilder.messageBuilt) {
                                        anchorBuilder.copyMessage();
                                        anchorBuilder.messageBuilt = false;
                                    }
                                    ((AnchorProto) anchorBuilder.message).assetId = keyAt;
                                    Point2 poseToProto = PlaneProtoFactory.poseToProto(anchor.getPose());
                                    if (anchorBuilder.messageBuilt) {
                                        anchorBuilder.copyMessage();
                                        anchorBuilder.messageBuilt = false;
                                    }
                                    AnchorProto anchorProto = (AnchorProto) anchorBuilder.message;
                                    poseToProto.getClass();
                                    anchorProto.pose = poseToProto;
                                    if (frameBuilder.messageBuilt) {
                                        frameBuilder.copyMessage();
                                        frameBuilder.messageBuilt = false;
                                    }
                                    ArFrame anchorFrame = (ArFrame) frameBuilder.message;
                                    AnchorProto builtAnchor = (AnchorProto) anchorBuilder.build();
                                    builtAnchor.getClass();
                                    ProtoList anchorList = anchorFrame.anchors;
                                    // A repeated field may be shared and immutable, so it is
                                    // swapped for a mutable copy before the add.
                                    if (!anchorList.isModifiable()) {
                                        anchorFrame.anchors = AbstractMessage.mutableCopy(anchorList);
                                    }
                                    anchorFrame.anchors.add(builtAnchor);
                                    break;
                                } else {
                                    anchorIndex++;
                                }
                            }
                        }
                    }
                }
                // Measured before this frame's planes are added, so the value stops at the last
                // tracking frame before the first plane gets an id.
                if (this.planeIds.isEmpty()) {
                    this.trackingDurationMs = System.currentTimeMillis() - this.resumeTimeMs;
                }
                Iterator planeIterator = frame.getUpdatedTrackables(Plane.class).iterator();
                while (true) {
                    if (!planeIterator.hasNext()) {
                        break;
                    }
                    Plane plane = (Plane) planeIterator.next();
                    // Every updated supported plane is emitted, new or already known, carrying its
                    // id from planeIds.
                    if (isPlaneTypeSupported(plane.getType())) {
                        if (!this.planeIds.containsKey(plane)) {
                            Map map = this.planeIds;
                            // Entries are only added here and cleared by reset(), so within a
                            // session ids run 1, 2, 3 in the order planes are first seen, and an
                            // id never changes.
                            Integer planeId = Integer.valueOf(map.size() + 1);
                            String.format("New plane %d.", planeId);
                            map.put(plane, planeId);
                        }
                        PlaneProto createPlaneProto = PlaneProtoFactory.createPlaneProto(plane, this.planeIds);
                        if (frameBuilder.messageBuilt) {
                            frameBuilder.copyMessage();
                            frameBuilder.messageBuilt = false;
                        }
                        ArFrame planeFrame = (ArFrame) frameBuilder.message;
                        createPlaneProto.getClass();
                        ProtoList planeList = planeFrame.planes;
                        if (!planeList.isModifiable()) {
                            planeFrame.planes = AbstractMessage.mutableCopy(planeList);
                        }
                        planeFrame.planes.add(createPlaneProto);
                    }
                }
                // Recounts from scratch over all known planes, so planes subsumed by another or no
                // longer tracking drop out. Example: ids 1 to 3 with plane 2 subsumed give a count
                // of 2.
                this.trackedPlaneCount = 0;
                Iterator knownPlanes = this.planeIds.keySet().iterator();
                while (knownPlanes.hasNext()) {
                    Plane knownPlane = (Plane) knownPlanes.next();
                    if (knownPlane.getSubsumedBy() == null && knownPlane.getTrackingState() == TrackingState.TRACKING) {
                        this.trackedPlaneCount++;
                    }
                }
                // Debug cross-check against all session planes with the same filters; a mismatch
                // is only logged.
                if (overlays.contains(OverlayType.DEBUG_DATA)) {
                    int sessionPlaneCount = 0;
                    for (Plane sessionPlane : this.arSession.getAllTrackables(Plane.class)) {
                        if (sessionPlane.getSubsumedBy() == null && sessionPlane.getTrackingState() == TrackingState.TRACKING && isPlaneTypeSupported(sessionPlane.getType())) {
                            sessionPlaneCount++;
                        }
                    }
                    if (sessionPlaneCount != this.trackedPlaneCount) {
                        Log.e(TAG, String.format("Plane count mismatch. %d != %d.", Integer.valueOf(sessionPlaneCount), Integer.valueOf(this.trackedPlaneCount)));
                    }
                }
            }
            // checkState fails if the layer is inactive, which disable() leaves it in, so frames
            // must be pulled between resume and pause. Handlers run in list order after the core
            // fields are set, so they see and may change them.
            FeatureLayer featureRegistry = this.sessionBinding;
            Preconditions.checkState(featureRegistry.active);
            int size = featureRegistry.handlers.size();
            for (int handlerIndex = 0; handlerIndex < size; handlerIndex++) {
                ((ArFeatureHandler) featureRegistry.handlers.get(handlerIndex)).onFrame(frameBuilder, this, frame);
            }
            // Without DEBUG_DATA the previous debugValue stays.
            if (overlays.contains(OverlayType.DEBUG_DATA)) {
                this.debugValue = ((ArFrame) frameBuilder.message).debugValue;
            }
            // The builder, not a built message, is returned so callers can still add fields.
            return Optional.of(frameBuilder);
        } catch (FatalException e) {
            Log.e(TAG, "Failed to update ArCoreCamera due to fatal exception.", e);
            throw e;
        } catch (SessionPausedException e) {
            Log.e(TAG, "Failed to update ArCoreCamera due to session paused.", e);
            return Absent.INSTANCE;
        }
    }

    @Override
    public final ArCameraMetrics planeConfig() {
        PlaneConfigBuilder builder = ArCameraMetrics.builder();
        builder.setCameraHeightMeters(this.debugValue);
        builder.setSecondsToFirstPlane(this.trackingDurationMs / 1000.0d);
        builder.setTrackingPlaneCount(this.trackedPlaneCount);
        return builder.build();
    }

    @Override
    public final List getTrackables() {
        ArrayList arrayList = new ArrayList(this.planeIds.size());
        for (Map.Entry entry : (Iterable<Map.Entry>) this.planeIds.entrySet()) {
            Plane plane = (Plane) entry.getKey();
            if (plane.getTrackingState() == TrackingState.TRACKING) {
                PlaneProto createPlaneProto = PlaneProtoFactory.createPlaneProto(plane, this.planeIds);
                if (createPlaneProto != null) {
                    arrayList.add(createPlaneProto);
                }
            }
        }
        return arrayList;
    }

    @Override
    public final void setRegion(int width, int height, int textureName) {
        ProtoBuilder newBuilder = DisplaySize.DEFAULT_INSTANCE.newBuilder();
        if (newBuilder.messageBuilt) {
            newBuilder.copyMessage();
            newBuilder.messageBuilt = false;
        }
        DisplaySize.clearWidth((DisplaySize) newBuilder.message);
        if (newBuilder.messageBuilt) {
            newBuilder.copyMessage();
            newBuilder.messageBuilt = false;
        }
        DisplaySize.clearHeight((DisplaySize) newBuilder.message);
        if (newBuilder.messageBuilt) {
            newBuilder.copyMessage();
            newBuilder.messageBuilt = false;
        }
        DisplaySize displaySize = (DisplaySize) newBuilder.message;
        displaySize.width = width;
        displaySize.height = height;
        this.frameGeometry = (DisplaySize) newBuilder.build();
        this.displayHelper.setSize(width, height);
        this.arSession.setCameraTextureName(textureName);
    }

    @Override
    public final void pause() {
        // Main thread only. The steps undo resume in reverse: handlers disabled, display listener
        // removed, then the session paused.
        Preconditions.checkState(ThreadChecks.isMainThread());
        this.sessionBinding.disable();
        DisplaySizeListener displaySizeListener = this.displayHelper;
        displaySizeListener.context.getSystemService(DisplayManager.class).unregisterDisplayListener(displaySizeListener);
        this.arSession.pause();
    }

    @Override
    public final void resume() {
        // Main thread only; the display listener is registered with a null handler, so its events
        // arrive on the calling thread's looper.
        Preconditions.checkState(ThreadChecks.isMainThread());
        // Provider caches are reseeded so frames before fresh values arrive use defaults: an empty
        // projection matrix, the quad's 8 texture coordinates and 12 vertex values, and an
        // identity pose.
        this.planesSource.cachedValue = ProjectionMatrixProto.DEFAULT_INSTANCE;
        ProtoBuilder newBuilder = DisplayGeometryProto.DEFAULT_INSTANCE.newBuilder();
        for (float texCoord : QUAD_TEXCOORDS) {
            newBuilder.addTexCoord(texCoord);
        }
        for (float vertex : QUAD_VERTICES) {
            newBuilder.addVertex(vertex);
        }
        this.poseSource.cachedValue = (DisplayGeometryProto) newBuilder.build();
        FrameValueProvider frameValueProvider = this.anchorPoseSource;
        ProtoBuilder poseBuilder = Point2.DEFAULT_INSTANCE.newBuilder();
        PositionProto positionProto = PositionProto.DEFAULT_INSTANCE;
        if (poseBuilder.messageBuilt) {
            poseBuilder.copyMessage();
            poseBuilder.messageBuilt = false;
        }
        Point2 pose = (Point2) poseBuilder.message;
        positionProto.getClass();
        pose.position = positionProto;
        ProtoBuilder rotationBuilder = RotationProto.DEFAULT_INSTANCE.newBuilder();
        if (rotationBuilder.messageBuilt) {
            rotationBuilder.copyMessage();
            rotationBuilder.messageBuilt = false;
        }
        ((RotationProto) rotationBuilder.message).w = 1.0f;
        RotationProto rotationProto = (RotationProto) rotationBuilder.build();
        if (poseBuilder.messageBuilt) {
            poseBuilder.copyMessage();
            poseBuilder.messageBuilt = false;
        }
        Point2 rotatedPose = (Point2) poseBuilder.message;
        rotationProto.getClass();
        rotatedPose.rotation = rotationProto;
        frameValueProvider.cachedValue = (Point2) poseBuilder.build();
        // Timing and counts restart before the session resumes, so seconds-to-first-plane counts
        // from this call.
        this.resumeTimeMs = System.currentTimeMillis();
        this.trackingDurationMs = 0L;
        this.trackedPlaneCount = 0;
        this.tracking = false;
        try {
            this.arSession.resume();
        } catch (CameraNotAvailableException e) {
            Log.e(TAG, "ARCore exception in onResume().", e);
            throw new RuntimeException(e);
        }
        DisplaySizeListener displaySizeListener = this.displayHelper;
        displaySizeListener.context.getSystemService(DisplayManager.class).registerDisplayListener(displaySizeListener, null);
        // Handlers are enabled last, once the session is running.
        this.sessionBinding.enable();
    }

    @Override
    public final void reset() {
        this.awaitingTracking = true;
        this.arSession.pause();
        if (this.sessionBinding != null) {
            this.sessionBinding.disable();
            // disable() must leave the layer inactive before handlers release their resources.
            Preconditions.checkState(!this.sessionBinding.active);
            for (int i = 0; i < this.sessionBinding.handlers.size(); i++) {
                ((ArFeatureHandler) this.sessionBinding.handlers.get(i)).onRelease();
            }
        }
        // Any mode other than OUTWARD switches to OUTWARD.
        if (this.currentMode.equals(CameraDirection.OUTWARD)) {
            this.currentMode = CameraDirection.INWARD;
        } else {
            this.currentMode = CameraDirection.OUTWARD;
        }
        MessageBus sessionHolder = (MessageBus) this.sessionHolders.get(this.currentMode);
        Preconditions.checkNotNull(sessionHolder);
        for (int i = 0; i < this.anchors.size(); i++) {
            ((Anchor) this.anchors.valueAt(i)).detach();
        }
        this.anchors = new LongSparseArray();
        // The planes belong to the old session too, so their ids start over.
        this.planeIds.clear();
        Session session = this.arSession;
        new Thread(new Task(session, 6)).start();
        try {
            this.arSession = ((SessionFactory) sessionHolder.cameraConfig).createSession();
            Config config = new Config(this.arSession);
            ((FeatureLayer) sessionHolder.featureRegistry).applyTo(config);
            this.sessionBinding = (FeatureLayer) sessionHolder.featureRegistry;
            this.arSession.configure(config);
            try {
                this.arSession.resume();
                this.sessionBinding.enable();
            } catch (CameraNotAvailableException e) {
                Log.e(TAG, "ARCore exception in session.resume() during toggleCamera().", e);
                throw new RuntimeException(e);
            }
        } catch (UnavailableException e) {
            Log.e(TAG, "ARCore exception in toggleCamera() new session creation.", e);
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void setListener(SessionConfig2 sessionConfig2) {
        FeatureLayer featureRegistry = this.sessionBinding;
        Preconditions.checkState(featureRegistry.active);
        int size = featureRegistry.handlers.size();
        for (int i = 0; i < size; i++) {
            ((ArFeatureHandler) featureRegistry.handlers.get(i)).onAnchors(sessionConfig2);
        }
        // Not tracking: nothing changes, and a warning is logged only when anchors were requested.
        if (!this.tracking) {
            if (!sessionConfig2.anchors.isEmpty()) {
                Log.w(TAG, "Failed to update anchors due to not tracking.");
                return;
            }
            return;
        }
        this.farClip = sessionConfig2.farClip;
        this.nearClip = sessionConfig2.nearClip;
        // Keep the anchors that are still requested; the rest are detached below.
        LongSparseArray keptAnchors = new LongSparseArray();
        for (AnchorProto anchorProto : (Iterable<AnchorProto>) sessionConfig2.anchors) {
            Anchor anchor = (Anchor) this.anchors.get(anchorProto.assetId);
            if (anchor != null) {
                keptAnchors.put(anchorProto.assetId, anchor);
                this.anchors.delete(anchorProto.assetId);
            }
        }
        for (int i = 0; i < this.anchors.size(); i++) {
            String.format("Detaching anchor %s for asset %d.", this.anchors.valueAt(i), Long.valueOf(this.anchors.keyAt(i)));
            ((Anchor) this.anchors.valueAt(i)).detach();
        }
        this.anchors = keptAnchors;
        Iterator assignmentIterator = sessionConfig2.assignments.iterator();
        while (assignmentIterator.hasNext()) {
            AnchorAssignment anchorAssignment = (AnchorAssignment) assignmentIterator.next();
            AnchorProto assignedAnchor = anchorAssignment.anchor;
            // Missing nested messages fall back to default instances, so an empty assignment
            // builds its pose from default fields instead of throwing NullPointerException.
            if (assignedAnchor == null) {
                assignedAnchor = AnchorProto.DEFAULT_INSTANCE;
            }
            Point2 anchorPose = assignedAnchor.pose;
            if (anchorPose == null) {
                anchorPose = Point2.DEFAULT_INSTANCE;
            }
            PositionProto position = anchorPose.position;
            if (position == null) {
                position = PositionProto.DEFAULT_INSTANCE;
            }
            float[] translation = this.anchorPosition;
            translation[0] = position.x;
            translation[1] = position.y;
            translation[2] = position.z;
            Point2 rotationPose = assignedAnchor.pose;
            if (rotationPose == null) {
                rotationPose = Point2.DEFAULT_INSTANCE;
            }
            RotationProto rotationProto = rotationPose.rotation;
            if (rotationProto == null) {
                rotationProto = RotationProto.DEFAULT_INSTANCE;
            }
            float[] rotation = this.anchorRotation;
            rotation[0] = rotationProto.x;
            rotation[1] = rotationProto.y;
            rotation[2] = rotationProto.z;
            rotation[3] = rotationProto.w;
            Pose pose = new Pose(translation, rotation);
            // Linear search of planeIds by value; ids are unique within a session, so the first
            // match is the only one.
            int planeId = anchorAssignment.planeId;
            Plane plane = null;
            Iterator entryIterator = this.planeIds.entrySet().iterator();
            while (true) {
                if (entryIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) entryIterator.next();
                    if (((Integer) entry.getValue()).intValue() == planeId) {
                        plane = (Plane) entry.getKey();
                        break;
                    }
                } else {
                    break;
                }
            }
            // An unknown id or a plane that is not tracking falls back to a free anchor from the
            // session; otherwise the anchor is attached to the plane.
            if (plane == null || plane.getTrackingState() != TrackingState.TRACKING) {
                try {
                    Anchor createAnchor = this.arSession.createAnchor(pose);
                    this.anchors.put(assignedAnchor.assetId, createAnchor);
                    String.format("New unattached anchor %s for asset %d. %s", createAnchor, Long.valueOf(assignedAnchor.assetId), createAnchor.getPose());
                } catch (FatalException e) {
                    Log.e(TAG, "Exception creating anchor, ignoring.");
                }
            } else {
                try {
                    Anchor planeAnchor = plane.createAnchor(pose);
                    this.anchors.put(assignedAnchor.assetId, planeAnchor);
                    String.format("New anchor %s for asset %d. %s", planeAnchor, Long.valueOf(assignedAnchor.assetId), planeAnchor.getPose());
                } catch (FatalException e) {
                    Log.e(TAG, "Exception creating anchor on plane, ignoring.");
                }
            }
        }
    }

    @Override
    public final ArCameraStatus cameraConfig() {
        return new ArCameraStatus(1, Absent.INSTANCE);
    }

    @Override
    public final boolean isReady() {
        return this.currentMode == CameraDirection.INWARD;
    }

    @Override
    public final boolean hasPermission() {
        return this.currentMode == CameraDirection.OUTWARD;
    }

    @Override
    public final boolean isPaused() {
        return this.cameraReady.get();
    }

    @Override
    public final boolean isTracking() {
        return this.trackedPlaneCount > 0;
    }
}
