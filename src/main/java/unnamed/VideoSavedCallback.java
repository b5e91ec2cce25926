/*
 * Finishes a saved video. It shows a saving message, posts analytics with the duration in whole
 * seconds and a scene payload, and copies the file to public storage. Then it publishes
 * VIDEO_CAPTURE_NEW_MEDIA with the saved file. A failed storage copy goes to showFailure.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import com.google.vr.apps.ornament.R;

import java.io.File;
import java.io.Serializable;

public final class VideoSavedCallback implements ResultCallback3 {
    public final CameraCaptureMixin mixin;
    public final long recordingStopMillis;

    public VideoSavedCallback(CameraCaptureMixin cameraCaptureMixin, long stopMillis) {
        this.mixin = cameraCaptureMixin;
        this.recordingStopMillis = stopMillis;
    }

    @Override // unnamed.ResultCallback3
    public final void onResult(Object obj) {
        CameraCaptureMixin cameraCaptureMixin = this.mixin;
        long stopMillis = this.recordingStopMillis;
        final VideoCaptureData videoCaptureData = (VideoCaptureData) obj;
        cameraCaptureMixin.reviewGallery.showMessage(R.string.video_saving);
        // A null result or missing file posts the analytics runnable with code 20 and returns
        // without showFailure.
        if (videoCaptureData == null || !videoCaptureData.file.exists()) {
            Log.w("Ornament.CamCntrlMixin", "Failed to update the review gallery as file does not exist.");
            cameraCaptureMixin.taskRunner.post("Ornament.CamCntrlMixin:logVideoRecordingAnalytics", new DispatchRunnable2(cameraCaptureMixin, videoCaptureData, 20));
            return;
        }
        File file = videoCaptureData.file;
        file.getAbsolutePath();
        cuk.y(file.exists());
        // Whole seconds since recordingStartMillis: a 12,750 ms recording logs 12.
        final long durationSec = (stopMillis - cameraCaptureMixin.recordingStartMillis) / 1000;
        Bundle bundle = new Bundle();
        // parseScenePayload fills bundle and returns a builder, and both are handed to the
        // analytics runnable posted to the main-thread poster.
        ProtoBuilder analyticsBuilder = cameraCaptureMixin.cameraSession.parseScenePayload(bundle);
        cameraCaptureMixin.taskRunner.post("Ornament.CamCntrlMixin:logVideoRecordingAnalytics", new DispatchRunnable(cameraCaptureMixin, durationSec, videoCaptureData, analyticsBuilder, bundle, 3));
        final MediaUtil mediaUtil = cameraCaptureMixin.mediaStorage;
        final Context applicationContext = cameraCaptureMixin.activity.getApplicationContext();
        cuk.y(!ThreadChecks.isMainThread());
        final File file2 = videoCaptureData.file;
        // Same storage split as images: the MediaStore video collection as video/mp4 on API 29 and
        // later, and a camera-directory copy before that.
        OptionalValue savedFile = Build.VERSION.SDK_INT >= 29 ? mediaUtil.saveToMediaStore(file2, MediaStore.Video.Media.getContentUri("external_primary"), "video/mp4", applicationContext) : mediaUtil.copyToCameraDirectory(file2, applicationContext);
        if (!savedFile.e()) {
            Log.e("Ornament.CamCntrlMixin", "Failed to save captured video file. ".concat(file2.getPath()));
            cameraCaptureMixin.showFailure("video_file_failure");
            return;
        }
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("capture_media_file", (Serializable) savedFile.b());
        cameraCaptureMixin.eventBus.publishWithExtras(AppEvent.VIDEO_CAPTURE_NEW_MEDIA, bundle2);
    }
}
