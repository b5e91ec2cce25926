/*
 * Feeds ARGB_8888 bitmap frames to a native processor and parses the returned bytes as a
 * LinkFrameResult. A parsed result goes to handleResult; otherwise an empty result list is
 * delivered with the frame's timestamp. checkInput rejects images that are not bitmap-backed or
 * not ARGB_8888 before processing. processFrame repeats the format check and also requires an open
 * native handle.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.concurrent.TimeUnit;

public final class BitmapProcessingStep extends ProcessingStep
{
    public BitmapProcessingStep(final PipelineConfigProto pipelineConfigProto, final String cacheDir, final LinkResultsConverter converter) {
        super(pipelineConfigProto, cacheDir, converter);
    }

    @Override
    public final void checkInput(final Image2 image) {
        Checks.checkState(image.isBitmapBacked());
        Checks.checkArgument(image.getBitmap().getConfig() == Bitmap.Config.ARGB_8888,
                "Bitmap must be ARGB_8888");
    }

    @Override
    public final boolean processFrame(final Image2 image, final int n) {
        // Frame time reaches the native side in microseconds, truncated, e.g. 2,000,500 ns becomes
        // 2,000 µs.
        final long convert = TimeUnit.MICROSECONDS.convert(((Long) image.timestampNanos.get()).longValue(), TimeUnit.NANOSECONDS);
        final Bitmap bitmap = image.getBitmap();
        Maybe linkFrameResult;
        if (this.nativeHandle == 0L) {
            throw new IllegalStateException("Pipeline has been closed or was not initialized");
        }
        if (bitmap.getConfig() != Bitmap.Config.ARGB_8888) {
            final String value = String.valueOf(bitmap.getConfig());
            throw new IllegalArgumentException("Unsupported bitmap config ".concat(String.valueOf(value)));
        }
        // The last argument is n - 1, so the caller's n is shifted down by one before the native
        // call.
        final byte[] processBitmap = this.processor.processBitmap(this.nativeHandle, convert, bitmap, bitmap.getWidth(), bitmap.getHeight(), 0, n - 1);
        // A null byte array means the native side produced nothing, which leads to the empty
        // delivery below.
        if (processBitmap == null) {
            linkFrameResult = NoValue.INSTANCE;
        }
        else {
            try {
                linkFrameResult = Maybe.of((LinkFrameResult) ProtoMessage.parseFrom(LinkFrameResult.DEFAULT_INSTANCE, processBitmap, this.extensionRegistry));
            }
            catch (final ProtoParseException ex) {
                // A parse failure is rethrown unchecked, so that frame delivers no results and no
                // duty cycle is recorded.
                throw new IllegalStateException("Could not parse results", ex);
            }
        }
        if (linkFrameResult.isPresent()) {
            this.handleResult((LinkFrameResult) linkFrameResult.get());
        }
        else {
            this.deliverResults(FixedList.of(), NoValue.INSTANCE, image.getTimestampMillis());
        }
        // Duty cycle is recorded after delivery in both branches, using the same microsecond
        // conversion as above.
        this.recordDutyCycle(TimeUnit.MICROSECONDS.convert(((Long) image.timestampNanos.get()).longValue(), TimeUnit.NANOSECONDS));
        return true;
    }
}
