/*
 * Turns the ConfigParamsInput read from the link config provider into an immutable
 * LensliteConfigProto, filling each field the input leaves null with a fixed default or, for some
 * flag-gated fields, a boolean property read through the Delegate. Instances cache that result:
 * the constructor and updateConfig() each install a memoized supplier, and get() only reads
 * through it, so a changed input is seen only after updateConfig(). The static DEFAULT_CONFIG
 * camera settings stand in for offlineCameraSettings when the input has none. The static helpers
 * at the end each read one switch from a LinkOptions.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Builds and caches the {@link LensliteConfigProto} from the flags and link config providers. */
public final class ConfigParamsFactory implements LinkOptionsFactory {
  /**
   * Log tag for the info and error messages written by this class.
   */
  private static final String TAG = "ConfigParamsFactory";

  /**
   * Fallback number handed to DutyCycleMode.fromNumber when the input gives no dutyCycleMode.
   */
  public static final int DEFAULT_ZERO = 0;

  /**
   * Camera settings built once in the static block and shared by every config whose input lacks
   * offlineCameraSettings.
   */
  private static final CameraSettings DEFAULT_CONFIG;

  static {
    // Before writing, a builder whose isBuilt is set is copied with copyOnWrite, the protobuf-lite
    // builder step that keeps an already built message from changing. Each assignment also ORs a
    // presence bit into bitField0, so the built message reports the field as set even when its
    // value is false or zero.
    ProtoBuilder builder = CameraSettings.DEFAULT_INSTANCE.newBuilder();
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    CameraSettings settings = (CameraSettings) builder.instance;
    // Fields are written straight into builder.instance; the isBuilt check is not repeated between
    // these writes because build() is not called until the end of the block.
    settings.height = 3;
    settings.bitField0 |= 0x20;
    settings = (CameraSettings) builder.instance;
    settings.width = 2;
    settings.bitField0 |= 0x10;
    settings.bitField0 |= 1;
    settings.timestampNanos = 1L;
    settings.bitField0 |= 2;
    settings.exposureNanos = 10L;
    settings.bitField0 |= 4;
    settings.autoExposure = true;
    settings.bitField0 |= 8;
    settings.autoFocus = true;
    settings.bitField0 |= 0x2000;
    settings.torchOn = false;
    settings.bitField0 |= 0x40;
    settings.flashEnabled = true;
    // addBarcodeFormat appends, so the default settings list these five formats in this order.
    builder.addBarcodeFormat(BarcodeFormat.EAN_8);
    builder.addBarcodeFormat(BarcodeFormat.EAN_13);
    builder.addBarcodeFormat(BarcodeFormat.QR_CODE);
    builder.addBarcodeFormat(BarcodeFormat.UPC_A);
    builder.addBarcodeFormat(BarcodeFormat.UPC_E);
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    settings = (CameraSettings) builder.instance;
    settings.iso = 1;
    settings.bitField0 |= 0x200;
    // Built once when the class loads, so every config that falls back to it shares this one
    // message.
    DEFAULT_CONFIG = (CameraSettings) builder.build();
  }

  public final FlagsProvider flagsProvider;
  public final LinkConfigProvider linkConfigProvider;

  // Memoized config; updateConfig() replaces it so the next read rebuilds it from the providers.
  private ValueSupplier configSupplier;

  public ConfigParamsFactory(
      FlagsProvider flagsProvider, LinkConfigProvider linkConfigProvider) {
    this.flagsProvider = flagsProvider;
    this.linkConfigProvider = linkConfigProvider;
    // The first supplier wraps a ProfilingProvider over both providers, while updateConfig()
    // installs a SwitchSupplier over this factory; both are memoized, so get() reuses one result
    // until the supplier is replaced.
    configSupplier =
        ThreadChecks.memoize(new ProfilingProvider(flagsProvider, linkConfigProvider, 1));
  }

