/*
 * Builds one fixed allowlist message when the class is initialised, with one item per classifier
 * model name, each carrying a settings entry built from a single label. buildAllowlistEntry
 * assembles each settings entry from the inside out: it builds the innermost messages first and
 * stores the built results in their parents. The static block then feeds those entries into two
 * item loops before building the public allowlist. The static fields are filled in order inside
 * that block, so every list exists before either loop reads it.
 */
package unnamed;

import java.util.List;

public final class Allowlists {
    /**
     * Holds exactly one settings entry built in the static block; the first loop attaches it to
     * every classifier-model item.
     */
    private static final ImmutableList edgeTpuTags;
    private static final ImmutableList classifierModels;
    /**
     * Two settings entries built from two labels; only the second loop reads them.
     */
    private static final ImmutableList dspTags;
    /**
     * Empty, so the second loop in the static block makes no items.
     */
    private static final ImmutableList emptyTags;
    /**
     * Built once when the class loads and shared by every reader.
     */
    public static final ListMessage allowlist;

    /**
     * Returns a SettingsMessage2 whose payload session has a count of 1, one Dimensions6 as both
     * primary and secondary, and a DetectorConfig carrying the given label with a ScanOptions that
     * has both flags on.
     */
    private static SettingsMessage2 buildAllowlistEntry(String label) {
        ProtoBuilder optionsBuilder = ScanOptions.DEFAULT_INSTANCE.createBuilder();
        // Each isBuilt check runs copyOnWrite and clears the flag before any write through
        // instance; the same guard comes before every mutation in this method.
        if (optionsBuilder.isBuilt) {
            optionsBuilder.copyOnWrite();
            optionsBuilder.isBuilt = false;
        }
        ScanOptions options = (ScanOptions) optionsBuilder.instance;
        // count gains bits 1 and 2 alongside the two booleans, ending at 3 from zero.
        options.count |= 1;
        options.enabled = true;
        options.count |= 2;
        options.verbose = true;
        ScanOptions builtOptions = (ScanOptions) optionsBuilder.build();
        ProtoBuilder dimensionsBuilder = Dimensions6.DEFAULT_INSTANCE.createBuilder();
        if (dimensionsBuilder.isBuilt) {
            dimensionsBuilder.copyOnWrite();
            dimensionsBuilder.isBuilt = false;
        }
        Dimensions6 dimensions = (Dimensions6) dimensionsBuilder.instance;
        // y is set as a plain value of 2, while x is OR-ed as a bit mask.
        dimensions.y = 2;
        dimensions.x |= 1;
        Dimensions6 builtDimensions = (Dimensions6) dimensionsBuilder.build();
        ProtoBuilder settingsBuilder = SettingsMessage2.DEFAULT_INSTANCE.createBuilder();
        ProtoBuilder sessionBuilder = ScanSession.DEFAULT_INSTANCE.createBuilder();
        if (sessionBuilder.isBuilt) {
            sessionBuilder.copyOnWrite();
            sessionBuilder.isBuilt = false;
        }
        ScanSession session = (ScanSession) sessionBuilder.instance;
        session.count = 1;
        session.state |= 1;
        // getClass() is called only for the NullPointerException it throws on null; the one built
        // Dimensions6 is then stored as both primary and secondary.
        builtDimensions.getClass();
        session.primary = builtDimensions;
        // After the dimension fields, state holds bits 1, 0x400 and 0x800; bit 2 is added once
        // options is stored, giving 0xC03 from zero.
        session.state |= 0x400;
        builtDimensions.getClass();
        session.secondary = builtDimensions;
        session.state |= 0x800;
        ProtoBuilder configBuilder = DetectorConfig.DEFAULT_INSTANCE.createBuilder();
        if (configBuilder.isBuilt) {
            configBuilder.copyOnWrite();
            configBuilder.isBuilt = false;
        }
        DetectorConfig config = (DetectorConfig) configBuilder.instance;
        // bitsPerPixel gains bits 1, 8 and 0x20 as the label, frame count and settings are set,
        // reaching 0x29 from zero.
        config.bitsPerPixel |= 1;
        config.label = label;
        config.frameCount = 1;
        config.bitsPerPixel |= 8;
        builtOptions.getClass();
        config.settings = builtOptions;
        config.bitsPerPixel |= 0x20;
        // The session builder is guarded again because options is about to be written into its
        // instance.
        if (sessionBuilder.isBuilt) {
            sessionBuilder.copyOnWrite();
            sessionBuilder.isBuilt = false;
        }
        ScanSession sessionInstance = (ScanSession) sessionBuilder.instance;
        // The config is built only after its label and options are filled, so the session receives
        // the finished value.
        DetectorConfig builtConfig = (DetectorConfig) configBuilder.build();
        builtConfig.getClass();
        sessionInstance.options = builtConfig;
        sessionInstance.state |= 2;
        if (settingsBuilder.isBuilt) {
            settingsBuilder.copyOnWrite();
            settingsBuilder.isBuilt = false;
        }
        SettingsMessage2 settings = (SettingsMessage2) settingsBuilder.instance;
        // The session is built last, after primary, secondary and options, so the settings payload
        // includes all three.
        ScanSession builtSession = (ScanSession) sessionBuilder.build();
        builtSession.getClass();
        settings.payload = builtSession;
        settings.count |= 2;
        return (SettingsMessage2) settingsBuilder.build();
    }

