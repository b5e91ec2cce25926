/*
 * Draws each AR frame into an offscreen GL surface, shows it on a SurfaceView, and can capture a
 * still image or feed a video encoder from the same frame. Main-thread calls such as captureImage,
 * startRecording and stopRecording only change flags and pass tasks to the render executor.
 * renderFrame, which must run on the render thread, does all the GL work and consumes the public
 * pendingCapture and encodingCallback fields. createSurfaces has to run before renderFrame or
 * releaseSurfaces, since both dereference the surfaces it builds, and any GL error found by
 * checkGlError throws and ends the current frame.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.opengl.EGL14;
import android.opengl.GLES30;
import android.opengl.GLU;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.SurfaceView;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RenderCapturer implements CameraController, Lifecycle, LifecycleListener {
    public final FutureExecutor renderConfig;
    private final EventLogger eventLogger;
    public final RenderExecutor executor;
    private final ViewportCalculator viewportCalculator;
    private final SceneRenderer sceneRenderer;
    public final ChipVisibilityHelper deviceInfo;
    private final ResourceHub resourceHub;
    private final OrientationLock orientationLock;
    /**
     * When false, createSurfaces replaces the camera size with a square whose side is the larger
     * camera dimension.
     */
    private final boolean fixedAspect;

    public ArFrame arFrame;
    /**
     * Read and cleared by the next renderFrame before it acts, so a request is served by that one
     * frame only.
     */
    public PendingAction2 pendingCapture;
    /**
     * Non-null while frames should go to an encoder; renderFrame casts it to EncodingSession, and
     * clearEncoder resets it.
     */
    public EncodingCallback encodingCallback = null;
    private GlResource primarySurface;
    private GlResource secondarySurface;
    private GlResource viewSurface;
    /**
     * Cancel flag: cancelCapture sets it from any thread, captureImage clears it, and
     * renderFrame's getAndSet reads and resets it when a capture is pending.
     */
    private final AtomicBoolean captureRequested = new AtomicBoolean(false);
    /**
     * Decided in createSurfaces; when true, frames are staged through secondarySurface before
     * being shown or captured.
     */
    private boolean useSecondaryCanvas;
    /**
     * Main-thread view of recording, changed immediately by startRecording and stopRecording
     * rather than when their render-thread tasks finish.
     */
    private boolean recording = false;
    // Holds the timestamp of the last rendered frame. A non-positive value means no frame
    // has been rendered yet.
    long lastFrameTime = 0;

    public RenderCapturer(FutureExecutor renderConfig, RenderExecutor executor,
                          ViewportCalculator viewportCalculator,
                          MediaUtil mediaUtil, ResourceHub resourceHub,
                          OrientationLock orientationLock, SceneRenderer sceneRenderer,
                          ChipVisibilityHelper deviceInfo, EventLogger eventLogger,
                          boolean isFixedAspectRatio, byte[] unusedBytes, byte[] moreUnusedBytes) {
        // Null checks cover the executors, calculator, media util, hub, lock and logger;
        // sceneRenderer and deviceInfo are stored as given.
        this.renderConfig = Preconditions.checkNotNull(renderConfig);
        this.executor = Preconditions.checkNotNull(executor);
        this.viewportCalculator = Preconditions.checkNotNull(viewportCalculator);
        Preconditions.checkNotNull(mediaUtil);
        this.resourceHub = Preconditions.checkNotNull(resourceHub);
        this.orientationLock = Preconditions.checkNotNull(orientationLock);
        this.eventLogger = Preconditions.checkNotNull(eventLogger);
        this.sceneRenderer = sceneRenderer;

        this.deviceInfo = deviceInfo;
        fixedAspect = isFixedAspectRatio;
    }

    /**
     * Picks the preview size when the canvas scale is below 1.0 and the display size otherwise; a
     * scale of 0.5, for example, selects getPreviewSize.
     */
    private SizeSpec chooseSize(SizeSpec canvasSize) {
        return (canvasSize.getSize().getScale() < 1.0f) ? viewportCalculator.getPreviewSize()
                : viewportCalculator.getDisplaySize();
    }

    /**
     * Tells GL that the depth and stencil contents of the bound framebuffer need not be kept,
     * since only colour is copied afterwards.
     */
    private static void invalidateFramebuffer() {
        GLES30.glInvalidateFramebuffer(GLES30.GL_FRAMEBUFFER, 2,
            new int[]{GLES30.GL_DEPTH_ATTACHMENT, GLES30.GL_STENCIL_ATTACHMENT}, 0);
    }

    /**
     * Stretches the whole of src over the whole of dst, using the sizes stored in each resource's
     * Rgba8888Format value.
     */
    private static void copyFramebuffer(GlResource src, GlResource dst) {
        SizeSpec srcSize = ((Rgba8888Format) src.getValue()).size;
        Size dstSize = ((Rgba8888Format) dst.getValue()).size;
        blitFramebuffer(src, srcSize, dst, new Viewport2(0, 0, dstSize.getWidth(), dstSize.getHeight()));
    }

    /**
     * Copies src's colour buffer, from its origin up to texSize, into dst's viewport rectangle
     * with nearest-neighbour sampling; a viewport at left 0, top 420, width 1080, height 1080
     * gives a destination from (0, 420) to (1080, 1500).
     */
    private static void blitFramebuffer(GlResource src, SizeSpec texSize,
                                        GlResource dst, Viewport2 viewport) {
        PresentationTarget srcTarget = (PresentationTarget) src.getTarget();
        PresentationTarget dstTarget = (PresentationTarget) dst.getTarget();

        // Framebuffer 0 is the window surface, which needs its EGL context made current.
        if (dstTarget.getFramebufferId() == 0) {
            EGL14.eglMakeCurrent(dstTarget.getEglDisplay(), dstTarget.getEglSurface(),
                dstTarget.getEglSurface(), dstTarget.getEglContext());
        }

        // Read and draw bindings are set separately because glBlitFramebuffer copies from the read
        // framebuffer into the draw framebuffer.
        GLES30.glBindFramebuffer(GLES30.GL_READ_FRAMEBUFFER, srcTarget.getFramebufferId());
        GLES30.glBindFramebuffer(GLES30.GL_DRAW_FRAMEBUFFER, dstTarget.getFramebufferId());
        // Clearing dst to transparent first leaves everything outside the viewport empty instead
        // of holding stale pixels.
        GLES30.glClearColor(0, 0, 0, 0);
        GLES30.glClear(GLES30.GL_COLOR_BUFFER_BIT);
        GLES30.glBlitFramebuffer(
            0, 0, texSize.getWidth(), texSize.getHeight(),
            viewport.left, viewport.top, viewport.left + viewport.width, viewport.top + viewport.height,
            GLES30.GL_COLOR_BUFFER_BIT, GLES30.GL_NEAREST
        );

        // A window surface shows the blit only after its buffers are swapped.
        if (dstTarget.getFramebufferId() == 0) {
            EGL14.eglSwapBuffers(dstTarget.getEglDisplay(), dstTarget.getEglSurface());
        }
    }

    @Override
    public ListenableFuture captureImage() {
        Preconditions.checkState(ThreadChecks.isOnMainThread());
        // Clearing the cancel flag here stops a cancel left over from an earlier capture from
        // cancelling this one.
        captureRequested.set(false);
        // Rotation is the locked rotation state, or 1 when orientation is not locked.
        final int rotation = orientationLock.isOrientationLocked() ? orientationLock.getRotationState() : 1;
        TaskFuture taskFuture = TaskFuture.create();
        executor.execute(new PendingActionStarter(this, rotation, taskFuture));
        return taskFuture;
    }

    @Override
    public ListenableFuture stopRecording() {
        Preconditions.checkState(ThreadChecks.isOnMainThread());
        // The flag drops at once, so isRecording reports false before the stop task has run on the
        // render executor.
        recording = false;
        final TaskFuture errorHandler = TaskFuture.create();
        executor.execute(new StopRecordingRunnable(this, errorHandler));
        return errorHandler;
    }

    @Override
    public void cancelCapture() {
        // Only sets the flag; the next renderFrame holding a pending capture cancels that
        // capture's future.
        captureRequested.set(true);
    }

    @Override
    public void createSurfaces(final SurfaceView surfaceView) {
        GlContext glContext = executor.getRenderSession();
        surfaceView.getContext();
        EglContext context = glContext.getEglContext();
        // This one decision applies to the whole surface set; renderFrame and captures both branch
        // on it.
        useSecondaryCanvas = ((Config4) resourceHub.config).mode == 2
            && context.supports(EglContext.FEATURE);
        SizeSpec cameraSize = viewportCalculator.getCameraSize();
        int dim = Math.max(cameraSize.getWidth(), cameraSize.getHeight());
        // Without a fixed aspect ratio the encoder surface is square, so a 1280x720 camera size
        // becomes 1280x1280.
        if (!fixedAspect) {
            cameraSize = Size.of(dim, dim);
        }

        VideoEncoder encoder;
        // In secondary mode the encoder draws through its own pipeline stage and a separate
        // surface of the same size is made for staging copies; otherwise the encoder is created
        // directly.
        if (useSecondaryCanvas) {
            Rgba8888Format format = new Rgba8888Format(cameraSize);
            encoder = new VideoEncoder(glContext,
                Pipelines.create(glContext, new PipelineStage(glContext, format, 2)));
            secondarySurface = GlResource.of(DiagnosticsUtil.wrapFutureSource(
                VideoEncoder.create(glContext, new Rgba8888Format(cameraSize))));
        } else {
            encoder = VideoEncoder.create(glContext, new Rgba8888Format(cameraSize));
        }
        final Owned ownedEncoder = DiagnosticsUtil.wrapFutureSource(encoder);

        // primarySurface uses the encoder's GL context, while viewSurface uses the render
        // session's context.
        final GlContext encoderContext = ((VideoEncoder) ownedEncoder.getOwned()).glContext;
        primarySurface = new GlResource(encoderContext,
            Pipelines.create(encoderContext, new GlTask(ownedEncoder, 2)),
            null, null);
        viewSurface = new GlResource(glContext,
            Pipelines.create(glContext, new PipelineStage(glContext, surfaceView, 1)),
            null, null);
    }

    @Override
    public void releaseSurfaces() {
        Preconditions.checkState(ThreadChecks.isOnMainThread());
        // All close operations start before any is waited on, so they can proceed together; the
        // loop then blocks until each has finished.
        List destructionFutures = new ArrayList<>();

        // primarySurface and viewSurface are dereferenced without null checks, so this must follow
        // a createSurfaces call.
        destructionFutures.add(primarySurface.closeAsync());
        primarySurface = null;

        if (secondarySurface != null) {
            destructionFutures.add(secondarySurface.closeAsync());
            secondarySurface = null;
        }

        destructionFutures.add(viewSurface.closeAsync());
        viewSurface = null;

        for (int i = 0; i < destructionFutures.size(); i++) {
            DiagnosticsUtil.getUnchecked((FutureResult) destructionFutures.get(i));
        }
    }

    @Override
    public void startRecording(EncodeRequest encodeRequest) {
        Preconditions.checkState(ThreadChecks.isOnMainThread());
        // Rejects a second start while the main-thread recording flag is still set.
        Preconditions.checkState(!isRecording());

        Log.i("Ornament.RenderAndCapture", "Starting video recording.");
        final Config4 config = (Config4) this.resourceHub.config;
        int videoOrientation;
        switch (config.orientation) {
            case 2:
                videoOrientation = 3;
                break;
            case 3:
                videoOrientation = 2;
                break;
            default:
                videoOrientation = 1;
                break;
        }

        int lockedRotation = this.orientationLock.isOrientationLocked() ? this.orientationLock.getRotationState() : 1;
        GlContext eglContext = executor.getRenderSession();
        // The recorder is set up on the render executor with the render session's GL context, and
        // recording is marked true right away so isRecording and a repeated startRecording see it
        // before setup runs.
        executor.execute(new RecorderInitializer(
            this, eglContext, encodeRequest, videoOrientation, lockedRotation));
        recording = true;
    }

    @Override
    public boolean isRecording() {
        Preconditions.checkState(ThreadChecks.isOnMainThread());
        return recording;
    }

    @Override
    public void renderFrame(final Delegate delegate) {
        // Must run on the render thread because every GL call below uses that thread's context.
        Preconditions.checkState(executor.isOnRenderThread());

        // The zoom scale stays 1.0 unless the helper's status is both available and enabled, in
        // which case the configured zoomScale is passed to setFloorHeight.
        float zoomScale = 1.0f;
        if (deviceInfo.getStatus().isAvailable() && deviceInfo.getStatus().isEnabled()) {
            zoomScale = ((Config4) resourceHub.config).zoomScale;
        }
        sceneRenderer.setFloorHeight(zoomScale);

        // The output resolution follows the view surface's scale through chooseSize.
        SizeSpec resolution = chooseSize(((Rgba8888Format) viewSurface.getValue()).size);
        // With the offscreen surface not ready nothing is drawn: lastFrameTime is set to -1 so
        // encoding is skipped below, and arFrame gets a timing whose startNanos is -1.
        if (!primarySurface.isReady()) {
            lastFrameTime = -1;
            ProtoBuilder timingBuilder = FrameTiming.DEFAULT_INSTANCE.createBuilder();
            // A builder already marked built copies its instance before editing, so a message that
            // was already handed out is not modified.
            if (timingBuilder.isBuilt) {
                timingBuilder.copyOnWrite();
                timingBuilder.isBuilt = false;
            }
            ((FrameTiming) timingBuilder.instance).startNanos = -1L;
            FrameTiming timing = (FrameTiming) timingBuilder.build();
            ProtoBuilder frameBuilder = ArFrame.DEFAULT_INSTANCE.createBuilder();
            if (frameBuilder.isBuilt) {
                frameBuilder.copyOnWrite();
                frameBuilder.isBuilt = false;
            }
            ArFrame frameInstance = (ArFrame) frameBuilder.instance;
            frameInstance.timing = timing;
            this.arFrame = (ArFrame) frameBuilder.build();
        } else {
            checkGlError("Before-render");
            // Tells the frame processor whether an encoder or a pending capture will read this
            // frame.
            boolean hasEncoder = (encodingCallback != null) || (pendingCapture != null);
            primarySurface.applyConsumer(new FrameProcessor(this, delegate, resolution, hasEncoder, null));
            // Taken after the frame is submitted; the encoding step uses it as the presentation
            // time.
            lastFrameTime = SystemClock.elapsedRealtimeNanos();
            checkGlError("Before-preview");
            if (viewSurface.isReady()) {
                // In secondary mode the frame is first copied into secondarySurface, which then
                // becomes the source for the view.
                if (useSecondaryCanvas) {
                    invalidateFramebuffer();
                    copyFramebuffer(primarySurface, secondarySurface);
                }
                GlResource source = useSecondaryCanvas ? secondarySurface : primarySurface;
                // computeViewport gives the rectangle of the view that receives the image;
                // blitFramebuffer clears everything outside it.
                Viewport2 viewport = viewportCalculator.computeViewport(
                    resolution,
                    ((Rgba8888Format) viewSurface.getValue()).size);
                invalidateFramebuffer();
                blitFramebuffer(source, resolution, viewSurface,
                    viewport);
            }
            checkGlError("Post-rendering");
        }

        // Read after rendering, so a capture gets whatever arFrame holds now, including the -1
        // timing frame set when nothing was drawn.
        ArFrame frame = this.arFrame;
        Preconditions.checkState(executor.isOnRenderThread());

        // Taking and clearing pendingCapture up front means this frame alone handles the capture,
        // whether it succeeds, fails or is cancelled.
        PendingAction2 capture = this.pendingCapture;
        this.pendingCapture = null;
        captureBlock:
        if (capture != null) {
            // getAndSet reads and clears the cancel flag in one atomic step, so a cancel from
            // another thread is neither lost nor applied twice.
            if (captureRequested.getAndSet(false)) {
                capture.future.cancel(true);
            } else {
                GlResource source;
                if (useSecondaryCanvas) {
                    copyFramebuffer(primarySurface, secondarySurface);
                    source = secondarySurface;
                } else {
                    source = primarySurface;
                }
                SizeSpec captureSize = chooseSize(((Rgba8888Format) viewSurface.getValue()).size);
                Log.i("Ornament.RenderAndCapture", "Capturing image @ " + captureSize.toString());
                // Four bytes per RGBA8888 pixel; a 1080x1920 capture needs 8,294,400 bytes.
                int byteCount = 4 * captureSize.getPixelCount();
                ByteBuffer pixels = ByteBuffer.allocateDirect(byteCount);

                try {
                    // Blocks until the pixel read finishes; on failure the exception goes to the
                    // capture future and the break leaves captureBlock, skipping the bitmap work
                    // but still reaching the encoding step.
                    FutureResult.wrapResult(source.applyConsumer(new PixelReadCallback(captureSize, pixels))).await();
                } catch (ExecutionFailure | InterruptedException e) {
                    Log.e("Ornament.RenderAndCapture", "Failed to read canvas pixels.", e);
                    capture.future.setException(e);
                    break captureBlock;
                }

                Bitmap bitmap = Bitmap.createBitmap(captureSize.getWidth(), captureSize.getHeight(), Bitmap.Config.ARGB_8888);
                bitmap.copyPixelsFromBuffer(pixels);
                // A value of 1 leaves the bitmap as it is; other values pass through
                // SurveyUtils.subtractOne and are matched against three matrix set-ups.
                int rotation = capture.generation;
                rotate:
                if (rotation != 1) {
                    int degrees = SurveyUtils.subtractOne(rotation);
                    if (degrees != SurveyUtils.subtractOne(1)) {
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        Matrix matrix = new Matrix();
                        // The first and last branches swap the target's width and height while the
                        // middle one keeps them; each postTranslate shifts the rotated pixels back
                        // inside the target's bounds.
                        if (degrees == SurveyUtils.subtractOne(91)) {
                            matrix.setRotate(SurveyUtils.subtractOne(271));
                            matrix.postTranslate(0, bitmap.getWidth());
                            width = bitmap.getHeight();
                            height = bitmap.getWidth();
                        } else {
                            if (degrees == SurveyUtils.subtractOne(181)) {
                                matrix.setRotate(SurveyUtils.subtractOne(181));
                                matrix.postTranslate(bitmap.getWidth(), bitmap.getHeight());
                            } else {
                                // An unmatched value is logged and the rotate block is left, so
                                // the capture goes on with the unrotated bitmap.
                                if (degrees != SurveyUtils.subtractOne(271)) {
                                    Log.w("Ornament.MediaUtil", String.format(
                                        "Expected degrees equaling one of the Orientation enums, got %d. Aborting rotation",
                                        degrees));
                                    break rotate;
                                } else {
                                    matrix.setRotate(SurveyUtils.subtractOne(91));
                                    matrix.postTranslate(bitmap.getHeight(), 0);
                                    width = bitmap.getHeight();
                                    height = bitmap.getWidth();
                                }
                            }
                        }

                        // The rotated copy replaces bitmap, and the original is recycled to free
                        // its pixel memory once the canvas no longer points at the target.
                        Bitmap rotated = Bitmap.createBitmap(width, height, bitmap.getConfig());
                        Canvas canvas = new Canvas(rotated);
                        canvas.drawBitmap(bitmap, matrix, null);
                        canvas.setBitmap(null);
                        bitmap.recycle();
                        bitmap = rotated;
                    }
                }

                TaskFuture future = capture.future;
                Matrix flipMatrix = new Matrix();
                // A y scale of -1 mirrors the rows vertically; the flip happens after any
                // rotation.
                flipMatrix.postScale(1, -1);
                Bitmap flipped = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), flipMatrix, true);
                // createBitmap can return its source unchanged, so the source is recycled only
                // when a distinct bitmap came back.
                if (flipped != bitmap) {
                    bitmap.recycle();
                }

                List trackedItems = deviceInfo.getStatus().getTrackedItems();
                // The result bundles the flipped image, the frame read above and the helper's
                // tracked items.
                future.set(new ImageCaptureData(flipped, frame, trackedItems));
                String.valueOf(frame);
                checkGlError("Capture image");
            }
        }

        // Encoding runs only when a callback is set and this call drew a frame, since
        // lastFrameTime is -1 when the surface was not ready and 0 before the first frame.
        if ((encodingCallback != null) && (lastFrameTime > 0)) {
            if (primarySurface.isReady()) {
                EncodingSession session = (EncodingSession) encodingCallback;
                if (session.shader.isReady()) {
                    if (!session.stopRequested) {
                        // When state is not 3 the frame time goes to the session shader as
                        // presentation time, then the primary surface is copied into it at the
                        // shader's size; state 3 uses the slot pool instead.
                        if (session.state != 3) {
                            GlResource shader = session.shader;
                            PresentationTimeSetter presentationTimeTask = new PresentationTimeSetter(lastFrameTime);
                            shader.applyConsumer(presentationTimeTask).logErrors(LogErrorCallback.INSTANCE);
                            SizeSpec shaderSize = ((Rgba8888Format) session.shader.getValue()).size;
                            DiagnosticsUtil.chainFutures(primarySurface, shaderSize, session.shader, shaderSize);
                        } else {
                            // The pool path requires the session context to be released.
                            Preconditions.checkState(session.context.isReleased());
                            GlRenderPool pool = session.renderPool;
                            if (pool.renderer != null) {
                                // With two slots already in slotPool its head moves to
                                // pendingSlots; a free slot is preferred, else a frame is dropped
                                // by reusing a pending slot or the head of slotPool. Example:
                                // slotPool [A, B] and no free slot, so A moves to pending, is
                                // reused with the new frame, and slotPool becomes [B, A].
                                if (pool.slotPool.size() == 2) {
                                    pool.pendingSlots.add((EncoderSlot) pool.slotPool.remove());
                                }
                                EncoderSlot slot = (EncoderSlot) pool.freeSlots.poll();
                                if (slot == null) {
                                    Log.w("Ornament.AsyncEncoderBuffer", "Dropped a frame.");
                                    slot = (EncoderSlot) pool.pendingSlots.poll();
                                    if (slot == null) {
                                        slot = (EncoderSlot) pool.slotPool.remove();
                                    }
                                }

                                // The chosen slot takes this frame's timestamp and pixels, rejoins
                                // slotPool, and the pool's render task is posted to its handler.
                                slot.lastPtsUs = lastFrameTime;
                                SizeSpec slotSize = ((Rgba8888Format) slot.glShader.getValue()).size;
                                DiagnosticsUtil.chainFutures(primarySurface, slotSize, slot.glShader, slotSize);
                                pool.slotPool.add(slot);
                                pool.handler.post(pool.renderTask);
                            }
                        }
                    }
                }
            }
            // Checked once after the encoding step, so a GL error from the copies throws before
            // renderFrame returns.
            checkGlError("Encoding");
        }
    }

    /**
     * glGetError returns and clears one error flag, and zero means none; any other value is
     * logged, sent as a gl_error event with the tag and error text, then thrown as a
     * RuntimeException.
     */
    public void checkGlError(String tag) {
        int error = GLES30.glGetError();
        if (error == 0) {
            return;
        }

        String errorString = GLU.gluErrorString(error);
        String message = String.format("GL error detected at %s: %s.", tag, errorString);
        Log.e("Ornament.RenderAndCapture", message);
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        bundle.putString("gl_error_string", errorString);
        this.eventLogger.logEvent("gl_error", bundle);
        throw new RuntimeException(message);
    }

    /**
     * A missing throwable is replaced by a RuntimeException carrying the message so the log still
     * holds a stack trace; the message also goes to AssetIds.log with the event logger.
     */
    public void handleStopError(String message, Throwable throwable) {
        if (throwable == null) {
            throwable = new RuntimeException(message);
        }

        Log.e("Ornament.RenderAndCapture", "Error while stopping recording. ", throwable);
        AssetIds.log(this.eventLogger, message);
    }

    /**
     * Dropping the callback makes the next renderFrame skip the encoding step.
     */
    static void clearEncoder(RenderCapturer renderer) {
        renderer.encodingCallback = null;
    }
}
