/*
 * Turns link options, camera settings and model file bundles into option messages for a vision
 * pipeline, and drives that pipeline through start, finish, scheduling updates and close. The
 * option builders either return a new message or write into a profile builder the caller passes
 * in. Several of them fall back to a fixed client name or to bundled assets when no model file is
 * present, and under FeatureFlags.linkZero some add nothing at all in that case. The lifecycle
 * methods share the processor and converter fields, the started flag and pendingResult, and change
 * them under schedulerLock, taking pipelineLock inside it only when closing. finishFrame does
 * nothing until startPipeline has succeeded, and it replays the last report that sendFrameResult
 * handed to the processor.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.vision.visionkit.pipeline.PipelineException;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Builds the configuration of the vision pipeline from the link options and controls starting,
 * stopping and rescheduling of the pipeline.
 */
public final class SemanticLiftProcessor {
  /**
   * Despite its name, this delegate supplies the flag values read by addObjectDetectorOptions and
   * addLanguageOptions: the class allowlist, the object score threshold, the anchor ratio and the
   * language confidence threshold. One delegate is created per processor in the constructor.
   */
  public final Delegate sessionTimer;
  /**
   * Starts as dwi.a and is read through getConverter. startPipeline and finishFrame do nothing
   * unless converter.e() holds. It is volatile so that a value written on one thread is seen by
   * the threads that run the lifecycle methods.
   */
  public volatile dxf converter = dwi.a;
  /**
   * Starts as dwi.a. stopPipeline closes it and sets it back to dwi.a, after which startPipeline
   * and finishFrame return early and sendFrameResult only logs a warning.
   */
  public volatile dxf processor = dwi.a;
  public final Object lock = new Object();

  public final LensResultsConverter metricsRecorder;
  public final FrameQueue pendingFrames = new FrameQueue();
  public ProcessorConfig state;
  public final int lookbackCount;
  /**
   * Set by startPipeline once a start has gone through and cleared by finishFrame. In the shown
   * code it is read and written only while schedulerLock is held.
   */
  public boolean started;
  public long lastTimestamp = 0L;

  // Guards starting, finishing and rescheduling of the pipeline.
  public final Object schedulerLock = new Object();
  // Guards closing the processor.
  public final Object pipelineLock = new Object();

  // Last scheduling report handed to the processor; handed again once a frame is finished.
  dxf pendingResult = dwi.a;

  /**
   * buildOcrOptions uses it to find the app files directory and to copy the OCR assets.
   */
  public final Context context;
  public final TypefaceCache modelConfig;
  public final eoe dispatcher;

  /**
   * Reads the options factory config only once, here, so a later change to lookbackFrames does not
   * reach lookbackCount.
   */
  public SemanticLiftProcessor(
          Context context,
          eoe dispatcher,
          TypefaceCache modelConfig,
          LinkOptionsFactory optionsFactory,
          LensResultsConverter metricsRecorder,
          FlagsProvider flagsProvider,
          byte[] unused1,
          byte[] unused2,
          byte[] unused3) {
    this.context = context;
    this.dispatcher = dispatcher;
    // Two less than the configured lookback frame count. For example, lookbackFrames 5 gives 3,
    // and values below 2 give a negative count.
    lookbackCount = optionsFactory.getConfig().lookbackFrames - 2;
    this.modelConfig = modelConfig;
    // Every new processor starts from the default config message.
    state = ProcessorConfig.DEFAULT_INSTANCE;
    this.metricsRecorder = metricsRecorder;
    sessionTimer = flagsProvider.createDelegate();
  }

  // Score threshold depending on the quality setting.
  public static dxf scoreThreshold(LinkOptions options) {
    // Picks one of two fixed values: 0.01 when LinkConfigUtil.isHighQuality(options) holds and
    // 0.02 otherwise, each wrapped with dxf.g.
    if (LinkConfigUtil.isHighQuality(options)) {
      return dxf.g(Float.valueOf(0.01F));
    }
    return dxf.g(Float.valueOf(0.02F));
  }

