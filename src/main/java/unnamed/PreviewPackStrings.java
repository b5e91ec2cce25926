package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Several small classes share this one; the constructor picks the role, and the shared fields hold
 * what that role keeps:
 * <ul>
 *   <li>{@code (Locale, File)}: the device's locale and the preview packs' folder. It filters the
 *       directory's packs for this device and looks up the preview packs' strings
 *       (language, country; directory = the folder; fallbackStrings = the registered packs).
 *   <li>{@code (PreviewPackStringsBuilder)}: a file resolved for the storage backends
 *       (locale = the file's Uri; directory = its backend; fallbackStrings = its transforms).
 *   <li>{@code (FieldKind, Object, FieldKind, Object)}: the key and value kinds and defaults of a
 *       map field's entries (locale = key kind; directory = default key; fallbackStrings = value
 *       kind; language = default value).
 * </ul>
 */
public final class PreviewPackStrings {
    public final Object locale;
    public final Object directory;
    public final Object fallbackStrings;
    public final Object language;
    public final Object country;
    public final Object extras;
    /** Locale role: the strings loaded for each registered collection. */
    private final Map<String, StringResources> loaded = new HashMap<>();

    public PreviewPackStrings(Locale locale, File previewDir) {
        this.locale = locale;
        this.directory = previewDir;
        this.fallbackStrings = new HashMap<String, String>();
        this.language = locale.getLanguage();
        this.country = locale.getCountry();
        this.extras = null;
    }

    public PreviewPackStrings(PreviewPackStringsBuilder builder) {
        this.locale = builder.uri;
        this.directory = builder.backend;
        this.fallbackStrings = builder.transforms;
        this.extras = builder.extras;
        this.language = null;
        this.country = null;
    }

    public PreviewPackStrings(FieldKind keyKind, Object defaultKey, FieldKind valueKind, Object defaultValue) {
        this.locale = keyKind;
        this.directory = defaultKey;
        this.fallbackStrings = valueKind;
        this.language = defaultValue;
        this.country = null;
        this.extras = null;
    }

    /** The pack filter and strings of this device's locale. */
    public static PreviewPackStrings forDevice(AssetSource source) {
        return new PreviewPackStrings(source.getContext().getResources().getConfiguration().locale,
                CollectionUtil.getPreviewDir(source));
    }

    /**
     * True when a locale tag such as "en", "en-US" or "en_US" names the language, and, when it has
     * a country, that country too.
     */
    public static boolean matchesLocale(String language, String country, String tag) {
        if (tag == null) {
            return false;
        }
        String[] parts = tag.split("[-_]");
        return parts[0].equalsIgnoreCase(language) && (parts.length < 2 || parts[1].equalsIgnoreCase(country));
    }

    /** Adds a featured list of the directory, when the directory has it. */
    public static void addAll(ImmutableListBuilder builder, CatalogEntry list) {
        if (list != null) {
            builder.add(list);
        }
    }

    /** Every pack of the directory: each carries its signing whitelist entry. */
    public final CatalogEntry[] whitelistEntries(CatalogEntry directory) {
        CatalogEntry[] packs = new CatalogEntry[directory.getPackCount()];
        for (int i = 0; i < packs.length; i++) {
            packs[i] = directory.getPackAt(i);
        }
        return packs;
    }

    /** The packs of the directory offered in this device's locale. */
    public final CatalogEntry[] filterResults(CatalogEntry directory) {
        List<CatalogEntry> supported = new ArrayList<>();
        for (CatalogEntry pack : whitelistEntries(directory)) {
            boolean offered = pack.getLocaleCount() == 0;
            for (int i = 0; i < pack.getLocaleCount() && !offered; i++) {
                offered = matchesLocale((String) language, (String) country, pack.getLocaleAt(i));
            }
            if (offered) {
                supported.add(pack);
            }
        }
        return supported.toArray(new CatalogEntry[0]);
    }

    /** A preview pack's strings are read from its folder, which is named after its Play Store id. */
    public final void registerCollection(String playStoreId, String collectionId) {
        ((Map<String, String>) fallbackStrings).put(collectionId, playStoreId);
    }

    /** A string of a registered preview pack in this locale, or null. */
    public final synchronized String lookup(String collectionId, String key) {
        String pack = ((Map<String, String>) fallbackStrings).get(collectionId);
        if (pack == null) {
            return null;
        }
        if (!loaded.containsKey(collectionId)) {
            loaded.put(collectionId,
                    StringsResourceLoader.loadForLocale(new File((File) directory, pack), (Locale) locale));
        }
        StringResources strings = loaded.get(collectionId);
        return strings == null ? null : (String) strings.get(key);
    }
}
