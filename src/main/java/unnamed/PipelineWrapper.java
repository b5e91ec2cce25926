/*
 * Owns one pipeline bridge and drives it through a handle lifecycle. The constructor picks the
 * bridge from the config, asks it for a frame manager and two callback handles, and initializes a
 * pipeline whose handle is kept in pipelineHandle. start, stop, submitYuvFrame and waitUntilIdle
 * check that handle first, and close tears the bridge down once and then zeroes the handle. After
 * that, start, stop and submitYuvFrame throw and waitUntilIdle only logs. Sensor values go through
 * one reusable double buffer, and the wrapper passes itself twice to NativePipelineImpl, as it
 * implements both listener interfaces.
 */
package unnamed;

import android.hardware.SensorManager;
import android.util.Log;

import com.google.android.libraries.vision.visionkit.pipeline.NativePipelineImpl;
import com.google.android.libraries.vision.visionkit.pipeline.PipelineException;

import java.nio.ByteBuffer;

public class PipelineWrapper implements TimestampListener, ResultsListener {
	/**
	 * Keyed by timestamp: onTimestamp removes the entry for each timestamp the bridge reports.
	 */
	private final ObjectHolder frameCounter;
	public final PipelineCallbacks bridge;
	/**
	 * Reused across sensor events, so most events allocate nothing. copyToBuffer swaps in a larger
	 * array when an event brings more than 9600 values, and the buffer never shrinks.
	 */
	private double[] sensorBuffer = new double[9600];
	private final long frameManager;
	private final long frameBufferCallback;
	private final long resultsCallback;
	public long pipelineHandle;
	protected final fjq extensionRegistry;

	public PipelineWrapper(PipelineConfigProto config, String modelPath) {
		// If fjq.a() yields null, the static field fjq.a is used instead. The chosen value goes to
		// NativePipelineImpl and to extensionRegistry.
		fjq registry = fjq.a();
		if (registry == null) {
			registry = fjq.a;
		}

		PipelineCallbacks callbacks;
		// Picks the no-op bridge, the native pipeline without a model path, or the one built from it
		selectBridge: {
			// Both tests check flags first, so payload is unboxed only when flags is 5 or 6, and
			// then it must be a non-null Boolean or the cast or unboxing throws. For example,
			// flags 6 with payload false fails both tests and builds the bridge from modelPath.
			if (config.flags == 5 && (Boolean) config.payload) {
				callbacks = new NoOpPipelineBridge();
			} else {
				if (config.flags == 6 && (Boolean) config.payload) {
					callbacks = new NativePipelineImpl(this, this, registry);
					break selectBridge;
				}

				callbacks = new NativePipelineImpl(modelPath, this, this, registry);
			}
		}

		this.bridge = callbacks;
		if ((config.mode & 128) != 0) {
			int rate = config.sampleRate;
			ObjectHolder limiter = new ObjectHolder((byte[])null, (byte[])null);
			this.frameCounter = limiter;
		} else {
			ObjectHolder limiter1 = new ObjectHolder((byte[])null, (byte[])null);
			this.frameCounter = limiter1;
		}

		this.extensionRegistry = registry;
		// Order matters here. The frame buffer release callback is built from the frame manager
		// handle, and initialize needs both callback handles plus config.j(). With
		// NoOpPipelineBridge every handle is 1.
		this.frameManager = this.bridge.initializeFrameManager();
		this.frameBufferCallback = this.bridge.initializeFrameBufferReleaseCallback(this.frameManager);
		this.resultsCallback = this.bridge.initializeResultsCallback();
		// A zero result would make the wrapper look closed, so start, stop and submitYuvFrame
		// would throw from the first call.
		this.pipelineHandle = this.bridge.initialize(config.j(), this.frameBufferCallback, this.resultsCallback, 0L, 0L);
	}

	/**
	 * Copies the floats into sensorBuffer as doubles and returns how many were written. Slots past
	 * that count keep values from earlier events, so the count must travel with the buffer. For
	 * example, a 16-float matrix fills slots 0 to 15 and returns 16.
	 */
	private final int copyToBuffer(float[] array) {
		int length = array.length;
		boolean condition = length > 0;
		cuk.o(condition);
		if (length > this.sensorBuffer.length) {
			VisionLogger.INSTANCE.logInfo(this, "Extend double buffer size from [%d] to [%d]", this.sensorBuffer.length, length);
			// The old contents are not copied, which is harmless because the loop below overwrites
			// every slot up to length.
			double[] newArray = new double[length];
			this.sensorBuffer = newArray;
		}

		int i = 0;
		int length2 = array.length;
		for(; i < length2; ++i) {
			this.sensorBuffer[i] = (double)array[i];
		}

		return length2;
	}