  /**
   * Builds a Container2 that holds one labelled Link2 option per setting that is enabled. Most
   * options are gated by a single bit of settings.bitField0, for example 0x20 for the classifier
   * client name, 0x10 for the detector client name and 4 for disable_recognizer. The two list
   * options are gated instead on their list being non-empty, and the seven file descriptor options
   * on the iso code. Options are appended in the order of the code below, so that order, not the
   * order of the settings fields, decides their order in the result.
   */
  public static Container2 buildPipelineOptions(CameraSettings settings,
                                                    dxf classifierModel,
                                                    dxf detectorModel,
                                                    dxf icaModel) {
    fjw pipelineOptions = Container2.DEFAULT_INSTANCE.n();
    // This is nonzero only when bit 0x20 is set. It serves only as the gate for the classifier
    // client block.
    int hasClassifierClient = settings.bitField0 & 0x20;
    // Declared here but assigned only in the detector block below. It stays empty when bit 0x10 is
    // clear or when the detector code is not recognized.
    String detectorClientName = "";
    if (hasClassifierClient != 0) {
      int classifierClient = LogUtil.toCode(settings.height);
      // A code of 0 is raised to 1, so after the pre-decrement in the switch it lands in the
      // default branch, like any other code the switch does not know.
      if (classifierClient == 0) {
        classifierClient = 1;
      }
      String clientName;
      // The pre-decrement shifts the code down by one. Code 3 becomes case 2 and selects
      // MobileIca8bitV2, code 4 becomes case 3 and selects MobileObjectLabelerV0_1_2, and every
      // other code logs an error and leaves the name empty.
      switch (--classifierClient) {
        case 2:
          clientName = "MobileIca8bitV2";
          break;
        case 3:
          clientName = "MobileObjectLabelerV0_1_2";
          break;
        default:
          LogUtil.logErrorFormatted("SemanticLiftProcessorV2", "classifier client in lens2020 params is not recognized");
          clientName = "";
          break;
      }
      // An empty name means the code was not recognized. In that case no option is added, rather
      // than one with an empty value.
      if (!clientName.isEmpty()) {
        // Every option below follows this same sequence: a Link2 builder gets the label, a Node
        // builder gets the value, and the built Node is stored as the option's node before the
        // option builder is passed to az.
        fjw clientNameOption = Link2.DEFAULT_INSTANCE.n();
        if (clientNameOption.c) {
          clientNameOption.q();
          clientNameOption.c = false;
        }
        Link2 option = (Link2) clientNameOption.b;
        // Bit 1 of weight is set with the label and bit 2 with the node, so every option this
        // method adds carries both bits.
        option.weight |= 1;
        option.label = "classifier_client_name";
        fjw nodeValue = Node.DEFAULT_INSTANCE.n();
        if (nodeValue.c) {
          nodeValue.q();
          nodeValue.c = false;
        }
        Node value = (Node) nodeValue.b;
        // For scalar values, depth 1 goes with a String payload and depth 2 with a double payload
        // throughout this method.
        value.depth = 1;
        value.payload = clientName;
        if (clientNameOption.c) {
          clientNameOption.q();
          clientNameOption.c = false;
        }
        option = (Link2) clientNameOption.b;
        Node terminal = (Node) nodeValue.n();
        // Calling getClass() on a null reference throws NullPointerException, so this line stops a
        // null node from being stored.
        terminal.getClass();
        option.node = terminal;
        option.weight |= 2;
        pipelineOptions.az(clientNameOption);
      }
    }

    if ((settings.bitField0 & 0x10) != 0) {
      // Uses the same shift as the classifier code: 0 is raised to 1, and only code 3 (case 2
      // after the decrement) names a detector client. Every other code logs and adds no option.
      int detectorClient = LogUtil.mapToEnumCode(settings.detectorClient);
      if (detectorClient == 0) {
        detectorClient = 1;
      }
      switch (--detectorClient) {
        case 2:
          detectorClientName = "MobileObjectLocalizerV2_0_0TfLiteClient";
          break;
        default:
          LogUtil.logErrorFormatted("SemanticLiftProcessorV2", "classifier client in lens2020 params is not recognized");
          break;
      }
      if (!detectorClientName.isEmpty()) {
        fjw clientNameOption = Link2.DEFAULT_INSTANCE.n();
        if (clientNameOption.c) {
          clientNameOption.q();
          clientNameOption.c = false;
        }
        Link2 option = (Link2) clientNameOption.b;
        option.weight |= 1;
        option.label = "detector_client_name";
        fjw nodeValue = Node.DEFAULT_INSTANCE.n();
        if (nodeValue.c) {
          nodeValue.q();
          nodeValue.c = false;
        }
        Node value = (Node) nodeValue.b;
        value.depth = 1;
        value.payload = detectorClientName;
        if (clientNameOption.c) {
          clientNameOption.q();
          clientNameOption.c = false;
        }
        option = (Link2) clientNameOption.b;
        Node terminal = (Node) nodeValue.n();
        terminal.getClass();
        option.node = terminal;
        option.weight |= 2;
        pipelineOptions.az(clientNameOption);
      }
    }

    // Boolean-like settings are sent as text produced by String.valueOf rather than as numbers,
    // which is why these options use depth 1.
    if ((settings.bitField0 & 4) != 0) {
      fjw optionBuilder = Link2.DEFAULT_INSTANCE.n();
      if (optionBuilder.c) {
        optionBuilder.q();
        optionBuilder.c = false;
      }
      Link2 option = (Link2) optionBuilder.b;
      option.weight |= 1;
      option.label = "disable_recognizer";
      fjw valueBuilder = Node.DEFAULT_INSTANCE.n();
      String text = String.valueOf(settings.autoExposure);
      if (valueBuilder.c) {
        valueBuilder.q();
        valueBuilder.c = false;
      }
      Node value = (Node) valueBuilder.b;
      text.getClass();
      value.depth = 1;
      value.payload = text;
      if (optionBuilder.c) {
        optionBuilder.q();
        optionBuilder.c = false;
      }
      option = (Link2) optionBuilder.b;
      Node built = (Node) valueBuilder.n();
      built.getClass();
      option.node = built;
      option.weight |= 2;
      pipelineOptions.az(optionBuilder);
    }

    // Each gated block is independent of the others, so clearing one bit of settings.bitField0
    // drops only that block's option and leaves the rest in place.
    if ((settings.bitField0 & 0x2000) != 0) {
      fjw optionBuilder = Link2.DEFAULT_INSTANCE.n();
      if (optionBuilder.c) {
        optionBuilder.q();
        optionBuilder.c = false;
      }
      Link2 option = (Link2) optionBuilder.b;
      option.weight |= 1;
      option.label = "generate_text_blocks";
      fjw valueBuilder = Node.DEFAULT_INSTANCE.n();
      String text = String.valueOf(settings.torchOn);
      if (valueBuilder.c) {
        valueBuilder.q();
        valueBuilder.c = false;
      }
      Node value = (Node) valueBuilder.b;
      text.getClass();
      value.depth = 1;
      value.payload = text;
      if (optionBuilder.c) {
        optionBuilder.q();
        optionBuilder.c = false;
      }
      option = (Link2) optionBuilder.b;
      Node built = (Node) valueBuilder.n();
      built.getClass();
      option.node = built;
      option.weight |= 2;
      pipelineOptions.az(optionBuilder);
    }

    if ((settings.bitField0 & 8) != 0) {
      fjw optionBuilder = Link2.DEFAULT_INSTANCE.n();
      if (optionBuilder.c) {
        optionBuilder.q();
        optionBuilder.c = false;
      }
      Link2 option = (Link2) optionBuilder.b;
      option.weight |= 1;
      option.label = "disable_script_detector";
      fjw valueBuilder = Node.DEFAULT_INSTANCE.n();
      String text = String.valueOf(settings.autoFocus);
      if (valueBuilder.c) {
        valueBuilder.q();
        valueBuilder.c = false;
      }
      Node value = (Node) valueBuilder.b;
      text.getClass();
      value.depth = 1;
      value.payload = text;
      if (optionBuilder.c) {
        optionBuilder.q();
        optionBuilder.c = false;
      }
      option = (Link2) optionBuilder.b;
      Node built = (Node) valueBuilder.n();
      built.getClass();
      option.node = built;
      option.weight |= 2;
      pipelineOptions.az(optionBuilder);
    }

    if ((settings.bitField0 & 0x100) != 0) {
      fjw optionBuilder = Link2.DEFAULT_INSTANCE.n();
      if (optionBuilder.c) {
        optionBuilder.q();
        optionBuilder.c = false;
      }
      Link2 option = (Link2) optionBuilder.b;
      option.weight |= 1;
      option.label = "enable_color_detection";
      fjw valueBuilder = Node.DEFAULT_INSTANCE.n();
      String text = String.valueOf(settings.stabilized);
      if (valueBuilder.c) {
        valueBuilder.q();
        valueBuilder.c = false;
      }
      Node value = (Node) valueBuilder.b;
      text.getClass();
      value.depth = 1;
      value.payload = text;
      if (optionBuilder.c) {
        optionBuilder.q();
        optionBuilder.c = false;
      }
      option = (Link2) optionBuilder.b;
      Node built = (Node) valueBuilder.n();
      built.getClass();
      option.node = built;
      option.weight |= 2;
      pipelineOptions.az(optionBuilder);
    }

    // Numeric settings are widened to double on assignment and stored with depth 2, even when the
    // settings field is an integer type.
    if ((settings.bitField0 & 1) != 0) {
      fjw optionBuilder = Link2.DEFAULT_INSTANCE.n();
      if (optionBuilder.c) {
        optionBuilder.q();
        optionBuilder.c = false;
      }
      Link2 option = (Link2) optionBuilder.b;
      option.weight |= 1;
      option.label = "max_classifier_results";
      fjw valueBuilder = Node.DEFAULT_INSTANCE.n();
      double number = settings.timestampNanos;
      if (valueBuilder.c) {
        valueBuilder.q();
        valueBuilder.c = false;
      }
      Node value = (Node) valueBuilder.b;
      value.depth = 2;
      value.payload = number;
      if (optionBuilder.c) {
        optionBuilder.q();
        optionBuilder.c = false;
      }
      option = (Link2) optionBuilder.b;
      Node built = (Node) valueBuilder.n();
      built.getClass();
      option.node = built;
      option.weight |= 2;
      pipelineOptions.az(optionBuilder);
    }

    if ((settings.bitField0 & 2) != 0) {
      fjw optionBuilder = Link2.DEFAULT_INSTANCE.n();
      if (optionBuilder.c) {
        optionBuilder.q();
        optionBuilder.c = false;
      }
      Link2 option = (Link2) optionBuilder.b;
      option.weight |= 1;
      option.label = "max_detections";
      fjw valueBuilder = Node.DEFAULT_INSTANCE.n();
      double number = settings.exposureNanos;
      if (valueBuilder.c) {
        valueBuilder.q();
        valueBuilder.c = false;
      }
      Node value = (Node) valueBuilder.b;
      value.depth = 2;
      value.payload = number;
      if (optionBuilder.c) {
        optionBuilder.q();
        optionBuilder.c = false;
      }
      option = (Link2) optionBuilder.b;
      Node built = (Node) valueBuilder.n();
      built.getClass();
      option.node = built;
      option.weight |= 2;
      pipelineOptions.az(optionBuilder);
    }

    if ((settings.bitField0 & 0x40) != 0) {
      fjw optionBuilder = Link2.DEFAULT_INSTANCE.n();
      if (optionBuilder.c) {
        optionBuilder.q();
        optionBuilder.c = false;
      }
      Link2 option = (Link2) optionBuilder.b;
      option.weight |= 1;
      option.label = "parse_barcode_value";
      fjw valueBuilder = Node.DEFAULT_INSTANCE.n();
      String text = String.valueOf(settings.flashEnabled);
      if (valueBuilder.c) {
        valueBuilder.q();
        valueBuilder.c = false;
      }
      Node value = (Node) valueBuilder.b;
      text.getClass();
      value.depth = 1;
      value.payload = text;
      if (optionBuilder.c) {
        optionBuilder.q();
        optionBuilder.c = false;
      }
      option = (Link2) optionBuilder.b;
      Node built = (Node) valueBuilder.n();
      built.getClass();
      option.node = built;
      option.weight |= 2;
      pipelineOptions.az(optionBuilder);
    }

    // This option is gated on the marker list being non-empty rather than on a bit. Each entry
    // goes through FunctionTable.BARCODE_FORMAT_TO_NODE before being handed to X.
    if (!new fkk(settings.markers).isEmpty()) {
      fjw optionBuilder = Link2.DEFAULT_INSTANCE.n();
      if (optionBuilder.c) {
        optionBuilder.q();
        optionBuilder.c = false;
      }
      Link2 option = (Link2) optionBuilder.b;
      option.weight |= 1;
      option.label = "barcode_formats";
      fjw valueBuilder = Node.DEFAULT_INSTANCE.n();
      valueBuilder.X(cvw.Q(new fkk(settings.markers), FunctionTable.BARCODE_FORMAT_TO_NODE));
      if (optionBuilder.c) {
        optionBuilder.q();
        optionBuilder.c = false;
      }
      option = (Link2) optionBuilder.b;
      Node built = (Node) valueBuilder.n();
      built.getClass();
      option.node = built;
      option.weight |= 2;
      pipelineOptions.az(optionBuilder);
    }

    // class_allowlist is likewise present only when settings.pointList has entries, and each entry
    // goes through FunctionTable.STRING_TO_NODE.
    if (!settings.pointList.isEmpty()) {
      fjw optionBuilder = Link2.DEFAULT_INSTANCE.n();
      if (optionBuilder.c) {
        optionBuilder.q();
        optionBuilder.c = false;
      }
      Link2 option = (Link2) optionBuilder.b;
      option.weight |= 1;
      option.label = "class_allowlist";
      fjw valueBuilder = Node.DEFAULT_INSTANCE.n();
      valueBuilder.X(cvw.Q(settings.pointList, FunctionTable.STRING_TO_NODE));
      if (optionBuilder.c) {
        optionBuilder.q();
        optionBuilder.c = false;
      }
      option = (Link2) optionBuilder.b;
      Node built = (Node) valueBuilder.n();
      built.getClass();
      option.node = built;
      option.weight |= 2;
      pipelineOptions.az(optionBuilder);
    }

    if ((settings.bitField0 & 0x400) != 0) {
      fjw optionBuilder = Link2.DEFAULT_INSTANCE.n();
      if (optionBuilder.c) {
        optionBuilder.q();
        optionBuilder.c = false;
      }
      Link2 option = (Link2) optionBuilder.b;
      option.weight |= 1;
      option.label = "classifier_score_threshold";
      fjw valueBuilder = Node.DEFAULT_INSTANCE.n();
      double number = settings.zoom;
      if (valueBuilder.c) {
        valueBuilder.q();
        valueBuilder.c = false;
      }
      Node value = (Node) valueBuilder.b;
      value.depth = 2;
      value.payload = number;
      if (optionBuilder.c) {
        optionBuilder.q();
        optionBuilder.c = false;
      }
      option = (Link2) optionBuilder.b;
      Node built = (Node) valueBuilder.n();
      built.getClass();
      option.node = built;
      option.weight |= 2;
      pipelineOptions.az(optionBuilder);
    }

    // The descriptor options are added only when this code equals 3; any other code, including 0,
    // adds none of them. In this branch detectorModel, classifierModel and icaModel are each
    // unwrapped with b() and no e() check beforehand, so all three have to be filled when the code
    // is 3.
    int modelSource = LogUtil.mapToEnumValueAlt(settings.iso);
    if (modelSource != 0 && modelSource == 3) {
      // Models are handed over as file descriptors.
      fjw detectorModelOption = Link2.DEFAULT_INSTANCE.n();
      if (detectorModelOption.c) {
        detectorModelOption.q();
        detectorModelOption.c = false;
      }
      Link2 option = (Link2) detectorModelOption.b;
      option.weight |= 1;
      option.label = "detector_model_file_descriptor";
      fjw valueBuilder = Node.DEFAULT_INSTANCE.n();
      // getFd() returns an int, which is widened to double here to fit the numeric node payload.
      double detectorModelFd = ((DetectionVisionModelFiles) detectorModel.b()).modelFd.getFd();
      if (valueBuilder.c) {
        valueBuilder.q();
        valueBuilder.c = false;
      }
      Node value = (Node) valueBuilder.b;
      value.depth = 2;
      value.payload = detectorModelFd;
      if (detectorModelOption.c) {
        detectorModelOption.q();
        detectorModelOption.c = false;
      }
      option = (Link2) detectorModelOption.b;
      Node built = (Node) valueBuilder.n();
      built.getClass();
      option.node = built;
      option.weight |= 2;
      pipelineOptions.az(detectorModelOption);

      // The detector contributes three descriptors (model, label map and anchors). The classifier
      // and ICA models contribute two each (model and label map), which makes seven descriptor
      // options in all.
      fjw detectorLabelMapOption = Link2.DEFAULT_INSTANCE.n();
      if (detectorLabelMapOption.c) {
        detectorLabelMapOption.q();
        detectorLabelMapOption.c = false;
      }
      option = (Link2) detectorLabelMapOption.b;
      option.weight |= 1;
      option.label = "detector_label_map_file_descriptor";
      valueBuilder = Node.DEFAULT_INSTANCE.n();
      double detectorLabelMapFd = ((DetectionVisionModelFiles) detectorModel.b()).labelMapFd.getFd();
      if (valueBuilder.c) {
        valueBuilder.q();
        valueBuilder.c = false;
      }
      value = (Node) valueBuilder.b;
      value.depth = 2;
      value.payload = detectorLabelMapFd;
      if (detectorLabelMapOption.c) {
        detectorLabelMapOption.q();
        detectorLabelMapOption.c = false;
      }
      option = (Link2) detectorLabelMapOption.b;
      built = (Node) valueBuilder.n();
      built.getClass();
      option.node = built;
      option.weight |= 2;
      pipelineOptions.az(detectorLabelMapOption);

      fjw detectorAnchorOption = Link2.DEFAULT_INSTANCE.n();
      if (detectorAnchorOption.c) {
        detectorAnchorOption.q();
        detectorAnchorOption.c = false;
      }
      option = (Link2) detectorAnchorOption.b;
      option.weight |= 1;
      option.label = "detector_anchor_file_descriptor";
      valueBuilder = Node.DEFAULT_INSTANCE.n();
      double detectorAnchorFd = ((DetectionVisionModelFiles) detectorModel.b()).anchorsFd.getFd();
      if (valueBuilder.c) {
        valueBuilder.q();
        valueBuilder.c = false;
      }
      value = (Node) valueBuilder.b;
      value.depth = 2;
      value.payload = detectorAnchorFd;
      if (detectorAnchorOption.c) {
        detectorAnchorOption.q();
        detectorAnchorOption.c = false;
      }
      option = (Link2) detectorAnchorOption.b;
      built = (Node) valueBuilder.n();
      built.getClass();
      option.node = built;
      option.weight |= 2;
      pipelineOptions.az(detectorAnchorOption);

      fjw classifierModelOption = Link2.DEFAULT_INSTANCE.n();
      if (classifierModelOption.c) {
        classifierModelOption.q();
        classifierModelOption.c = false;
      }
      option = (Link2) classifierModelOption.b;
      option.weight |= 1;
      option.label = "classifier_model_file_descriptor";
      valueBuilder = Node.DEFAULT_INSTANCE.n();
      double classifierModelFd = ((ClassificationVisionModelFiles) classifierModel.b()).modelFd.getFd();
      if (valueBuilder.c) {
        valueBuilder.q();
        valueBuilder.c = false;
      }
      value = (Node) valueBuilder.b;
      value.depth = 2;
      value.payload = classifierModelFd;
      if (classifierModelOption.c) {
        classifierModelOption.q();
        classifierModelOption.c = false;
      }
      option = (Link2) classifierModelOption.b;
      built = (Node) valueBuilder.n();
      built.getClass();
      option.node = built;
      option.weight |= 2;
      pipelineOptions.az(classifierModelOption);

      fjw classifierLabelMapOption = Link2.DEFAULT_INSTANCE.n();
      if (classifierLabelMapOption.c) {
        classifierLabelMapOption.q();
        classifierLabelMapOption.c = false;
      }
      option = (Link2) classifierLabelMapOption.b;
      option.weight |= 1;
      option.label = "classifier_label_map_file_descriptor";
      valueBuilder = Node.DEFAULT_INSTANCE.n();
      double classifierLabelMapFd = ((ClassificationVisionModelFiles) classifierModel.b()).labelMapFd.getFd();
      if (valueBuilder.c) {
        valueBuilder.q();
        valueBuilder.c = false;
      }
      value = (Node) valueBuilder.b;
      value.depth = 2;
      value.payload = classifierLabelMapFd;
      if (classifierLabelMapOption.c) {
        classifierLabelMapOption.q();
        classifierLabelMapOption.c = false;
      }
      option = (Link2) classifierLabelMapOption.b;
      built = (Node) valueBuilder.n();
      built.getClass();
      option.node = built;
      option.weight |= 2;
      pipelineOptions.az(classifierLabelMapOption);

      fjw icaModelOption = Link2.DEFAULT_INSTANCE.n();
      if (icaModelOption.c) {
        icaModelOption.q();
        icaModelOption.c = false;
      }
      option = (Link2) icaModelOption.b;
      option.weight |= 1;
      option.label = "ica_model_file_descriptor";
      valueBuilder = Node.DEFAULT_INSTANCE.n();
      double icaModelFd = ((ClassificationVisionModelFiles) icaModel.b()).modelFd.getFd();
      if (valueBuilder.c) {
        valueBuilder.q();
        valueBuilder.c = false;
      }
      value = (Node) valueBuilder.b;
      value.depth = 2;
      value.payload = icaModelFd;
      if (icaModelOption.c) {
        icaModelOption.q();
        icaModelOption.c = false;
      }
      option = (Link2) icaModelOption.b;
      built = (Node) valueBuilder.n();
      built.getClass();
      option.node = built;
      option.weight |= 2;
      pipelineOptions.az(icaModelOption);

      fjw icaLabelMapOption = Link2.DEFAULT_INSTANCE.n();
      if (icaLabelMapOption.c) {
        icaLabelMapOption.q();
        icaLabelMapOption.c = false;
      }
      option = (Link2) icaLabelMapOption.b;
      option.weight |= 1;
      option.label = "ica_label_map_file_descriptor";
      valueBuilder = Node.DEFAULT_INSTANCE.n();
      double icaLabelMapFd = ((ClassificationVisionModelFiles) icaModel.b()).labelMapFd.getFd();
      if (valueBuilder.c) {
        valueBuilder.q();
        valueBuilder.c = false;
      }
      value = (Node) valueBuilder.b;
      value.depth = 2;
      value.payload = icaLabelMapFd;
      if (icaLabelMapOption.c) {
        icaLabelMapOption.q();
        icaLabelMapOption.c = false;
      }
      option = (Link2) icaLabelMapOption.b;
      built = (Node) valueBuilder.n();
      built.getClass();
      option.node = built;
      option.weight |= 2;
      pipelineOptions.az(icaLabelMapOption);
    }

    // The min_fraction options use the same numeric encoding. They are appended after the
    // descriptor options, so when present they come last in the container.
    if ((settings.bitField0 & 0x800) != 0) {
      fjw optionBuilder = Link2.DEFAULT_INSTANCE.n();
      if (optionBuilder.c) {
        optionBuilder.q();
        optionBuilder.c = false;
      }
      Link2 option = (Link2) optionBuilder.b;
      option.weight |= 1;
      option.label = "min_fraction_ocr_line_size";
      fjw valueBuilder = Node.DEFAULT_INSTANCE.n();
      double number = settings.minFractionOcrLineSize;
      if (valueBuilder.c) {
        valueBuilder.q();
        valueBuilder.c = false;
      }
      Node value = (Node) valueBuilder.b;
      value.depth = 2;
      value.payload = number;
      if (optionBuilder.c) {
        optionBuilder.q();
        optionBuilder.c = false;
      }
      option = (Link2) optionBuilder.b;
      Node built = (Node) valueBuilder.n();
      built.getClass();
      option.node = built;
      option.weight |= 2;
      pipelineOptions.az(optionBuilder);
    }

    if ((settings.bitField0 & 0x1000) != 0) {
      fjw optionBuilder = Link2.DEFAULT_INSTANCE.n();
      if (optionBuilder.c) {
        optionBuilder.q();
        optionBuilder.c = false;
      }
      Link2 option = (Link2) optionBuilder.b;
      option.weight |= 1;
      option.label = "min_fraction_script_and_lang_majority";
      fjw valueBuilder = Node.DEFAULT_INSTANCE.n();
      double number = settings.minFractionScriptAndLangMajority;
      if (valueBuilder.c) {
        valueBuilder.q();
        valueBuilder.c = false;
      }
      Node value = (Node) valueBuilder.b;
      value.depth = 2;
      value.payload = number;
      if (optionBuilder.c) {
        optionBuilder.q();
        optionBuilder.c = false;
      }
      option = (Link2) optionBuilder.b;
      Node built = (Node) valueBuilder.n();
      built.getClass();
      option.node = built;
      option.weight |= 2;
      pipelineOptions.az(optionBuilder);
    }
    // Builds the container message from the accumulated options, in the order in which they were
    // appended above.
    return (Container2) pipelineOptions.n();
  }

