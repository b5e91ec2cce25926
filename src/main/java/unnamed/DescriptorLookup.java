/*
 * Answers each lookup with a two-level switch. The outer level picks a table by the runtime class
 * name of the message, the inner level picks a GeneratedExtension constant by number, and a miss
 * at either level returns null. One number can sit in several tables and then yields a different
 * constant for each class, so both keys are needed. The numbers FeatureOptions builds against each
 * class's DEFAULT_INSTANCE reappear here under the matching class name, so the two files must
 * change together.
 */
package unnamed;

// Resolves an extension from the containing message's class name and the extension's field number.
final class DescriptorLookup extends ExtensionRegistryLite {

    /**
     * Holds no fields of its own. Every answer comes from the fixed switch in
     * findLiteExtensionByNumber, so nothing has to be added before lookups are made.
     */
    public DescriptorLookup() {
        // Passes null as the superclass argument. The tables below read nothing from the
        // superclass, so the lookups here do not depend on that value.
        super(null);
    }

    /**
     * Returns the constant for number from the table chosen by config's runtime class, or null
     * when the class name or the number is absent. config is used only for getClass, so any
     * instance of a listed class gives the same answer, and a null config throws
     * NullPointerException before any table is read. For example, class name "fjh" with 68120272
     * returns Extensions.firstExtension, while the same number under "fjf" returns
     * Extensions.secondExtension.
     */
    @Override
    public final GeneratedExtension findLiteExtensionByNumber(MessageLite config, int number) {
        // getName returns the runtime class's binary name, and the string switch compares it with
        // equals, so a label must match that name exactly. A subclass has its own name and falls
        // to the default null.
        switch (config.getClass().getName()) {
            // This is the largest table, and its numbers run in ascending order, which has no
            // effect on the result. Java rejects a repeated case label inside one switch at
            // compile time, so each number can map to only one constant here.
            case "fjf":
                switch (number) {
                    // The run 17702 to 17706 skips 17704, so a lookup of 17704 under fjf returns
                    // null.
                    case 17702: return Extensions17701.ext17702;
                    case 17703: return Extensions17701.ext17703;
                    case 17705: return Extensions17701.ext17705;
                    case 17706: return Extensions17701.ext17706;
                    case 1331432: return CountField.countDescriptor;
                    case 7114386: return Extensions7114386.ext7114386;
                    case 7519436: return Extensions7519436.ext7519436;
                    case 18178315: return Extensions18178315.ext18178315;
                    case 18426606: return Extensions18178315.ext18426606;
                    case 18427003: return Extensions18178315.ext18427003;
                    case 18427004: return Extensions18178315.ext18427004;
                    case 18427006: return Extensions18178315.ext18427006;
                    case 21596320: return Extensions21467048.ext21596320;
                    case 21623477: return Extensions21467048.ext21623477;
                    case 21713708: return Extensions21467048.ext21713708;
                    case 23459630: return Extensions21467048.ext23459630;
                    case 26652850: return Extensions21467048.ext26652850;
                    // 27021333, 34597257 and 81429090 are far apart, yet all three come from
                    // BoolFlags. A holder's name does not predict which numbers it supplies.
                    case 27021333: return BoolFlags.enabledFlag;
                    case 28140453: return MetricsExtensions.metricsExtension;
                    case 28140454: return MetricsExtensions.logExtension;
                    case 34597257: return BoolFlags.debugFlag;
                    case 40075780: return Extensions40075780.ext40075780;
                    case 40093572: return Extensions40075780.ext40093572;
                    case 40221563: return Extensions40075780.ext40221563;
                    case 40223876: return Extensions40075780.ext40223876;
                    case 40270992: return Extensions40075780.ext40270992;
                    case 49779519: return Extensions49659010.ext49779519;
                    case 49796453: return Extensions49659010.ext49796453;
                    case 53697879: return Extensions21467048.ext53697879;
                    case 56871503: return Extensions21467048.ext56871503;
                    case 57345500: return Extensions57345500.ext57345500;
                    case 57407453: return Extensions57345500.ext57407453;
                    case 61530914: return Extensions61530914.ext61530914;
                    case 61533623: return Extensions61530914.ext61533623;
                    case 61854538: return Extensions57345500.ext61854538;
                    case 62897319: return Extensions49659010.ext62897319;
                    // 68120272 is listed in five tables, each with its own constant:
                    // secondExtension here, firstExtension under fjh, mainExtension under fjg,
                    // thirdExtension under fjc and fourthExtension under fjd.
                    case 68120272: return Extensions.secondExtension;
                    case 68711883: return Extensions49659010.ext68711883;
                    case 69646961: return Extensions40075780.ext69646961;
                    case 69661525: return Extensions49727810.ext69661525;
                    case 70816948: return Extensions18178315.ext70816948;
                    // 72295727 is listed in six tables: fjf, fjh, fjc, fjd, fjk and fji. This
                    // entry returns the unsuffixed ext72295727, while the others return suffixed
                    // fields of the same holder.
                    case 72295727: return Extensions72295727.ext72295727;
                    case 81429090: return BoolFlags.verboseFlag;
                    case 85682708: return Extensions85682708.ext85682708;
                    case 102879280: return Extensions102879280.ext102879280;
                    case 116793149: return Extensions116793149.ext116793149;
                    case 119718449: return Extensions119718449.ext119718449;
                    case 125798095: return Extensions125798095.ext125798095;
                    case 127878962: return Extensions127878962.ext127878962;
                    case 134096400: return Extensions134096400.ext134096400;
                    case 138798524: return Extensions57345500.ext138798524;
                    case 141473177: return Extensions134096400.ext141473177;
                    case 148127012: return Extensions57345500.ext148127012;
                    // Five consecutive numbers, 161499579 through 161499583, map to five distinct
                    // FieldDescriptors constants. A renumbered entry must stay clear of its
                    // neighbours, since a clash is a compile error.
                    case 161499579: return FieldDescriptors.SEARCH_TYPE_FIELD;
                    case 161499580: return FieldDescriptors.VALUE_FIELD;
                    case 161499581: return FieldDescriptors.TIME_UNIT_FIELD;
                    case 161499582: return FieldDescriptors.DATA_UNIT_FIELD;
                    case 161499583: return FieldDescriptors.DESCRIPTION_FIELD;
                    case 163760138: return Extensions49727810.ext163760138;
                    case 172702032: return FieldDescriptors.LABEL_FIELD;
                    // This entry must agree with FeatureOptions, which builds nanoLevel from
                    // fjf.DEFAULT_INSTANCE and 179701954. If only one side changes, this pair
                    // returns a constant built for another number, and the new number returns
                    // null.
                    case 179701954: return FeatureOptions.nanoLevel;
                    case 181926742: return Extensions57345500.ext181926742;
                    case 198108359: return Extensions198108359.ext198108359;
                    case 209473639: return Extensions209473639.ext209473639;
                    case 224917477: return Extensions224917477.ext224917477;
                    case 233938569: return Extensions204438976.ext233938569;
                    case 233938575: return Extensions204438976.ext233938575;
                    case 238270952: return Extensions238270952.ext238270952;
                    case 251314410: return Extensions251314410.ext251314410;
                    // 304711012 is shared with fjh. Here it yields faceEmbedderExtension, and
                    // under fjh it yields faceAttributesExtension.
                    case 304711012: return FaceExtensions.faceEmbedderExtension;
                    case 307041375: return Extensions204438976.ext307041375;
                    case 308602115: return Extensions204438976.ext308602115;
                    case 313857734: return Extensions209473639.ext313857734;
                    case 321231810: return Extensions204438976.ext321231810;
                    case 337961191: return Extensions49727810.ext337961191;
                    case 343589823: return Extensions343589823.ext343589823;
                    case 354422641: return Extensions354422641.ext354422641;
                    case 358472119: return Extensions358439204.ext358472119;
                    case 377079205: return Extensions204438976.ext377079205;
                    case 377276026: return Extensions204438976.ext377276026;
                    case 433813166: return Extensions433813166.ext433813166;
                    // Each inner default returns null rather than leaving the inner switch.
                    // Without it, an unmatched number would fall through into the next outer case
                    // and be looked up again in the fjh table.
                    default: return null;
                }
            // Several numbers that also occur under fjf return a Second-suffixed field of the same
            // holder here. For example, 21596320 gives ext21596320Second here but ext21596320
            // under fjf, and 127878962 gives ext127878962Second.
            case "fjh":
                switch (number) {
                    case 17701: return Extensions17701.ext17701;
                    case 21467048: return Extensions21467048.ext21467048;
                    case 21596320: return Extensions21467048.ext21596320Second;
                    case 21623477: return Extensions21467048.ext21623477Second;
                    case 21713708: return Extensions21467048.ext21713708Second;
                    case 26652850: return Extensions21467048.ext26652850Second;
                    case 37383685: return Extensions37383685.ext37383685;
                    case 38142873: return Extensions38142873.ext38142873;
                    case 41149386: return Extensions40075780.ext41149386;
                    case 41551199: return Extensions40075780.ext41551199;
                    case 41744383: return Extensions40075780.ext41744383;
                    case 41909987: return Extensions40075780.ext41909987;
                    case 49659010: return Extensions49659010.ext49659010;
                    case 49727810: return Extensions49727810.ext49727810;
                    case 49730018: return Extensions49727810.ext49730018;
                    case 57399169: return Extensions57345500.ext57399169;
                    case 57403232: return Extensions57345500.ext57403232;
                    case 68120272: return Extensions.firstExtension;
                    case 69646961: return Extensions40075780.ext69646961Second;
                    case 70816948: return Extensions18178315.ext70816948Second;
                    case 72295727: return Extensions72295727.ext72295727Second;
                    case 78050980: return Extensions17701.ext78050980;
                    case 86830980: return Extensions49727810.ext86830980;
                    case 126228498: return Extensions125798095.ext126228498;
                    case 126344408: return Extensions125798095.ext126344408;
                    case 127878962: return Extensions127878962.ext127878962Second;
                    case 134096400: return Extensions134096400.ext134096400Second;
                    // 147618788, 149418587 and 190288050 are the constants FeatureOptions builds
                    // from fjh.DEFAULT_INSTANCE with these same numbers.
                    case 147618788: return FeatureOptions.flagOff;
                    case 149418587: return FeatureOptions.flagOn;
                    case 185706300: return Extensions134096400.ext185706300;
                    case 188784167: return Extensions57345500.ext188784167;
                    case 190288050: return FeatureOptions.stringOption;
                    case 255041413: return Extensions251314410.ext255041413;
                    case 271193650: return Extensions238270952.ext271193650;
                    case 289671734: return Extensions251314410.ext289671734;
                    case 304711012: return FaceExtensions.faceAttributesExtension;
                    case 306457841: return Extensions204438976.ext306457841;
                    case 308862542: return Extensions57345500.ext308862542;
                    case 321173585: return Extensions204438976.ext321173585;
                    case 346203047: return Extensions251314410.ext346203047;
                    case 358478821: return Extensions358439204.ext358478821;
                    default: return null;
                }
            // Numbers that also occur under fjf and fjh, such as 21596320 and 70816948, return
            // Third-suffixed fields here. 17702 returns ext17702Third instead of the fjf entry's
            // ext17702.
            case "fjg":
                switch (number) {
                    case 17702: return Extensions17701.ext17702Third;
                    case 21596320: return Extensions21467048.ext21596320Third;
                    case 28993747: return Extensions21467048.ext28993747;
                    case 43601160: return Extensions40075780.ext43601160;
                    case 68120272: return Extensions.mainExtension;
                    case 70816948: return Extensions18178315.ext70816948Third;
                    case 71304954: return Extensions40075780.ext71304954;
                    case 85483359: return Extensions18178315.ext85483359;
                    // 155465253, 157245250 and 180648220 match the fjg-keyed constants in
                    // FeatureOptions. 155465253 is the enum-typed one, with ExtensionEnum.NONE as
                    // its default.
                    case 155465253: return FeatureOptions.enumNone;
                    case 157245250: return FeatureOptions.bytesOption;
                    case 180648220: return FeatureOptions.enabledFlagN;
                    case 233647217: return Extensions18178315.ext233647217;
                    case 241630747: return Extensions18178315.ext241630747;
                    case 242071289: return Extensions18178315.ext242071289;
                    case 288987817: return Extensions37383685.ext288987817;
                    case 358478963: return Extensions358439204.ext358478963;
                    case 358509105: return Extensions358439204.ext358509105;
                    case 448127176: return Extensions17701.ext448127176;
                    default: return null;
                }
            // This table mixes numbered holder classes with constants declared on named types,
            // such as TimeSpan.extensionDescriptor and Envelope4.TYPE_DESCRIPTOR. 75852567 and
            // 75852568 are adjacent numbers, yet they come from different classes.
            case "ftw":
                switch (number) {
                    case 1205891: return ClientSettings.extensionDescriptor;
                    case 1244700: return Report.extensionDescriptor;
                    case 1321489: return Extensions1321489.ext1321489;
                    case 3546500: return Extensions3546500.ext3546500;
                    case 4156379: return Extensions4156379.ext4156379;
                    case 5464057: return Extensions5464057.ext5464057;
                    case 12208774: return Extensions12208774.ext12208774;
                    case 12773310: return Extensions12773310.ext12773310;
                    case 13258261: return TimeSpan.extensionDescriptor;
                    case 14251185: return Extensions14251185.ext14251185;
                    case 14827556: return Extensions14827556.ext14827556;
                    case 15000834: return Extensions15000834.ext15000834;
                    case 15256124: return Extensions15256124.ext15256124;
                    case 15303159: return Extensions15303159.ext15303159;
                    case 15872052: return Extensions15872052.ext15872052;
                    case 16709385: return TimeSpanList.extensionDescriptor;
                    case 17018692: return Extensions17018692.ext17018692;
                    case 18502900: return Extensions18502900.ext18502900;
                    case 20497290: return Extensions20497290.ext20497290;
                    case 23880165: return Extensions23880165.ext23880165;
                    case 24882046: return Extensions24882046.ext24882046;
                    case 26764887: return ProtoPairMessage.DESCRIPTOR;
                    case 43918061: return Extensions43918061.ext43918061;
                    case 45632928: return Extensions45632928.ext45632928;
                    case 49520153: return Extensions49520153.ext49520153;
                    case 66321687: return SessionState.descriptor;
                    case 75852567: return ProcessorSettings.extension;
                    case 75852568: return Extensions75852568.ext75852568;
                    case 98510069: return Extensions98510069.ext98510069;
                    case 106879161: return Envelope4.TYPE_DESCRIPTOR;
                    case 115225276: return Extensions115225276.ext115225276;
                    case 157211294: return Extensions157211294.ext157211294;
                    case 308676116: return Extensions308676116.ext308676116;
                    default: return null;
                }
            // 70816948 and 72295727 return their Fourth-suffixed fields here. 149419467, 163526403
            // and 190295313 sit in this table because FeatureOptions builds them from
            // fjc.DEFAULT_INSTANCE.
            case "fjc":
                switch (number) {
                    case 13371: return Extensions13371.ext13371;
                    case 68120272: return Extensions.thirdExtension;
                    case 70816948: return Extensions18178315.ext70816948Fourth;
                    case 72295727: return Extensions72295727.ext72295727Fourth;
                    case 149419467: return FeatureOptions.enabledFlagD;
                    case 163526403: return FeatureOptions.disabledFlagE;
                    case 190295313: return FeatureOptions.stringOptionF;
                    case 306455367: return Extensions204438976.ext306455367;
                    case 321189327: return Extensions204438976.ext321189327;
                    case 358464019: return Extensions358439204.ext358464019;
                    default: return null;
                }
            // 204438976 and 204438977 are consecutive numbers that return two different fields of
            // Extensions204438976. An off-by-one edit therefore returns the wrong constant rather
            // than null.
            case "fjd":
                switch (number) {
                    case 65484269: return Extensions65484269.ext65484269;
                    case 68120272: return Extensions.fourthExtension;
                    case 71229007: return Extensions71229007.ext71229007;
                    case 72295727: return Extensions72295727.ext72295727Fifth;
                    case 90188441: return Extensions71229007.ext90188441;
                    case 97018683: return Extensions97018683.ext97018683;
                    case 150312205: return DescriptorHolder.messageExtension;
                    case 162702653: return FeatureOptions.enabledFlagH;
                    case 163486533: return FeatureOptions.disabledFlagI;
                    case 170261731: return FeatureOptions.enabledFlagJ;
                    case 179096040: return FeatureOptions.mandatoryString;
                    case 191072241: return Extensions191072241.ext191072241;
                    case 199432187: return DescriptorHolder.enumExtension;
                    case 204438976: return Extensions204438976.ext204438976;
                    case 204438977: return Extensions204438976.ext204438977;
                    case 206747693: return Extensions204438976.ext206747693;
                    case 307833595: return Extensions204438976.ext307833595;
                    case 308218636: return Extensions204438976.ext308218636;
                    case 321358229: return Extensions204438976.ext321358229;
                    case 350454980: return Extensions350454980.ext350454980;
                    case 358463286: return Extensions358439204.ext358463286;
                    case 376796538: return Extensions204438976.ext376796538;
                    case 377074388: return Extensions204438976.ext377074388;
                    default: return null;
                }
            // fjk, fji and fjj each hold only a few entries. 72295727 returns ext72295727Sixth
            // here and ext72295727Seventh under fji, and 127878962 returns ext127878962Eighth
            // under fjj.
            case "fjk":
                switch (number) {
                    case 72295727: return Extensions72295727.ext72295727Sixth;
                    case 358444555: return Extensions358439204.ext358444555;
                    default: return null;
                }
            case "fji":
                switch (number) {
                    case 72295727: return Extensions72295727.ext72295727Seventh;
                    // 72295728 sits one above 72295727 but comes from its own holder,
                    // Extensions72295728.
                    case 72295728: return Extensions72295728.ext72295728;
                    case 211030419: return FeatureOptions.disabledFlagO;
                    case 358439204: return Extensions358439204.ext358439204;
                    case 363266140: return Extensions251314410.ext363266140;
                    default: return null;
                }
            case "fjj":
                switch (number) {
                    case 13372: return Extensions13371.ext13372;
                    case 57345819: return Extensions57345500.ext57345819;
                    case 127878962: return Extensions127878962.ext127878962Eighth;
                    case 159066370: return Extensions57345500.ext159066370;
                    case 159547527: return Extensions57345500.ext159547527;
                    default: return null;
                }
            // Single-entry tables such as fcc, fru, epm, bxc and cyh return a constant only for
            // their one number and null for any other.
            case "fcc":
                switch (number) {
                    case 10000: return Extensions10000.ext10000;
                    default: return null;
                }
            // elg uses small numbers, 260 and 330, and each comes from its own holder class.
            case "elg":
                switch (number) {
                    case 260: return Extensions260.ext260;
                    case 330: return Extensions330.ext330;
                    default: return null;
                }
            // Most entries here return DESCRIPTOR or TYPE_DESCRIPTOR constants of message types
            // rather than fields of numbered holders.
            case "fgh":
                switch (number) {
                    case 77815057: return Extensions77815057.ext77815057;
                    case 79284926: return Extensions79284926.ext79284926;
                    case 85733120: return Profile3.DESCRIPTOR;
                    case 87654321: return Measure.DESCRIPTOR;
                    case 90181805: return Address2.DESCRIPTOR;
                    case 91835270: return Extensions91835270.ext91835270;
                    case 91925232: return Dimensions3.TYPE_DESCRIPTOR;
                    case 92880878: return Record2.DESCRIPTOR;
                    case 95555291: return Extensions95555291.ext95555291;
                    case 114881661: return SearchRequest.DESCRIPTOR;
                    case 121436786: return Batch2.DESCRIPTOR;
                    case 157164189: return Extensions157164189.ext157164189;
                    default: return null;
                }
            case "eqf":
                switch (number) {
                    case 333549761: return Extensions333549761.ext333549761;
                    case 424545627: return Extensions424545627.ext424545627;
                    default: return null;
                }
            case "fru":
                switch (number) {
                    case 32149011: return FaceAttributesFilter.extension;
                    default: return null;
                }
            case "epm":
                switch (number) {
                    case 172998261: return Registry3.extension;
                    default: return null;
                }
            // azo and bas hold near-identical numbers: 152666889 here against 152666888 under bas,
            // and 217379696 against 217379640. Each number resolves only under its own class name,
            // so one entered in the wrong table returns null.
            case "azo":
                switch (number) {
                    case 152666889: return Extensions152666889.ext152666889;
                    case 191915334: return ProtoDescriptorHolder.descriptor;
                    case 217379696: return Extensions217379696.ext217379696;
                    default: return null;
                }
            case "bas":
                switch (number) {
                    case 152666888: return Extensions152666888.ext152666888;
                    case 217379640: return Extensions217379640.ext217379640;
                    default: return null;
                }
            case "bxc":
                switch (number) {
                    case 1000: return ExtensionDescriptors.pageExtension;
                    default: return null;
                }
            case "cyh":
                switch (number) {
                    case 334728578: return Extensions334728578.ext334728578;
                    default: return null;
                }
            // An unlisted class name returns null whatever the number. Supporting a new containing
            // class therefore needs a new outer case, not only a new number.
            default: return null;
        }
    }
}
