/*
 * Wraps one untyped target object, and the constructor used decides what it is: a coded output for
 * protobuf-style writing, a flat header name/value list, a tracked-entry set, a name-to-group map,
 * a directory cache store, a capability holder, an asset source, or a map-entry metadata record.
 * Most instance methods cast target to the type they expect, so a method only works on a holder
 * built by the matching constructor and otherwise throws ClassCastException. The static helpers
 * size and write map entries as key field 1 and value field 2. fetchStickerApiData downloads
 * sticker pack files in parallel and rebuilds the pack data from the files that arrived.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class Holder5 {

    /**
     * Shared static slot; volatile so that a write from one thread is seen by readers on other
     * threads.
     */
    public static volatile Holder5 instance;

    /**
     * The single backing object; its runtime type decides which group of methods below may be
     * called.
     */
    public final Object target;

    /**
     * Wraps the four arguments in a PreviewPackStrings record, the type that computeEntrySize and
     * writeEntry read the key and value field kinds from.
     */
    private Holder5(FieldKind root, Object baseEntryKey, FieldKind nested, Object enumAsInt) {
        target = new PreviewPackStrings(root, baseEntryKey, nested, enumAsInt);
    }

    public static Holder5 newEntry(FieldKind root, Object baseEntryKey, FieldKind nested, Object enumAsInt) {
        return new Holder5(root, baseEntryKey, nested, enumAsInt);
    }

    /**
     * Sizes a map entry as two fields: the key as field 1 with the kind in metadata.locale and the
     * value as field 2 with the kind in metadata.fallbackStrings; the result is the sum of both
     * element sizes.
     */
    public static int computeEntrySize(PreviewPackStrings metadata, Object key, Object value) {
        return FieldCodec.computeElementSize((FieldKind) metadata.locale, 1, key)
                + FieldCodec.computeElementSize((FieldKind) metadata.fallbackStrings, 2, value);
    }

    /**
     * Must stay in step with computeEntrySize: key first as field 1, then value as field 2, using
     * the same kinds, or the written length will not match the computed size.
     */
    public static void writeEntry(CodedOutput output, PreviewPackStrings metadata, Object key, Object value) throws IOException {
        FieldCodec.writeElement(output, (FieldKind) metadata.locale, 1, key);
        FieldCodec.writeElement(output, (FieldKind) metadata.fallbackStrings, 2, value);
    }

    /**
     * Produces baseUrl followed by "3", "%2Fdirectory.bin" and "?fields=size,md5Hash"; the doubled
     * %% gives a literal percent sign, so the slash before directory.bin is sent URL-encoded as
     * %2F.
     */
    public static String getDirectoryInfoUrl() {
        return String.format("%s%d%%2Fdirectory.bin%s", DirectoryStore.getEnvironment().baseUrl, Integer.valueOf(3), "?fields=size,md5Hash");
    }

    /**
     * Returns the text after the last dot: "a.b.c" gives "c"; "abc" has no dot, so i is 0 and the
     * whole string comes back; "abc." gives i == length, so "abc." is returned unchanged; an empty
     * string is returned as is.
     */
    public static String lastDotSegment(String s) {
        int i = s.lastIndexOf('.') + 1;
        if (i == s.length()) {
            return s;
        }
        return s.substring(i);
    }

    /**
     * Registers this holder as output.writer, which writeGroup later passes to nested schemas so
     * that group contents are written through this same holder.
     */
    public Holder5(CodedOutput output) {
        ProtoChecks.checkNotNull(output, "output");
        target = output;
        output.writer = this;
    }

    // The array parameters only select which collection backs this holder.
    public Holder5(char[] marker, byte[] marker2) {
        target = new ArrayList<>(20);
    }

    public Holder5(byte[] marker, byte[] marker2) {
        target = new ArrayList<>(20);
    }

    /**
     * Loads directory.bin from the store's cache into cachedValue. A missing cached payload clears
     * the cache and returns the cache result's maxSize. Bytes that fail to parse clear the cache
     * and return 1. A successful parse stores the directory for getDirectory and returns maxSize.
     */
    public final int loadCachedDirectory() {
        TypefaceCache byteResult = ((DirectoryStore) target).getCached("directory.bin");
        TypefaceCache fetcher = byteResult;
        if (fetcher.map == null) {
            ((DirectoryStore) target).clearCache();
            return fetcher.maxSize;
        }
        CatalogEntry directory = ServiceUtils.parseDirectory((byte[]) fetcher.map, "directory.bin");
        if (directory == null) {
            ((DirectoryStore) target).clearCache();
            return 1;
        }
        Log.i("Ornament.DirectoryCache", "Loaded locally-cached directory: " + ((DirectoryStore) target).dir + "/directory.bin");
        ((DirectoryStore) target).cachedValue = directory;
        return fetcher.maxSize;
    }

    public Holder5(ConfigHolder config) {
        this.target = config;
    }

    public Holder5(AssetSource source) {
        this.target = source;
    }

    public Holder5(ServiceHolder service) {
        this.target = service;
    }

    /**
     * Returns the store's cachedValue, which loadCachedDirectory sets after a successful parse.
     */
    public final CatalogEntry getDirectory() {
        return (CatalogEntry) ((DirectoryStore) target).cachedValue;
    }

    public Holder5(ebv capabilities) {
        this.target = capabilities;
    }

    public final boolean contains2(ArCoreCapability capability) {
        return ((ebv) target).contains(capability);
    }

    /**
     * Insertion-ordered set backing addEntry, removeEntry, containsEntry and snapshot.
     */
    public Holder5(char[] marker) {
        target = new LinkedHashSet<>();
    }

    public final synchronized void removeEntry(TrackedEntry entry) {
        ((Set) target).remove(entry);
    }

    public final synchronized void addEntry(TrackedEntry entry) {
        ((Set) target).add(entry);
    }

    public final synchronized boolean containsEntry(TrackedEntry entry) {
        return ((Set) target).contains(entry);
    }

    /**
     * Returns a read-only view, not a copy, so later addEntry or removeEntry calls show through it
     * to anyone still holding the result.
     */
    final Set snapshot() {
        Set unmodifiableSet;
        synchronized (target) {
            unmodifiableSet = Collections.unmodifiableSet((Set) target);
        }
        return unmodifiableSet;
    }

    /**
     * Backs loadCachedDirectory and getDirectory with a DirectoryStore over the given file,
     * catalog and fetcher.
     */
    public Holder5(File file, CatalogEntry catalog, CacheFetcher fetcher) {
        target = new DirectoryStore(file, catalog, fetcher);
    }

    public Holder5() {
        target = new HashSet<>();
    }

    /**
     * Starts an empty map of the kind getFirstEntry and setEntries read and fill.
     */
    public Holder5(byte[] marker) {
        target = new HashMap<>();
    }

    /**
     * Headers are stored flat as name, value, name, value. The scan starts at the last name (size
     * - 2) and steps back by two, so the newest match wins: for [A, 1, B, 2, a, 3], getHeader("A")
     * checks index 4 first and returns "3". Names compare case-insensitively, and no match gives
     * null.
     */
    public final String getHeader(String header) {
        for (int i = ((List) target).size() - 2; i >= 0; i -= 2) {
            if (header.equalsIgnoreCase((String) ((List) target).get(i))) {
                return (String) ((List) target).get(i + 1);
            }
        }
        return null;
    }

    public final HeaderCollection newBuilder() {
        return new HeaderCollection(this, null, null);
    }

    /**
     * Appends without checks, keeping the name as given and trimming the value; set and add2
     * validate before calling this.
     */
    public final void addPair(String name, String value) {
        ((List) target).add(name);
        ((List) target).add(value.trim());
    }

    public final void removeAll(String header) {
        int i = 0;
        while (i < ((List) target).size()) {
            boolean equalsIgnoreCase = header.equalsIgnoreCase((String) ((List) target).get(i));
            if (equalsIgnoreCase) {
                ((List) target).remove(i);
                ((List) target).remove(i);
                // The two removals drop the name and its value and shift the next pair into index
                // i; backing off by 2 before the += 2 re-examines that index, so adjacent matches
                // such as [X, 1, x, 2] are both removed.
                i -= 2;
            }
            i += 2;
        }
    }

    /**
     * Replaces every pair with this name (ignoring case) by one new pair appended at the end,
     * after the name and value pass HeaderCollection's checks.
     */
    public final void set(String name, String value) {
        HeaderCollection.checkName(name);
        HeaderCollection.checkValue(value, name);
        removeAll(name);
        addPair(name, value);
    }

    /**
     * Keeps any existing pairs with this name and appends another, which getHeader will then
     * return.
     */
    public final void add2(String name, String value) {
        HeaderCollection.checkName(name);
        HeaderCollection.checkValue(value, name);
        addPair(name, value);
    }

    public Holder5(GroupedData data) {
        target = new HashMap<>();
        setEntries(data);
    }

    /**
     * Looks up a group by name and returns its first child, or null when no group has that name.
     */
    public final GroupedData getFirstEntry(String responseCode) {
        DataGroup group = (DataGroup) ((Map) target).get(responseCode);
        if (group == null) {
            return null;
        }
        return (GroupedData) group.children.get(0);
    }

    /**
     * Rebuilds the map from scratch; if two groups share a name, the later one in iteration order
     * replaces the earlier one.
     */
    public final void setEntries(GroupedData extensionRegistry) {
        ((Map) target).clear();
        Iterator it = extensionRegistry.groups.iterator();
        while (it.hasNext()) {
            DataGroup group = (DataGroup) it.next();
            Map map = (Map) target;
            map.put(group.name, group);
        }
    }

    /**
     * Each write method from here on forwards a field number and value to the bound coded output.
     */
    public final void writeBool(int fieldNumber, boolean fieldValue) throws IOException {
        ((CodedOutput) target).writeBool(fieldNumber, fieldValue);
    }

    public final void writeBytes(int fieldNumber, Blob fieldValue) throws IOException {
        ((CodedOutput) target).writeBytes(fieldNumber, fieldValue);
    }

    public final void writeDouble(int fieldNumber, double value) throws IOException {
        ((CodedOutput) target).writeDouble(fieldNumber, value);
    }

    public final void writeInt32(int fieldNumber, int fieldValue) throws IOException {
        ((CodedOutput) target).writeInt32(fieldNumber, fieldValue);
    }

    public final void writeUInt32(int fieldNumber, int fieldValue) throws IOException {
        ((CodedOutput) target).writeUInt32(fieldNumber, fieldValue);
    }

    public final void writeInt64(int fieldNumber, long fieldValue) throws IOException {
        ((CodedOutput) target).writeUInt64(fieldNumber, fieldValue);
    }

    public final void writeFloat(int fieldNumber, float fieldValue) throws IOException {
        ((CodedOutput) this.target).writeFloat(fieldNumber, fieldValue);
    }

    /**
     * Frames a group with a start tag of wire type 3 and an end tag of wire type 4 around the
     * delegate's output. The delegate writes through output.writer, the holder registered by the
     * CodedOutput constructor.
     */
    public final void writeGroup(int fieldNumber, Object fieldValue, MessageSchema delegate) throws IOException {
        CodedOutput output = (CodedOutput) this.target;
        ConfigSupplier successContinuation = (ConfigSupplier) fieldValue;
        output.writeTag(fieldNumber, 3);
        delegate.writeTo(successContinuation, output.writer);
        output.writeTag(fieldNumber, 4);
    }

    public final void writeEnum(int fieldNumber, int fieldValue) throws IOException {
        ((CodedOutput) target).writeInt32(fieldNumber, fieldValue);
    }

    public final void writeUInt64(int fieldNumber, long unsignedFieldValue) throws IOException {
        ((CodedOutput) target).writeUInt64(fieldNumber, unsignedFieldValue);
    }

    public final void writeMessage(int fieldNumber, Object fieldValue, MessageSchema delegate) throws IOException {
        ((CodedOutput) this.target).writeMessage(fieldNumber, (ConfigSupplier) fieldValue, delegate);
    }

    /**
     * Blob values are written as a bytes message-set item; any other value must be a
     * ConfigSupplier and is written as a message-set item, or the cast throws.
     */
    public final void writeAny(int fieldNumber, Object fieldValue) throws IOException {
        if (fieldValue instanceof Blob) {
            ((CodedOutput) target).writeBytesSetItem(fieldNumber, (Blob) fieldValue);
        } else {
            ((CodedOutput) target).writeMessageSetItem(fieldNumber, (ConfigSupplier) fieldValue);
        }
    }

    public final void writeFixed32(int fieldNumber, int fieldValue) throws IOException {
        ((CodedOutput) target).writeFixed32(fieldNumber, fieldValue);
    }

    public final void writeSFixed64(int fieldNumber, long fieldValue) throws IOException {
        ((CodedOutput) target).writeFixed64(fieldNumber, fieldValue);
    }

    public final void writeSInt32(int fieldNumber, int fieldValue) throws IOException {
        ((CodedOutput) target).writeSInt32(fieldNumber, fieldValue);
    }

    public final void writeSInt64(int fieldNumber, long fieldValue) throws IOException {
        ((CodedOutput) target).writeSInt64(fieldNumber, fieldValue);
    }

    public final void writeString(int fieldNumber, String fieldValue) throws IOException {
        ((CodedOutput) target).writeString(fieldNumber, fieldValue);
    }

    public final void writeSFixed32(int fieldNumber, int fieldValue) throws IOException {
        ((CodedOutput) target).writeFixed32(fieldNumber, fieldValue);
    }

    public final void writeFixed64(int fieldNumber, long fieldValue) throws IOException {
        ((CodedOutput) target).writeFixed64(fieldNumber, fieldValue);
    }

    /**
     * Reads the packs and client id from the source's sticker client, then fetches each pack's
     * files in parallel. It returns new data holding only the packs that kept at least one file,
     * the cached file paths and a failure flag. It returns null when there is no client, the pack
     * list cannot be read, the wait is interrupted, any pack task fails or is cancelled, or no
     * pack keeps a file.
     */
    public final StickerApiData fetchStickerApiData(File fontsDir) {
        CacheEntry packClient = AssetTypeNames.getStickerClient((AssetSource) target);
        StickerApiData result = null;
        if (packClient == null) {
            Log.e("Ornament.StickerApiReaderImpl", "App does not have a sticker client.");
        } else {
            AsyncResult packsResult = packClient.getPacks();
            List packs = null;
            boolean fetched = false;
            try {
                // Blocks until the pack list arrives; any exception is logged and leaves fetched
                // false, which ends in the null return below.
                packs = (List) packsResult.get();
                fetched = true;
            } catch (Exception e) {
                Log.e("Ornament.StickerApiReaderImpl", "Unable to get sticker client packs.", e);
            }
            if (fetched) {
                ProtoBuilder builder = StickerApiData.DEFAULT_INSTANCE.newBuilderForType();
                ((StickerApiData) builder.instance).addAllPacks(packs);
                String clientId = packClient.getClientId();
                // The same isBuilt check comes before the later direct field writes on a builder:
                // copyOnWrite runs and the flag is cleared before the instance is changed.
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                ((StickerApiData) builder.instance).clientId = clientId;
                result = (StickerApiData) builder.build();
            }
        }
        if (result == null) {
            Log.i("Ornament.StickerApiCache", "Could not read from sticker api. Aborting StickerApiData update.");
            return null;
        }
        List settings4s = result.packs;
        String assetList = result.clientId;

        File cacheDir = PathResolver.getStickerCacheDir((AssetSource) target);
        // Up to 15 pack tasks run at once, the same batch size the timeout below is computed from.
        ExecutorService service = Executors.newFixedThreadPool(15);
        // The task list is built from the packs and an AssetContinuation carrying fontsDir and
        // cacheDir.
        ean stream = ean.d(settings4s).f(new AssetContinuation(this, fontsDir, cacheDir, 1, null));

        // The timeout as currently written should be for each batch of 15 stickers. I.e., the expected time for 30 stickers is twice that of 15 stickers.
        int timeoutInMinutes = (int) Math.ceil(settings4s.size() / 15.0f) * 4;
        List futures;
        try {
            // invokeAll waits until every task finishes or the timeout passes, cancels unfinished
            // ones, and returns futures in task order, so futures.get(i) belongs to
            // settings4s.get(i). For 16 packs the timeout is ceil(16 / 15.0) * 4 = 8 minutes.
            futures = service.invokeAll(stream.g(), timeoutInMinutes, TimeUnit.MINUTES);
        } catch (InterruptedException e) {
            Log.e("Ornament.StickerApiCache", "Interrupted while downloading sticker pack icons. Aborting StickerApiData update.", e);
            return null;
        }

        service.shutdown();

        ArrayList cachedFiles = new ArrayList<>();
        ArrayList updatedPacks = new ArrayList<>();
        boolean hasFails = false;
        // A pack whose task was cancelled or threw aborts the whole update with null, and work
        // already done on earlier packs is discarded.
        for (int i = 0; i < futures.size(); i++) {
            Settings4 sp = (Settings4) settings4s.get(i);
            Future future = (Future) futures.get(i);
            LocalFileRef[] localFiles;
            try {
                localFiles = (LocalFileRef[]) future.get();
            } catch (CancellationException e) {
                Log.e("Ornament.StickerApiCache", "Pack " + sp.name + " update was cancelled, likely due to the timeout set in the invocation. Aborting StickerApiDataUpdate", e);
                return null;
            } catch (ExecutionException e) {
                Log.e("Ornament.StickerApiCache", "Pack " + sp.name + " update threw an exception. Aborting StickerApiData update.", e);
                return null;
            } catch (InterruptedException e) {
                Log.wtf("Ornament.StickerApiCache", "This should never occur, since invokeAll blocks until completion.", e);
                return null;
            }

            int nNewStickers = 0;
            // Each file of the pack falls into one case. Entries that fail optional.e() are only
            // logged as not cacheable. Cached files have their path recorded. Newly downloaded
            // ones are counted for the log line. The rest are logged as failures.
            for (LocalFileRef fileAsset : localFiles) {
                Optional optional = fileAsset.optionalValue;
                if (!optional.e()) {
                    ItemInfo ia = fileAsset.request.primary;
                    if (ia == null) {
                        ia = ItemInfo.DEFAULT_INSTANCE;
                    }
                    String valueOf = String.valueOf(ia.name);
                    Log.e("Ornament.StickerApiCache", valueOf.length() == 0 ? new String("Not cacheable ") : "Not cacheable ".concat(valueOf));
                } else if (fileAsset.cached) {
                    cuk.y(true);
                    File file = (File) fileAsset.file.b();
                    cuk.n(file);
                    String absolutePath = file.getPath();
                    String valueOf2 = String.valueOf(absolutePath);
                    Log.i("Ornament.StickerApiCache", valueOf2.length() == 0 ? new String("In final ") : "In final ".concat(valueOf2));
                    cachedFiles.add(absolutePath);
                } else if (fileAsset.downloaded) {
                    nNewStickers++;
                } else {
                    // The failure reason is read as a String from the same optional; hasFails only
                    // sets the result's hasFailures flag and does not abort the update.
                    String caused = (String) optional.b();
                    Log.e("Ornament.StickerApiCache", "Fetch FAIL ".concat(caused));
                    hasFails = true;
                }
            }
            Log.i("Ornament.StickerApiCache", sp.name + ": newly downloaded " + nNewStickers + "/" + localFiles.length);

            // Only pack files passing FilterPredicate.minSeven are kept, mapped through
            // PreviewFieldExtractor.extract to strings; a pack with none left is dropped from the
            // result.
            List<String> stickerFiles = ean.e(localFiles).c(FilterPredicate.minSeven).f(PreviewFieldExtractor.extract).g();
            if (!stickerFiles.isEmpty()) {
                // Copies the pack into a builder, then replaces its entries with the filtered
                // list: entries are reset to empty first and then filled.
                ProtoBuilder builder2 = (ProtoBuilder) sp.invokeMethod(5);
                builder2.mergeFrom(sp);
                if (builder2.isBuilt) {
                    builder2.copyOnWrite();
                    builder2.isBuilt = false;
                }
                ((Settings4) builder2.instance).entries = Settings4.emptyEntries();
                if (builder2.isBuilt) {
                    builder2.copyOnWrite();
                    builder2.isBuilt = false;
                }
                Settings4 settings4 = (Settings4) builder2.instance;
                ProtoList protoList = settings4.entries;
                // An entries list that is not modifiable is replaced before ListAppender.addAll
                // writes into it.
                if (!protoList.isModifiable()) {
                    settings4.entries = fkb.E(protoList);
                }
                ListAppender.addAll(stickerFiles, settings4.entries);
                updatedPacks.add((Settings4) builder2.build());
            }
        }

        // The new data lists only the packs that kept files, so a pack that kept none is left out
        // even though the client reported it.
        if (!updatedPacks.isEmpty()) {
            ProtoBuilder builder3 = StickerApiData.DEFAULT_INSTANCE.newBuilderForType();
            ((StickerApiData) builder3.instance).addAllPacks(updatedPacks);
            if (builder3.isBuilt) {
                builder3.copyOnWrite();
                builder3.isBuilt = false;
            }
            StickerApiData stickerApiData = (StickerApiData) builder3.instance;
            stickerApiData.hasFailures = hasFails;
            ProtoList protoList3 = stickerApiData.cachedFiles;
            if (!protoList3.isModifiable()) {
                stickerApiData.cachedFiles = fkb.E(protoList3);
            }
            ListAppender.addAll(cachedFiles, stickerApiData.cachedFiles);
            if (builder3.isBuilt) {
                builder3.copyOnWrite();
                builder3.isBuilt = false;
            }
            StickerApiData stickerApiData2 = (StickerApiData) builder3.instance;
            // Throws NullPointerException here if the client id read earlier was null, before it
            // is stored.
            assetList.getClass();
            stickerApiData2.clientId = assetList;
            return (StickerApiData) builder3.build();
        }
        Log.i("Ornament.StickerApiCache", "There are no sticker packs with a cached icon. Aborting StickerApiData update.");
        return null;
    }
}