  /**
   * Appends one Settings3 entry to the profile's colors list when mobile ICA is enabled. When a
   * model file is present, the entry carries its model and label-map descriptors. Otherwise it
   * carries the MobileIca8bitV2 client name, except under FeatureFlags.linkZero, where nothing is
   * added. The scale hint is 0.25 when bit 4 of options.bitField0 is set and 0.4 otherwise.
   */
  public static void addMobileIcaOptions(fjy profileOptions, LinkOptions options, dxf modelBundle) {
    if (!LinkConfigUtil.isMobileIcaEnabled(options)) {
      return;
    }

    // The bundle is unwrapped only when modelBundle.e() holds; otherwise dwi.a stands for the
    // model.
    dxf mobileIcaModel = modelBundle.e()
            ? dxf.f(((ModelBundle) modelBundle.b()).mobileIcaModel)
            : dwi.a;
    // Under LINK zero the name fallback further down is not allowed, so without a model file the
    // method returns before touching profileOptions.
    if (FeatureFlags.linkZero && !mobileIcaModel.e()) {
      LogUtil.logInfoFormatted("SemanticLiftProcessorV2", "No mobile ICA model available for LINK zero");
      return;
    }

    fjw mobileIcaOptions = Settings3.DEFAULT_INSTANCE.n();
    if (mobileIcaModel.e()) {
      int modelFd = ((ClassificationVisionModelFiles) mobileIcaModel.b()).modelFd.getFd();
      int labelMapFd = ((ClassificationVisionModelFiles) mobileIcaModel.b()).labelMapFd.getFd();
      LogUtil.logInfoFormatted("SemanticLiftProcessorV2", "Load Mobile ICA model via fd [%d, %d]", modelFd, labelMapFd);

      // Both descriptors go into one Settings3Holder. The model descriptor becomes its start frame
      // (count bit 1) and the label-map descriptor its end frame (count bit 2). Each is a Frame2
      // wrapping a Range2 whose end field carries the descriptor number.
      fjw mobileIcaModelFdOption = Settings3Holder.DEFAULT_INSTANCE.n();
      fjw modelFdFrame = Frame2.DEFAULT_INSTANCE.n();
      fjw modelFdFrameRange = Range2.DEFAULT_INSTANCE.n();
      if (modelFdFrameRange.c) {
        modelFdFrameRange.q();
        modelFdFrameRange.c = false;
      }

      Range2 modelRange = (Range2) modelFdFrameRange.b;
      // Only bit 1 is ORed into start. The descriptor value itself is kept in end.
      modelRange.start |= 1;
      modelRange.end = modelFd;
      Range2 builtModelRange = (Range2) modelFdFrameRange.n();
      if (modelFdFrame.c) {
        modelFdFrame.q();
        modelFdFrame.c = false;
      }

      Frame2 modelFrame = (Frame2) modelFdFrame.b;
      builtModelRange.getClass();
      modelFrame.range = builtModelRange;
      // Bit 4 of index is set together with range, here and for the label-map frame below.
      modelFrame.index |= 4;
      if (mobileIcaModelFdOption.c) {
        mobileIcaModelFdOption.q();
        mobileIcaModelFdOption.c = false;
      }

      Settings3Holder holder = (Settings3Holder) mobileIcaModelFdOption.b;
      Frame2 builtModelFrame = (Frame2) modelFdFrame.n();
      builtModelFrame.getClass();
      holder.start = builtModelFrame;
      holder.count |= 1;
      fjw labelMapFdFrame = Frame2.DEFAULT_INSTANCE.n();
      fjw labelMapFdFrameRange = Range2.DEFAULT_INSTANCE.n();
      if (labelMapFdFrameRange.c) {
        labelMapFdFrameRange.q();
        labelMapFdFrameRange.c = false;
      }

      Range2 labelMapRange = (Range2) labelMapFdFrameRange.b;
      labelMapRange.start = 1 | labelMapRange.start;
      labelMapRange.end = labelMapFd;
      Range2 builtLabelMapRange = (Range2) labelMapFdFrameRange.n();
      if (labelMapFdFrame.c) {
        labelMapFdFrame.q();
        labelMapFdFrame.c = false;
      }

      Frame2 labelMapFrame = (Frame2) labelMapFdFrame.b;
      builtLabelMapRange.getClass();
      labelMapFrame.range = builtLabelMapRange;
      labelMapFrame.index |= 4;
      if (mobileIcaModelFdOption.c) {
        mobileIcaModelFdOption.q();
        mobileIcaModelFdOption.c = false;
      }

      holder = (Settings3Holder) mobileIcaModelFdOption.b;
      Frame2 builtLabelMapFrame = (Frame2) labelMapFdFrame.n();
      builtLabelMapFrame.getClass();
      holder.end = builtLabelMapFrame;
      holder.count |= 2;
      if (mobileIcaOptions.c) {
        mobileIcaOptions.q();
        mobileIcaOptions.c = false;
      }

      Settings3 icaOptions = (Settings3) mobileIcaOptions.b;
      Settings3Holder builtHolder = (Settings3Holder) mobileIcaModelFdOption.n();
      builtHolder.getClass();
      // The holder goes into Settings3.end with revision bit 4. addObjectDetectorOptions uses the
      // same slot for its pair of model labels.
      icaOptions.end = builtHolder;
      icaOptions.revision |= 4;
    } else {
      LogUtil.logInfoFormatted("SemanticLiftProcessorV2", "Using classifier name for mobile ICA");
      if (mobileIcaOptions.c) {
        mobileIcaOptions.q();
        mobileIcaOptions.c = false;
      }

      Settings3 icaOptions = (Settings3) mobileIcaOptions.b;
      // Revision bit 1 is set together with name, which marks the by-name configuration.
      icaOptions.revision |= 1;
      icaOptions.name = "MobileIca8bitV2";
    }

    // Packed output is used whenever the embedder is off. In that case
    // ScriptConstants.mediaIdsGroupA is passed to U, and one more item may be added below.
    boolean isMobileIcaWithPackedOutput = isEmbedderDisabled(options);
    if (isMobileIcaWithPackedOutput) {
      mobileIcaOptions.U(ScriptConstants.mediaIdsGroupA);
    }

    float imageScaleHint;
    // With bit 4 set, the hint starts at 0.4 and Math.min with 0.25 brings it down to 0.25.
    // Without that bit it stays at 0.4. addQuadCornerOptions and sendFrameResult test the same bit
    // for the quad corner client.
    if ((options.bitField0 & 4) != 0) {
      imageScaleHint = (float) 0.4;
      if (isMobileIcaWithPackedOutput) {
        if (mobileIcaOptions.c) {
          mobileIcaOptions.q();
          mobileIcaOptions.c = false;
        }

        Settings3 icaOptions = (Settings3) mobileIcaOptions.b;
        // makeItemsImmutable is called before the add. "/m/015bv3" is added only when bit 4 is set
        // and the embedder is off.
        icaOptions.makeItemsImmutable();
        icaOptions.items.add("/m/015bv3");
      }

      imageScaleHint = Math.min(imageScaleHint, (float) 0.25);
    } else {
      imageScaleHint = 0.4F;
    }

    if (mobileIcaOptions.c) {
      mobileIcaOptions.q();
      mobileIcaOptions.c = false;
    }

    Settings3 icaOptions = (Settings3) mobileIcaOptions.b;
    // Revision bit 0x100 is set together with scale, as in addObjectDetectorOptions.
    icaOptions.revision |= 0x100;
    icaOptions.scale = imageScaleHint;
    if (profileOptions.c) {
      profileOptions.q();
      profileOptions.c = false;
    }

    ProfileMessage profile = (ProfileMessage) profileOptions.b;
    Settings3 builtIcaOptions = (Settings3) mobileIcaOptions.n();
    builtIcaOptions.getClass();
    // The built entry is appended to colors, so calling this twice on the same profile adds two
    // entries.
    profile.ensureMutable();
    profile.colors.add(builtIcaOptions);
  }

