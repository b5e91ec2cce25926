/*
 * Applies one of eleven operations to its input, chosen by the kind fixed at construction and
 * parameterised by arg, so one Transformer class can serve many different future transforms. Each
 * constructor only stores arg and kind. apply casts both arg and input to the types the chosen
 * case expects, so a kind paired with the wrong arg or input type fails with ClassCastException.
 * FrameRegistrar, for example, builds kind 0 with a MediaFormat. Cases 0 through 9 match exactly,
 * and every other kind falls to the default.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaFormat;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/** Function that applies one of several operations, chosen by {@code kind}, to {@link #arg} and its input. */
public final class TaskDispatcher implements Transformer {
    /**
     * Selects the case in apply; 0 through 9 pick a named case, and any other value, negative
     * included, picks the default.
     */
    private final int kind;
    public final Object arg;

    /**
     * Overloads differ only in the static type of arg, and kind must agree with it because apply
     * casts arg per case, e.g. kind 0 needs a MediaFormat and kinds 8 and 9 need a File.
     */
    public TaskDispatcher(MediaFormat arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    /** The profile-write role: the written profile's task. */
    public TaskDispatcher(ProfileTask arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    public TaskDispatcher(LinkProcessor arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    public TaskDispatcher(TraceTrigger arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    public TaskDispatcher(MetadataFetcher arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    public TaskDispatcher(SceneInterface2 arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    public TaskDispatcher(File arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    public TaskDispatcher(String arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object apply(Object input) {
        int kind = this.kind;
        // Stays null unless ProcessBuilder.start succeeds, so case 2 returns null when launching
        // the command fails.
        Process process = null;
        Object value;
        switch (kind) {
            case 0:
                Object obj = this.arg;
                MediaFormat inputFormatCopy = (MediaFormat) input;
                    // A null input skips the key handling and null is returned; otherwise each of
                    // the two keys is passed with arg's format and the input format to
                    // DiagnosticsUtil.copyIntegerFormatKey, and the same input object is returned.
                    if (inputFormatCopy != null) {
                      MediaFormat inputFormat = (MediaFormat) obj;
                      DiagnosticsUtil.copyIntegerFormatKey("oo.muxer.drop_initial_non_keyframes", inputFormat, inputFormatCopy);
                      DiagnosticsUtil.copyIntegerFormatKey("oo.muxer.force_sequential", inputFormat, inputFormatCopy);
                    }
                    value = inputFormatCopy;
                break;
            case 1:
                Object obj2 = this.arg;
                Void voidResult = (Void) input;
                LinkProcessor processor = (LinkProcessor) obj2;
                // Both checks run before start, so a processor already initialized or resumed is
                // not started; the Void input, necessarily null, is passed through.
                Checks.checkState(!processor.initialized, "The pipeline should not be started");
                Checks.checkState(!processor.resumed, "The pipeline should not be resumed");
                processor.start();
                value = voidResult;
                break;
            case 2:
                Object obj3 = this.arg;
                String perfettoArg = (String) input;
                try {
                    // Runs the trigger_perfetto tool with the input string as its only argument;
                    // the started Process is returned without waiting for it to finish.
                    String[] cmd = {"/system/bin/trigger_perfetto", perfettoArg};
                    ProcessBuilder builder = new ProcessBuilder(cmd);
                    process = builder.start();
                    value = process;
                } catch (IOException ex) {
                    ((TraceTrigger) obj3).failed = true;
                    // An IOException from starting the process sets the trigger's failed flag and
                    // yields null.
                    value = process;
                }
                break;
            case 3:
                Object obj4 = this.arg;
                ConfigMap configMap = (ConfigMap) input;
                ConfigKey configKey = ConfigKeys.DEFAULT;
                ConfigEntry configEntry = ConfigEntry.DEFAULT_INSTANCE;
                Map mapField = configMap.entries;
                // A key absent from the map falls back to ConfigEntry.DEFAULT_INSTANCE, so the
                // default entry's values are returned instead.
                ConfigEntry entry = mapField.containsKey(obj4)
                        ? (ConfigEntry)mapField.get(obj4)
                        : configEntry;
                value = entry.values;
                break;
            case 4:
                Object obj5 = this.arg;
                ConfigMap configMap2 = (ConfigMap) input;
                ConfigKey configKey2 = ConfigKeys.DEFAULT;
                ConfigEntry configEntry2 = ConfigEntry.DEFAULT_INSTANCE;
                // getClass throws NullPointerException for a null arg before the map is read.
                obj5.getClass();
                Map mapField2 = configMap2.entries;
                ConfigEntry selectedEntry = mapField2.containsKey(obj5)
                        ? (ConfigEntry)mapField2.get(obj5)
                        : configEntry2;
                // Returns the selected entry's name, or the default entry's name when arg is not a
                // key.
                value = selectedEntry.name;
                break;
            // Rebuilds the map with arg removed: every key is kept, and each entry is rebuilt with
            // its name and values except those equal to arg. Example: an entry named x with values
            // [x, y] and arg x becomes an entry with no name set and values [y]. An empty map
            // yields an empty map.
            case 5:
                Object obj6 = this.arg;
                ConfigMap configMap3 = (ConfigMap) input;
                ConfigKey configKey3 = ConfigKeys.DEFAULT;
                ConfigMap defaultInstance = ConfigMap.DEFAULT_INSTANCE;
                ProtoBuilder configMapBuilder = defaultInstance.newBuilder();
                Map<String, ConfigEntry> originalMap = Collections.unmodifiableMap(configMap3.entries);

                for (Map.Entry<String, ConfigEntry> mapEntry : originalMap.entrySet()) {
                    ConfigEntry entryValue = mapEntry.getValue();

                    ConfigEntry defaultEntryInstance = ConfigEntry.DEFAULT_INSTANCE;
                    ProtoBuilder entryBuilder = defaultEntryInstance.newBuilder();

                    // Keep the entry's name unless it is the removed value
                    if (!entryValue.name.equals(obj6)) {
                        String entryValueName = entryValue.name;
                        // ensureMutable runs while shared is set, and shared is then cleared,
                        // before the builder's instance fields are written directly.
                        if (entryBuilder.shared) {
                            entryBuilder.ensureMutable();
                            entryBuilder.shared = false;
                        }
                        ConfigEntry currentEntry = (ConfigEntry) entryBuilder.instance;
                        entryValueName.getClass();
                        currentEntry.bits |= 1;
                        currentEntry.name = entryValueName;
                    }

                    // Values keep their original order with every occurrence of arg dropped;
                    // duplicates of other values are kept.
                    Iterator listIterator = entryValue.values.iterator();
                    while (listIterator.hasNext()) {
                        String item = (String) listIterator.next();
                        if (!item.equals(obj6)) {
                            entryBuilder.addValue(item);
                        }
                    }

                    ConfigEntry builtEntry = (ConfigEntry) entryBuilder.build();
                    String mapKey = mapEntry.getKey();
                    // The rebuilt entry goes under its original key, even when its own name was
                    // removed.
                    configMapBuilder.putEntry(mapKey, builtEntry);
                }

                ConfigMap builtConfigMap = (ConfigMap) configMapBuilder.build();
                value = builtConfigMap;
                break;
            case 6:
                Object obj7 = this.arg;
                ItemList4 parsedProto = (ItemList4) input;
                MetadataFetcher fetcher = (MetadataFetcher) obj7;
                // The cache file is obtained before the try so the catch can name it in the log
                // message.
                File cacheFile = fetcher.cacheFile();
                try {
                    // The version is stored in preferences and passed to StickerMetadataUtil only
                    // after writeTo returns without IOException, so a failed write records no
                    // version.
                    Checks.writeTo(parsedProto, cacheFile);
                    MetadataFetcher metadataFetcher = (MetadataFetcher) obj7;
                    FetcherContext context = (FetcherContext) metadataFetcher.owner;
                    Context contextValue = context.context;
                    SharedPreferences sharedPreferences = contextValue.getSharedPreferences("expressive_sticker_client_prefs", 0);
                    String versionKey = "last_cached_metadata_version";
                    String versionValue = metadataFetcher.cachedVersion;
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // SharedPreferences.Editor.apply writes the change asynchronously.
                    editor.putString(versionKey, versionValue).apply();
                    StickerMetadataUtil.setVersion(versionValue);
                } catch (IOException exception) {
                    String fileName = cacheFile.getName();
                    String logMessage = "Failed to cache ".concat(String.valueOf(fileName));
                    Log.w("MetadataFetcher", logMessage, exception);
                    ((FetcherContext) fetcher.owner).errorLogger.logError(46);
                }
                // The parsed input is returned whether or not caching succeeded; only IOException
                // is caught, so other failures propagate.
                value = parsedProto;
                break;
            case 7:
                Object obj8 = this.arg;
                String inputString = (String) input;
                StringMatcher stringMatcher = StringMatcher.DEFAULT_MATCHER;
                // Matches arg, as a CharSequence, against the input with the default matcher and
                // returns the first element of the resulting iterator.
                MatcherIterator matcherIterator = stringMatcher.match((CharSequence) obj8, inputString);
                Object firstMatch = EntityTypeSets.first(matcherIterator);
                value = (Match) firstMatch;
                break;
            case 8:
                Object contextObj = this.arg;
                Request2 requestFromInput = (Request2) input;
                File cacheDirFromArg = (File) contextObj;
                // Wraps the input request and arg's File in a new LocalFileRef.
                LocalFileRef localFileRef = new LocalFileRef(requestFromInput, cacheDirFromArg);
                value = localFileRef;
                break;
            case 9:
                Object fileObj = this.arg;
                LocalFileRef fileRef = (LocalFileRef) input;
                Object locationObj = fileRef.optionalValue.get();
                String locationStr = (String) locationObj;
                File baseDirFile = (File) fileObj;
                // Resolves the ref's stored location as a child of arg's directory; e.g. arg
                // /cache and location a/b.bin give /cache/a/b.bin.
                File finalFile = new File(baseDirFile, locationStr);
                value = finalFile;
                break;
            // Every kind not matched above lands here, so it must be paired with a SceneInterface2
            // arg; a null input fails with NullPointerException when unboxed to long.
            default:
                Object transformer = this.arg;
                Long longInput = (Long) input;
                long longValue = longInput;
                Object asset = ((SceneInterface2) transformer).getAssetByHandle(longValue);
                value = asset;
                break;
        }
        return value;
    }
}
