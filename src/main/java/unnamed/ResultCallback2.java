/*
 * A single future listener whose behaviour is chosen by kind: 0 for analytics sends, 1 for
 * creation of the OCR results processor, and any other value for metric transmission. A kind 1
 * success stores the processor in LinkProcessor.defaultOptional, and all other successes are
 * ignored. Each kind logs its failures under its own tag.
 */
package unnamed;

import android.util.Log;

public final class ResultCallback2 implements FutureListener {
    private final int kind;

    public ResultCallback2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object object) {
        switch (kind) {
            case 0:
                // The cast still checks the type, so a non-Boolean value throws
                // ClassCastException.
                Boolean bool = (Boolean) object;
                return;
            case 1:
                OcrResultsProcessor resultsProcessor = (OcrResultsProcessor) object;
                SurveyUtils.logDebugFormatted("LinkProcessor", "Created OCR results processor");
                // A shared static field, overwritten on each successful creation.
                LinkProcessor.defaultOptional = OptionalValue.of(resultsProcessor);
                return;
            default:
                Void ignored = (Void) object;
                return;
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        switch (kind) {
            case 0:
                SurveyUtils.logErrorFormattedWithThrowable("LinkClearcutLogger", th, "Send analytics message get error.");
                return;
            case 1:
                SurveyUtils.logErrorFormattedWithThrowable("LinkProcessor", th, "Failed creating OcrResultsProcessor");
                return;
            default:
                // Level 4 is Log.INFO, so the message is written only when info logging is enabled
                // for this tag.
                if (Log.isLoggable("ClearcutMetricXmitter", 4)) {
                    String valueOf = String.valueOf(th);
                    // The extra 25 is the length of "Transmission has failed: ", so the builder
                    // fits the message without growing.
                    StringBuilder sb = new StringBuilder(valueOf.length() + 25);
                    sb.append("Transmission has failed: ");
                    sb.append(valueOf);
                    Log.i("ClearcutMetricXmitter", sb.toString());
                    return;
                }
                return;
        }
    }
}