  /**
   * Adds a BorderStyle entry for the ICA embedder when options.embedderEnabled is set. The entry
   * names the model by descriptor when an embedder file is present and by the MobileIcaV2Embedder
   * name otherwise. Under FeatureFlags.linkZero both the embedder file and the mobile ICA model
   * file are required, and nothing is added if either is missing. Outside LINK zero the ICA model
   * is not checked at all.
   */
  public static void addMobileIcaEmbedderOptions(fjy profileOptions, LinkOptions options, dxf modelBundle) {
    if (!options.embedderEnabled) {
      return;
    }

    dxf mobileIcaModel = modelBundle.e()
            ? dxf.f(((ModelBundle) modelBundle.b()).mobileIcaModel)
            : dwi.a;
    dxf mobileIcaEmbedderModel = modelBundle.e()
            ? dxf.f(((ModelBundle) modelBundle.b()).mobileIcaEmbedderModel)
            : dwi.a;
    if (FeatureFlags.linkZero) {
      if (!mobileIcaEmbedderModel.e()) {
        LogUtil.logInfoFormatted("SemanticLiftProcessorV2", "No mobileIca embedder model available for LINK zero");
        return;
      }

      if (!mobileIcaModel.e()) {
        LogUtil.logInfoFormatted("SemanticLiftProcessorV2", "No mobileIca model available, do not enable embedder.");
        return;
      }
    }

    fjw mobileIcaEmbedderOptions;
    if (mobileIcaEmbedderModel.e()) {
      // Only the model descriptor is passed here. The embedder has no label map, unlike the ICA
      // classifier.
      int embedderModelFd = ((EmbedderVisionModelFiles) mobileIcaEmbedderModel.b()).modelFd.getFd();
      LogUtil.logInfoFormatted("SemanticLiftProcessorV2", "Load Mobile ICA embedder via fd [%d]", embedderModelFd);
      mobileIcaEmbedderOptions = BorderStyle.DEFAULT_INSTANCE.n();
      fjw frame = Frame2.DEFAULT_INSTANCE.n();
      fjw range = Range2.DEFAULT_INSTANCE.n();
      if (range.c) {
        range.q();
        range.c = false;
      }

      Range2 fdRange = (Range2) range.b;
      fdRange.start = 1 | fdRange.start;
      fdRange.end = embedderModelFd;
      if (frame.c) {
        frame.q();
        frame.c = false;
      }

      Frame2 fdFrame = (Frame2) frame.b;
      Range2 builtRange = (Range2) range.n();
      builtRange.getClass();
      fdFrame.range = builtRange;
      // Bit 4 of index is set together with range, matching the Frame2 entries in
      // addMobileIcaOptions. On the BorderStyle, revision bit 4 then marks color.
      fdFrame.index |= 4;
      if (mobileIcaEmbedderOptions.c) {
        mobileIcaEmbedderOptions.q();
        mobileIcaEmbedderOptions.c = false;
      }

      BorderStyle embedderOptions = (BorderStyle) mobileIcaEmbedderOptions.b;
      Frame2 builtFrame = (Frame2) frame.n();
      builtFrame.getClass();
      embedderOptions.color = builtFrame;
      embedderOptions.revision |= 4;
      if (mobileIcaEmbedderOptions.c) {
        mobileIcaEmbedderOptions.q();
        mobileIcaEmbedderOptions.c = false;
      }

      // In both branches BorderStyle.applyDefaults runs after the descriptor or name has been set
      // and before the builder goes to profileOptions.bi.
      BorderStyle.applyDefaults((BorderStyle) mobileIcaEmbedderOptions.b);
      profileOptions.bi(mobileIcaEmbedderOptions);
    } else {
      mobileIcaEmbedderOptions = BorderStyle.DEFAULT_INSTANCE.n();
      if (mobileIcaEmbedderOptions.c) {
        mobileIcaEmbedderOptions.q();
        mobileIcaEmbedderOptions.c = false;
      }

      BorderStyle embedderOptions = (BorderStyle) mobileIcaEmbedderOptions.b;
      embedderOptions.revision = 1 | embedderOptions.revision;
      embedderOptions.name = "MobileIcaV2Embedder";
      BorderStyle.applyDefaults(embedderOptions);
      profileOptions.bi(mobileIcaEmbedderOptions);
      LogUtil.logInfoFormatted("SemanticLiftProcessorV2", "MobileIca embedder set via embedder name.");
    }
  }

  /**
   * When barcode reading is enabled, sets the profile's owner to a ClassifierOptions. That message
   * gets five values passed to T, a score of 0.05 and, under FeatureFlags.limitBarcodeResults, a
   * limit of 2 results. The method also sets the profile's nested ToggleSetting to enabled. When
   * barcode reading is off the profile is left untouched. Both fields are assigned rather than
   * appended, so calling this twice leaves one of each.
   */
  public static void addBarcodeReaderOptions(fjy profileOptions, LinkOptions options) {
    if (LinkConfigUtil.isBarcodeEnabled(options)) {
      fjw classifierOptions = ClassifierOptions.DEFAULT_INSTANCE.n();
      classifierOptions.T(8);
      classifierOptions.T(7);
      classifierOptions.T(10);
      classifierOptions.T(11);
      classifierOptions.T(12);
      if (classifierOptions.c) {
        classifierOptions.q();
        classifierOptions.c = false;
      }

      ClassifierOptions barcodeOptions = (ClassifierOptions) classifierOptions.b;
      // Bit 1 of bitField marks score and bit 4 marks maxResults.
      barcodeOptions.bitField |= 1;
      barcodeOptions.score = 0.05F;
      if (FeatureFlags.limitBarcodeResults) {
        if (classifierOptions.c) {
          classifierOptions.q();
          classifierOptions.c = false;
        }

        barcodeOptions = (ClassifierOptions) classifierOptions.b;
        barcodeOptions.maxResults = 2;
        barcodeOptions.bitField |= 4;
      }

      if (profileOptions.c) {
        profileOptions.q();
        profileOptions.c = false;
      }

      ProfileMessage profile = (ProfileMessage) profileOptions.b;
      ClassifierOptions builtOptions = (ClassifierOptions) classifierOptions.n();
      builtOptions.getClass();
      profile.owner = builtOptions;
      // Bit 2 of the profile's bitField goes with owner and bit 0x4000000 with nested.
      profile.bitField |= 2;
      fjw toggleBuilder = ToggleSetting.DEFAULT_INSTANCE.n();
      if (toggleBuilder.c) {
        toggleBuilder.q();
        toggleBuilder.c = false;
      }

      ToggleSetting toggle = (ToggleSetting) toggleBuilder.b;
      toggle.bitField |= 1;
      toggle.enabled = true;
      if (profileOptions.c) {
        profileOptions.q();
        profileOptions.c = false;
      }

      profile = (ProfileMessage) profileOptions.b;
      ToggleSetting builtToggle = (ToggleSetting) toggleBuilder.n();
      builtToggle.getClass();
      profile.nested = builtToggle;
      profile.bitField |= 0x4000000;
    }
  }

