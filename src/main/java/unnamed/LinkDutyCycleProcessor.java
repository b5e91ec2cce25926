/*
 * Finishes initialization for a semantic-lift processor once its configuration is in place. It
 * first rewrites the processor's state message so that mode is 1 and stage is 4. It then sends one
 * frame result: in subgraph mode this carries a language pack list built from the camera module
 * names, otherwise a power-management profile chosen by duty cycle mode. When subgraph mode is off
 * and the trigger mode maps to 3, nothing is sent. It returns the same builder so a later chained
 * step can use it.
 */
package unnamed;

/** Marks the processor config as initialized and applies either the subgraph packs or the duty cycle profile. */
public final class LinkDutyCycleProcessor implements ResultTransformer {
	/**
	 * Receives the rebuilt state and the frame result, and is the object that apply returns.
	 */
	public final SemanticLiftProcessor builder;
	/**
	 * Read-only input that selects the branch: subgraph mode, trigger mode, duty cycle mode and
	 * camera module names.
	 */
	public final LensliteConfigProto request;
	/**
	 * Passed to sendFrameResult unchanged on both branches.
	 */
	public final OptionalValue optionalSettings;

	@Override
	public final Object apply(Object _ignored) {
		SemanticLiftProcessor builder = this.builder;
		LensliteConfigProto request = this.request;
		OptionalValue filtersOptions = this.optionalSettings;

		AbstractMessage workprofile = builder.state;
		// dynamicMethod(5) yields a fresh builder for the state's message type, and mergeFrom
		// seeds it with the current field values, so the edits below change only mode and stage.
		ProtoBuilder state = (ProtoBuilder) workprofile.dynamicMethod(5);
		state.mergeFrom(workprofile);

		// Guard used before every direct write to the builder's instance: once build() has been
		// called, copyOnWrite runs and the flag is cleared before the instance is written.
		if (state.built) {
			state.copyOnWrite();
			state.built = false;
		}

		ProcessorConfig config = (ProcessorConfig) state.instance;
		config.mode = 1;
		config.bitField0 |= 0x10000;

		if (state.built) {
			state.copyOnWrite();
			state.built = false;
		}

		config = (ProcessorConfig) state.instance;
		config.stage = 4;
		config.bitField0 |= 8;

		// The rebuilt message replaces builder.state before either sendFrameResult call, so the
		// receiver sees the new mode and stage.
		builder.state = (ProcessorConfig) state.build();

		if (request.subgraphMode) {
			AbsentValue noProfile = AbsentValue.INSTANCE;
			CameraSettings cameraSettings = request.cameraSettings;
			OptionalValue packListOpt;

			// An absent or empty camera settings message falls back to the default instance; with
			// no module names, no pack list is sent at all, not even an empty one.
			if ((cameraSettings == null ? CameraSettings.DEFAULT_INSTANCE : cameraSettings).moduleNames.size() == 0) {
				packListOpt = AbsentValue.INSTANCE;
			} else {
				ProtoBuilder listBuilder = LanguagePackList.DEFAULT_INSTANCE.newBuilder();
				ProtoBuilder packBuilder = LanguagePack.DEFAULT_INSTANCE.newBuilder();
				if (packBuilder.built) {
					packBuilder.copyOnWrite();
					packBuilder.built = false;
				}

				LanguagePack pack = (LanguagePack) packBuilder.instance;
				pack.bitField0 |= 1;
				pack.name = "lens2020";
				pack.bitField0 |= 2;
				pack.enabled = true;

				CameraSettings cameraSettings2 = request.cameraSettings;
				ProtoList newLangs = (cameraSettings2 == null ? CameraSettings.DEFAULT_INSTANCE : cameraSettings2).moduleNames;
				ProtoList existingLangs = pack.modules;

				// The modules list is replaced with a mutable copy when it is not writable, before
				// names are added to it.
				if (!existingLangs.isMutable()) {
					pack.modules = ProtoMessage.mutableCopy(existingLangs);
				}

				// Copies every camera module name into the pack's modules list, so one "lens2020"
				// pack lists all requested modules.
				CollectionUtils.addAll(newLangs, pack.modules);

				if (listBuilder.built) {
					listBuilder.copyOnWrite();
					listBuilder.built = false;
				}

				LanguagePackList packList = (LanguagePackList) listBuilder.instance;
				LanguagePack builtPack = (LanguagePack) packBuilder.build();
				ProtoList packs = packList.packs;

				if (!packs.isMutable()) {
					packList.packs = ProtoMessage.mutableCopy(packs);
				}

				packList.packs.add(builtPack);
				packListOpt = OptionalValue.of((LanguagePackList) listBuilder.build());
			}

			// Subgraph mode always sends an absent profile, with the pack list present only when
			// modules were requested.
			builder.sendFrameResult(noProfile, packListOpt, request, filtersOptions);
		} else {
			int triggerMode = SurveyUtils.mapToEnumValue(request.triggerMode);
			// The condition holds for every mapped value except 3, so trigger mode 3 skips the
			// profile send entirely.
			if (triggerMode == 0 || triggerMode != 3) {
				PowerManagementProfile profile;
				// The profile table is consulted only when request bit 0x20000 is set; otherwise
				// the default profile is used.
				if ((request.bitField0 & 0x20000) != 0) {
					ebi profiles = ScriptConstants.scriptProfiles;
					DutyCycleMode mode = DutyCycleMode.fromNumber(request.dutyCycleModeValue);
					// A duty cycle number with no enum constant is looked up as
					// UNKNOWN_DUTY_CYCLE_MODE; if the table has no entry for that key, profile
					// stays null and the default applies.
					profile = (PowerManagementProfile) profiles.get(mode == null ? DutyCycleMode.UNKNOWN_DUTY_CYCLE_MODE : mode);
				} else {
					profile = null;
				}

				if (profile == null) {
					profile = ScriptConstants.defaultProfile;
				} else {
					// The debug line is logged only when a profile came from the table, not when
					// the default is used.
					Object[] logArgs = new Object[1];
					DutyCycleMode mode = DutyCycleMode.fromNumber(request.dutyCycleModeValue);
					logArgs[0] = (mode == null ? DutyCycleMode.UNKNOWN_DUTY_CYCLE_MODE : mode).value;
					SurveyUtils.logDebugFormatted("LinkProcessor", "Injected duty cycle mode: %d", logArgs);
				}

				builder.sendFrameResult(OptionalValue.of(profile), AbsentValue.INSTANCE, request, filtersOptions);
			}
		}

		SurveyUtils.logInfoFormatted("LinkProcessor", "Initialization Finished");
		return builder;
	}

	public LinkDutyCycleProcessor(SemanticLiftProcessor builder, LensliteConfigProto request, OptionalValue optionalSettings) {
		this.builder = builder;
		this.request = request;
		this.optionalSettings = optionalSettings;
	}
}
