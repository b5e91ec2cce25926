/*
 * Sink for confidence scores per entity type tagged with the producing engine, plus a flush call.
 */
package unnamed;

import com.google.android.libraries.lens.smartsapi.SmartsResult;

public interface SmartsResultListener
{
    void onFlush();

    void onSmartsResult(com.google.android.libraries.lens.smartsapi.SmartsResult.SmartsEngineType engineType, EntityType entityType, double confidence);
}
