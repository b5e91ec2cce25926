package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Reader of one FlatBuffers table: the sticker directory (directory.bin), a collection description
 * (*_desc.bin and the providers' catalog blobs) and the suggestion rules (suggestions.bin), with
 * the tables nested in them. The callers read the slots below by vtable offset; the named getters
 * read the same slots.
 * <ul>
 *   <li>directory: 4 packs [pack], 6 featured lists [list], 8 default list index, 10 locale
 *       overrides [override].
 *   <li>pack: 4 pack name (the Play Store package, also the whitelist key), 6 version, 8 flags,
 *       10 whitelist revision, 12 whitelist active, 14 signing fingerprints [string], 16 locales
 *       that the pack is offered in [string] (none: everywhere).
 *   <li>list: 4 collection ids [string]. override: 4 locale, 6 list index.
 *   <li>collection: 4 order, 6 id, 8 type name, 10 selected icon, 12 unselected icon, 14 sticker
 *       ids [string], 16 asset entries [entry], 18 Play Store id, 20 package name, 24 inward
 *       stickers [string], 32 APK available, 34 banner file, 36 minimum app version, 38 stickers
 *       with related suggestions only [string], 40 show the collection chip.
 *   <li>entry: 4 asset name, 6 detail path, 8 tile path, 10 icon path, 12-18 icon text paddings,
 *       20 text browser priority.
 *   <li>suggestions: 4 script entries [script]. script: 4 conditional, 6 suggestions [suggestion].
 *       conditional: 4 tags, 6 time range, 8 date range, 12 face range, 14 scenes [short].
 *       tags: 4 [string]. date range: 4 days of week [byte], 6..12 day and month bounds.
 *   <li>suggestion: 4 asset id, 6 string id of the placed asset, 8 kind, 10 rank, 12 description,
 *       14 tag, 16 guid, 18 style.
 * </ul>
 */
public final class CatalogEntry {
    public ByteBuffer buffer;
    /** Position of the table in the buffer; the callers read it under these four names. */
    public int offset;
    public int tableOffset;
    public int position;
    public int base;

    public CatalogEntry() {
    }

    /** The root table of a whole FlatBuffers file. */
    public static CatalogEntry fromByteBuffer(ByteBuffer bb) {
        bb.order(ByteOrder.LITTLE_ENDIAN);
        CatalogEntry entry = new CatalogEntry();
        entry.init(bb.getInt(bb.position()) + bb.position(), bb);
        return entry;
    }

    public static CatalogEntry parseFrom(ByteBuffer bb) {
        return fromByteBuffer(bb);
    }

    public final void init(int pos, ByteBuffer bb) {
        buffer = bb;
        offset = tableOffset = position = base = pos;
    }

    /** The offset of a field inside the table, from its vtable slot; 0 when the field is absent. */
    public final int fieldOffset(int slot) {
        int vtable = offset - buffer.getInt(offset);
        return slot < buffer.getShort(vtable) ? buffer.getShort(vtable + slot) : 0;
    }

    public final int offset(int slot) {
        return fieldOffset(slot);
    }

    public final int getOffset(int slot) {
        return fieldOffset(slot);
    }

    public final int indirect(int at) {
        return at + buffer.getInt(at);
    }

    public final String getString(int at) {
        at += buffer.getInt(at);
        int length = buffer.getInt(at);
        if (buffer.hasArray()) {
            return new String(buffer.array(), buffer.arrayOffset() + at + 4, length, StandardCharsets.UTF_8);
        }
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = buffer.get(at + 4 + i);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public final int vectorLength(int fieldOffset) {
        int at = fieldOffset + offset;
        return buffer.getInt(at + buffer.getInt(at));
    }

    public final int vectorStart(int fieldOffset) {
        int at = fieldOffset + offset;
        return at + buffer.getInt(at) + 4;
    }

    private String string(int slot) {
        int o = fieldOffset(slot);
        return o != 0 ? getString(o + offset) : null;
    }

    private int intValue(int slot, int defaultValue) {
        int o = fieldOffset(slot);
        return o != 0 ? buffer.getInt(o + offset) : defaultValue;
    }

    private byte byteValue(int slot) {
        int o = fieldOffset(slot);
        return o != 0 ? buffer.get(o + offset) : 0;
    }

    private int count(int slot) {
        int o = fieldOffset(slot);
        return o != 0 ? vectorLength(o) : 0;
    }

    private String stringAt(int slot, int i) {
        int o = fieldOffset(slot);
        return o != 0 ? getString(vectorStart(o) + i * 4) : null;
    }

    private CatalogEntry tableAt(int slot, int i) {
        int o = fieldOffset(slot);
        if (o == 0) {
            return null;
        }
        CatalogEntry entry = new CatalogEntry();
        entry.init(indirect(vectorStart(o) + i * 4), buffer);
        return entry;
    }

    private CatalogEntry table(int slot) {
        int o = fieldOffset(slot);
        if (o == 0) {
            return null;
        }
        CatalogEntry entry = new CatalogEntry();
        entry.init(indirect(o + offset), buffer);
        return entry;
    }

    // Directory.

    public final int getPackCount() {
        return count(4);
    }

    public final CatalogEntry getPackAt(int i) {
        return tableAt(4, i);
    }

    public final CatalogEntry getListAt(int i) {
        return tableAt(6, i);
    }

    public final int getDefaultListIndex() {
        return intValue(8, 0);
    }

    public final int getOverrideCount() {
        return count(10);
    }

    public final CatalogEntry getOverrideAt(int i) {
        return tableAt(10, i);
    }

    // Pack.

    public final String getPackName() {
        return string(4);
    }

    public final String getVersion() {
        return string(6);
    }

    public final int getFlags() {
        return intValue(8, 0);
    }

    public final int getRevision() {
        return intValue(10, 0);
    }

    public final boolean isActive() {
        return byteValue(12) != 0;
    }

    public final int getFingerprintCount() {
        return count(14);
    }

    public final String getFingerprint(int i) {
        return stringAt(14, i);
    }

    public final int getLocaleCount() {
        return count(16);
    }

    public final String getLocaleAt(int i) {
        return stringAt(16, i);
    }

    // Locale override.

    public final String getLocale() {
        return string(4);
    }

    public final int getListIndex() {
        return intValue(6, 0);
    }

    // Collection.

    public final String getId() {
        return string(6);
    }

    public final String getCollectionId() {
        return getId();
    }

    public final String getTypeName() {
        return string(8);
    }

    public final String getSelectedFileName() {
        return string(10);
    }

    public final String getUnselectedFileName() {
        return string(12);
    }

    public final int getStickerCount() {
        return count(14);
    }

    public final String getStickerIdAt(int i) {
        return stringAt(14, i);
    }

    public final int getEntryCount() {
        return count(16);
    }

    public final CatalogEntry getEntryAt(int i) {
        return tableAt(16, i);
    }

    public final String getPlayStoreId() {
        return string(18);
    }

    public final String getPackageName() {
        return string(20);
    }

    // Asset entry.

    public final String getAssetName() {
        return string(4);
    }

    // Suggestion rules.

    public final CatalogEntry getConditional() {
        return table(4);
    }

    public final int getSuggestionCount() {
        return count(6);
    }

    public final CatalogEntry getTags() {
        return table(4);
    }

    public final int getTagCount() {
        return count(4);
    }

    public final String getTag(int i) {
        return stringAt(4, i);
    }

    public final int getDayOfWeekCount() {
        return count(4);
    }

    public final String getPrimaryKey() {
        return string(4);
    }

    public final String getAssetId() {
        return getPrimaryKey();
    }

    public final String getSecondaryKey() {
        return string(6);
    }

    public final byte getEnumType() {
        return byteValue(8);
    }

    public final byte getKind() {
        return getEnumType();
    }

    public final int getRank() {
        return intValue(10, 0);
    }

    public final String getTag() {
        return string(14);
    }

    public final int getStyle() {
        return byteValue(18);
    }
}