  /**
   * When bit 4 of linkOptions.bitField0 is set, sets the profile's appearance to an Animation2.
   * The Animation2 wraps a quad corner Widget in a Stroke2 and carries two Reading entries. The
   * widget gets descriptors for the model, label map and anchors when a detector model file is
   * present, and the DocumentCornerFixedInputShapeClient name otherwise. Under LINK zero a missing
   * model file means nothing is added.
   */
  public static void addQuadCornerOptions(fjy profileOptions,
                                          LinkOptions linkOptions,
                                          dxf modelBundle) {
    if ((linkOptions.bitField0 & 4) == 0) {
      return;
    }

    dxf detectorModel = modelBundle.e()
            ? dxf.f(((ModelBundle) modelBundle.b()).quadCornerDetectorModel)
            : dwi.a;
    if (FeatureFlags.linkZero && !detectorModel.e()) {
      LogUtil.logInfoFormatted("SemanticLiftProcessorV2", "No quad corner detector model available for LINK zero");
      return;
    }

    fjy quadOptions = (fjy) Widget.DEFAULT_INSTANCE.n();
    if (quadOptions.c) {
      quadOptions.q();
      quadOptions.c = false;
    }

    Widget widget = (Widget) quadOptions.b;
    // Each width bit is set together with the field it marks: 2 for maxLength, 4 for minLength, 8
    // for scale, 0x10 for opacity and 0x100 for zIndex.
    widget.width |= 2;
    widget.maxLength = 1;
    widget.width |= 4;
    widget.minLength = 1;
    widget.width |= 8;
    widget.scale = -2.0F;
    widget.width |= 0x10;
    widget.opacity = 0.3F;
    widget.width |= 0x100;
    widget.zIndex = 4;
    Widget.applyDefaults(widget);
    if (detectorModel.e()) {
      // All three descriptors are read before the log call, so the log line shows the same numbers
      // that are stored below.
      int quadDetectorModelFd = ((DetectionVisionModelFiles) detectorModel.b()).modelFd.getFd();
      int quadDetectorLabelMapFd = ((DetectionVisionModelFiles) detectorModel.b()).labelMapFd.getFd();
      int quadDetectorAnchorsFd = ((DetectionVisionModelFiles) detectorModel.b()).anchorsFd.getFd();
      LogUtil.logInfoFormatted("SemanticLiftProcessorV2", "Load quad corner detector model via fd [%d, %d, %d]",
              quadDetectorModelFd, quadDetectorLabelMapFd, quadDetectorAnchorsFd);
      if (quadOptions.c) {
        quadOptions.q();
        quadOptions.c = false;
      }

      widget = (Widget) quadOptions.b;
      widget.width |= 1;
      // With a model file the label is MobileSSDTfLiteClient, the same label
      // addObjectDetectorOptions uses for its custom model path. The descriptors are then placed
      // in a Document2 through Point3 entries.
      widget.label = "MobileSSDTfLiteClient";
      fjw quadDetectorModelFdDoc = Document2.DEFAULT_INSTANCE.n();
      fjw quadDetectorModelFdFiType = Point3.DEFAULT_INSTANCE.n();
      if (quadDetectorModelFdFiType.c) {
        quadDetectorModelFdFiType.q();
        quadDetectorModelFdFiType.c = false;
      }

      Point3 modelPoint = (Point3) quadDetectorModelFdFiType.b;
      // Bit 1 of x is set together with y, which carries the descriptor. Document2 then holds the
      // model in header (revision 4), the label map in cursor (0x20) and the anchors in anchor
      // (0x100).
      modelPoint.x |= 1;
      modelPoint.y = quadDetectorModelFd;
      if (quadDetectorModelFdDoc.c) {
        quadDetectorModelFdDoc.q();
        quadDetectorModelFdDoc.c = false;
      }

      Document2 document = (Document2) quadDetectorModelFdDoc.b;
      Point3 builtModelPoint = (Point3) quadDetectorModelFdFiType.n();
      builtModelPoint.getClass();
      document.header = builtModelPoint;
      document.revision |= 4;
      fjw quadDetectorModelLabelFdFiType = Point3.DEFAULT_INSTANCE.n();
      if (quadDetectorModelLabelFdFiType.c) {
        quadDetectorModelLabelFdFiType.q();
        quadDetectorModelLabelFdFiType.c = false;
      }

      Point3 labelPoint = (Point3) quadDetectorModelLabelFdFiType.b;
      labelPoint.x |= 1;
      labelPoint.y = quadDetectorLabelMapFd;
      if (quadDetectorModelFdDoc.c) {
        quadDetectorModelFdDoc.q();
        quadDetectorModelFdDoc.c = false;
      }

      document = (Document2) quadDetectorModelFdDoc.b;
      Point3 builtLabelPoint = (Point3) quadDetectorModelLabelFdFiType.n();
      builtLabelPoint.getClass();
      document.cursor = builtLabelPoint;
      document.revision |= 0x20;
      fjw quadDetectorModelAnchorFdFiType = Point3.DEFAULT_INSTANCE.n();
      if (quadDetectorModelAnchorFdFiType.c) {
        quadDetectorModelAnchorFdFiType.q();
        quadDetectorModelAnchorFdFiType.c = false;
      }

      Point3 anchorPoint = (Point3) quadDetectorModelAnchorFdFiType.b;
      anchorPoint.x |= 1;
      anchorPoint.y = quadDetectorAnchorsFd;
      if (quadDetectorModelFdDoc.c) {
        quadDetectorModelFdDoc.q();
        quadDetectorModelFdDoc.c = false;
      }

      document = (Document2) quadDetectorModelFdDoc.b;
      Point3 builtAnchorPoint = (Point3) quadDetectorModelAnchorFdFiType.n();
      builtAnchorPoint.getClass();
      document.anchor = builtAnchorPoint;
      document.revision |= 0x100;
      if (quadOptions.c) {
        quadOptions.q();
        quadOptions.c = false;
      }

      widget = (Widget) quadOptions.b;
      Document2 builtDocument = (Document2) quadDetectorModelFdDoc.n();
      builtDocument.getClass();
      widget.ink = builtDocument;
      widget.width |= 0x2000;
    } else {
      LogUtil.logInfoFormatted("SemanticLiftProcessorV2", "Using mobile SSD client name for quad corner detector");
      if (quadOptions.c) {
        quadOptions.q();
        quadOptions.c = false;
      }

      widget = (Widget) quadOptions.b;
      widget.width |= 1;
      // This name fallback is reached only outside LINK zero, because the LINK zero case without a
      // model file has already returned.
      widget.label = "DocumentCornerFixedInputShapeClient";
    }

    fjw quadAnimationOptions = Animation2.DEFAULT_INSTANCE.n();
    fjw quadStrokeOptions = Stroke2.DEFAULT_INSTANCE.n();
    if (quadStrokeOptions.c) {
      quadStrokeOptions.q();
      quadStrokeOptions.c = false;
    }

    Stroke2 stroke = (Stroke2) quadStrokeOptions.b;
    // Level bit 2 is set together with radius 0.997 and bit 1 together with point, which holds the
    // built widget.
    stroke.level |= 2;
    stroke.radius = 0.997F;
    Widget builtWidget = (Widget) quadOptions.n();
    builtWidget.getClass();
    stroke.point = builtWidget;
    stroke.level |= 1;
    if (quadAnimationOptions.c) {
      quadAnimationOptions.q();
      quadAnimationOptions.c = false;
    }

    Animation2 animation = (Animation2) quadAnimationOptions.b;
    Stroke2 builtStroke = (Stroke2) quadStrokeOptions.n();
    builtStroke.getClass();
    animation.value = builtStroke;
    animation.flags = 2;
    if (quadAnimationOptions.c) {
      quadAnimationOptions.q();
      quadAnimationOptions.c = false;
    }

    animation = (Animation2) quadAnimationOptions.b;
    animation.level |= 1;
    animation.enabled = true;
    fjw icaReadingBuilder = Reading.DEFAULT_INSTANCE.n();
    if (icaReadingBuilder.c) {
      icaReadingBuilder.q();
      icaReadingBuilder.c = false;
    }

    Reading icaReading = (Reading) icaReadingBuilder.b;
    icaReading.code |= 8;
    icaReading.label = "MobileIca8bitV2";
    // The two readings differ in label, mode (1 and 3), payload and opacity (0.25 and 0.4). They
    // are passed to ay in this order, so the ICA reading comes first.
    icaReading.mode = 1;
    icaReading.payload = "/m/015bv3";
    icaReading.code |= 4;
    icaReading.opacity = 0.25F;
    quadAnimationOptions.ay(icaReadingBuilder);
    fjw textReadingBuilder = Reading.DEFAULT_INSTANCE.n();
    if (textReadingBuilder.c) {
      textReadingBuilder.q();
      textReadingBuilder.c = false;
    }

    Reading textReading = (Reading) textReadingBuilder.b;
    textReading.code |= 8;
    textReading.label = "CoarseClassifierTexto128V2_3";
    textReading.mode = 3;
    textReading.payload = "text";
    textReading.code |= 4;
    textReading.opacity = 0.4F;
    quadAnimationOptions.ay(textReadingBuilder);
    if (quadAnimationOptions.c) {
      quadAnimationOptions.q();
      quadAnimationOptions.c = false;
    }

    animation = (Animation2) quadAnimationOptions.b;
    fki data = animation.data;
    if (!data.c()) {
      animation.data = fkb.y(data);
    }

    animation.data.f(0.70744234F);
    if (quadAnimationOptions.c) {
      quadAnimationOptions.q();
      quadAnimationOptions.c = false;
    }

    animation = (Animation2) quadAnimationOptions.b;
    // Level bits 8, 0x40, 0x20 and 0x10 are set together with threshold 0.2, z 0.025, y 0.5 and x
    // 0.5.
    animation.level |= 8;
    animation.threshold = 0.2F;
    animation.level |= 0x40;
    animation.z = 0.025F;
    animation.level |= 0x20;
    animation.y = 0.5F;
    animation.level |= 0x10;
    animation.x = 0.5F;
    if (profileOptions.c) {
      profileOptions.q();
      profileOptions.c = false;
    }

    ProfileMessage profile = (ProfileMessage) profileOptions.b;
    Animation2 builtAnimation = (Animation2) quadAnimationOptions.n();
    builtAnimation.getClass();
    // Replaces any appearance already on the profile. Bit 8 of bitField is set together with it.
    profile.appearance = builtAnimation;
    profile.bitField |= 8;
  }

  /** Returns the results converter; fails if it has not been set. */
  private LinkResultsConverter getConverter() {
    cuk.z(this.converter.e(), "Converter is not initialized");
    return (LinkResultsConverter) this.converter.b();
  }

  private static String getFallbackOcrModel(LinkOptions options) {
    // The log line is written on every call, including when buildOcrOptions falls back because
    // neither OCR version is enabled.
    LogUtil.logInfoFormatted("SemanticLiftProcessorV2", "OCR model file not found, falling back pre-bundled OCR latin");
    // This reads as "DSP is not enabled". In that case the all-orientations latin config is
    // returned, and otherwise latin_script_dsp.
    if (true != LinkConfigUtil.isDspEnabled(options)) {
      return "latin_script_all_orientations_scriptid_tflite";
    } else {
      return "latin_script_dsp";
    }
  }

  /** Returns the processor; fails if it has not been set. */
  public final ProcessingStep getProcessor() {
    cuk.z(this.processor.e(), "Processor is not initialized");
    return (ProcessingStep) this.processor.b();
  }

