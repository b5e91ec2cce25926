// Stand-in for the link engine's host configuration (a lens library): each field is unset (null) until the host sets it.
package unnamed;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

public class ConfigParamsInput {
    public Integer clientType;
    public Integer maxImageDimension;
    public Integer rotationMetadataSource;
    public Integer textClassifierType;
    public Boolean useOcrHintText;
    public Boolean includeCorners;
    public Boolean detectForeignText;
    public Integer dutyCycleMode;
    public Boolean textSelectionMetadataProvider;
    public Boolean useAllFrames;
    public Boolean useKotlinDetection;
    public Boolean useFlagForIcingIsLink;
    public Boolean useLowLatencyCrops;
    public Boolean useTrackV1;
    public Boolean returnHypothesisChunksInTracks;
    public List trackZeroKeywordSources;
    public Boolean useObjectBurnIn;
    public Boolean useEncodedProcessingParams;
    public Boolean useOnDeviceBarcode;
    public Boolean hasTimeoutNanos;
    public Long timeoutNanos;
    public Boolean useInProcess;
    public Long lowLatencyCropPadding;
    public Map extraMetadata;
    public Boolean visionLoadVLv2;
    public CameraSettings offlineCameraSettings;
    public Boolean useTimeLimitedRefine;
    public ByteBuffer linkEvalConfigMetadata;
    public Boolean useVisualSearch;
    public ByteBuffer searchRequest;
    public StringRecord lensLiveRequest;
    public Boolean isNearEdgeForSuperRes;
    public Boolean useAdaptivePipeline;
}