	@Override
	public void onTimestamp(long timestamp) {
		this.frameCounter.removeByKey(timestamp);
	}

	@Override
	public void onResults(SessionConfig results) {
		// The inner String.valueOf turns a null result into the text null, so the message is built
		// without a NullPointerException, e.g. "Pipeline received results: null".
		VisionLogger.INSTANCE.logInfo(this, "Pipeline received results: ".concat(String.valueOf(String.valueOf(results))));
	}

	/**
	 * Synchronized and guarded by the zero check, so a second or concurrent close does nothing.
	 * The result of stop is ignored, close gets the same four handles the constructor obtained,
	 * and the handle is zeroed before release.
	 */
	public final synchronized void close() {
		long pipelineHandle = this.pipelineHandle;
		if (pipelineHandle != 0L) {
			this.bridge.stop(this.pipelineHandle);
			this.bridge.close(this.pipelineHandle, this.frameManager, this.frameBufferCallback, this.resultsCallback);
			this.pipelineHandle = 0L;
			this.bridge.release();
		}
	}

	public final void onSensorEvent(float[] array, int type, long timestamp) {
		int count;
		if (type == 1) {
			// Rotation vectors are passed on as a 4x4 rotation matrix
			float[] rotationMatrix = new float[16];
			SensorManager.getRotationMatrixFromVector(rotationMatrix, array);
			// count is 16 here, the full matrix, however many values array held.
			count = this.copyToBuffer(rotationMatrix);
		} else {
			count = this.copyToBuffer(array);
		}

		// The whole buffer goes out together with count, and pipelineHandle is not checked, so
		// after close the bridge receives handle 0.
		this.bridge.receiveSensorEvent(this.pipelineHandle, timestamp, type, this.sensorBuffer, count);
	}

	public final void resetSchedulingOptimizer(DeviceReport deviceInfo) {
		// As with sensor events, the handle is forwarded without a zero check.
		this.bridge.resetSchedulingOptimizerOptions(this.pipelineHandle, deviceInfo.j());
	}

	public final void start() {
		long handle = this.pipelineHandle;
		if (handle == 0L) {
			throw new IllegalStateException("Pipeline has been closed or was not initialized");
		} else {
			try {
				this.bridge.start(handle);
			} catch (PipelineException e) {
				// The PipelineException is rethrown as IllegalStateException with the original as
				// its cause, so callers only face the unchecked type.
				throw new IllegalStateException("Pipeline did not start successfully.", e);
			}
		}
	}

	public final void stop() {
		long handle = this.pipelineHandle;
		if (handle == 0L) {
			throw new IllegalStateException("Pipeline has been closed or was not initialized");
		} else if (!this.bridge.stop(handle)) {
			throw new IllegalStateException("Pipeline did not stop successfully.");
		}
	}

	public final void waitUntilIdle() {
		long handle = this.pipelineHandle;
		if (handle == 0L) {
			// Unlike start and stop, a missing handle only logs a warning, so calling this after
			// close does not throw.
			Log.w("", "waitUntilIdle called but pipeline is not available. Ignoring call.");
		} else {
			try {
				this.bridge.waitUntilIdle(handle);
			} catch (PipelineException e) {
				throw new IllegalStateException("Pipeline did not wait until all jobs are done successfully.", e);
			}
		}
	}

	public final boolean submitYuvFrame(long timestamp, ByteBuffer bb, ByteBuffer bb2, ByteBuffer bb3, int n, int n2, int n3, int n4, int n5, int n6) {
		if (this.pipelineHandle == 0L) {
			throw new IllegalStateException("Pipeline has been closed or was not initialized");
		} else if (!bb.isDirect() || !bb2.isDirect() || !bb3.isDirect()) {
			throw new IllegalStateException("Byte buffers are not direct.");
		}
		// Returns the bridge's own answer, which NoOpPipelineBridge always gives as true.
		return this.bridge.receiveYuvFrame(this.pipelineHandle, timestamp, bb, bb2, bb3, n, n2, n3, n4, n5, n6);
	}
}
