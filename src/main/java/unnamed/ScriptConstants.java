/*
 * Holds fixed lookup tables keyed by language and writing-script codes: groups of string ids,
 * language-to-script maps, per-script confidence values, and per-script model names for a TFLite
 * and a DSP backend. It also holds power profiles keyed by duty-cycle mode. Field initializers run
 * in textual order, so every table above is built before the static block runs. The static block
 * then builds the three profiles, fills scriptProfiles, and picks defaultProfile, pipelineName and
 * jniLibraryName from FeatureFlags. All of this is fixed at class load, so later flag changes are
 * not seen.
 */
package unnamed;

public final class ScriptConstants {
    /**
     * Thirty-one ids. Ids are not unique across groups; "/m/011q46kg" appears in both D and E, and
     * E mixes "/m/" and "/j/" prefixes.
     */
    public static final ebf mediaIdsGroupA = ebf.t("/m/0bt9lr", "/m/01yrx", "/m/068hy", "/m/02wbm", "/m/0dzct", "/m/0sgh53y", "/m/04h4w", "/m/06cnp", "/m/0brn2d", "/m/01bqvp", "/m/06_dn", "/m/01b2w5", "/m/0k4j", "/m/0jnvp", "/m/0b3yr", "/m/012mj", "/m/079cl", "/m/0g6b5", "/m/0c9ph5", "/m/02xwb", "/m/03bmqb", "/m/01g317", "/m/011l78", "/m/06ntj", "/m/025xryy", "/m/02h00q", "/m/02qdwbp", "/m/0j2kx", "/m/03qtwd", "/m/0204fg", "/m/0cgh4");
    /**
     * Built by ebf.x() and holds no literal ids here.
     */
    public static final ebf mediaIdsGroupB = ebf.x();
    public static final ebf mediaIdsGroupC = ebf.t("/m/0176mf", "/m/017ftj", "/m/01b7fy", "/m/01bfm9", "/m/01d40f", "/m/01gkx_", "/m/01gmv2", "/m/01k5yg", "/m/01llwg", "/m/01nq26", "/m/01rkbr", "/m/01s_gz", "/m/01xyhv", "/m/02_vjy", "/m/020sdj", "/m/025rslq", "/m/02850ws", "/m/0286h_", "/m/02dl1y", "/m/02gw_5", "/m/02h19r", "/m/02pd37", "/m/02wv6h6", "/m/032tf7", "/m/03gx245", "/m/03nfch", "/m/03w7y7", "/m/0404d", "/m/047vlmn", "/m/048lz1", "/m/07mhn", "/m/07sk94", "/m/09l0j_", "/m/0cp1w6l", "/m/0d2nzl", "/m/0f748", "/m/0gjkl", "/m/0hf58v5", "/m/0j272k5", "/m/0n5v01m", "/m/0zvk5", "/m/06rrc", "/m/09j5n");
    public static final ebf mediaIdsGroupD = ebf.t("/m/01_5g", "/m/011lftj3", "/m/011q46kg", "/m/0125ct", "/m/0130jx", "/m/0174k2", "/m/019sc6", "/m/01fh4r", "/m/01jfp7", "/m/01k6s3", "/m/01lsmm", "/m/01mzpv", "/m/01r24t", "/m/01s105", "/m/01vk_m", "/m/01x3z", "/m/01z562", "/m/022dwd", "/m/026_f7", "/m/0271qf7", "/m/027rl48", "/m/029bxz", "/m/02crq1", "/m/02d1br", "/m/02jz0l", "/m/02ll1_", "/m/02mqfb", "/m/02pjr4", "/m/02s195", "/m/02vwcm", "/m/02ws6z", "/m/02wv84t", "/m/02x984l", "/m/02z51p", "/m/031b6r", "/m/034c16", "/m/03c7gz", "/m/03dnzn", "/m/03fp41", "/m/03ldnb", "/m/03rszm", "/m/03s_tn", "/m/03ssj5", "/m/03tw93", "/m/03txqz", "/m/03wvsk", "/m/03y6mg", "/m/0423gr", "/m/0440zs", "/m/04bcr3", "/m/04ctx", "/m/04f5ws", "/m/04gjp9", "/m/04v6l4", "/m/04z4wx", "/m/050gv4", "/m/054_l", "/m/054fyh", "/m/058qzx", "/m/05kyg_", "/m/063rgb", "/m/0642b4", "/m/068fpk", "/m/07ptj3n", "/m/07xyvk", "/m/084rd", "/m/08ks85", "/m/09gkmwd", "/m/09tvcd", "/m/0c06p", "/m/0c3m8g", "/m/0c3mkw", "/m/0cmx8", "/m/0cvnqh", "/m/0dt3t", "/m/0fqt361", "/m/0fx9l", "/m/0gjbg72", "/m/0h8l4fh", "/m/0h8n6f9", "/m/0ky7b", "/m/0l8kdf_", "/m/0llzx");
    public static final ebf mediaIdsGroupE = ebf.t("/m/0118n_9r", "/m/0fg_n", "/m/011q46kg", "/j/1971bm", "/j/1dkfcf", "/j/5pzgsf", "/j/5qg9b8", "/j/5wqldn", "/j/d0mdr6", "/m/01599", "/m/020p1v", "/m/04dr76w", "/m/02jnhm", "/m/08p92x");

