package com.google.android.libraries.lens.lenslite.dynamicloading;

import com.google.android.libraries.lens.lenslite.api.LinkChipResult;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Interface to be notified when a {@code DLEngine} delivers the results.
 */
public interface DLLinkResultListener {
  /** Delivers {@link LinkChipResult} results together with extras. */
  void onResultUpdate(List<LinkChipResult> result, ByteBuffer extras);

  /** Delivers {@link LinkChipResult} results together with extras and internal extras. */
  void onResultUpdate(
      List<LinkChipResult> result, ByteBuffer extras, ByteBuffer lensInternalExtras);
}
