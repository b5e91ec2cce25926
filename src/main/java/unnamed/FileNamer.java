package unnamed;

import android.media.AudioFormat;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import java.io.File;

/** Describes a recording into a file: H.264 video of the given frame size and AAC audio. */
public final class FileNamer {
  static final int FRAME_RATE = 30;

  public EncodeRequest newVideoRequest(File outputFile, SizeSpec frameSize, AudioFormat micFormat) {
    // Encoders take even dimensions only.
    int width = frameSize.getWidth() & ~1;
    int height = frameSize.getHeight() & ~1;
    MediaFormat video = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
    video.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
    video.setInteger(MediaFormat.KEY_BIT_RATE, width * height * FRAME_RATE / 8);
    video.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE);
    video.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
    MediaFormat audio =
        MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, micFormat.getSampleRate(), 1);
    audio.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
    audio.setInteger(MediaFormat.KEY_BIT_RATE, 128000);
    return new EncodeRequest(outputFile, video, audio, micFormat);
  }
}