  /**
   * Waits until the started pipeline is idle, flushes the converter and hands the last scheduling
   * report to the processor again.
   */
  final void finishFrame() {
    // Holding schedulerLock keeps this from interleaving with startPipeline, sendFrameResult and
    // stopPipeline. stopPipeline calls this method while already holding the lock, which Java's
    // reentrant monitors allow.
    synchronized (this.schedulerLock) {
      // Returns without work unless a start has happened and both processor and converter are set.
      // A second call after started has been cleared also returns here.
      if (!this.started || !this.processor.e() || !this.converter.e()) {
        return;
      }
      // Waiting for the processor first means the text line converter is stopped only after the
      // processor reports idle.
      getProcessor().waitUntilIdle();
      LinkResultsConverter converter = getConverter();
      converter.textLineConverter.stop();
      LogUtil.logDebugFormatted("LinkResultsConverter", "Result latency from sent out frame to finish annotating result (ms): %s",
              converter.latencyTracker);
      // Replays the last report sent by sendFrameResult, if one was sent. pendingResult is not
      // cleared here, so every later finishFrame replays the same report again.
      if (this.pendingResult.e()) {
        getProcessor().resetSchedulingOptimizer((DeviceReport) this.pendingResult.b());
      }
      // Cleared last, so an exception from the calls above leaves started true and a later
      // finishFrame runs again.
      this.started = false;
    }
  }

  /** Builds a scheduling report from the given profiles and hands it to the processor. */
  final void sendFrameResult(
          dxf optionalCameraProfiles,
          dxf optionalBatteryProfile,
          LinkOptions linkOptions,
          dxf optionalModelBundle) {
    // When neither profile is present, no report is built and the processor keeps whatever
    // scheduling it was last given.
    if (!optionalCameraProfiles.e() && !optionalBatteryProfile.e()) {
      return;
    }

    // The report receives the battery profile as sensor (bit 8) and, from the camera profiles, an
    // ExtraList holding one Snapshot (bit 2).
    fjw deviceReportBuilder = DeviceReport.DEFAULT_INSTANCE.n();
    if (optionalBatteryProfile.e()) {
      LanguagePackList sensor = (LanguagePackList) optionalBatteryProfile.b();
      if (deviceReportBuilder.c) {
        deviceReportBuilder.q();
        deviceReportBuilder.c = false;
      }
      DeviceReport report = (DeviceReport) deviceReportBuilder.b;
      report.sensor = sensor;
      report.bitField |= 8;
    }
    if (optionalCameraProfiles.e()) {
      PowerManagementProfile metrics = (PowerManagementProfile) optionalCameraProfiles.b();
      fjw extraBuilder = Snapshot.DEFAULT_INSTANCE.n();
      String profileName = metrics.name;
      if (extraBuilder.c) {
        extraBuilder.q();
        extraBuilder.c = false;
      }
      Snapshot snapshot = (Snapshot) extraBuilder.b;
      profileName.getClass();
      snapshot.bitField |= 1;
      snapshot.name = profileName;
      // CoarseClassifierTexto128V2_3 is always listed. The other client names are added only when
      // their matching options check passes.
      extraBuilder.R("CoarseClassifierTexto128V2_3");
      if (LinkConfigUtil.isPhotoOcrEnabled(linkOptions)) {
        extraBuilder.R("PhotoOcr");
      }
      if (linkOptions.ocrEnabled) {
        extraBuilder.R("OcrRecognizer");
      }
      if (LinkConfigUtil.isBarcodeEnabled(linkOptions)) {
        extraBuilder.R("BarcodeReader");
      }
      dxf mobileIcaModel = optionalModelBundle.e()
              ? dxf.f(((ModelBundle) optionalModelBundle.b()).mobileIcaModel)
              : dwi.a;
      // The mobile ICA and embedder names follow the same LINK zero model-presence rules as
      // addMobileIcaOptions and addMobileIcaEmbedderOptions. The embedder is considered only when
      // mobile ICA itself is listed.
      if (LinkConfigUtil.isMobileIcaEnabled(linkOptions) && (!FeatureFlags.linkZero || mobileIcaModel.e())) {
        extraBuilder.R("MobileIca8bitV2");
        dxf mobileIcaEmbedderModel = optionalModelBundle.e()
                ? dxf.f(((ModelBundle) optionalModelBundle.b()).mobileIcaEmbedderModel)
                : dwi.a;
        if (linkOptions.embedderEnabled && (!FeatureFlags.linkZero || mobileIcaEmbedderModel.e())) {
          // The embedder is listed under its model path name when a file is present and as
          // MobileIcaV2Embedder otherwise, matching the two branches of
          // addMobileIcaEmbedderOptions.
          if (mobileIcaEmbedderModel.e()) {
            extraBuilder.R("federate_photo/embedder/mobile_ica_V2/1");
          } else {
            extraBuilder.R("MobileIcaV2Embedder");
          }
        }
      }
      // This is the same bit 4 gate that addQuadCornerOptions uses, and here it always adds
      // DocumentCornerFixedInputShapeClient.
      if ((linkOptions.bitField0 & 4) != 0) {
        extraBuilder.R("DocumentCornerFixedInputShapeClient");
      }
      if (linkOptions.objectDetectorEnabled) {
        extraBuilder.R("MobileObjectLocalizerV2_0_0TfLiteClient");
      }
      if (metrics.window.e()) {
        // Converts milliseconds to nanoseconds: a window of 33 becomes 33,000,000. The int is
        // multiplied by a long literal, so the product is computed in long and does not overflow
        // int.
        long windowNs = ((Integer) metrics.window.b()).intValue() * 1000000L;
        if (extraBuilder.c) {
          extraBuilder.q();
          extraBuilder.c = false;
        }

        snapshot = (Snapshot) extraBuilder.b;
        snapshot.bitField |= 2;
        snapshot.timestamp = windowNs;
      }

      List entries = metrics.entries;
      int size = entries.size();
      for (int i = 0; i < size; i++) {
        PowerProfileEntry entry = (PowerProfileEntry) entries.get(i);
        fjw eventBuilder = Timing2.DEFAULT_INSTANCE.n();
        float maxFraction = entry.maxFraction;
        if (eventBuilder.c) {
          eventBuilder.q();
          eventBuilder.c = false;
        }

        Timing2 timing = (Timing2) eventBuilder.b;
        timing.count |= 1;
        timing.scale = maxFraction;
        float bgSecs = entry.bgSecs;
        timing.count |= 4;
        // The multiplication by 1E06 happens in float and the result is truncated to long. For
        // example, bgSecs 1.5 becomes 1,500,000; large values keep only float precision.
        timing.endTime = (long) (bgSecs * 1E06F);
        float minSecs = entry.minSecs;
        timing.count |= 8;
        timing.duration = (long) (minSecs * 1E06F);
        if (entry.activeWindow.e()) {
          // Uses the same millisecond-to-nanosecond long conversion as the snapshot window. Count
          // bit 2 is set together with startTime.
          long activeWindowNs = ((Integer) entry.activeWindow.b()).intValue() * 1000000L;
          if (eventBuilder.c) {
            eventBuilder.q();
            eventBuilder.c = false;
          }

          timing = (Timing2) eventBuilder.b;
          timing.count |= 2;
          timing.startTime = activeWindowNs;
        }

        if (extraBuilder.c) {
          extraBuilder.q();
          extraBuilder.c = false;
        }

        snapshot = (Snapshot) extraBuilder.b;
        Timing2 builtTiming = (Timing2) eventBuilder.n();
        builtTiming.getClass();
        fkm extras = snapshot.extras;
        if (!extras.c()) {
          snapshot.extras = fkb.E(extras);
        }

        snapshot.extras.add(builtTiming);
      }

      // Only one snapshot is added, so each report's ExtraList holds exactly one entry.
      fjw packsBuilder = ExtraList.DEFAULT_INSTANCE.n();
      if (packsBuilder.c) {
        packsBuilder.q();
        packsBuilder.c = false;
      }

      ExtraList packs = (ExtraList) packsBuilder.b;
      Snapshot builtSnapshot = (Snapshot) extraBuilder.n();
      builtSnapshot.getClass();
      fkm items = packs.items;
      if (!items.c()) {
        packs.items = fkb.E(items);
      }

      packs.items.add(builtSnapshot);
      ExtraList builtPacks = (ExtraList) packsBuilder.n();
      if (deviceReportBuilder.c) {
        deviceReportBuilder.q();
        deviceReportBuilder.c = false;
      }

      DeviceReport unit = (DeviceReport) deviceReportBuilder.b;
      builtPacks.getClass();
      unit.battery = builtPacks;
      unit.bitField |= 2;
    }
    // The report is built outside the lock. Only the hand-off to the processor and the
    // pendingResult update run under schedulerLock.
    final DeviceReport deviceReport = (DeviceReport) deviceReportBuilder.n();

    synchronized (this.schedulerLock) {
      if (this.processor.e()) {
        // pendingResult is set only when a processor is present. When none is, the report is
        // logged and discarded and the previous pendingResult stays.
        getProcessor().resetSchedulingOptimizer(deviceReport);
        this.pendingResult = dxf.g(deviceReport);
        return;
      }
      LogUtil.logWarnFormatted("SemanticLiftProcessorV2", "Cannot reset scheduling when the pipeline is not present.");
    }
  }

  /** Finishes the current frame and closes the processor. */
  final void stopPipeline() {
    // schedulerLock is taken before pipelineLock, which is the only nesting of the two in the
    // shown code. Any new code that needs both locks should take them in the same order.
    synchronized (schedulerLock) {
      // Finishing first waits for the processor to go idle and replays the scheduling report
      // before the processor is closed.
      finishFrame();
      synchronized (pipelineLock) {
        if (processor.e()) {
          getProcessor().close();
          // Once this is set back to dwi.a, startPipeline and finishFrame return without work and
          // sendFrameResult only logs a warning.
          processor = dwi.a;
        }
      }
    }
  }

  /**
   * Starts the processor.
   *
   * @param initialize whether to wait until the pipeline is idle after starting it
   */
  final void startPipeline(boolean initialize) throws PipelineException {
    // A call made while already started, or before both converter and processor are set, does
    // nothing and throws nothing.
    synchronized (this.schedulerLock) {
      if (!started && this.converter.e() && this.processor.e()) {
        // The converter is started before the pipeline, the reverse of finishFrame, which stops it
        // only after the pipeline is idle.
        getConverter().textLineConverter.start();
        if (initialize) {
          LogUtil.logInfoFormatted("SemanticLiftProcessorV2", "Starting VKP pipeline and wait until initialized");
          PipelineWrapper legacyPipeline = getProcessor();
          long pipelineHandle = legacyPipeline.pipelineHandle;
          // A zero handle is rejected with a PipelineException carrying the FAILED_PRECONDITION
          // ordinal before any bridge call, and started stays false.
          if (pipelineHandle == 0L) {
            throw new PipelineException(StatusCode.FAILED_PRECONDITION.ordinal(),
                    "Pipeline has been closed or was not initialized");
          }

          try {
            // Keeps the checked catch clause below valid.
            if (false) {
              throw (PipelineException) null;
            }
            // If either bridge call throws PipelineException, the pipeline is stopped on the same
            // handle and the exception is rethrown. started is then never set.
            legacyPipeline.bridge.start(pipelineHandle);
            legacyPipeline.bridge.waitUntilIdle(legacyPipeline.pipelineHandle);
          } catch (PipelineException e) {
            legacyPipeline.bridge.stop(legacyPipeline.pipelineHandle);
            throw e;
          }
        } else {
          LogUtil.logInfoFormatted("SemanticLiftProcessorV2", "Starting VKP pipeline");
          getProcessor().start();
        }

        // Reached only when the chosen branch completed without throwing. The branch that does not
        // wait performs no handle check of its own here.
        this.started = true;
      }
    }
  }