  /** Builds the config from the link config, falling back to flag values and defaults. */
  public static LensliteConfigProto buildConfig(
      Delegate delegate, LinkConfigProvider linkConfigProvider) {
    // Every field below comes from this one snapshot of the input; inputConfig must not be null,
    // since its fields are read directly.
    ProtoBuilder builder = LensliteConfigProto.DEFAULT_INSTANCE.newBuilder();
    ConfigParamsInput inputConfig = (ConfigParamsInput) linkConfigProvider.get();

    LensliteConfigProto config;
    // OptionalValue.ofNullable(x).or(d) yields x when the input set it and d when it is null; for
    // example a null maxImageDimension stores 3.
    int maxImageDimension =
        (Integer) OptionalValue.ofNullable(inputConfig.maxImageDimension).or(3);
    // The same copy-before-write step as in the static block, repeated before each write in the
    // manner of generated builder code.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    config = (LensliteConfigProto) builder.instance;
    config.bitField0 |= 0x200;
    config.maxImageDimension = maxImageDimension;

    int rotationMetadataSource =
        (Integer) OptionalValue.ofNullable(inputConfig.rotationMetadataSource).or(1);
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    config = (LensliteConfigProto) builder.instance;
    config.bitField0 |= 0x20;
    config.rotationMetadataSource = rotationMetadataSource;

    int classifierType =
        SurveyUtils.mapToEnumValue(
            (Integer) OptionalValue.ofNullable(inputConfig.textClassifierType).or(1));
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    config = (LensliteConfigProto) builder.instance;
    // A mapped classifier value of 0 makes throw null raise a NullPointerException, which ends the
    // whole build; any other value r is stored as r - 1, so a mapped value of 2 stores 1.
    if (classifierType == 0) {
      throw null;
    }
    config.textClassifierType = classifierType - 1;
    config.bitField0 |= 0x80;

    boolean useOcrHintText =
        (Boolean) OptionalValue.ofNullable(inputConfig.useOcrHintText).or(false);
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    config = (LensliteConfigProto) builder.instance;
    config.bitField0 |= 0x1000;
    config.useOcrHintText = useOcrHintText;

    boolean includeCorners =
        (Boolean) OptionalValue.ofNullable(inputConfig.includeCorners).or(false);
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    config = (LensliteConfigProto) builder.instance;
    config.bitField0 |= 0x800;
    config.includeCorners = includeCorners;

    boolean detectForeignText =
        (Boolean) OptionalValue.ofNullable(inputConfig.detectForeignText).or(false);
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    config = (LensliteConfigProto) builder.instance;
    config.bitField0 |= 0x10000;
    config.detectForeignText = detectForeignText;

    // The number, 0 by default, is turned into a DutyCycleMode and its value is written back, so
    // fromNumber decides which numbers are accepted.
    DutyCycleMode dutyCycleMode =
        DutyCycleMode.fromNumber(
            (Integer) OptionalValue.ofNullable(inputConfig.dutyCycleMode).or(DEFAULT_ZERO));
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    config = (LensliteConfigProto) builder.instance;
    config.dutyCycleMode = dutyCycleMode.value;
    config.bitField0 |= 0x20000;

    // Unlike most switches here, textSelectionMetadataProvider defaults to true when the input
    // leaves it null.
    boolean textSelectionMetadataProvider =
        (Boolean) OptionalValue.ofNullable(inputConfig.textSelectionMetadataProvider).or(true);
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    config = (LensliteConfigProto) builder.instance;
    config.bitField0 |= 0x800000;
    config.textSelectionMetadataProvider = textSelectionMetadataProvider;

    boolean useAllFrames = (Boolean) OptionalValue.ofNullable(inputConfig.useAllFrames).or(false);
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    config = (LensliteConfigProto) builder.instance;
    config.bitField0 |= 0x10000000;
    config.useAllFrames = useAllFrames;

    boolean useKotlinDetection =
        (Boolean) OptionalValue.ofNullable(inputConfig.useKotlinDetection).or(false);
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    config = (LensliteConfigProto) builder.instance;
    config.bitField0 |= 0x40000000;
    config.useKotlinDetection = useKotlinDetection;

    // Written only when the input says true: a null or false value leaves both the field and its
    // presence bit unset.
    if ((Boolean) OptionalValue.ofNullable(inputConfig.useFlagForIcingIsLink).or(false)) {
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      config = (LensliteConfigProto) builder.instance;
      config.bitField0 |= 0x100;
      config.useFlagForIcingIsLink = true;
    }

    // The feature flag gates the whole field; when it is off, useLowLatencyCrops stays unset
    // whatever the input says. With the flag on, the value falls back from the input to the
    // delegate's LOW_LATENCY_CROPS property and then to false.
    if (FeatureFlags.lowLatencyCropsEnabled) {
      boolean useLowLatencyCrops =
          (Boolean)
              OptionalValue.ofNullable(inputConfig.useLowLatencyCrops)
                  .or((Boolean) delegate.getBooleanProperty(ConstantTable.LOW_LATENCY_CROPS).or(false));
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      config = (LensliteConfigProto) builder.instance;
      config.bitField0 |= 1;
      config.useLowLatencyCrops = useLowLatencyCrops;
    }
    // The switch only decides whether an empty message is attached: true stores the default
    // EmptyMessage and sets bit 4, while false leaves it absent. The value comes from the input,
    // then the delegate's TRACK_V1 property, then false.
    if (FeatureFlags.trackV1Enabled
        && (Boolean)
            OptionalValue.ofNullable(inputConfig.useTrackV1)
                .or((Boolean) delegate.getBooleanProperty(ConstantTable.TRACK_V1).or(false))) {
      EmptyMessage trackV1 = EmptyMessage.DEFAULT_INSTANCE;
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      config = (LensliteConfigProto) builder.instance;
      config.useTrackV1 = trackV1;
      config.bitField0 |= 4;
    }

    // Not flag-gated, yet it falls back to a delegate property the same way the gated fields do.
    boolean returnHypothesisChunksInTracks =
        (Boolean)
            OptionalValue.ofNullable(inputConfig.returnHypothesisChunksInTracks)
                .or((Boolean) delegate.getBooleanProperty(ConstantTable.HYPOTHESIS_CHUNKS_IN_TRACKS).or(false));
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    config = (LensliteConfigProto) builder.instance;
    config.bitField0 |= 0x10;
    config.returnHypothesisChunksInTracks = returnHypothesisChunksInTracks;

    // Any non-null list, even an empty one, is wrapped into a PayloadMessage and marks the payload
    // present; only null leaves it unset.
    List trackZeroKeywordSources = inputConfig.trackZeroKeywordSources;
    if (trackZeroKeywordSources != null) {
      ProtoBuilder payloadBuilder = PayloadMessage.DEFAULT_INSTANCE.newBuilder();
      payloadBuilder.addAllPayload(trackZeroKeywordSources);
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      config = (LensliteConfigProto) builder.instance;
      config.trackZeroKeywordYbgListPayload = (PayloadMessage) payloadBuilder.build();
      config.bitField0 |= 0x4000;
    }
    // Gated and resolved like useLowLatencyCrops, with OBJECT_BURN_IN as the delegate fallback.
    if (FeatureFlags.objectBurnInEnabled) {
      boolean useObjectBurnIn =
          (Boolean)
              OptionalValue.ofNullable(inputConfig.useObjectBurnIn)
                  .or((Boolean) delegate.getBooleanProperty(ConstantTable.OBJECT_BURN_IN).or(false));
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      config = (LensliteConfigProto) builder.instance;
      config.bitField0 |= 0x400;
      config.useObjectBurnIn = useObjectBurnIn;
    }
    // When enabled, an OptionMessage with markUpdated applied is attached; its content comes from
    // markUpdated, not from the input.
    if (FeatureFlags.encodedProcessingParamsEnabled
        && (Boolean)
            OptionalValue.ofNullable(inputConfig.useEncodedProcessingParams)
                .or((Boolean) delegate.getBooleanProperty(ConstantTable.ENCODED_PROCESSING_PARAMS).or(false))) {
      ProtoBuilder optionBuilder = OptionMessage.DEFAULT_INSTANCE.newBuilder();
      if (optionBuilder.isBuilt) {
        optionBuilder.copyOnWrite();
        optionBuilder.isBuilt = false;
      }
      OptionMessage.markUpdated((OptionMessage) optionBuilder.instance);
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      config = (LensliteConfigProto) builder.instance;
      config.encodedProcessingParams = (OptionMessage) optionBuilder.build();
      config.bitField0 |= 0x40;
    }

    boolean useOnDeviceBarcode =
        (Boolean) OptionalValue.ofNullable(inputConfig.useOnDeviceBarcode).or(false);
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    config = (LensliteConfigProto) builder.instance;
    config.bitField0 |= 2;
    config.useOnDeviceBarcode = useOnDeviceBarcode;

    // Both timeout fields are written only when the feature flag is on and the input's
    // hasTimeoutNanos is true; the nanosecond value then defaults to 0, and its presence bit lives
    // in bitField1, not bitField0.
    if (FeatureFlags.timeoutEnabled
        && (Boolean) OptionalValue.ofNullable(inputConfig.hasTimeoutNanos).or(false)) {
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      config = (LensliteConfigProto) builder.instance;
      config.bitField0 |= 0x40000;
      config.hasTimeoutNanos = true;
      long timeoutNanos = (Long) OptionalValue.ofNullable(inputConfig.timeoutNanos).or(0L);
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      config = (LensliteConfigProto) builder.instance;
      config.bitField1 |= 2;
      config.timeoutNanos = timeoutNanos;
    }

    // Defaults to true, like textSelectionMetadataProvider.
    boolean useInProcess = (Boolean) OptionalValue.ofNullable(inputConfig.useInProcess).or(true);
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    config = (LensliteConfigProto) builder.instance;
    config.bitField0 |= 0x80000;
    config.useInProcess = useInProcess;

    long lowLatencyCropPadding =
        (Long) OptionalValue.ofNullable(inputConfig.lowLatencyCropPadding).or(0L);
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    config = (LensliteConfigProto) builder.instance;
    config.bitField0 |= 0x200000;
    config.lowLatencyCropPadding = lowLatencyCropPadding;

    // Each map entry becomes a MetadataEntry holding its String key and Float value; a null value
    // in the map throws a NullPointerException when it is unboxed.
    Map extraMetadata = inputConfig.extraMetadata;
    if (extraMetadata != null) {
      DataBuilder entries = FixedList.builder();
      for (Map.Entry entry : (Set<Map.Entry>) extraMetadata.entrySet()) {
        ProtoBuilder entryBuilder = MetadataEntry.DEFAULT_INSTANCE.newBuilder();
        String key = (String) entry.getKey();
        if (entryBuilder.isBuilt) {
          entryBuilder.copyOnWrite();
          entryBuilder.isBuilt = false;
        }
        MetadataEntry metadataEntry = (MetadataEntry) entryBuilder.instance;
        metadataEntry.bitField0 |= 1;
        metadataEntry.key = key;
        float value = (Float) entry.getValue();
        if (entryBuilder.isBuilt) {
          entryBuilder.copyOnWrite();
          entryBuilder.isBuilt = false;
        }
        metadataEntry = (MetadataEntry) entryBuilder.instance;
        metadataEntry.bitField0 |= 2;
        metadataEntry.value = value;
        entries.add((MetadataEntry) entryBuilder.build());
      }
      FixedList entryList = entries.build();
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      config = (LensliteConfigProto) builder.instance;
      // The list field must be made mutable before ProtoLists.addAll appends the built entries to
      // it.
      config.ensureExtraMetadataIsMutable();
      ProtoLists.addAll(entryList, config.extraMetadata);
    }

    boolean visionLoadVLv2 =
        (Boolean) OptionalValue.ofNullable(inputConfig.visionLoadVLv2).or(false);
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    config = (LensliteConfigProto) builder.instance;
    config.bitField0 |= 0x100000;
    config.visionLoadVLv2 = visionLoadVLv2;

    // A null offlineCameraSettings falls back to the shared DEFAULT_CONFIG from the static block.
    CameraSettings offlineCameraSettings =
        (CameraSettings)
            OptionalValue.ofNullable(inputConfig.offlineCameraSettings).or(DEFAULT_CONFIG);
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    config = (LensliteConfigProto) builder.instance;
    config.offlineCameraSettings = offlineCameraSettings;
    config.bitField0 |= 0x400000;

    boolean useTimeLimitedRefine =
        (Boolean) OptionalValue.ofNullable(inputConfig.useTimeLimitedRefine).or(false);
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    config = (LensliteConfigProto) builder.instance;
    config.bitField0 |= 0x1000000;
    config.useTimeLimitedRefine = useTimeLimitedRefine;

    // The eval metadata is parsed only when the input itself sets useLowLatencyCrops to true; the
    // delegate fallback used earlier does not count here. Bytes that fail to parse are logged, the
    // container stays unset, and the rest of the config is still built.
    OptionalValue linkEvalConfigMetadata =
        OptionalValue.ofNullable(inputConfig.linkEvalConfigMetadata);
    OptionalValue useLowLatencyCrops = OptionalValue.ofNullable(inputConfig.useLowLatencyCrops);

    if (linkEvalConfigMetadata.isPresent()
        && useLowLatencyCrops.isPresent()
        && (Boolean) useLowLatencyCrops.get()) {
      try {
        ByteBuffer buffer = (ByteBuffer) linkEvalConfigMetadata.get();
        ContainerMessage message =
            (ContainerMessage)
                ProtoMessage.parseFrom(
                    ContainerMessage.DEFAULT_INSTANCE, buffer, ExtensionLookup.empty());
        if (builder.isBuilt) {
          builder.copyOnWrite();
          builder.isBuilt = false;
        }
        config = (LensliteConfigProto) builder.instance;
        config.container = message;
        config.bitField0 |= 0x2000000;
      } catch (ProtoParseException e) {
        SurveyUtils.logErrorFormatted(TAG, "Parse LinkEvalConfigMetadata failed.");
      }
    }

    if (FeatureFlags.visualSearchEnabled
        && (Boolean) OptionalValue.ofNullable(inputConfig.useVisualSearch).or(false)) {
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      config = (LensliteConfigProto) builder.instance;
      config.bitField0 |= 0x4000000;
      config.useVisualSearch = true;
    }

    // A null buffer leaves searchRequest and its bit unset.
    ByteBuffer searchRequest = inputConfig.searchRequest;
    if (searchRequest != null) {
      ByteSequence searchRequestBytes = ByteSequence.copyFrom(searchRequest);
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      config = (LensliteConfigProto) builder.instance;
      config.bitField0 |= 0x8000000;
      config.searchRequest = searchRequestBytes;
    }

    // The remaining fields are copied only when present, so an absent value leaves its presence
    // bit clear and readers can tell unset apart from false.
    OptionalValue lensLiveRequest = OptionalValue.ofNullable(inputConfig.lensLiveRequest);
    if (lensLiveRequest.isPresent()) {
      StringRecord request = (StringRecord) lensLiveRequest.get();
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      config = (LensliteConfigProto) builder.instance;
      config.lensLiveRequest = request;
      config.bitField0 |= 0x20000000;
    }

    OptionalValue superResNearNotification =
        OptionalValue.ofNullable(inputConfig.isNearEdgeForSuperRes);
    if (superResNearNotification.isPresent()) {
      boolean isNearEdge = (Boolean) superResNearNotification.get();
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      config = (LensliteConfigProto) builder.instance;
      config.bitField0 |= 0x80000000;
      config.isNearEdgeForSuperRes = isNearEdge;
    }

    OptionalValue adaptivePipeline = OptionalValue.ofNullable(inputConfig.useAdaptivePipeline);
    if (adaptivePipeline.isPresent()) {
      boolean useAdaptivePipeline = (Boolean) adaptivePipeline.get();
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      config = (LensliteConfigProto) builder.instance;
      config.bitField1 |= 1;
      config.useAdaptivePipeline = useAdaptivePipeline;
    }

    return (LensliteConfigProto) builder.build();
  }