    /**
     * The three Chinese tags, including zh-TW, all map to Hans. zh-CN and zh-TW appear here but
     * not in languageScripts, which has only zh.
     */
    public static final ebi chineseLikeScripts = new ebg()
                .c("zh", "Hans")
                .c("zh-CN", "Hans")
                .c("zh-TW", "Hans")
                .c("hi", "Deva")
                .c("ja", "Jpan")
                .c("ko", "Kore").b();

    /**
     * Keys are exactly the four script values of chineseLikeScripts, so any script found there has
     * a confidence here. Jpan has the lowest, at 0.5.
     */
    public static final ebi limitedLanguageScriptConfidence = ebi.g(
                "Hans", 0.85f,
                "Deva", 0.8f,
                "Jpan", 0.5f,
                "Kore", 0.8f);

    /**
     * Assigned in the static block, only after the profiles it maps to exist.
     */
    public static final ebi scriptProfiles;

    /**
     * Many languages share one script; for example bn, gu, kn and mr map to Deva alongside hi. The
     * eleven script codes used as values are exactly the keys of scriptModelNamesTflite, so every
     * language here resolves to a TFLite model name.
     */
    public static final ebi languageScripts = new ebg()
                .c("ar", "Arab")
                .c("fa", "Arab")
                .c("ur", "Arab")
                .c("zh", "Hans")
                .c("be", "Cyrl")
                .c("bg", "Cyrl")
                .c("mk", "Cyrl")
                .c("ru", "Cyrl")
                .c("uk", "Cyrl")
                .c("bn", "Deva")
                .c("gu", "Deva")
                .c("hi", "Deva")
                .c("kn", "Deva")
                .c("mr", "Deva")
                .c("el", "Grek")
                .c("ja", "Jpan")
                .c("ko", "Kore")
                .c("af", "Latn")
                .c("sq", "Latn")
                .c("ca", "Latn")
                .c("hr", "Latn")
                .c("cs", "Latn")
                .c("da", "Latn")
                .c("nl", "Latn")
                .c("en", "Latn")
                .c("eo", "Latn")
                .c("et", "Latn")
                .c("fil", "Latn")
                .c("fi", "Latn")
                .c("fr", "Latn")
                .c("gl", "Latn")
                .c("de", "Latn")
                .c("ht", "Latn")
                .c("hu", "Latn")
                .c("is", "Latn")
                .c("id", "Latn")
                .c("ga", "Latn")
                .c("it", "Latn")
                .c("lv", "Latn")
                .c("lt", "Latn")
                .c("ms", "Latn")
                .c("mt", "Latn")
                .c("no", "Latn")
                .c("pl", "Latn")
                .c("pt", "Latn")
                .c("ro", "Latn")
                .c("sk", "Latn")
                .c("sl", "Latn")
                .c("es", "Latn")
                .c("sw", "Latn")
                .c("sv", "Latn")
                .c("tl", "Latn")
                .c("tr", "Latn")
                .c("vi", "Latn")
                .c("cy", "Latn")
                .c("ta", "Taml")
                .c("te", "Telu")
                .c("th", "Thai").b();

    /**
     * Every name except Latn's pairs Latin with one other script; Latn maps to the
     * all-orientations model.
     */
    public static final ebi scriptModelNamesTflite = new ebg()
                .c("Arab", "latin_and_arabic_script_tflite")
                .c("Hans", "latin_and_chinese_script_tflite")
                .c("Cyrl", "latin_and_cyrillic_script_tflite")
                .c("Deva", "latin_and_devanagari_script_tflite")
                .c("Grek", "latin_and_greek_script_tflite")
                .c("Jpan", "latin_and_japanese_script_tflite")
                .c("Kore", "latin_and_korean_script_tflite")
                .c("Latn", "latin_script_all_orientations_scriptid_tflite")
                .c("Taml", "latin_and_tamil_script_tflite")
                .c("Telu", "latin_and_telugu_script_tflite")
                .c("Thai", "latin_and_thai_script_tflite").b();