  /**
   * Fills and returns the fjw builder that buildProfileOptions finishes. It carries the OCR config
   * name, an optional weight from threshold, the data location, a visibility flag for some OCR
   * modes, the acceleration settings and a fixed alpha of 0.5. The data comes either from a model
   * descriptor plus the photo-ocr directory under the app files dir, or from the photo-ocr asset
   * folder copied by CoreUtils.
   */
  public final fjw buildOcrOptions(Locale locale, LinkOptions options, dxf modelBundle, dxf threshold) {
    dxf ocrModelFileBundle = modelBundle.e()
            ? dxf.f(((ModelBundle) modelBundle.b()).ocrModel)
            : dwi.a;
    String ocrConfigName = LinkConfigUtil.getOcrConfigName(locale, options, ScriptConfig.isAccelerated());
    // Under LINK zero the locale-based name is replaced by the bundled latin fallback when neither
    // OCR version is enabled or when no OCR model file is present. Outside LINK zero the
    // locale-based name is always kept.
    if (FeatureFlags.linkZero) {
      if (!options.ocrV2Enabled && !options.ocrV1Enabled) {
        ocrConfigName = getFallbackOcrModel(options);
      } else if (!ocrModelFileBundle.e()) {
        ocrConfigName = getFallbackOcrModel(options);
      }
    }

    LogUtil.logDebugFormatted("SemanticLiftProcessorV2", "Corresponding ocr config: %s for language: %s",
            ocrConfigName, locale.getLanguage());
    fjw languageOptions = LayoutOptions.DEFAULT_INSTANCE.n();
    if (languageOptions.c) {
      languageOptions.q();
      languageOptions.c = false;
    }

    LayoutOptions layoutOptions = (LayoutOptions) languageOptions.b;
    layoutOptions.bitField |= 2;
    layoutOptions.subtitle = ocrConfigName;
    // Bit 0x100 is set together with weight, which receives the threshold value when one is
    // present.
    if (threshold.e()) {
      float minFraction = (Float) threshold.b();
      if (languageOptions.c) {
        languageOptions.q();
        languageOptions.c = false;
      }

      layoutOptions = (LayoutOptions) languageOptions.b;
      layoutOptions.bitField |= 0x100;
      layoutOptions.weight = minFraction;
    }

    if (ocrModelFileBundle.e()) {
      int ocrModelFd = ((OcrModelFiles) ocrModelFileBundle.b()).ocrFd.getFd();
      File ocrDataDirectory = new File(this.context.getFilesDir().getAbsolutePath(), "photo-ocr");
      // Failing to create the directory, or finding it not writable, is only logged. The path is
      // still stored below and building continues.
      if (!ocrDataDirectory.exists() && !ocrDataDirectory.mkdirs()) {
        LogUtil.logErrorFormatted("SemanticLiftProcessorV2", "The directory [%s] does not exist.", ocrDataDirectory);
      }

      if (!ocrDataDirectory.canWrite()) {
        LogUtil.logErrorFormatted("SemanticLiftProcessorV2", "The directory [%s] is not writable", ocrDataDirectory);
      }

      String ocrDataDirectoryPath = ocrDataDirectory.getPath();

      try {
        // The LangID model copy is attempted on every call. An IOException is only logged, and the
        // options are still built with the descriptor.
        CoreUtils.copyAsset(this.context, "photo-ocr/tflite_langid.tflite", 1);
      } catch (IOException e) {
        LogUtil.logErrorFormatted("SemanticLiftProcessorV2", "Unable to copy the LangID model: %s", e);
      }

      if (languageOptions.c) {
        languageOptions.q();
        languageOptions.c = false;
      }

      layoutOptions = (LayoutOptions) languageOptions.b;
      ocrDataDirectoryPath.getClass();
      layoutOptions.bitField |= 1;
      layoutOptions.title = ocrDataDirectoryPath;
      // Bit 1 is set together with title (the directory path) and 0x20 together with height (the
      // OCR model descriptor).
      layoutOptions.bitField |= 0x20;
      layoutOptions.height = ocrModelFd;
      LogUtil.logInfoFormatted("SemanticLiftProcessorV2", "Load OCR data from [%s] via fd [%d]", ocrDataDirectoryPath,
              ocrModelFd);
    } else {
      try {
        // Without a model file, the string returned by the asset folder copy becomes title. If the
        // copy throws, title stays unset and only the error is logged.
        String ocrModels = CoreUtils.copyAssetFolder(this.context, "photo-ocr");
        if (languageOptions.c) {
          languageOptions.q();
          languageOptions.c = false;
        }

        layoutOptions = (LayoutOptions) languageOptions.b;
        layoutOptions.bitField |= 1;
        layoutOptions.title = ocrModels;
        LogUtil.logInfoFormatted("SemanticLiftProcessorV2", "Setting OCR via data dir");
      } catch (IOException e) {
        LogUtil.logErrorFormatted("SemanticLiftProcessorV2", "Unable to copy OCR assets: %s", e);
      }
    }

    int ocrMode = LogUtil.toOcrModeCode(options.ocrMode);
    // Only mode codes 0 and 2 set visible, with bit 0x80; any other code leaves it unset.
    if (ocrMode == 0 || ocrMode == 2) {
      if (languageOptions.c) {
        languageOptions.q();
        languageOptions.c = false;
      }

      layoutOptions = (LayoutOptions) languageOptions.b;
      layoutOptions.bitField |= 0x80;
      layoutOptions.visible = true;
    }

    // The acceleration settings are loaded from ScriptConfig.defaultHardwareContext on every call
    // and stored in AccelerationSettings with bit 0x40.
    SettingsMessage2 accelerationOptions = ScriptConfig.loadAcceleration(ScriptConfig.defaultHardwareContext);
    fjw accelerationSettings = AccelerationSettings.DEFAULT_INSTANCE.n();
    if (accelerationSettings.c) {
      accelerationSettings.q();
      accelerationSettings.c = false;
    }

    AccelerationSettings acceleration = (AccelerationSettings) accelerationSettings.b;
    accelerationOptions.getClass();
    acceleration.settings = accelerationOptions;
    acceleration.bitField |= 0x40;
    AccelerationSettings builtAcceleration = (AccelerationSettings) accelerationSettings.n();
    if (languageOptions.c) {
      languageOptions.q();
      languageOptions.c = false;
    }

    layoutOptions = (LayoutOptions) languageOptions.b;
    builtAcceleration.getClass();
    layoutOptions.listener = builtAcceleration;
    // Two bits are set here: 0x80000 for listener and 0x20000 for alpha.
    layoutOptions.bitField |= 0x80000;
    layoutOptions.bitField |= 0x20000;
    layoutOptions.alpha = 0.5F;
    return languageOptions;
  }

