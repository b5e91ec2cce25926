package unnamed;

/**
 * The link engine's options as its parts read them. {@link LensliteConfigProto} is the message
 * that ConfigParamsFactory builds; this base holds its fields.
 */
public abstract class LinkOptions extends GeneratedProto implements ProtoMessageView {
  public int bitField0;
  public int bitField1;
  // Written from the link config by ConfigParamsFactory.
  public int maxImageDimension;
  public int rotationMetadataSource;
  public int textClassifierType;
  public boolean useOcrHintText;
  public boolean includeCorners;
  public boolean detectForeignText;
  public int dutyCycleMode;
  public int dutyCycleModeValue;
  public boolean textSelectionMetadataProvider;
  public boolean useAllFrames;
  public boolean useKotlinDetection;
  public boolean useFlagForIcingIsLink;
  public boolean useLowLatencyCrops;
  public EmptyMessage useTrackV1;
  public boolean returnHypothesisChunksInTracks;
  public PayloadMessage trackZeroKeywordYbgListPayload;
  public boolean useObjectBurnIn;
  public OptionMessage encodedProcessingParams;
  public boolean useOnDeviceBarcode;
  public boolean hasTimeoutNanos;
  public long timeoutNanos;
  public boolean useInProcess;
  public long lowLatencyCropPadding;
  public ProtoList extraMetadata = ProtobufArrayList.EMPTY_LIST;
  public boolean visionLoadVLv2;
  public CameraSettings offlineCameraSettings;
  public boolean useTimeLimitedRefine;
  public ContainerMessage container;
  public boolean useVisualSearch;
  public ByteSequence searchRequest;
  public StringRecord lensLiveRequest;
  public boolean isNearEdgeForSuperRes;
  public boolean useAdaptivePipeline;
  // Read by the processor, the pipeline builders and the converters.
  public CameraSettings cameraSettings;
  public boolean useConfigLocale;
  public boolean modelCheckEnabled;
  public long modelCheckTimeoutMs;
  public boolean lensLiteModels;
  public int processingMode;
  public boolean stopUnderSchedulerLock;
  public boolean pipelineStartOptions;
  public int lookbackFrames;
  public boolean rawOutput;
  public boolean allClassifications;
  public boolean enableLanguage;
  public boolean languageEnabled;
  public LanguageConfig languageConfig;
  public boolean enableIcaEmbedder;
  public boolean embedderEnabled;
  public boolean ocrEnabled;
  public boolean ocrV1Enabled;
  public boolean ocrV2Enabled;
  public int ocrMode;
  public boolean objectDetectorEnabled;
  public boolean usePdpBoxSelector;
  public boolean iconsEnabled;
  public StringRecord stringRecord;
  public boolean subgraphMode;
  public int triggerMode;
  public boolean legacyMode;
  public boolean fadeEnabled;
  public OptionMessage optionMessage;
  public ProtoList measurements = ProtobufArrayList.EMPTY_LIST;
  public Blob serializedConfig;
  public int cacheMode;
  public boolean useLlsConverter;
  public int version;
  public boolean general;
  public ContainerMessage network;
  public boolean icaEnabled;
  public boolean scanEnabled;
  public boolean barcodeEnabled;
  public boolean photoOcrEnabled;
  public boolean dspEnabled;
  public boolean highQuality;

  LinkOptions() {}

  public final void ensureExtraMetadataIsMutable() {
    if (!extraMetadata.isModifiable()) {
      extraMetadata = GeneratedProto.mutableCopy(extraMetadata);
    }
  }
}