  @Override
  public final LensliteConfigProto get() {
    // Returns whatever the current memoized supplier holds; repeated calls give the same config
    // until updateConfig() swaps the supplier.
    return (LensliteConfigProto) configSupplier.get();
  }

  /** Update config from flags & linkConfigProvider. */
  public final void updateConfig() {
    SurveyUtils.logInfoFormatted(TAG, "Updating LensliteConfig from flagsProvider and linkConfigProvider");
    configSupplier =
        ThreadChecks.memoize(new SwitchSupplier(this, 0));
  }

  /**
   * Each of these helpers reads one switch from a LinkOptions; only the ICA check goes through
   * LinkConfigUtil instead of reading a field.
   */
  public static boolean isOcrEnabled(LinkOptions options) {
    return options.ocrEnabled;
  }

  public static boolean isIcaEnabled(LinkOptions options) {
    return LinkConfigUtil.isMobileIcaEnabled(options);
  }

  public static boolean isObjectDetectionEnabled(LinkOptions options) {
    return options.objectDetectorEnabled;
  }

  public static boolean isScanEnabled(LinkOptions options) {
    return options.scanEnabled;
  }

  /** The key of the OCR model for the locale in ModelDownloadManager.ocrModelNames. */
  public static String ocrModelKey(java.util.Locale locale, LinkOptions options, boolean accelerated) {
    return LinkConfigUtil.getOcrConfigName(locale, options, accelerated);
  }
}