  /**
   * When options.objectDetectorEnabled is set, appends a ViewOptions entry to the profile's
   * entries list. The entry holds a Settings3 with the class allowlist and score threshold, a
   * Widget naming the detector client, and an Anchor entry with a size ratio. Bit 0x20000000 of
   * options.bitField0 chooses between model names taken from options.stringRecord and the fixed
   * MobileObjectLabelerV0_1_2 and MobileObjectLocalizerV2_0_0TfLiteClient clients. The threshold,
   * allowlist and ratio come from sessionTimer flag properties, each with a fixed fallback.
   */
  public final void addObjectDetectorOptions(fjy profileOptions, LinkOptions options) {
    fjw detectorOptions = Settings3.DEFAULT_INSTANCE.n();
    if (options.objectDetectorEnabled) {
      dxf classAllowListText = sessionTimer.getStringProperty(FlagKeys.OBJECT_CLASS_ALLOWLIST);
      // A missing or empty flag string leads to dwi.a. Otherwise the string goes through
      // gqf.f(',').d, and the list built below from ScriptConstants groups C, D and E is what gets
      // passed to c().
      dxf classAllowList = classAllowListText.e() && !((String) classAllowListText.b()).isEmpty()
              ? dxf.g(gqf.f(',').d((CharSequence) classAllowListText.b()))
              : dwi.a;
      eba defaultObjectDetectorAllowlist = ebf.f();
      defaultObjectDetectorAllowlist.e(ScriptConstants.mediaIdsGroupC);
      defaultObjectDetectorAllowlist.e(ScriptConstants.mediaIdsGroupD);
      defaultObjectDetectorAllowlist.e(ScriptConstants.mediaIdsGroupE);
      detectorOptions.U((Iterable) classAllowList.c(defaultObjectDetectorAllowlist.c()));
    }

    if (!options.objectDetectorEnabled) {
      return;
    }

    // The OBJECT_SCORE_THRESHOLD flag value, with 0.35 passed as the fallback to c(), becomes
    // Settings3.scale with revision bit 0x100.
    float quadConfidence = (Float) sessionTimer.getFloatProperty(FlagKeys.OBJECT_SCORE_THRESHOLD).c(0.35F);
    if (detectorOptions.c) {
      detectorOptions.q();
      detectorOptions.c = false;
    }

    Settings3 detector = (Settings3) detectorOptions.b;
    detector.revision |= 0x100;
    detector.scale = quadConfidence;
    fjy quadOptions = (fjy) Widget.DEFAULT_INSTANCE.n();
    if ((options.bitField0 & 0x20000000) != 0) {
      fjw holderBuilder = Settings3Holder.DEFAULT_INSTANCE.n();
      fjw startFrameBuilder = Frame2.DEFAULT_INSTANCE.n();
      StringRecord record = options.stringRecord;
      // A null stringRecord is read as StringRecord.DEFAULT_INSTANCE at each read below, so a
      // missing record supplies default field values instead of a null dereference.
      String startLabel = (record == null ? StringRecord.DEFAULT_INSTANCE : record).name;
      if (startFrameBuilder.c) {
        startFrameBuilder.q();
        startFrameBuilder.c = false;
      }

      Frame2 startFrame = (Frame2) startFrameBuilder.b;
      startLabel.getClass();
      startFrame.index |= 2;
      startFrame.label = startLabel;
      if (holderBuilder.c) {
        holderBuilder.q();
        holderBuilder.c = false;
      }

      Settings3Holder holder = (Settings3Holder) holderBuilder.b;
      Frame2 builtStartFrame = (Frame2) startFrameBuilder.n();
      builtStartFrame.getClass();
      holder.start = builtStartFrame;
      holder.count |= 1;
      fjw endFrameBuilder = Frame2.DEFAULT_INSTANCE.n();
      record = options.stringRecord;
      String endLabel = (record == null ? StringRecord.DEFAULT_INSTANCE : record).title;
      if (endFrameBuilder.c) {
        endFrameBuilder.q();
        endFrameBuilder.c = false;
      }

      Frame2 endFrame = (Frame2) endFrameBuilder.b;
      endLabel.getClass();
      endFrame.index |= 2;
      endFrame.label = endLabel;
      if (holderBuilder.c) {
        holderBuilder.q();
        holderBuilder.c = false;
      }

      holder = (Settings3Holder) holderBuilder.b;
      Frame2 builtEndFrame = (Frame2) endFrameBuilder.n();
      builtEndFrame.getClass();
      holder.end = builtEndFrame;
      holder.count |= 2;
      if (detectorOptions.c) {
        detectorOptions.q();
        detectorOptions.c = false;
      }

      detector = (Settings3) detectorOptions.b;
      Settings3Holder builtHolder = (Settings3Holder) holderBuilder.n();
      builtHolder.getClass();
      detector.end = builtHolder;
      detector.revision |= 4;
      if (quadOptions.c) {
        quadOptions.q();
        quadOptions.c = false;
      }

      // The custom model path sets visible and runs Widget.applyDefaults. The name-only branch
      // below does neither.
      Widget widget = (Widget) quadOptions.b;
      widget.width |= 1;
      widget.label = "MobileSSDTfLiteClient";
      widget.width |= 0x20;
      widget.visible = true;
      Widget.applyDefaults(widget);
      fjw documentBuilder = Document2.DEFAULT_INSTANCE.n();
      record = options.stringRecord;
      String notes = (record == null ? StringRecord.DEFAULT_INSTANCE : record).notes;
      if (documentBuilder.c) {
        documentBuilder.q();
        documentBuilder.c = false;
      }

      // Document2 takes notes as path (bit 8), link as mime (bit 0x40) and author as name (bit 1).
      Document2 document = (Document2) documentBuilder.b;
      notes.getClass();
      document.revision |= 8;
      document.path = notes;
      record = options.stringRecord;
      String link = (record == null ? StringRecord.DEFAULT_INSTANCE : record).link;
      link.getClass();
      document.revision |= 0x40;
      document.mime = link;
      String author = (record == null ? StringRecord.DEFAULT_INSTANCE : record).author;
      author.getClass();
      document.revision |= 1;
      document.name = author;
      if (quadOptions.c) {
        quadOptions.q();
        quadOptions.c = false;
      }

      widget = (Widget) quadOptions.b;
      Document2 builtDocument = (Document2) documentBuilder.n();
      builtDocument.getClass();
      widget.ink = builtDocument;
      widget.width |= 0x2000;
    } else {
      if (detectorOptions.c) {
        detectorOptions.q();
        detectorOptions.c = false;
      }

      detector = (Settings3) detectorOptions.b;
      detector.revision |= 1;
      detector.name = "MobileObjectLabelerV0_1_2";
      if (quadOptions.c) {
        quadOptions.q();
        quadOptions.c = false;
      }

      Widget widget = (Widget) quadOptions.b;
      widget.width |= 1;
      widget.label = "MobileObjectLocalizerV2_0_0TfLiteClient";
    }

    fjw detectorViewOptions = ViewOptions.DEFAULT_INSTANCE.n();
    if (detectorViewOptions.c) {
      detectorViewOptions.q();
      detectorViewOptions.c = false;
    }

    ViewOptions viewOptions = (ViewOptions) detectorViewOptions.b;
    Widget builtWidget = (Widget) quadOptions.n();
    builtWidget.getClass();
    viewOptions.tag = builtWidget;
    // Mode 1 goes with tag. frame, marked by width bit 8, holds the detector settings built above.
    viewOptions.mode = 1;
    if (detectorViewOptions.c) {
      detectorViewOptions.q();
      detectorViewOptions.c = false;
    }

    viewOptions = (ViewOptions) detectorViewOptions.b;
    Settings3 builtDetector = (Settings3) detectorOptions.n();
    builtDetector.getClass();
    viewOptions.frame = builtDetector;
    viewOptions.width |= 8;
    fjw detectorViewAnchor = Anchor.DEFAULT_INSTANCE.n();
    fjw detectorViewAnchorEntry = Entry.DEFAULT_INSTANCE.n();
    if (detectorViewAnchorEntry.c) {
      detectorViewAnchorEntry.q();
      detectorViewAnchorEntry.c = false;
    }

    Entry anchorEntry = (Entry) detectorViewAnchorEntry.b;
    anchorEntry.bitField = 1 | anchorEntry.bitField;
    // The anchor entry's name is fixed. Its ratio comes from the ANCHOR_RATIO flag, with 0.2
    // passed as the fallback to c().
    anchorEntry.name = "/m/0bl9f";
    float maxSizeRatio = (Float) sessionTimer.getFloatProperty(FlagKeys.ANCHOR_RATIO).c(0.2F);
    if (detectorViewAnchorEntry.c) {
      detectorViewAnchorEntry.q();
      detectorViewAnchorEntry.c = false;
    }

    anchorEntry = (Entry) detectorViewAnchorEntry.b;
    anchorEntry.bitField |= 2;
    anchorEntry.ratio = maxSizeRatio;
    if (detectorViewAnchor.c) {
      detectorViewAnchor.q();
      detectorViewAnchor.c = false;
    }

    Anchor anchor = (Anchor) detectorViewAnchor.b;
    Entry builtEntry = (Entry) detectorViewAnchorEntry.n();
    builtEntry.getClass();
    fkm anchorEntries = anchor.entries;
    if (!anchorEntries.c()) {
      anchor.entries = fkb.E(anchorEntries);
    }

    anchor.entries.add(builtEntry);
    if (detectorViewOptions.c) {
      detectorViewOptions.q();
      detectorViewOptions.c = false;
    }

    viewOptions = (ViewOptions) detectorViewOptions.b;
    Anchor builtAnchor = (Anchor) detectorViewAnchor.n();
    builtAnchor.getClass();
    viewOptions.anchor = builtAnchor;
    viewOptions.width |= 0x20;
    if (detectorViewOptions.c) {
      detectorViewOptions.q();
      detectorViewOptions.c = false;
    }

    viewOptions = (ViewOptions) detectorViewOptions.b;
    viewOptions.width |= 0x100;
    // Setting bit 0x100 records visible = false as an explicit value rather than leaving the field
    // unset.
    viewOptions.visible = false;
    if (profileOptions.c) {
      profileOptions.q();
      profileOptions.c = false;
    }

    ProfileMessage profile = (ProfileMessage) profileOptions.b;
    ViewOptions builtViewOptions = (ViewOptions) detectorViewOptions.n();
    builtViewOptions.getClass();
    fkm profileEntries = profile.entries;
    if (!profileEntries.c()) {
      profile.entries = fkb.E(profileEntries);
    }

    // Appended to entries, so each call adds another ViewOptions entry.
    profile.entries.add(builtViewOptions);
  }

  /**
   * When language detection or OCR is enabled, sets the profile's policy to a Highlight. Its
   * opacity is the LANGUAGE_CONFIDENCE_THRESHOLD flag value, with 0.1 as the fallback. It also
   * carries four Caption entries giving the per-script minimum fractions for chinese, devanagari,
   * japanese and korean.
   */
  public final void addLanguageOptions(fjy profileOptions, LinkOptions options) {
    if (!options.languageEnabled && !options.ocrEnabled) {
      return;
    }

    float confidenceThreshold =
            (Float) sessionTimer.getFloatProperty(FlagKeys.LANGUAGE_CONFIDENCE_THRESHOLD).c(0.1F);
    // Each fraction is looked up by script code (Hans, Deva, Jpan, Kore) in
    // ScriptConstants.limitedLanguageScriptConfidence, with defaultMinFraction 1.0 passed to c()
    // as the fallback.
    dxf chineseFraction = dxf.f((Float) ScriptConstants.limitedLanguageScriptConfidence.get("Hans"));
    Float defaultMinFraction = 1.0F;
    float chineseMinFraction = (Float) chineseFraction.c(defaultMinFraction);
    float hindiMinFraction = (Float) dxf.f((Float) ScriptConstants.limitedLanguageScriptConfidence.get("Deva")).c(defaultMinFraction);
    float japaneseMinFraction = (Float) dxf.f((Float) ScriptConstants.limitedLanguageScriptConfidence.get("Jpan")).c(defaultMinFraction);
    float koreanMinFraction = (Float) dxf.f((Float) ScriptConstants.limitedLanguageScriptConfidence.get("Kore")).c(defaultMinFraction);

    fjw style = Highlight.DEFAULT_INSTANCE.n();
    if (style.c) {
      style.q();
      style.c = false;
    }

    Highlight highlight = (Highlight) style.b;
    highlight.mode |= 1;
    highlight.enabled = true;
    highlight.mode |= 2;
    highlight.opacity = confidenceThreshold;
    fjw chineseEntry = Caption.DEFAULT_INSTANCE.n();
    if (chineseEntry.c) {
      chineseEntry.q();
      chineseEntry.c = false;
    }

    Caption caption = (Caption) chineseEntry.b;
    caption.align |= 1;
    caption.text = "chinese";
    caption.align |= 2;
    caption.size = chineseMinFraction;
    // The captions are passed to ax in a fixed order: chinese, devanagari, japanese, korean. In
    // each caption, align bit 1 marks text and bit 2 marks size.
    style.ax(chineseEntry);
    fjw devanagariEntry = Caption.DEFAULT_INSTANCE.n();
    if (devanagariEntry.c) {
      devanagariEntry.q();
      devanagariEntry.c = false;
    }

    caption = (Caption) devanagariEntry.b;
    caption.align |= 1;
    caption.text = "devanagari";
    caption.align |= 2;
    caption.size = hindiMinFraction;
    style.ax(devanagariEntry);
    fjw japaneseEntry = Caption.DEFAULT_INSTANCE.n();
    if (japaneseEntry.c) {
      japaneseEntry.q();
      japaneseEntry.c = false;
    }

    caption = (Caption) japaneseEntry.b;
    caption.align |= 1;
    caption.text = "japanese";
    caption.align |= 2;
    caption.size = japaneseMinFraction;
    style.ax(japaneseEntry);
    fjw koreanEntry = Caption.DEFAULT_INSTANCE.n();
    if (koreanEntry.c) {
      koreanEntry.q();
      koreanEntry.c = false;
    }

    caption = (Caption) koreanEntry.b;
    caption.align |= 1;
    caption.text = "korean";
    caption.align |= 2;
    caption.size = koreanMinFraction;
    style.ax(koreanEntry);
    if (profileOptions.c) {
      profileOptions.q();
      profileOptions.c = false;
    }

    ProfileMessage profile = (ProfileMessage) profileOptions.b;
    Highlight builtHighlight = (Highlight) style.n();
    builtHighlight.getClass();
    // policy is replaced rather than appended, together with bit 8 of bitField1.
    profile.policy = builtHighlight;
    profile.bitField1 |= 8;
  }

  /** Adds the OCR options to the profile options when photo OCR is enabled. */
  public final void buildProfileOptions(
          fjy profileOptions,
          LinkOptions options,
          Locale locale,
          dxf modelBundle,
          dxf ocrRecognizerWeight) {
    if (!LinkConfigUtil.isPhotoOcrEnabled(options)) {
      return;
    }
    // buildOcrOptions is called only past the photo OCR check, so its file-system work (directory
    // creation and asset copies) happens only when photo OCR is enabled. The result is stored as
    // tags with bit 0x40000000 of bitField0.
    fjw ocrOptions = buildOcrOptions(locale, options, modelBundle, ocrRecognizerWeight);
    if (profileOptions.c) {
      profileOptions.q();
      profileOptions.c = false;
    }

    ProfileMessage profile = (ProfileMessage) profileOptions.b;
    LayoutOptions builtOcrOptions = (LayoutOptions) ocrOptions.n();
    builtOcrOptions.getClass();
    profile.tags = builtOcrOptions;
    profile.bitField0 |= 0x40000000;
  }

  /**
   * The negation of embedderEnabled. addMobileIcaOptions uses it to decide whether the
   * packed-output items are added.
   */
  private static boolean isEmbedderDisabled(LinkOptions options) {
    return !options.embedderEnabled;
  }
}