    static {
        // Built before the loops, because the first loop reads it.
        edgeTpuTags = ImmutableList.of(Allowlists.buildAllowlistEntry("google-edgetpu"));
        // Two model names, so the first loop adds two items.
        classifierModels = ImmutableList.of("MobileObjectClassifierV0_2_3", "MobileObjectLocalizerV2_0_0TfLiteClient");
        dspTags = ImmutableList.of(Allowlists.buildAllowlistEntry("default"), Allowlists.buildAllowlistEntry("qti-default"));
        emptyTags = ImmutableList.of();
        ProtoBuilder listBuilder = ListMessage.DEFAULT_INSTANCE.createBuilder();
        // The size is read through the ImmutableListImpl cast, and each name is then fetched by
        // index.
        int modelCount = ((ImmutableListImpl) Allowlists.classifierModels).size;
        for (int i = 0; i < modelCount; i++) {
            String model = (String) Allowlists.classifierModels.get(i);
            ProtoBuilder allowlistBuilder = ItemMessage.DEFAULT_INSTANCE.createBuilder();
            ProtoBuilder appInfoBuilder = AppInfo.DEFAULT_INSTANCE.createBuilder();
            ProtoBuilder versionBuilder = VersionInfo.DEFAULT_INSTANCE.createBuilder();
            if (versionBuilder.isBuilt) {
                versionBuilder.copyOnWrite();
                versionBuilder.isBuilt = false;
            }
            VersionInfo version = (VersionInfo) versionBuilder.instance;
            // The name is null-checked before it becomes the version's buildNumber, and
            // versionCode gains bit 2 with it.
            model.getClass();
            version.versionCode |= 2;
            version.buildNumber = model;
            if (appInfoBuilder.isBuilt) {
                appInfoBuilder.copyOnWrite();
                appInfoBuilder.isBuilt = false;
            }
            AppInfo appInfo = (AppInfo) appInfoBuilder.instance;
            VersionInfo builtVersion = (VersionInfo) versionBuilder.build();
            builtVersion.getClass();
            appInfo.info = builtVersion;
            appInfo.presenceBits |= 2;
            if (appInfoBuilder.isBuilt) {
                appInfoBuilder.copyOnWrite();
                appInfoBuilder.isBuilt = false;
            }
            // The guard repeats because setPackage mutates the app-info instance again after info
            // was stored.
            AppInfo.setPackage((AppInfo) appInfoBuilder.instance);
            if (allowlistBuilder.isBuilt) {
                allowlistBuilder.copyOnWrite();
                allowlistBuilder.isBuilt = false;
            }
            ItemMessage item = (ItemMessage) allowlistBuilder.instance;
            AppInfo builtAppInfo = (AppInfo) appInfoBuilder.build();
            builtAppInfo.getClass();
            item.meta = builtAppInfo;
            item.version |= 1;
            ProtoBuilder modelInfoBuilder = ModelInfo2.DEFAULT_INSTANCE.createBuilder();
            if (modelInfoBuilder.isBuilt) {
                modelInfoBuilder.copyOnWrite();
                modelInfoBuilder.isBuilt = false;
            }
            // The model info's label is cleared before the builder is handed to the item.
            ModelInfo2.clearLabel((ModelInfo2) modelInfoBuilder.instance);
            allowlistBuilder.setModelInfo(modelInfoBuilder);
            // Each model item gets the single entry held in edgeTpuTags.
            allowlistBuilder.addAllSettings(Allowlists.edgeTpuTags);
            listBuilder.addItem(allowlistBuilder);
        }

        // Same steps as the loop above, but over emptyTags with dspTags settings; emptyTags has no
        // elements, so no item is added here and the allowlist ends with exactly two items.
        List tags = Allowlists.emptyTags;
        int tagCount = ((ImmutableListImpl) tags).size;
        for (int i = 0; i < tagCount; i++) {
            String tag = (String) tags.get(i);
            ProtoBuilder allowlistBuilder = ItemMessage.DEFAULT_INSTANCE.createBuilder();
            ProtoBuilder appInfoBuilder = AppInfo.DEFAULT_INSTANCE.createBuilder();
            ProtoBuilder versionBuilder = VersionInfo.DEFAULT_INSTANCE.createBuilder();
            if (versionBuilder.isBuilt) {
                versionBuilder.copyOnWrite();
                versionBuilder.isBuilt = false;
            }
            VersionInfo version = (VersionInfo) versionBuilder.instance;
            tag.getClass();
            version.versionCode |= 2;
            version.buildNumber = tag;
            if (appInfoBuilder.isBuilt) {
                appInfoBuilder.copyOnWrite();
                appInfoBuilder.isBuilt = false;
            }
            AppInfo appInfo = (AppInfo) appInfoBuilder.instance;
            VersionInfo builtVersion = (VersionInfo) versionBuilder.build();
            builtVersion.getClass();
            appInfo.info = builtVersion;
            appInfo.presenceBits |= 2;
            if (appInfoBuilder.isBuilt) {
                appInfoBuilder.copyOnWrite();
                appInfoBuilder.isBuilt = false;
            }
            AppInfo.setPackage((AppInfo) appInfoBuilder.instance);
            if (allowlistBuilder.isBuilt) {
                allowlistBuilder.copyOnWrite();
                allowlistBuilder.isBuilt = false;
            }
            ItemMessage item = (ItemMessage) allowlistBuilder.instance;
            AppInfo builtAppInfo = (AppInfo) appInfoBuilder.build();
            builtAppInfo.getClass();
            item.meta = builtAppInfo;
            item.version |= 1;
            ProtoBuilder modelInfoBuilder = ModelInfo2.DEFAULT_INSTANCE.createBuilder();
            if (modelInfoBuilder.isBuilt) {
                modelInfoBuilder.copyOnWrite();
                modelInfoBuilder.isBuilt = false;
            }
            ModelInfo2.clearLabel((ModelInfo2) modelInfoBuilder.instance);
            allowlistBuilder.setModelInfo(modelInfoBuilder);
            allowlistBuilder.addAllSettings(Allowlists.dspTags);
            listBuilder.addItem(allowlistBuilder);
        }

        // Built after both loops, so it holds only the items they added.
        allowlist = (ListMessage) listBuilder.build();
    }
}
