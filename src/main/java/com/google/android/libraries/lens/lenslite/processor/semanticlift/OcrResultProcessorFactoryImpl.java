package com.google.android.libraries.lens.lenslite.processor.semanticlift;

import android.content.Context;

import java.util.Locale;

import unnamed.CoreUtils;
import unnamed.DispatchCallable;
import unnamed.ListeningExecutorService;
import unnamed.LocaleFetcher;
import unnamed.MiniatureAnnotator;
import unnamed.ObservableFuture;

/**
 * The full OCR results processor factory, found by reflection: every annotator including person
 * names, with the Miniature engine for addresses and dates loaded beside it.
 */
public final class OcrResultProcessorFactoryImpl implements LocaleFetcher {
  public final Context a;
  private final ListeningExecutorService executor;

  public OcrResultProcessorFactoryImpl(Context context, ListeningExecutorService executor) {
    this.a = context;
    this.executor = executor;
  }

  /** Builds the processor for the locale, then hands it the loaded engine (see DispatchCallable 4, 5). */
  @Override
  public unnamed.ListenableFuture fetch(Locale locale) {
    OcrResultProcessorFactoryImpl factory = this;
    return (unnamed.ListenableFuture) executor.submit(() -> {
      Object processor = new DispatchCallable(factory, locale, 4).call();
      ObservableFuture engine = (ObservableFuture) MiniatureAnnotator.submitLoad(factory.a, executor);
      return new DispatchCallable(
          (ObservableFuture) CoreUtils.immediateFuture(processor), engine, 5).call();
    });
  }
}
