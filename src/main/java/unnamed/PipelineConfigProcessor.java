/*
 * Starts link-processor initialization and returns a future for its result. It reads the current
 * config and stores any measurement weights in linkState.pendingCallback. It reuses an existing
 * OCR results processor or starts a locale-based model fetch kept in linkState.modelFuture. It
 * then produces a PipelineConfigProto, either parsed from serialized bytes in the request or
 * assembled field by field from request flags, feature checks and the optional model bundle. When
 * both futures complete, PackTask combines them, LinkDutyCycleProcessor finishes the processor
 * state, and ResultMapper produces the final value.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** Builds the pipeline configuration and chains OCR model loading with pipeline setup. */
public final class PipelineConfigProcessor implements AsyncTransformer {
	/**
	 * Supplies the config and the OCR locale fetcher, and receives the measurement map and the
	 * model future as shared state.
	 */
	public final LinkProcessor linkState;
	/**
	 * Source of session flags, the Android context and the helper methods that fill the profile;
	 * it is also handed to each chained step.
	 */
	public final SemanticLiftProcessor subgraphBuilder;
	/**
	 * When present, holds a ModelBundle whose RAID, ICA and classifier models feed subgraph and
	 * ICA options.
	 */
	public final OptionalValue optionalSettings;

	@Override
	public final FutureResult apply(Object _ignored) {
		final SemanticLiftProcessor builder = this.subgraphBuilder;
		final OptionalValue optionalProtos = this.optionalSettings;

		// The config is fetched fresh on every apply, so each run sees the provider's current
		// value.
		LensliteConfigProto request = (LensliteConfigProto) linkState.configProvider.get();

		if (!request.measurements.isEmpty()) {
			List measurementList = request.measurements;
			// Maps each measurement's unit to its weight; for a unit that appears twice, the later
			// weight replaces the earlier one.
			HashMap measurementMap = new HashMap();
			for (Measurement measurement : (List<Measurement>) measurementList) {
				measurementMap.put(measurement.unit, measurement.weight);
			}
			// Left untouched when there are no measurements, so a map from an earlier run remains.
			linkState.pendingCallback = OptionalValue.of(measurementMap);
		}

		Object[] triggerModeArgs = new Object[1];
		int triggerMode = SurveyUtils.mapToEnumValue(request.triggerMode);
		// Logs the mapped trigger mode minus one, with 0 treated as 2: mapped 0 logs 1 and mapped
		// 4 logs 3.
		triggerModeArgs[0] = (triggerMode == 0 ? 2 : triggerMode) - 1;
		SurveyUtils.logInfoFormatted("LinkProcessor", "Trigger mode: %d", triggerModeArgs);
		SurveyUtils.logInfoFormatted("LinkProcessor", "Initialization");

		// The same locale drives both the model fetch and the OCR options in the subgraph branch.
		final Locale configLocale = LinkProcessor.getConfigLocale(request);

		ListenableFuture modelDownloadFuture;
		// When an OCR results processor already exists, no fetch starts and linkState.modelFuture
		// keeps its previous value.
		if (LinkProcessor.defaultOptional.isPresent()) {
			SurveyUtils.logDebugFormatted("LinkProcessor", "OCR results processor already present, returning");
			modelDownloadFuture = CoreUtils.immediateFuture((OcrResultsProcessor) LinkProcessor.defaultOptional.get());
		} else {
			LocaleFetcher factory = linkState.ocrFactory;
			// The future is stored on linkState before the callback is attached, so other code
			// holding linkState can reach the pending fetch.
			linkState.modelFuture = factory.fetch(configLocale);
			CoreUtils.addCallback(linkState.modelFuture, new ResultCallback2(1), NoOpCallback.INSTANCE);
			modelDownloadFuture = linkState.modelFuture;
		}

		FutureResult pipelineConfigFuture;
		// Leaving this block by break skips the generated config entirely; each path out of it
		// assigns pipelineConfigFuture exactly once.
		buildConfig:
		{
			// A serialized config, when present and parseable, replaces the generated one.
			if ((request.bitField0 & 0x8000000) != 0) {
				// Parse failures land in the catch below, which logs a warning and falls through
				// to the generated config; other runtime exceptions are rethrown out of apply.
				try {
					Blob serializedConfig = request.serializedConfig;
					ProtoExtensionRegistry registry = ProtoExtensionRegistry.getEmptyRegistry();
					AbstractMessage defaultConfig = PipelineConfigProto.DEFAULT_INSTANCE;
					CodedInput input = serializedConfig.newInput();
					// dynamicMethod(4) gives a new mutable message of the default config's type,
					// which the schema fills and then makes immutable.
					AbstractMessage msgCopy = (AbstractMessage) defaultConfig.dynamicMethod(4);

					try {
						ProtoSchema schema = FrameHasher.INSTANCE.getSchema(msgCopy);
						schema.mergeFrom(msgCopy, CodedInputReader.forInput(input), registry);
						schema.makeImmutable(msgCopy);
					} catch (ProtoParseException e) {
						// Exceptions raised by the input itself are wrapped in a new parse
						// exception; others are rethrown unchanged.
						throw e.thrownFromInput ? new ProtoParseException(e) : e;
					} catch (MissingFieldException e) {
						throw e.asInvalidProtocolBuffer();
					} catch (IOException e) {
						// A parse exception hidden as the cause of an I/O or runtime exception is
						// unwrapped so the outer catch can still fall back.
						if (e.getCause() instanceof ProtoParseException) {
							throw (ProtoParseException) e.getCause();
						}
						throw new ProtoParseException(e);
					} catch (RuntimeException e) {
						if (e.getCause() instanceof ProtoParseException) {
							throw (ProtoParseException) e.getCause();
						}
						throw e;
					}

					// Checks that parsing stopped on tag 0, the end of input, before the message
					// is accepted.
					input.checkLastTagWas(0);

					ProtoMessage.checkInitialized(msgCopy);
					pipelineConfigFuture = CoreUtils.immediateFuture((PipelineConfigProto) msgCopy);
					break buildConfig;
				} catch (ProtoParseException e) {
					SurveyUtils.logWarnFormatted("SemanticLiftProcessorV2", "Failed to parse serialized PipelineConfig");
				}
			}

			// Starts from the default profile with defaults applied; every branch below writes
			// into this one builder, which is built once near the end.
			ExtendableProtoBuilder profileBuilder = (ExtendableProtoBuilder) ProfileMessage.DEFAULT_INSTANCE.newBuilder();
			if (profileBuilder.built) {
				profileBuilder.copyOnWrite();
				profileBuilder.built = false;
			}
			ProfileMessage.applyDefaults((ProfileMessage) profileBuilder.instance);

			// Sets exactly one of two fields: the allowlist source when NNAPI is used, or level 2
			// for the CPU fallback.
			if (LinkFeatures.usesNnapi(request)) {
				SurveyUtils.logInfoFormatted("SemanticLiftProcessorV2", "Use NNAPI for processing.");
				ListMessage source = Allowlists.allowlist;
				if (profileBuilder.built) {
					profileBuilder.copyOnWrite();
					profileBuilder.built = false;
				}

				ProfileMessage profile = (ProfileMessage) profileBuilder.instance;
				profile.source = source;
				profile.bitField0 |= 0x200000;
			} else {
				SurveyUtils.logInfoFormatted("SemanticLiftProcessorV2", "Fallback to CPU for processing.");
				if (profileBuilder.built) {
					profileBuilder.copyOnWrite();
					profileBuilder.built = false;
				}

				ProfileMessage profile = (ProfileMessage) profileBuilder.instance;
				profile.level = 2;
				profile.bitField0 |= 0x100000;
			}

			// Frame info with crop mode and rotate mode 1 is attached only when the global flag is
			// on.
			if (FeatureFlags.frameInfoEnabled) {
				ProtoBuilder frameInfoBuilder = FrameInfoProto.DEFAULT_INSTANCE.newBuilder();
				if (frameInfoBuilder.built) {
					frameInfoBuilder.copyOnWrite();
					frameInfoBuilder.built = false;
				}

				FrameInfoProto info = (FrameInfoProto) frameInfoBuilder.instance;
				info.cropMode = 1;
				info.bitField0 |= 1 | 2;
				info.rotateMode = 1;

				if (profileBuilder.built) {
					profileBuilder.copyOnWrite();
					profileBuilder.built = false;
				}

				ProfileMessage profile = (ProfileMessage) profileBuilder.instance;
				profile.limits = (FrameInfoProto) frameInfoBuilder.build();
				profile.bitField0 |= 0x4000;
			}

			int triggerMode2 = SurveyUtils.mapToEnumValue(request.triggerMode);
			// Mapped trigger modes 0 and 2 get a runtime config with scale mode 3 and scales from
			// 2.0 to 5.0; any other mode gets no rules field.
			if (triggerMode2 == 0 || triggerMode2 == 2) {
				ProtoBuilder runtimeBuilder = RuntimeConfigProto.DEFAULT_INSTANCE.newBuilder();
				ProtoBuilder scaleBuilder = ScaleConfig.DEFAULT_INSTANCE.newBuilder();
				if (scaleBuilder.built) {
					scaleBuilder.copyOnWrite();
					scaleBuilder.built = false;
				}

				ScaleConfig sc = (ScaleConfig) scaleBuilder.instance;
				sc.scaleMode = 3;
				sc.bitField0 |= 1 | 2;
				sc.maxScale = 5.0F;
				sc.bitField0 |= 4;
				sc.minScale = 2.0F;

				if (runtimeBuilder.built) {
					runtimeBuilder.copyOnWrite();
					runtimeBuilder.built = false;
				}

				RuntimeConfigProto rc = (RuntimeConfigProto) runtimeBuilder.instance;
				ScaleConfig scaleConfig = (ScaleConfig) scaleBuilder.build();
				rc.settings = scaleConfig;
				rc.bitField0 |= 1;

				RuntimeConfigProto runtimeConfig = (RuntimeConfigProto) runtimeBuilder.build();
				if (profileBuilder.built) {
					profileBuilder.copyOnWrite();
					profileBuilder.built = false;
				}

				ProfileMessage profile = (ProfileMessage) profileBuilder.instance;
				profile.rules = runtimeConfig;
				profile.bitField0 |= 0x2000;
			}

			// Chooses one of three profile layouts: subgraph mode, legacy mode, or the default
			// detector set.
			configureSubgraphs:
			{
				if (request.subgraphMode) {
					ProtoBuilder scriptBuilder = ScriptSettings.DEFAULT_INSTANCE.newBuilder();
					scriptBuilder.addRepeatedString("selected_frame");
					scriptBuilder.addRepeatedString("image_metadata");

					// Each model is absent when no bundle was given or when that model's field is
					// null in the bundle.
					OptionalValue raidModel = optionalProtos.isPresent() ? OptionalValue.fromNullable(((ModelBundle) optionalProtos.get()).raidModel) : AbsentValue.INSTANCE;
					OptionalValue icaModel = optionalProtos.isPresent() ? OptionalValue.fromNullable(((ModelBundle) optionalProtos.get()).icaModel) : AbsentValue.INSTANCE;
					OptionalValue classifierModel = optionalProtos.isPresent() ? OptionalValue.fromNullable(((ModelBundle) optionalProtos.get()).classifierModel) : AbsentValue.INSTANCE;
					CameraSettings cameraSettings = request.cameraSettings;

					// The ISO value is read only when camera settings bit 0x200 is set; without it
					// the subgraph is always Lens2020Subgraph.
					if (((cameraSettings == null ? CameraSettings.DEFAULT_INSTANCE : cameraSettings).bitField0 & 0x200) != 0) {
						CameraSettings cameraSettings2 = request.cameraSettings;
						int isoVal = SurveyUtils.mapToEnumValueAlt((cameraSettings2 == null ? CameraSettings.DEFAULT_INSTANCE : cameraSettings2).iso);
						if (isoVal == 0) {
							isoVal = 1;
						}

						// A mapped ISO of 0 is treated as 1, so case 2 matches only a mapped value
						// of 3, for example 3 - 1 = 2, which selects LensPrimeSubgraph; 1, 2 and 4
						// select Lens2020Subgraph.
						switch (isoVal - 1) {
							case 2: {
								if (scriptBuilder.built) {
									scriptBuilder.copyOnWrite();
									scriptBuilder.built = false;
								}
								ScriptSettings ss = (ScriptSettings) scriptBuilder.instance;
								ss.bitField0 |= 1;
								ss.subgraphName = "LensPrimeSubgraph";
								// With the flag set and any of the three models missing, the
								// labeled break skips pipeline options, OCR options and the
								// gradients entry, so the profile has no script settings.
								if (FeatureFlags.requireLinkZeroModels && (!icaModel.isPresent() || !raidModel.isPresent() || !classifierModel.isPresent())) {
									SurveyUtils.logErrorFormatted("SemanticLiftProcessorV2", "No downloaded mobile RAID and ICA classifier models available for LINK zero");
									break configureSubgraphs;
								}
								break;
							}
							default: {
								if (scriptBuilder.built) {
									scriptBuilder.copyOnWrite();
									scriptBuilder.built = false;
								}
								ScriptSettings ss = (ScriptSettings) scriptBuilder.instance;
								ss.bitField0 |= 1;
								ss.subgraphName = "Lens2020Subgraph";
								break;
							}
						}
					} else {
						if (scriptBuilder.built) {
							scriptBuilder.copyOnWrite();
							scriptBuilder.built = false;
						}
						ScriptSettings ss = (ScriptSettings) scriptBuilder.instance;
						ss.bitField0 |= 1;
						ss.subgraphName = "Lens2020Subgraph";
					}

					// Pipeline options built from the camera settings and models are attached only
					// when request bit 0x400000 is set.
					if ((request.bitField0 & 0x400000) != 0) {
						CameraSettings cameraSettings3 = request.cameraSettings;
						Container2 container = SemanticLiftProcessor.buildPipelineOptions(cameraSettings3 == null ? CameraSettings.DEFAULT_INSTANCE : cameraSettings3, icaModel, raidModel, classifierModel);
						if (scriptBuilder.built) {
							scriptBuilder.copyOnWrite();
							scriptBuilder.built = false;
						}
						ScriptSettings ss = (ScriptSettings) scriptBuilder.instance;
						ss.modelProto = container;
						ss.bitField0 |= 4;
					}

					CameraSettings cameraSettings5 = request.cameraSettings;
					// OCR layout options are added only when a camera module is named exactly
					// "PhotoOcr".
					if ((cameraSettings5 == null ? CameraSettings.DEFAULT_INSTANCE : cameraSettings5).moduleNames.contains("PhotoOcr")) {
						SurveyUtils.logDebugFormatted("SemanticLiftProcessorV2", "setting ocr options for subgraph");
						ProtoBuilder opBuilder = (ProtoBuilder) subgraphBuilder.buildOcrOptions(configLocale, request, optionalProtos, AbsentValue.INSTANCE);
						CameraSettings cs6 = request.cameraSettings;

						// Precise layout is switched on in the OCR options only when the camera
						// settings ask for it.
						if ((cs6 == null ? CameraSettings.DEFAULT_INSTANCE : cs6).preciseLayout) {
							if (opBuilder.built) {
								opBuilder.copyOnWrite();
								opBuilder.built = false;
							}

							LayoutOptions lo = (LayoutOptions) opBuilder.instance;
							lo.bitField0 |= 0x40000;
							lo.preciseLayout = true;
						}

						LayoutOptions layoutOptions = (LayoutOptions) opBuilder.build();
						if (scriptBuilder.built) {
							scriptBuilder.copyOnWrite();
							scriptBuilder.built = false;
						}

						ScriptSettings ss = (ScriptSettings) scriptBuilder.instance;
						ss.settingsProto = layoutOptions;
						ss.bitField0 |= 2;
					}

					if (profileBuilder.built) {
						profileBuilder.copyOnWrite();
						profileBuilder.built = false;
					}

					ProfileMessage prof = (ProfileMessage) profileBuilder.instance;
					// The script settings are built only here, after the name, model and OCR
					// fields are set, and then appended to the profile's gradients list.
					ScriptSettings scriptSettings = (ScriptSettings) scriptBuilder.build();
					ProtoList gradientsList = prof.gradients;

					if (!gradientsList.isMutable()) {
						prof.gradients = ProtoMessage.mutableCopy(gradientsList);
					}

					prof.gradients.add(scriptSettings);
				} else if (request.legacyMode) {
					// Legacy mode fills the base profile and language options first; the color and
					// layout step below depends on fields those helpers set.
					subgraphBuilder.buildProfileOptions(profileBuilder, request, configLocale, optionalProtos, SemanticLiftProcessor.scoreThreshold(request));
					subgraphBuilder.addLanguageOptions(profileBuilder, request);

					// Color and layout extras apply only when the profile already has its
					// 0x40000000 field set, which the code below also relies on for the existing
					// tags.
					if (request.legacyMode && (((ProfileMessage) profileBuilder.instance).bitField0 & 0x40000000) != 0) {
						ProtoBuilder colorBuilder = ColorOptions.DEFAULT_INSTANCE.newBuilder();
						if (colorBuilder.built) {
							colorBuilder.copyOnWrite();
							colorBuilder.built = false;
						}

						ColorOptions co = (ColorOptions) colorBuilder.instance;
						co.bitField0 |= 2;
						co.enabled = true;
						co.bitField0 |= 1;
						co.minConfidence = 0.5F;
						co.bitField0 |= 4;
						co.highConfidence = 0.9F;
						co.bitField0 |= 8;
						co.maxCandidates = 2;
						co.bitField0 |= 0x10;
						co.lowConfidence = 0.4F;

						// The likely scripts are appended to the color options after the
						// thresholds are set.
						Set likelyScripts = LocaleScripts.getLikelyScripts();
						if (colorBuilder.built) {
							colorBuilder.copyOnWrite();
							colorBuilder.built = false;
						}

						ColorOptions colorOptions = (ColorOptions) colorBuilder.instance;
						ProtoList scripts = colorOptions.scripts;
						if (!scripts.isMutable()) {
							colorOptions.scripts = ProtoMessage.mutableCopy(scripts);
						}

						CollectionUtils.addAll(likelyScripts, colorOptions.scripts);
						ColorOptions finalColorOptions = (ColorOptions) colorBuilder.build();
						if (profileBuilder.built) {
							profileBuilder.copyOnWrite();
							profileBuilder.built = false;
						}

						ProfileMessage prof = (ProfileMessage) profileBuilder.instance;
						prof.routing = finalColorOptions;
						prof.count |= 0x10;

						// The existing tags message is merged into a new builder, or the default
						// layout options are used when it is null, so earlier layout fields are
						// kept and only these fields change.
						AbstractMessage tags = prof.tags;
						if (tags == null) {
							tags = LayoutOptions.DEFAULT_INSTANCE;
						}

						ProtoBuilder layoutBuilder = (ProtoBuilder) tags.dynamicMethod(5);
						layoutBuilder.mergeFrom(tags);
						if (layoutBuilder.built) {
							layoutBuilder.copyOnWrite();
							layoutBuilder.built = false;
						}

						LayoutOptions lo = (LayoutOptions) layoutBuilder.instance;
						lo.bitField0 |= 0x800;
						lo.detectOrientation = true;
						lo.bitField0 |= 0x4000;
						lo.detectScript = true;
						lo.bitField0 |= 0x8000;
						lo.maxImageSize = 640;

						ProtoBuilder sensorBuilder;
						// Existing sensor options are merged only when their presence bit is set;
						// otherwise they start from defaults, and in both cases enabled is set to
						// true.
						if ((lo.bitField0 & 0x80000) != 0) {
							AbstractMessage sensorOpts = lo.sensorOptions;
							if (sensorOpts == null) {
								sensorOpts = SensorOptions.DEFAULT_INSTANCE;
							}

							sensorBuilder = (ProtoBuilder) sensorOpts.dynamicMethod(5);
							sensorBuilder.mergeFrom(sensorOpts);
						} else {
							sensorBuilder = SensorOptions.DEFAULT_INSTANCE.newBuilder();
						}

						if (sensorBuilder.built) {
							sensorBuilder.copyOnWrite();
							sensorBuilder.built = false;
						}

						SensorOptions so = (SensorOptions) sensorBuilder.instance;
						so.bitField0 |= 0x20;
						so.enabled = true;

						SensorOptions sensorOpts = (SensorOptions) sensorBuilder.build();
						if (layoutBuilder.built) {
							layoutBuilder.copyOnWrite();
							layoutBuilder.built = false;
						}

						LayoutOptions finalLayout = (LayoutOptions) layoutBuilder.instance;
						finalLayout.sensorOptions = sensorOpts;
						finalLayout.bitField0 |= 0x80000;

						if (profileBuilder.built) {
							profileBuilder.copyOnWrite();
							profileBuilder.built = false;
						}

						ProfileMessage prof2 = (ProfileMessage) profileBuilder.instance;
						LayoutOptions finalLayout2 = (LayoutOptions) layoutBuilder.build();
						// The rebuilt layout replaces the profile's tags, and the same presence
						// bit is set again.
						prof2.tags = finalLayout2;
						prof2.bitField0 |= 0x40000000;
					}

					// The legacy path ends with barcode, mobile ICA, quad corner and ICA embedder
					// options, in that order.
					SemanticLiftProcessor.addBarcodeReaderOptions(profileBuilder, request);
					SemanticLiftProcessor.addMobileIcaOptions(profileBuilder, request, optionalProtos);
					SemanticLiftProcessor.addQuadCornerOptions(profileBuilder, request, optionalProtos);
					SemanticLiftProcessor.addMobileIcaEmbedderOptions(profileBuilder, request, optionalProtos);
				} else {
					// The default path uses the same base helpers as legacy, then adds stroke,
					// fade, alerts, object detector and link options depending on feature checks.
					subgraphBuilder.buildProfileOptions(profileBuilder, request, configLocale, optionalProtos, SemanticLiftProcessor.scoreThreshold(request));
					subgraphBuilder.addLanguageOptions(profileBuilder, request);
					SemanticLiftProcessor.addBarcodeReaderOptions(profileBuilder, request);
					SemanticLiftProcessor.addMobileIcaOptions(profileBuilder, request, optionalProtos);
					SemanticLiftProcessor.addQuadCornerOptions(profileBuilder, request, optionalProtos);

					if (LinkFeatures.usesStroke(request)) {
						ProtoBuilder strokeBuilder = Stroke.DEFAULT_INSTANCE.newBuilder();
						if (strokeBuilder.built) {
							strokeBuilder.copyOnWrite();
							strokeBuilder.built = false;
						}

						Stroke stroke = (Stroke) strokeBuilder.instance;
						stroke.bitField0 |= 1;
						stroke.threshold = 0.7F;
						stroke.bitField0 |= 2;
						stroke.width = 2;
						stroke.bitField0 |= 4;
						stroke.minScore = 0.2F;

						Stroke finalStroke = (Stroke) strokeBuilder.build();
						if (profileBuilder.built) {
							profileBuilder.copyOnWrite();
							profileBuilder.built = false;
						}

						ProfileMessage prof = (ProfileMessage) profileBuilder.instance;
						prof.meta = finalStroke;
						prof.count |= 1;
					}

					// Fade needs both the feature check and the request's fadeEnabled flag.
					if (LinkFeatures.usesFade(request) && request.fadeEnabled) {
						ProtoBuilder fadeBuilder = Fade2.DEFAULT_INSTANCE.newBuilder();
						if (fadeBuilder.built) {
							fadeBuilder.copyOnWrite();
							fadeBuilder.built = false;
						}

						Fade2 fade = (Fade2) fadeBuilder.instance;
						fade.bitField0 |= 1;
						fade.threshold = 0.3F;

						Fade2 finalFade = (Fade2) fadeBuilder.build();
						if (profileBuilder.built) {
							profileBuilder.copyOnWrite();
							profileBuilder.built = false;
						}

						ProfileMessage prof = (ProfileMessage) profileBuilder.instance;
						prof.options = finalFade;
						prof.count |= 2;
					}

					if (LinkFeatures.usesFade(request) && (request.bitField0 & 0x40) != 0) {
						ProtoBuilder alertsBuilder = Brush.DEFAULT_INSTANCE.newBuilder();
						OptionMessage options = request.optionMessage;
						boolean hasOptions = (options == null ? OptionMessage.DEFAULT_INSTANCE : options).enabled;

						// When the option message is off, an empty Brush is still attached and
						// count bit 4 is still set; only its fields stay unset.
						if (hasOptions) {
							if (alertsBuilder.built) {
								alertsBuilder.copyOnWrite();
								alertsBuilder.built = false;
							}

							Brush brush = (Brush) alertsBuilder.instance;
							brush.bitField0 |= 1;
							brush.enabled = true;
							brush.bitField0 |= 2;
							brush.threshold = 0.9F;
							brush.bitField0 |= 4;
							brush.minCount = 2;
							brush.bitField0 |= 8;
							brush.maxCount = 6;
						}

						if (profileBuilder.built) {
							profileBuilder.copyOnWrite();
							profileBuilder.built = false;
						}

						ProfileMessage prof = (ProfileMessage) profileBuilder.instance;
						Brush finalAlerts = (Brush) alertsBuilder.build();
						prof.alerts = finalAlerts;
						prof.count |= 4;
					}

					subgraphBuilder.addObjectDetectorOptions(profileBuilder, request);
					if (LinkFeatures.usesLink(request)) {
						Delegate flagReader = subgraphBuilder.sessionTimer;

						// Built-in fallback used when the session flag supplies no shopping
						// pattern.
						String priceRegex = "\\$ \\d+|\\$\\d+|\\.(?i:com)|\\. (?i:com)|(?i:color)|(?i:shipping)|\\b(?i:shop)\\b|(?i:sale)|(?i:add to cart)|USD|(?i:in stock)|(?i:low stock)|(?i:out of stock)|\\%(?i:off)|\\% (?i:off)";
						String priceSubstring = (String) flagReader.getStringProperty(ConstantTable.shoppingPatternFlag).or(priceRegex);

						String excludeRegex = "(?i:map)|\\.(?i:org)|(?i:times)|(?i:videos)|(?i:restaurant)|(?i:movie)|(?i:translation)|(?i:hotel)|(?i:takeout)|(?i:resort)|(?i:post)|(?i:ticket)|(?i:direction)|(?i:recipe)|(?i:cook$)|(?i:delete)|(?i:lens$)|(?i:claim)|(?i:open)|(?i:route)|(?i:reporter)|(?i:subscribe)|(?i:politic)";
						// A flag value, when present, replaces the built-in exclusion pattern.
						String excludeSubstring = (String) flagReader.getStringProperty(ConstantTable.excludePatternFlag).or(excludeRegex);

						ProtoBuilder linkBuilder = Link.DEFAULT_INSTANCE.newBuilder();
						if (linkBuilder.built) {
							linkBuilder.copyOnWrite();
							linkBuilder.built = false;
						}

						Link link = (Link) linkBuilder.instance;
						link.bitField0 |= 1;
						link.enabled = true;

						// An empty pattern string leaves that link field unset rather than storing
						// an empty value.
						if (!TextUtils.isEmpty(priceSubstring)) {
							if (linkBuilder.built) {
								linkBuilder.copyOnWrite();
								linkBuilder.built = false;
							}

							Link link2 = (Link) linkBuilder.instance;
							link2.bitField0 |= 2;
							link2.shoppingPattern = priceSubstring;
						}

						if (!TextUtils.isEmpty(excludeSubstring)) {
							if (linkBuilder.built) {
								linkBuilder.copyOnWrite();
								linkBuilder.built = false;
							}

							Link link3 = (Link) linkBuilder.instance;
							link3.bitField0 |= 4;
							link3.excludePattern = excludeSubstring;
						}

						if (profileBuilder.built) {
							profileBuilder.copyOnWrite();
							profileBuilder.built = false;
						}

						ProfileMessage prof = (ProfileMessage) profileBuilder.instance;
						Link finalLink = (Link) linkBuilder.build();
						prof.exports = finalLink;
						prof.count |= 0x20;
					}

					SemanticLiftProcessor.addMobileIcaEmbedderOptions(profileBuilder, request, optionalProtos);
				}
			}

			ProtoBuilder pipelineBuilder = PipelineConfigProto.DEFAULT_INSTANCE.newBuilder();
			// Debug tracing follows whether the log tag is loggable at level 3, Android's DEBUG
			// level.
			boolean traceEnabled = Log.isLoggable("EnableMobileIqTrace", 3);
			if (pipelineBuilder.built) {
				pipelineBuilder.copyOnWrite();
				pipelineBuilder.built = false;
			}

			PipelineConfigProto pipeline = (PipelineConfigProto) pipelineBuilder.instance;
			pipeline.bitField0 |= 2;
			pipeline.debug = traceEnabled;

			// The profile is built once here, after all branches, and set as the pipeline's
			// roiConfig.
			ProfileMessage profileMessage = (ProfileMessage) profileBuilder.build();
			pipeline.roiConfig = profileMessage;
			pipeline.bitField0 |= 1;

			if (pipelineBuilder.built) {
				pipelineBuilder.copyOnWrite();
				pipelineBuilder.built = false;
			}

			PipelineConfigProto pipeline3 = (PipelineConfigProto) pipelineBuilder.instance;
			pipeline3.flags = 6;
			pipeline3.payload = true;

			int triggerMode3 = SurveyUtils.mapToEnumValue(request.triggerMode);
			// Every mapped trigger mode except 3 gets camera parameters with a backoff of 3
			// retries; mode 3 instead gets a recognizer config with enabled set to false.
			if (triggerMode3 == 0 || triggerMode3 != 3) {
				ProtoBuilder cameraBuilder = EntryWrapper.DEFAULT_INSTANCE.newBuilder();
				ProtoBuilder backoffBuilder = BackoffConfig.DEFAULT_INSTANCE.newBuilder();

				if (backoffBuilder.built) {
					backoffBuilder.copyOnWrite();
					backoffBuilder.built = false;
				}

				BackoffConfig backoffConfig = (BackoffConfig) backoffBuilder.instance;
				backoffConfig.maxRetries = 3;
				backoffConfig.bitField0 |= 1;

				// The 300 ms delay is added only in legacy mode.
				if (request.legacyMode) {
					backoffConfig.bitField0 |= 2;
					backoffConfig.delayMillis = 300;
				}

				if (cameraBuilder.built) {
					cameraBuilder.copyOnWrite();
					cameraBuilder.built = false;
				}

				EntryWrapper cameraParams = (EntryWrapper) cameraBuilder.instance;
				BackoffConfig finalBackoff = (BackoffConfig) backoffBuilder.build();
				cameraParams.detail = finalBackoff;
				cameraParams.bitField0 |= 2;

				if (pipelineBuilder.built) {
					pipelineBuilder.copyOnWrite();
					pipelineBuilder.built = false;
				}

				PipelineConfigProto pipeline4 = (PipelineConfigProto) pipelineBuilder.instance;
				EntryWrapper entryConfig = (EntryWrapper) cameraBuilder.build();
				pipeline4.cameraParams = entryConfig;
				pipeline4.bitField0 |= 4;
			} else {
				ProtoBuilder recognizerBuilder = RecognizerConfig.DEFAULT_INSTANCE.newBuilder();
				if (recognizerBuilder.built) {
					recognizerBuilder.copyOnWrite();
					recognizerBuilder.built = false;
				}

				RecognizerConfig recognizerConfig = (RecognizerConfig) recognizerBuilder.instance;
				recognizerConfig.mode = 1;
				recognizerConfig.bitField0 |= 1 | 2;
				recognizerConfig.enabled = false;

				if (pipelineBuilder.built) {
					pipelineBuilder.copyOnWrite();
					pipelineBuilder.built = false;
				}

				PipelineConfigProto pipelineConfig = (PipelineConfigProto) pipelineBuilder.instance;
				RecognizerConfig finalRecognizer = (RecognizerConfig) recognizerBuilder.build();
				pipelineConfig.sensorConfig = finalRecognizer;
				pipelineConfig.bitField0 |= 8;
			}

			// When the session flags report status, the pipeline gets status info pointing at the
			// app's internal files directory.
			if (LinkFeatures.hasStatus(subgraphBuilder.sessionTimer)) {
				ProtoBuilder statusBuilder = StatusInfo.DEFAULT_INSTANCE.newBuilder();
				if (statusBuilder.built) {
					statusBuilder.copyOnWrite();
					statusBuilder.built = false;
				}

				StatusInfo statusInfo = (StatusInfo) statusBuilder.instance;
				statusInfo.bitField0 |= 1;
				statusInfo.enabled = true;

				String filesDir = subgraphBuilder.context.getFilesDir().getAbsolutePath();
				if (statusBuilder.built) {
					statusBuilder.copyOnWrite();
					statusBuilder.built = false;
				}

				StatusInfo statusInfo2 = (StatusInfo) statusBuilder.instance;
				statusInfo2.bitField0 |= 2;
				statusInfo2.filesDir = filesDir;

				if (pipelineBuilder.built) {
					pipelineBuilder.copyOnWrite();
					pipelineBuilder.built = false;
				}

				PipelineConfigProto pipelineConfig2 = (PipelineConfigProto) pipelineBuilder.instance;
				StatusInfo finalStatus = (StatusInfo) statusBuilder.build();
				pipelineConfig2.calibration = finalStatus;
				pipelineConfig2.bitField0 |= 0x40;
			}

			PipelineConfigProto finalConfigProto = (PipelineConfigProto) pipelineBuilder.build();
			// The generated config is wrapped in an already completed future so both paths give
			// the combining step the same type.
			pipelineConfigFuture = CoreUtils.immediateFuture(finalConfigProto);
		}

		// The pack task runs after both the model future and the config future, and receives the
		// builder and both futures.
		FutureResult packedFuture = CoreUtils.combineFuturesPartialArray(modelDownloadFuture, pipelineConfigFuture)
				.call(new PackTask(builder, modelDownloadFuture, pipelineConfigFuture, 1), NoOpCallback.INSTANCE);
		LinkDutyCycleProcessor dutyCycleProcessor = new LinkDutyCycleProcessor(builder, request, optionalProtos);
		// Order of steps: pack the model and config, then apply duty cycle setup to the builder,
		// then map the result through ResultMapper with linkState.
		return PropagationHelper.chain(PropagationHelper.chainAsync(packedFuture, dutyCycleProcessor, NoOpCallback.INSTANCE), new ResultMapper(linkState, builder, 1), NoOpCallback.INSTANCE);
	}

	public PipelineConfigProcessor(LinkProcessor linkState, SemanticLiftProcessor subgraphBuilder, OptionalValue optionalSettings) {
		this.linkState = linkState;
		this.subgraphBuilder = subgraphBuilder;
		this.optionalSettings = optionalSettings;
	}
}