    /**
     * Has every script of the TFLite table except Arab, so ar, fa and ur from languageScripts find
     * no DSP model name here.
     */
    public static final ebi scriptModelNamesDsp = new ebg()
                .c("Hans", "latin_and_chinese_script_dsp")
                .c("Cyrl", "latin_and_cyrillic_script_dsp")
                .c("Deva", "latin_and_devanagari_script_dsp")
                .c("Grek", "latin_and_greek_script_dsp")
                .c("Jpan", "latin_and_japanese_script_dsp")
                .c("Kore", "latin_and_korean_script_dsp")
                .c("Latn", "latin_script_all_orientations_scriptid_dsp")
                .c("Taml", "latin_and_tamil_script_dsp")
                .c("Telu", "latin_and_telugu_script_dsp")
                .c("Thai", "latin_and_thai_script_dsp").b();

    /**
     * Single-entry table: only Latn has a name, so every other script finds none here.
     */
    public static final ebi latinModelAbrolhos = ebi.e(
                    "Latn", "latin_script_all_orientations_scriptid_abrolhos");

    /**
     * The three profiles below are private; code outside this class reaches them only through this
     * field and scriptProfiles.
     */
    public static final PowerManagementProfile defaultProfile;
    private static final PowerManagementProfile profileLensLi;
    private static final PowerManagementProfile profileLink2;
    private static final PowerManagementProfile profileLOp;


    public static final String pipelineName;
    public static final String jniLibraryName;

    static {
        ebf.t("/j/5qg9b8", "/m/011q46kg", "/m/0138tl", "/m/01443y", "/m/015p6", "/m/018xm", "/m/019dx1", "/m/019jd",
                "/m/019sc6", "/m/01dws", "/m/01g317", "/m/01hf_2",
                new String[]{"/m/01k5yg", "/m/01s105", "/m/01ww8y", "/m/01x3z", "/m/0270h", "/m/0271t", "/m/02dl1y",
                "/m/02ppnm", "/m/02wbm", "/m/02xwb", "/m/03qtgkw", "/m/03vt0", "/m/0404d", "/m/047vlmn", "/m/04bcr3",
                "/m/04brg2", "/m/04szw", "/m/052lwg6", "/m/06rrc", "/m/07mhn", "/m/07ptj3n", "/m/083kb", "/m/09j2d",
                "/m/09j5n", "/m/0bs7_0t", "/m/0c_jw", "/m/0cgh4", "/m/0ch_cf", "/m/0dv5r", "/m/0dv9c", "/m/0f4s2w",
                "/m/0h99cwc", "/m/0hnyx", "/m/0jbk", "/m/0n5v01m"});
        // The profiles are built first because cut.E, scriptProfiles and defaultProfile all read
        // these fields, which are still null before this point.
        profileLensLi = createPowerProfileLensLi();
        profileLink2 = createPowerProfileLink2();
        profileLOp = createPowerProfileLOp();
        cut.E(DutyCycleMode.UNKNOWN_DUTY_CYCLE_MODE, profileLensLi);
        cut.E(DutyCycleMode.DEFAULT_DUTY_CYCLE_MODE, profileLensLi);
        cut.E(DutyCycleMode.DUTY_CYCLE_MODE_2, profileLink2);
        // The array alternates keys and values, three pairs in all. UNKNOWN and DEFAULT both map
        // to profileLensLi and DUTY_CYCLE_MODE_2 maps to profileLink2. profileLOp is absent, so it
        // is used only through defaultProfile.
        scriptProfiles = edw.m(3, new Object[]{
                    DutyCycleMode.UNKNOWN_DUTY_CYCLE_MODE, profileLensLi,
                    DutyCycleMode.DEFAULT_DUTY_CYCLE_MODE, profileLensLi,
                    DutyCycleMode.DUTY_CYCLE_MODE_2, profileLink2});

        // With useOpProfile set the default is profileLOp; otherwise it is profileLensLi, the
        // profile also used for the UNKNOWN and DEFAULT modes.
        defaultProfile = FeatureFlags.useOpProfile ? profileLOp : profileLensLi;

        // linkZero outranks speedReader. With both set the name is "linkzero", with only
        // speedReader "speedreaderpipeline", and with neither "lenslitepipeline".
        pipelineName = FeatureFlags.linkZero
                ? "linkzero"
                : (FeatureFlags.speedReader ? "speedreaderpipeline" : "lenslitepipeline");

        // Depends only on speedReader, so linkZero together with speedReader gives the "linkzero"
        // pipeline with "link_engine_jni_kent".
        jniLibraryName = FeatureFlags.speedReader ? "link_engine_jni_kent" : "link_engine_jni";
        ebf.z();
    }

