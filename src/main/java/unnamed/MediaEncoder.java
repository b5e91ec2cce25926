package unnamed;

import android.media.MediaFormat;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

/** Creates track encoders that write to a shared pipeline and starts and stops them together. */
public final class MediaEncoder implements EncoderControl {
    private final SinkFactory pipeline;
    public final List encoders;
    public volatile OptionalValue sessionIdProvider;
    /**
     * started and stopped are read and written only inside methods synchronized on this.
     */
    private boolean stopped;
    private boolean started;
    private final Object startLock;

    /** Completed with null when this encoder starts. */
    private final TaskFuture configuredSignal = TaskFuture.create();
    /** Completed with null when this encoder starts. */
    private final TaskFuture startSignal = TaskFuture.create();
    /** Completed with the value of {@link #sessionIdProvider} when this encoder starts. */
    private final TaskFuture sessionIdSignal = TaskFuture.create();

    public MediaEncoder(File outputFile, Executor executor) {
        CoreUtils.immediateFuture(null);
        CoreUtils.immediateFuture(null);
        CoreUtils.immediateFuture(null);
        AsyncResult fileFuture = CoreUtils.immediateFuture(outputFile);
        AsyncResult wrapped = FileSources.wrap(fileFuture);
        AsyncResult pipelineFuture = FutureTransforms.transform(wrapped, FunctionTable.FILE_TO_SOURCE, executor);

        // The pipeline waits on signals that only start completes.
        this.pipeline =
                new MuxerImpl(
                        pipelineFuture, sessionIdSignal, configuredSignal, startSignal, executor);
        this.encoders = Collections.synchronizedList(new ArrayList<>());
        this.stopped = false;
        this.started = false;
        this.sessionIdProvider = EmptyValue.INSTANCE;
        this.startLock = new Object();
    }

    /**
     * Starts the pipeline and every component registered so far. May be called only once.
     */
    @Override
    public final synchronized void start() {
        if (this.started) {
            throw new IllegalStateException("MediaEncoder already started.");
        } else {
            synchronized (startLock) {
                // configuredSignal always completes before startSignal.
                this.configuredSignal.complete(null);
                this.startSignal.complete(null);
            }
            // sessionIdProvider is read once here, so later assignments have no effect.
            this.sessionIdSignal.complete(this.sessionIdProvider.get());
            // The pipeline is reset before any component starts.
            this.pipeline.reset();
            Iterator components = this.encoders.iterator();

            // Components start in registration order. If one throws, started stays false.
            while (components.hasNext()) {
                ((EncoderComponent) components.next()).start();
            }

            this.started = true;
        }
    }

    /**
     * Stops every registered component once and returns a future that resolves to whether the
     * pipeline finished successfully. Resolves to true at once if this encoder was never started.
     */
    @Override
    public final synchronized AsyncResult stop() {
        // A never-started encoder resolves true at once and stops no component.
        if (!this.started) {
            return CoreUtils.immediateFuture(true);
        } else {
            // Later calls skip stopping components. Each call still returns a new future tied to
            // the same pipelineDone.
            if (!this.stopped) {
                Iterator components = this.encoders.iterator();

                while (components.hasNext()) {
                    ((EncoderComponent) components.next()).stop();
                }
            }

            this.stopped = true;
            TaskFuture future = TaskFuture.create();
            CompletionCallback callback = new CompletionCallback(future);
            AsyncResult pipelineFuture = ((MuxerImpl) this.pipeline).resultFuture;
            CoreUtils.addCallback(pipelineFuture, callback, NoOpCallback.INSTANCE);
            return future;
        }
    }

    /**
     * Creates a track encoder builder for the given format; sources it builds are registered with
     * this media encoder.
     */
    public final TrackEncoderBuilder createEncoder(MediaFormat format) {
        // FrameRegistrar later sets this to the source's format future. The sink is created with
        // it before any source exists.
        TaskFuture executorSource = TaskFuture.create();
        ExecutorSource executor = new ExecutorSource(executorSource);
        SampleSink sampleSink = this.pipeline.createSink(executor);
        TrackEncoderBuilder builder = new TrackEncoderBuilder(format, sampleSink);
        FrameRegistrar registrar = new FrameRegistrar(this, format, executorSource);
        // Wrapping under builder.lock keeps a concurrent change to factory from being lost.
        synchronized (builder.lock) {
            Transformer activePipeline = builder.factory;
            builder.factory = new ChainedTransformer(registrar, activePipeline);
            return builder;
        }
    }

}
