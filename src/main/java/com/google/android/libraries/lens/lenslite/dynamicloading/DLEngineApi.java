package com.google.android.libraries.lens.lenslite.dynamicloading;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.media.Image;
import android.os.Handler;

import com.google.android.libraries.lens.lenslite.api.DownloadListener;
import com.google.android.libraries.lens.lenslite.api.DownloadParam;
import com.google.android.libraries.lens.lenslite.api.ImageProxy;
import com.google.android.libraries.lens.lenslite.api.KeyguardDismisser;
import com.google.android.libraries.lens.lenslite.api.LinkEventListener;
import com.google.android.libraries.lens.lenslite.api.LinkHighResBitmapRequester;
import com.google.android.libraries.lens.lenslite.api.LoggingListener;
import com.google.android.libraries.lens.lenslite.api.ModelInfoListener;

import java.util.List;

/** The engine as a host loads it through {@link EngineApiLoader}. */
public interface DLEngineApi {
  long getHostApiVersion();

  void setActivity(Activity activity);

  void setResultListener(DLLinkResultListener listener);

  void setEventListener(LinkEventListener listener, Handler handler);

  void setLoggingListener(LoggingListener listener);

  void setKeyguardDismisser(KeyguardDismisser dismisser);

  void setLinkHighResBitmapRequester(LinkHighResBitmapRequester requester);

  void setAlertDialogBuilder(AlertDialog.Builder builder);

  void setPointOfInterest(PointF point);

  void start();

  void stop();

  void restart();

  void cancel();

  void invalidate();

  void shutdown();

  /** Hands a frame to the engine; returns its timestamp, or -1 when it was not taken. */
  long onNewBitmap(Bitmap bitmap, int rotation);

  long onNewImage(Image image, int rotation);

  long onNewImage(ImageProxy image, int rotation);

  void getModelInfo(DownloadParam param, ModelInfoListener listener);

  void startDownload(List<DownloadParam> params, DownloadListener listener);

  String startLinkLogging(String account, int rule);

  void stopLinkLogging();
}