    // profiles
    private static PowerManagementProfile createPowerProfileLensLi() {
        // Four entries whose max duty cycle falls 0.75, 0.5, 0.25, 0.15 while the foreground
        // interval rises 0.25, 0.5, 0.75, 1.0 s. The background interval is 0.5, 1.0, 1.5, 1.5 s,
        // which is double the foreground one in every entry but the last.
        ProfileConfigBuilder builder = PowerManagementProfile.createWithRandomId();
        builder.setName("LENSLITE_PROFILE");
        builder.shortName = "lensLi";
        builder.applyShortName();

        DutyCycleConfigBuilder powerProfileEntryBuilder1 = PowerProfileEntry.createEmpty();
        powerProfileEntryBuilder1.setProfileId(15);
        powerProfileEntryBuilder1.setMaxDutyCycle(0.75f);
        powerProfileEntryBuilder1.setMinRecoIntervalSecs(0.25f);
        powerProfileEntryBuilder1.setBackgroundRecoIntervalSecs(0.5f);
        builder.addEntry(powerProfileEntryBuilder1);

        DutyCycleConfigBuilder powerProfileEntryBuilder2 = PowerProfileEntry.createEmpty();
        // The first two entries share profile id 15 and differ only in duty cycle and intervals.
        powerProfileEntryBuilder2.setProfileId(15);
        powerProfileEntryBuilder2.setMaxDutyCycle(0.5f);
        powerProfileEntryBuilder2.setMinRecoIntervalSecs(0.5f);
        powerProfileEntryBuilder2.setBackgroundRecoIntervalSecs(1.0f);
        builder.addEntry(powerProfileEntryBuilder2);

        DutyCycleConfigBuilder powerProfileEntryBuilder3 = PowerProfileEntry.createEmpty();
        powerProfileEntryBuilder3.setProfileId(30);
        powerProfileEntryBuilder3.setMaxDutyCycle(0.25f);
        powerProfileEntryBuilder3.setMinRecoIntervalSecs(0.75f);
        powerProfileEntryBuilder3.setBackgroundRecoIntervalSecs(1.5f);
        builder.addEntry(powerProfileEntryBuilder3);

        DutyCycleConfigBuilder powerProfileEntryBuilder4 = PowerProfileEntry.createEmpty();
        // The last entry sets no profile id, unlike the three before it.
        powerProfileEntryBuilder4.setMaxDutyCycle(0.15f);
        powerProfileEntryBuilder4.setMinRecoIntervalSecs(1.0f);
        powerProfileEntryBuilder4.setBackgroundRecoIntervalSecs(1.5f);
        builder.addEntry(powerProfileEntryBuilder4);

        return builder.build();
    }

