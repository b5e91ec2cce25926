/*
 * Builds a face pipeline configuration and routes the pipeline's outputs back to a tracker. create
 * fills nested protocol buffer messages through their builders and passes the result to
 * PipelineWrapper. Only when supplier is 2 does it add a settings entry, a range derived from the
 * timeout and an enabled flag. onTimestamp closes and forgets a camera Image that the shared
 * imagesByTimestamp map holds under that timestamp, and defers unknown timestamps to the
 * superclass. onResults hands caption groups and face regions to the tracker callback, reached
 * through the FaceCallbackAdapter given at creation.
 */
package unnamed;

import android.media.Image;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class FaceCameraPipeline extends PipelineWrapper {

    /**
     * Static and shared by every instance. It maps timestamps to Images, which onTimestamp closes
     * and removes, and the concurrent map allows access from several threads.
     */
    public static final Map imagesByTimestamp = new ConcurrentHashMap();

    static {
        FaceCameraPipeline.class.getSimpleName();
    }

    /**
     * Must be a FaceCallbackAdapter, because onResults casts it to reach the owning FacePipelines.
     */
    private final FaceTrackerCallback resultHandler;

    /**
     * Private, so every instance gets its config from create.
     */
    private FaceCameraPipeline(PipelineConfigProto config, FaceTrackerCallback callback) {
        super(config, "funcampipeline");
        resultHandler = callback;
    }

    /**
     * Monotonic time from System.nanoTime, truncated to milliseconds: 3,999,999,999 ns gives 3,999
     * ms. It is not wall-clock time.
     */
    public static long nowMillis() {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        long nanos = System.nanoTime();
        TimeUnit duration = TimeUnit.NANOSECONDS;
        return unit.convert(nanos, duration);
    }

    public static FaceCameraPipeline create(FaceTrackerCallback callback, int supplier, int timeout) {
        CustomBuilder profileBuilder = (CustomBuilder) ProfileMessage.DEFAULT_INSTANCE.newBuilder();
        // supplier - 1 equals 1 only for supplier 2; every other value, including 1, takes the
        // default branch.
        switch (supplier - 1) {
            case 1:
                // Settings entry that is appended to the profile's colors list further down.
                ProtoBuilder settingsBuilder = Settings3.DEFAULT_INSTANCE.newBuilder();
                if (settingsBuilder.isBuilt) {
                    settingsBuilder.copyOnWriteInternal();
                    settingsBuilder.isBuilt = false;
                }

                ((Settings3) settingsBuilder.message).bitField |= 1;
                ((Settings3) settingsBuilder.message).name = "MobileIca8bit";
                ((Settings3) settingsBuilder.message).bitField |= 0x80;
                ((Settings3) settingsBuilder.message).priority = 5;
                ((Settings3) settingsBuilder.message).bitField |= 0x100;
                ((Settings3) settingsBuilder.message).scale = 0.0f;
                Settings3 settings = (Settings3) settingsBuilder.build();
                ProtoBuilder rangeBuilder =
                        Range.DEFAULT_INSTANCE.newBuilder();

                if (rangeBuilder.isBuilt) {
                    rangeBuilder.copyOnWriteInternal();
                    rangeBuilder.isBuilt = false;
                }
                (((Range) rangeBuilder.message)).minValue |= 1;
                ((Range) rangeBuilder.message).maxValue = (timeout * 1000);
                Range range = (Range) rangeBuilder.build();
                ProtoBuilder reportBuilder =
                        DeviceReport.DEFAULT_INSTANCE.newBuilder();

                if (reportBuilder.isBuilt) {
                    reportBuilder.copyOnWriteInternal();
                    reportBuilder.isBuilt = false;
                }
                (((DeviceReport) reportBuilder.message)).network = range;
                ((DeviceReport) reportBuilder.message).bitField |= 32;
                DeviceReport deviceReport = (DeviceReport) reportBuilder.build();

                // Only this branch attaches the device report, stores enabled as true and adds the
                // settings. ensureMutable must come before the add to the list.
                if (profileBuilder.isBuilt) {
                    profileBuilder.copyOnWriteInternal();
                    profileBuilder.isBuilt = false;
                }
                (((ProfileMessage) profileBuilder.message)).schedule = deviceReport;
                ((ProfileMessage) profileBuilder.message).bitField |= 32768;
                ((ProfileMessage) profileBuilder.message).bitField |= 65536;
                ((ProfileMessage) profileBuilder.message).enabled = true;
                ((ProfileMessage) profileBuilder.message).ensureMutable();
                ((ProfileMessage) profileBuilder.message).colors.add(settings);
                // Both branches set the same limits: height 1 and the lowest bit of width.
                ProtoBuilder frameInfoBuilder = FrameInfoProto.DEFAULT_INSTANCE.newBuilder();

                if (frameInfoBuilder.isBuilt) {
                    frameInfoBuilder.copyOnWriteInternal();
                    frameInfoBuilder.isBuilt = false;
                }
                ((FrameInfoProto) frameInfoBuilder.message).height = 1;
                ((FrameInfoProto) frameInfoBuilder.message).width |= 1;

                if (profileBuilder.isBuilt) {
                    profileBuilder.copyOnWriteInternal();
                    profileBuilder.isBuilt = false;
                }
                (((ProfileMessage) profileBuilder.message)).limits = (FrameInfoProto) frameInfoBuilder.build();

                ((ProfileMessage) profileBuilder.message).bitField |= 16384;
                break;
            // Stores enabled as false and leaves schedule and colors at their defaults.
            default:
                if (profileBuilder.isBuilt) {
                    profileBuilder.copyOnWriteInternal();
                    profileBuilder.isBuilt = false;
                }
                (((ProfileMessage) profileBuilder.message)).bitField |= 65536;
                ((ProfileMessage) profileBuilder.message).enabled = false;

                ProtoBuilder defaultFrameInfoBuilder =
                        FrameInfoProto.DEFAULT_INSTANCE.newBuilder();

                if (defaultFrameInfoBuilder.isBuilt) {
                    defaultFrameInfoBuilder.copyOnWriteInternal();
                    defaultFrameInfoBuilder.isBuilt = false;
                }
                ((FrameInfoProto) defaultFrameInfoBuilder.message).height = 1;
                ((FrameInfoProto) defaultFrameInfoBuilder.message).width |= 1;

                if (profileBuilder.isBuilt) {
                    profileBuilder.copyOnWriteInternal();
                    profileBuilder.isBuilt = false;
                }
                (((ProfileMessage) profileBuilder.message)).limits = (FrameInfoProto) defaultFrameInfoBuilder.build();

                ((ProfileMessage) profileBuilder.message).bitField |= 16384;
        }

        // Everything from here on applies to both branches.
        ProtoBuilder optionsBuilder =
                Options.DEFAULT_INSTANCE.newBuilder();

        if (optionsBuilder.isBuilt) {
            optionsBuilder.copyOnWriteInternal();
            optionsBuilder.isBuilt = false;
        }
        (((Options) optionsBuilder.message)).mode = 1;
        ((Options) optionsBuilder.message).value = true;
        CustomBuilder embedderBuilder =
                (CustomBuilder) FaceAttributesEmbedderOptions.DEFAULT_INSTANCE.newBuilder();

        if (embedderBuilder.isBuilt) {
            embedderBuilder.copyOnWriteInternal();
            embedderBuilder.isBuilt = false;
        }
        (((FaceAttributesEmbedderOptions) embedderBuilder.message)).version |= 1;

        (((FaceAttributesEmbedderOptions) embedderBuilder.message)).embedderName = "MobileFaceEmotionsV0FastClient";

        if (optionsBuilder.isBuilt) {
            optionsBuilder.copyOnWriteInternal();
            optionsBuilder.isBuilt = false;
        }
        Options optionsMessage = (Options) optionsBuilder.message;
        FaceAttributesEmbedderOptions embedderOptions = (FaceAttributesEmbedderOptions) embedderBuilder.build();
        // The repeated field may still hold an unmodifiable list, so it is swapped for a mutable
        // copy before the add.
        ProtoList optionList = optionsMessage.options;
        if (!optionList.isModifiable()) {
            optionsMessage.options = ProtoMessage.mutableCopy(optionList);
        }
        optionsMessage.options.add(embedderOptions);

        Options options = (Options) optionsBuilder.build();
        ProtoBuilder runtimeConfigBuilder =
                RuntimeConfigProto.DEFAULT_INSTANCE.newBuilder();

        // Runtime settings: 3 iterations, distance 10.0 and threshold 5.0, each with an OR into
        // minSize.
        ProtoBuilder scaleBuilder =
                ScaleConfig.DEFAULT_INSTANCE.newBuilder();

        if (scaleBuilder.isBuilt) {
            scaleBuilder.copyOnWriteInternal();
            scaleBuilder.isBuilt = false;
        }
        (((ScaleConfig) scaleBuilder.message)).maxIterations = 3;

        (((ScaleConfig) scaleBuilder.message)).minSize |= 1;

        (((ScaleConfig) scaleBuilder.message)).minSize |= 2;
        ((ScaleConfig) scaleBuilder.message).maxDistance = 10.0f;

        (((ScaleConfig) scaleBuilder.message)).minSize |= 4;
        ((ScaleConfig) scaleBuilder.message).threshold = 5.0f;

        if (runtimeConfigBuilder.isBuilt) {
            runtimeConfigBuilder.copyOnWriteInternal();
            runtimeConfigBuilder.isBuilt = false;
        }
        ScaleConfig scaleConfig = (ScaleConfig) scaleBuilder.build();

        (((RuntimeConfigProto) runtimeConfigBuilder.message)).settings = scaleConfig;
        ((RuntimeConfigProto) runtimeConfigBuilder.message).revision |= 1;
        RuntimeConfigProto runtimeConfig = (RuntimeConfigProto) runtimeConfigBuilder.build();

        // Attaches the options and the runtime config to the profile, which then becomes the
        // pipeline config's roiConfig.
        if (profileBuilder.isBuilt) {
            profileBuilder.copyOnWriteInternal();
            profileBuilder.isBuilt = false;
        }
        (((ProfileMessage) profileBuilder.message)).category = options;
        ((ProfileMessage) profileBuilder.message).bitField |= 4;

        (((ProfileMessage) profileBuilder.message)).rules = runtimeConfig;
        ((ProfileMessage) profileBuilder.message).bitField |= 8192;
        ProfileMessage.markDirty((ProfileMessage) profileBuilder.message);
        ProtoBuilder pipelineConfigBuilder =
                PipelineConfigProto.DEFAULT_INSTANCE.newBuilder();
        ProfileMessage profile = (ProfileMessage) profileBuilder.build();

        if (pipelineConfigBuilder.isBuilt) {
            pipelineConfigBuilder.copyOnWriteInternal();
            pipelineConfigBuilder.isBuilt = false;
        }
        (((PipelineConfigProto) pipelineConfigBuilder.message)).roiConfig = profile;

        ((PipelineConfigProto) pipelineConfigBuilder.message).mode |= 1;

        PipelineConfigProto pipelineConfig =
                (PipelineConfigProto) pipelineConfigBuilder.build();
        return new FaceCameraPipeline(pipelineConfig, callback);
    };

  /**
   * A timestamp with a stored Image only releases that Image and the superclass never sees it; any
   * other timestamp goes on to PipelineWrapper.
   */
  @Override
  public final void onTimestamp(long timestamp) {
    Image image = (Image) imagesByTimestamp.get(
            Long.valueOf(timestamp));

    if (image != null) {
      // close frees the Image's buffer, and removing the entry keeps the map from growing.
      image.close();
      imagesByTimestamp.remove(Long.valueOf(timestamp));
      return;
    }
    super.onTimestamp(timestamp);
  }

  @Override
  public final void onResults(SessionConfig results) {
    nowMillis();
    final long timestamp = results.timestamp;

    // The masks 8 and 64 are checked independently, so one result may feed both, one or neither of
    // the pending slots.
    if ((results.bitField & 8) != 0) {
        FaceTrackerCallback handler = resultHandler;
        CaptionGroupList owner = results.captionGroups;
        // A missing message becomes the default instance, so the tracker never receives null.
        if (owner == null) {
            owner = CaptionGroupList.DEFAULT_INSTANCE;
        }
        // If the owner has no tracker callback yet, the captions are dropped; otherwise the
        // callback must be a FaceSentimentTracker.
        FaceTrackerCallback receiver = ((FaceCallbackAdapter) handler).owner.trackerCallback;
        if (receiver != null) {
            ((FaceSentimentTracker) receiver).pendingSuggestions.set(owner);
        }
    }
    if ((results.bitField & 64) != 0) {
        FaceTrackerCallback handler = resultHandler;
        Animation3 regions = results.region;
        if (regions == null) {
            regions = Animation3.DEFAULT_INSTANCE;
        }
        // The timestamp is divided by 1000 for FaceResult's millisecond field: 5,000,000 becomes
        // 5,000.
        final FaceResult res = new FaceResult(regions, results.timestamp / 1000);
        FaceTrackerCallback receiver = ((FaceCallbackAdapter) handler).owner.trackerCallback;
        // Dropped when no tracker callback is set.
        if (receiver != null) {
            ((FaceSentimentTracker) receiver).pendingAttributes.set(res);
        }
    }
  }
}
