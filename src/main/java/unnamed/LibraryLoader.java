/*
 * Groups Android helpers, most of them for loading native libraries. loadLibrary first tries
 * System.loadLibrary. When that fails, it finds the library inside the base APK or a split APK and
 * extracts it into the app's private lib directory. It then reads the needed-library list from the
 * file's ELF dynamic section, loads each of those first by recursion, and finally loads the
 * extracted file by path. The caller's Set is added to after each successful load, and progress is
 * logged under one tag. The remaining methods are small unrelated helpers for bundles, editor
 * hints, resources, array lookup, code mapping and equality.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class LibraryLoader
{
    /**
     * Sets this class's loader on the bundle so that custom Parcelables inside it can be resolved.
     * A BadParcelableException raised while unparcelling is logged and turned into a null return;
     * otherwise the same bundle is returned.
     */
    public static Bundle unparcelBundle(final Bundle bundle) {
        bundle.setClassLoader(LibraryLoader.class.getClassLoader());
        try {
            // Called only because Bundle.isEmpty forces the bundle to unparcel; the result itself
            // is ignored.
            bundle.isEmpty();
        }
        catch (BadParcelableException ex) {
            Log.e("MediaSessionCompat", "Could not unparcel the data.");
            return null;
        }
        return bundle;
    }

    /**
     * Fills editorInfo.hintText from the nearest ancestor of view that is a HintProvider. Nothing
     * happens when connection is null or a hint is already set. The walk stops at the first parent
     * that is not a View, such as the hierarchy root, and then leaves the hint null.
     */
    public static void applyHintText(final InputConnection connection, final EditorInfo editorInfo, final View view)
    {
        if (connection != null) {
            if (editorInfo.hintText == null) {
                for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                    if (parent instanceof HintProvider) {
                        editorInfo.hintText = ((HintProvider)parent).getHint();
                        return;
                    }
                }
            }
        }
    }

    /**
     * App-private directory named "lib" from Context.getDir, which creates it if absent; mode 0 is
     * MODE_PRIVATE.
     */
    protected static final File getLibDir(final Context context) {
        return context.getDir("lib", 0);
    }
    /**
     * Path of the extracted copy inside the lib directory, named by LibraryNames.mapLibraryName;
     * the second branch appends ".null" to that name.
     */
    protected static final File getLibFile(final Context context, final String library) {
        final String mappedName = LibraryNames.mapLibraryName(library);
        if (LibraryNames.isNullOrEmpty(null)) {
            return new File(getLibDir(context), mappedName);
        }
        return new File(getLibDir(context), mappedName + ".null");
    }

    /**
     * Every loader message goes to logcat at info level under this one tag.
     */
    public static final void log(final String message) {
        Log.i("JniHelper.ReLinker", message);
    }

    /**
     * Ignores null and swallows IOException, so cleanup in finally blocks never replaces the
     * outcome of the code it follows.
     */
    public static final void closeQuietly(final Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            }
            catch (IOException ex) {}
        }
    }
    /**
     * Reads the "google_app_id" string resource. It passes googleAppId through, or
     * ConfigUtils.resourcePackageName(context) when googleAppId is null or empty. The context is
     * checked for null first.
     */
    public static String getGoogleAppId(final Context context, final String googleAppId) {
        Checks.checkNotNull(context);
        final Resources resources = context.getResources();
        return ConfigUtils.getStringResource("google_app_id", resources, TextUtils.isEmpty(googleAppId) ? ConfigUtils.resourcePackageName(context) : googleAppId);
    }

    /**
     * Returns the value paired with key by index, scanning only the first min(keys.length,
     * values.length) positions and stopping at the first match. Example: key "b", keys
     * {"a","b","c"} and values {"1","2"} give "2"; key "c" gives null because index 2 lies past
     * the end of values.
     */
    public static String lookupValue(final String key, final String[] keys, final String[] values) {
        for (int i = 0; i < Math.min(keys.length, values.length); ++i) {
            // A non-null key that equals keys[i] reaches the return of values[i]. A mismatch or a
            // null key breaks out to the null-pairing test below.
            nullCheck: {
                if (key == null) {
                    break nullCheck;
                }
                match: {
                    if (key.equals(keys[i])) {
                        break match;
                    }
                    break nullCheck;
                }
                return values[i];
            }
            // A null key matches only a null entry; for a non-null mismatch this test is false and
            // the scan moves on.
            if (key == null && keys[i] == null) {
                return values[i];
            }
        }
        return null;
    }
    /**
     * Checks the context first and then the name, throwing IllegalArgumentException for a null
     * context or a null or empty library name. It then logs and hands off to loadWithRelink. The
     * method is also re-entered recursively for each dependency found during a re-link.
     */
    public static final void loadLibrary(final Context context, final String library, final Set set, final Preconditions2 pre) {
        if (context != null) {
            if (!LibraryNames.isNullOrEmpty(library)) {
                logFormatted("Beginning load of %s...", new Object[] { library }, pre);
                loadWithRelink(context, library, set, pre);
                return;
            }
            throw new IllegalArgumentException("Given library is either null or empty");
        }
        throw new IllegalArgumentException("Given context is null");
    }

    /**
     * Formats with Locale.US so numbers and text in messages do not change with the device locale.
     */
    public static final void logFormatted(final String format, final Object[] args, final Preconditions2 pre) {
        log(String.format(Locale.US, format, args));
    }

    /**
     * The fallback path is sequential: delete old copies, find the library in the APKs, extract
     * it, load its dependencies, then System.load. An extraction that fails five times is only
     * logged, so the final System.load may still throw UnsatisfiedLinkError. A
     * MissingLibraryException from the search propagates out of this method.
     */
    private static final void loadWithRelink(final Context context, final String library, final Set set, final Preconditions2 pre) {
        set.contains(library);
        try {
            // Normal path: the system linker resolves the name itself; on success the name is
            // recorded and the method returns.
            System.loadLibrary(library);
            set.add(library);
            logFormatted("%s (%s) was loaded normally!", new Object[] { library, null }, pre);
            return;
        }
        catch (UnsatisfiedLinkError unsatisfiedLinkError) {
            logFormatted("Loading the library normally failed: %s", new Object[] { Log.getStackTraceString(unsatisfiedLinkError) }, pre);
            logFormatted("%s (%s) was not loaded normally, re-linking...", new Object[] { library, null }, pre);
            // Destination file for the extracted copy, reused by extraction, ELF parsing and the
            // final System.load.
            final File libFile = getLibFile(context, library);
            libFile.exists();
            logFormatted("Forcing a re-link of %s (%s)...", new Object[] { library, null }, pre);
            final File libDir = getLibDir(context);
            getLibFile(context, library);
            final String mappedName = LibraryNames.mapLibraryName(library);
            // Deletes files in the lib directory that StaleLibraryFilter accepts for this mapped
            // name, before a fresh copy is written. listFiles returns null when the directory
            // cannot be listed, hence the check.
            final File[] listFiles = libDir.listFiles(new StaleLibraryFilter(mappedName));
            if (listFiles != null) {
                for (int length = listFiles.length, i = 0; i < length; ++i) {
                    listFiles[i].delete();
                }
            }
            String[] abis;
            // Builds the ABI preference list: Build.SUPPORTED_ABIS in the device's order when it
            // is non-empty, else CPU_ABI followed by CPU_ABI2 when the latter is set. This order
            // decides which copy is taken when the APK holds several.
            if (Build.SUPPORTED_ABIS.length > 0) {
                abis = Build.SUPPORTED_ABIS;
            }
            else {
                abis = (LibraryNames.isNullOrEmpty(Build.CPU_ABI2) ? new String[] { Build.CPU_ABI } : new String[] { Build.CPU_ABI, Build.CPU_ABI2 });
            }
            final String libraryFileName = LibraryNames.mapLibraryName(library);
            ValuePair found = null;
            try {
                final ApplicationInfo applicationInfo = context.getApplicationInfo();
                String[] sourceDirs;
                // Searches the base APK first, then each split in array order; for example, two
                // splits give three paths.
                if (applicationInfo.splitSourceDirs != null && applicationInfo.splitSourceDirs.length != 0) {
                    sourceDirs = new String[applicationInfo.splitSourceDirs.length + 1];
                    sourceDirs[0] = applicationInfo.sourceDir;
                    System.arraycopy(applicationInfo.splitSourceDirs, 0, sourceDirs, 1, applicationInfo.splitSourceDirs.length);
                }
                else {
                    sourceDirs = new String[] { applicationInfo.sourceDir };
                }
                // Look for the library inside the base APK and its splits.
                ZipFile zipFile = null;
                search:
                for (final String sourceDir : sourceDirs) {
                    int tries = 0;
                    zipFile = null;
                    // Opening each APK is tried up to five times with IOExceptions swallowed, so a
                    // path that never opens is skipped. Mode 1 is ZipFile.OPEN_READ.
                    while (tries++ < 5) {
                        try {
                            zipFile = new ZipFile(new File(sourceDir), 1);
                            break;
                        }
                        catch (IOException ex) {}
                    }
                    if (zipFile != null) {
                        tries = 0;
                        while (tries++ < 5) {
                            // Entry names take the form lib/<abi>/<mapped name>, for example
                            // lib/arm64-v8a/libfoo.so. The first hit in ABI order wins, and its
                            // ZipFile stays open inside found for extraction; it is closed in the
                            // finally block below.
                            for (final String abi : abis) {
                                final String entryName = "lib" + File.separatorChar + abi + File.separatorChar + libraryFileName;
                                logFormatted("Looking for %s in APK %s...", new Object[] { entryName, sourceDir }, pre);
                                final ZipEntry entry = zipFile.getEntry(entryName);
                                if (entry != null) {
                                    found = new ValuePair(zipFile, entry);
                                    break search;
                                }
                            }
                        }
                        // An APK without a matching entry is closed before the next path is tried.
                        try {
                            zipFile.close();
                        }
                        catch (IOException ex) {}
                    }
                }
                // No APK holds the library for any listed ABI.
                if (found == null) {
                    throw new MissingLibraryException(libraryFileName);
                }
                // Extract the library from the APK into the lib directory.
                extraction: {
                    // Allows up to five extraction attempts. Any failure restarts the copy and
                    // overwrites the file: the file cannot be created, an I/O error occurs, or the
                    // copied byte count differs from the file length.
                    int tries = 0;
                    while (tries++ < 5) {
                        logFormatted("Found %s! Extracting...", new Object[] { libraryFileName }, pre);
                        try {
                            if (!libFile.exists() && !libFile.createNewFile()) {
                                continue;
                            }
                        }
                        catch (IOException ex) {
                            continue;
                        }
                        InputStream inputStream = null;
                        FileOutputStream outputStream = null;
                        try {
                            inputStream = ((ZipFile) found.first).getInputStream((ZipEntry) found.second);
                            outputStream = new FileOutputStream(libFile);
                            // Copies in 4 KB chunks while counting bytes. The flush and fsync put
                            // the data on disk before the length check and the later load.
                            final byte[] buffer = new byte[4096];
                            long written = 0L;
                            while (true) {
                                final int read = inputStream.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                outputStream.write(buffer, 0, read);
                                written += read;
                            }
                            outputStream.flush();
                            outputStream.getFD().sync();
                            // A short copy triggers another attempt; for example, 100000 bytes
                            // written but 98304 on disk.
                            if (written != libFile.length()) {
                                continue;
                            }
                        }
                        catch (FileNotFoundException ex) {
                            continue;
                        }
                        catch (IOException ex) {
                            continue;
                        }
                        finally {
                            closeQuietly(inputStream);
                            closeQuietly(outputStream);
                        }
                        // Makes the file readable and executable by all users; setWritable(true)
                        // makes it writable by the owner only.
                        libFile.setReadable(true, false);
                        libFile.setExecutable(true, false);
                        libFile.setWritable(true);
                        break extraction;
                    }
                    // After five failed attempts the method only logs and carries on to parsing
                    // and loading.
                    log("FATAL! Couldn't extract the library from the APK!");
                }
            }
            finally {
                // Closes the APK that held the library whether extraction finished or threw.
                if (found != null) {
                    try {
                        ((ZipFile) found.first).close();
                    }
                    catch (IOException ex) {}
                }
            }
            // Read the DT_NEEDED entries of the extracted ELF file and load those libraries first.
            ElfByteReader elfByteReader = null;
            List dependencies;
            try {
                try {
                    elfByteReader = new ElfByteReader(libFile);
                    elfByteReader.channel.position(0L);
                    dependencies = new ArrayList<>();
                    elfByteReader.channel.position(0L);
                    final ByteBuffer allocate = ByteBuffer.allocate(8);
                    allocate.order(ByteOrder.LITTLE_ENDIAN);
                    // Requires the ELF magic bytes at the start of the file, compared as one
                    // little-endian 32-bit value.
                    if (elfByteReader.readUnsignedInt(allocate, 0L) != 1179403647L) {
                        throw new IllegalArgumentException("Invalid ELF Magic!");
                    }
                    // Byte 4 of the ELF identification is the class (1 for 32-bit, 2 for 64-bit;
                    // anything else is rejected), and byte 5 is the data encoding, where 2 means
                    // big-endian.
                    final short elfClass = elfByteReader.readUnsignedByte(allocate, 4L);
                    final boolean bigEndian = elfByteReader.readUnsignedByte(allocate, 5L) == 2;
                    ElfFile elfFile;
                    if (elfClass == 1) {
                        elfFile = new ElfFile32(bigEndian, elfByteReader);
                    }
                    else {
                        if (elfClass != 2) {
                            throw new IllegalStateException("Invalid class type!");
                        }
                        elfFile = new ElfFile64(bigEndian, elfByteReader);
                    }
                    final ByteBuffer allocate2 = ByteBuffer.allocate(8);
                    // Every read after the identification bytes uses the file's own byte order.
                    allocate2.order(elfFile.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
                    long headerCount = elfFile.programHeaderCount;
                    // 65535 is the ELF escape value meaning the program header count did not fit
                    // in the header; the count is then taken from the object readDynamicSection
                    // returns.
                    if (headerCount == 65535L) {
                        headerCount = elfFile.readDynamicSection().lastTimestamp;
                    }
                    long dynamicOffset = 0L;
                    // Keeps the file offset of the first program header of type 2 (PT_DYNAMIC). If
                    // there is none, the offset stays 0 and the dependency list stays empty.
                    for (long index = 0L; index < headerCount; ++index) {
                        final ElfProgramHeader segment = elfFile.readSegment(index);
                        if (segment.type == 2L) {
                            dynamicOffset = segment.offset;
                            break;
                        }
                    }
                    parse: {
                        if (dynamicOffset != 0L) {
                            final List neededOffsets = new ArrayList<>();
                            int entryIndex = 0;
                            long stringTableAddress = 0L;
                            long tag;
                            // Walks the dynamic entries up to and including the terminating tag 0.
                            // Tag 1 (DT_NEEDED) values are string-table offsets of needed library
                            // names, and tag 5 (DT_STRTAB) gives the table's virtual address.
                            do {
                                final ElfSectionHeader entry = elfFile.readSection(dynamicOffset, entryIndex);
                                final long entryTag = entry.tag;
                                if (entryTag == 1L) {
                                    neededOffsets.add(Long.valueOf(entry.value));
                                }
                                else if (entryTag == 5L) {
                                    stringTableAddress = entry.value;
                                }
                                ++entryIndex;
                                tag = entry.tag;
                            } while (tag != 0L);
                            if (stringTableAddress == 0L) {
                                throw new IllegalStateException("String table offset not found!");
                            }
                            // The string table is known only by virtual address, so it is mapped
                            // to a file offset through the PT_LOAD segment (type 1) whose range
                            // contains it. Example: with segment address 0x1000, file offset 0x800
                            // and the table at 0x1200, the table lies at file offset 0xA00, and a
                            // needed offset of 0x10 is read from 0xA10.
                            for (long k = 0L; k < headerCount; ++k) {
                                final ElfProgramHeader segment = elfFile.readSegment(k);
                                if (segment.type == 1L) {
                                    final long virtualAddress = segment.virtualAddress;
                                    if (virtualAddress <= stringTableAddress && stringTableAddress <= segment.memorySize + virtualAddress) {
                                        final long stringTableOffset = stringTableAddress - virtualAddress + segment.offset;
                                        for (int size = neededOffsets.size(), l = 0; l < size; ++l) {
                                            long position = (Long) neededOffsets.get(l) + stringTableOffset;
                                            final StringBuilder sb = new StringBuilder();
                                            // Reads a NUL-terminated name one byte at a time,
                                            // taking each byte as one char.
                                            while (true) {
                                                final long next = position + 1L;
                                                final short value = elfByteReader.readUnsignedByte(allocate2, position);
                                                if (value == 0) {
                                                    break;
                                                }
                                                sb.append((char) value);
                                                position = next;
                                            }
                                            dependencies.add(sb.toString());
                                        }
                                        break parse;
                                    }
                                }
                            }
                            // No loadable segment covers the string table's address.
                            throw new IllegalStateException("Could not map vma to file offset!");
                        }
                        // Reached only when there is no dynamic segment, so the list made
                        // unmodifiable here is empty.
                        dependencies = Collections.unmodifiableList(dependencies);
                    }
                }
                finally {
                    if (elfByteReader != null) {
                        elfByteReader.close();
                    }
                }
                // Turns each name such as libc++_shared.so into c++_shared by dropping the first
                // three and last three characters, then loads it recursively. This puts every
                // needed library in the process before this one is linked.
                for (final String dependency : (List<String>) dependencies) {
                    loadLibrary(context, dependency.substring(3, dependency.length() - 3), set, pre);
                }
            }
            catch (IOException ex) {}
            // Loads the extracted copy by absolute path, then records the name in the caller's
            // set.
            System.load(libFile.getAbsolutePath());
            set.add(library);
            logFormatted("%s (%s) was re-linked!", new Object[] { library, null }, pre);
        }
    }

    /**
     * Maps 0–4 to 1–5 and every other input to 0; for example, 3 gives 4, while 5 or -1 gives 0.
     */
    public static int toCodeLow(int n) {
        switch (n) {
            case 0: {
                n = 1;
                break;
            }
            case 1: {
                n = 2;
                break;
            }
            case 2: {
                n = 3;
                break;
            }
            case 3: {
                n = 4;
                break;
            }
            case 4: {
                n = 5;
                break;
            }
            default: {
                n = 0;
                break;
            }
        }
        return n;
    }

    /**
     * Maps 0–6 to 1–7 and every other input to 0; for example, 6 gives 7 and 7 gives 0.
     */
    public static int toCodeHigh(int n) {
        switch (n) {
            case 0: {
                n = 1;
                break;
            }
            case 1: {
                n = 2;
                break;
            }
            case 2: {
                n = 3;
                break;
            }
            case 3: {
                n = 4;
                break;
            }
            case 4: {
                n = 5;
                break;
            }
            case 5: {
                n = 6;
                break;
            }
            case 6: {
                n = 7;
                break;
            }
            default: {
                n = 0;
                break;
            }
        }
        return n;
    }

    /**
     * Null-safe equality: true for the same reference or two nulls, otherwise o.equals(obj); a
     * null o with a non-null obj gives false.
     */
    public static boolean objectsEqual(final Object o, final Object obj) {
        return o == obj || (o != null && o.equals(obj));
    }


}