    private static PowerManagementProfile createPowerProfileLink2() {
        ProfileConfigBuilder builder = PowerManagementProfile.createWithRandomId();
        builder.setName("LINK_PROFILE_2");
        builder.shortName = "link2";
        builder.applyShortName();

        // Same layout, ids (15, 15, 30, none) and intervals as the LensLi profile, but with lower
        // duty caps of 0.4, 0.25, 0.15 and 0.1.
        DutyCycleConfigBuilder powerProfileEntryBuilder1 = PowerProfileEntry.createEmpty();
        powerProfileEntryBuilder1.setProfileId(15);
        powerProfileEntryBuilder1.setMaxDutyCycle(0.4f);
        powerProfileEntryBuilder1.setMinRecoIntervalSecs(0.25f);
        powerProfileEntryBuilder1.setBackgroundRecoIntervalSecs(0.5f);
        builder.addEntry(powerProfileEntryBuilder1);

        DutyCycleConfigBuilder powerProfileEntryBuilder2 = PowerProfileEntry.createEmpty();
        powerProfileEntryBuilder2.setProfileId(15);
        powerProfileEntryBuilder2.setMaxDutyCycle(0.25f);
        powerProfileEntryBuilder2.setMinRecoIntervalSecs(0.5f);
        powerProfileEntryBuilder2.setBackgroundRecoIntervalSecs(1.0f);
        builder.addEntry(powerProfileEntryBuilder2);

        DutyCycleConfigBuilder powerProfileEntryBuilder3 = PowerProfileEntry.createEmpty();
        powerProfileEntryBuilder3.setProfileId(30);
        powerProfileEntryBuilder3.setMaxDutyCycle(0.15f);
        powerProfileEntryBuilder3.setMinRecoIntervalSecs(0.75f);
        powerProfileEntryBuilder3.setBackgroundRecoIntervalSecs(1.5f);
        builder.addEntry(powerProfileEntryBuilder3);

        DutyCycleConfigBuilder powerProfileEntryBuilder4 = PowerProfileEntry.createEmpty();
        powerProfileEntryBuilder4.setMaxDutyCycle(0.1f);
        powerProfileEntryBuilder4.setMinRecoIntervalSecs(1.0f);
        powerProfileEntryBuilder4.setBackgroundRecoIntervalSecs(1.5f);
        builder.addEntry(powerProfileEntryBuilder4);

        return builder.build();
    }

    private static PowerManagementProfile createPowerProfileLOp() {
        ProfileConfigBuilder builder = PowerManagementProfile.createWithRandomId();
        builder.setName("LENSLITE_OP_PROFILE");
        builder.shortName = "lLOp";
        builder.applyShortName();

        // Five entries with the lowest caps of the three profiles: 0.2, 0.15, 0.1, 0.05 and 0.05,
        // with ids 5, 5, 10, 30 and none. The third and fourth share a 0.75 s foreground interval,
        // and the second and third share a 1.0 s background interval.
        DutyCycleConfigBuilder powerProfileEntryBuilder1 = PowerProfileEntry.createEmpty();
        powerProfileEntryBuilder1.setProfileId(5);
        powerProfileEntryBuilder1.setMaxDutyCycle(0.2f);
        powerProfileEntryBuilder1.setMinRecoIntervalSecs(0.25f);
        powerProfileEntryBuilder1.setBackgroundRecoIntervalSecs(0.5f);
        builder.addEntry(powerProfileEntryBuilder1);

        DutyCycleConfigBuilder powerProfileEntryBuilder2 = PowerProfileEntry.createEmpty();
        powerProfileEntryBuilder2.setProfileId(5);
        powerProfileEntryBuilder2.setMaxDutyCycle(0.15f);
        powerProfileEntryBuilder2.setMinRecoIntervalSecs(0.5f);
        powerProfileEntryBuilder2.setBackgroundRecoIntervalSecs(1.0f);
        builder.addEntry(powerProfileEntryBuilder2);


        DutyCycleConfigBuilder powerProfileEntryBuilder3 = PowerProfileEntry.createEmpty();
        powerProfileEntryBuilder3.setProfileId(10);
        powerProfileEntryBuilder3.setMaxDutyCycle(0.1f);
        powerProfileEntryBuilder3.setMinRecoIntervalSecs(0.75f);
        powerProfileEntryBuilder3.setBackgroundRecoIntervalSecs(1.0f);
        builder.addEntry(powerProfileEntryBuilder3);

        DutyCycleConfigBuilder powerProfileEntryBuilder4 = PowerProfileEntry.createEmpty();
        powerProfileEntryBuilder4.setProfileId(30);
        powerProfileEntryBuilder4.setMaxDutyCycle(0.05f);
        powerProfileEntryBuilder4.setMinRecoIntervalSecs(0.75f);
        powerProfileEntryBuilder4.setBackgroundRecoIntervalSecs(1.5f);
        builder.addEntry(powerProfileEntryBuilder4);

        // Same 0.05 cap and 1.5 s background interval as the entry above; only the missing id and
        // the 1.0 s foreground interval differ.
        DutyCycleConfigBuilder powerProfileEntryBuilder5 = PowerProfileEntry.createEmpty();
        powerProfileEntryBuilder5.setMaxDutyCycle(0.05f);
        powerProfileEntryBuilder5.setMinRecoIntervalSecs(1.0f);
        powerProfileEntryBuilder5.setBackgroundRecoIntervalSecs(1.5f);
        builder.addEntry(powerProfileEntryBuilder5);

        return builder.build();
    }
}
