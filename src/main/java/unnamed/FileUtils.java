package unnamed;

import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;

/** File utilities. */
public final class FileUtils {
  /**
   * Tag shared by every log line in this class.
   */
  private static final String LOG_TAG = "Ornament.FileUtils";
  private static final int DEFAULT_BUFFER_SIZE = 4096;

  /** Reads text from the file, returns null if the file cannot be read. */
  public static String readText(File directory, String filename) {
    byte[] data = readBytes(directory, filename);
    String text = null;
    if (data != null) {
      try {
        text = new String(data, "UTF-8");
      } catch (UnsupportedEncodingException exception) {
        Log.e(LOG_TAG, "Cannot convert bytes to UTF-8");
        return null;
      }
    }
    return text;
  }

  /** Recursively deletes file or directory. */
  public static void deleteRecursively(File file) {
    // Children are deleted before their directory, because a directory is only deleted once it is
    // empty.
    if (file.isDirectory()) {
      // listFiles returns null when the directory cannot be listed, so that case fails here
      // instead of being skipped.
      for (File subFile : Preconditions.checkNotNull(file.listFiles())) {
        deleteRecursively(subFile);
      }
    }
    // The result of delete is ignored, so a file that cannot be removed stays without any error.
    file.delete();
  }

  /**
   * Extracts the zip archive read from {@code inputStream} into {@code outputDirectory}.
   *
   * @throws IOException If file size/checksum mismatches those documented in the zip archive, an
   *     entry name points outside the output directory or another I/O error occurs during
   *     extraction.
   */
  public static void unzip(InputStream inputStream, File outputDirectory) throws IOException {
    try (ZipInputStream zipInputStream = new ZipInputStream(inputStream)) {
      ZipEntry zipEntry;
      // Entries are written in archive order. The first failure aborts the whole extraction, and
      // files already written stay on disk.
      while ((zipEntry = zipInputStream.getNextEntry()) != null) {
        try {
          String entryName = zipEntry.getName();
          File file = new File(outputDirectory, entryName);
          // Compare whole path segments so that sibling directories sharing a prefix are rejected.
          String outputPath = outputDirectory.getCanonicalPath();
          // A root such as "/" already ends with the separator, so nothing is added in that case.
          if (!outputPath.endsWith(File.separator)) {
            outputPath += File.separator;
          }
          // Example: with output "/data/x", the entry "../x2/a" resolves to "/data/x2/a/" and is
          // rejected. Adding the separator lets an entry that resolves to the output directory
          // itself pass.
          if (!(file.getCanonicalPath() + File.separator).startsWith(outputPath)) {
            throw new ZipException("Illegal name: " + entryName);
          }
          File parentFile = file.getParentFile();
          // Creates parent directories even when the archive has no entries for them. The mkdirs
          // result is ignored.
          Preconditions.checkNotNull(parentFile).mkdirs();
          if (zipEntry.isDirectory()) {
            file.mkdir();
          } else {
            // getSize is -1 when the header does not record a size; writeStreamToFile then rejects
            // the entry.
            long size = zipEntry.getSize();
            long crc = zipEntry.getCrc();
            // -1 means no CRC is recorded, so only the size is checked.
            if (crc == -1) {
              writeStreamToFile(zipInputStream, size, file);
            } else {
              CheckedInputStream checkedZipInputStream =
                  new CheckedInputStream(zipInputStream, new CRC32());
              writeStreamToFile(checkedZipInputStream, size, file);
              // Read only after the copy, so the checksum covers every byte written.
              long actualCrc = checkedZipInputStream.getChecksum().getValue();
              if (actualCrc != crc) {
                throw new IOException(
                    String.format(
                        "Unzipped file CRC mismatch: expected=0x%08X, actual=0x%08X",
                        crc, actualCrc));
              }
            }
          }
        } finally {
          zipInputStream.closeEntry();
        }
      }
    }
  }

  /**
   * Moves {@code fromFile} to {@code toFile}. If {@code toFile} exists it is replaced by {@code
   * fromFile}. Returns {@code true} if the rename succeeded.
   *
   * @throws SecurityException if a {@link SecurityManager} returns {@code false} for either {@link
   *     SecurityManager#checkDelete(String)} or {@link SecurityManager#checkWrite(String)}.
   */
  public static boolean moveReplacing(File fromFile, File toFile) {
    // The existing target is removed before the rename. If the rename then fails, the old target
    // is already gone.
    if (toFile.exists()) {
      toFile.toString();
      deleteRecursively(toFile);
    }
    return fromFile.renameTo(toFile);
  }

  /** Write these bytes to the file and return true. Returns false if cannot. */
  public static boolean writeBytes(File directoryFile, String fileName, byte[] data) {
    File file = new File(directoryFile, fileName);

    try {
      // createNewFile returns false for an existing file, which is ignored. FileOutputStream then
      // truncates that file.
      file.createNewFile();
    } catch (IOException exception) {
      Log.w(LOG_TAG, "Cannot write file: " + file.toString());
      return false;
    }

    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
      fileOutputStream.write(data);
    } catch (IOException exception) {
      // The file may be left truncated or partly written.
      Log.w(LOG_TAG, "Failed writing " + data.length + " bytes to file: " + file.toString());
      return false;
    }

    return true;
  }

  /**
   * If successful in reading data, return a non-null byte[]. Return null if we failed to read data
   * from the file. It is up to higher level layers to decide if this is an error or not.
   */
  public static byte[] readBytes(File directoryFile, String fileName) {
    byte[] data = null;

    File file = new File(directoryFile, fileName);

    // A missing or unreadable file ends in the catch and returns null.
    try (FileInputStream fileInputStream = new FileInputStream(file)) {
      int fileLength = (int) file.length();
      data = new byte[fileLength];
      // One read must return the whole file. A shorter read yields null, never partial data.
      int bytesRead = fileInputStream.read(data);
      if (bytesRead != fileLength) {
        Log.i(LOG_TAG, "Failed reading " + fileLength + " bytes from: " + file.toString());
        data = null;
      }
    } catch (IOException exception) {
      Log.i(LOG_TAG, "Cannot read file: " + file.toString());
      return null;
    }

    return data;
  }

  /**
   * Move multiple {@code files} into {@code directory}.
   *
   * @throws SecurityException if (by a security manager) write access to the new filename is
   *     denied.
   * @throws SecurityException if read access to the file is denied.
   */
  public static File[] moveAll(File[] files, File directory) {
    // Files that fail to move are logged and left out, so the result can be shorter than files.
    // Two inputs with the same name both appear in the result, and the later one replaces the
    // earlier.
    directory.mkdirs();
    ArrayList<File> newListFiles = new ArrayList<>(files.length);
    for (File file : files) {
      String filename = file.getName();
      File movedFile = new File(directory, filename);

      if (moveReplacing(file, movedFile)) {
        newListFiles.add(movedFile);
      } else {
        Log.w(
            LOG_TAG,
            "Failed renaming '" + file + "' to '" + movedFile.toString() + "'.");
      }
    }
    return newListFiles.toArray(new File[newListFiles.size()]);
  }

  /**
   * Reads data from input until EOF is reached and writes the data to output.
   *
   * @param inputStream The stream to read from
   * @param outputStream The stream to write to
   * @param filename filename for error message
   * @param maxLength the maximum number of bytes to read before giving up
   * @return the number of bytes copied from inputStream to outputStream
   * @throws ParsingException if the total file length exceeds maxLength
   * @throws IOException on any other IO failure
   */
  public static int copyWithLimit(
      InputStream inputStream, OutputStream outputStream, String filename, int maxLength)
      throws IOException {
    byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
    int length;
    int totalLength = 0;
    while ((length = inputStream.read(buffer)) != -1) {
      totalLength += length;
      // Checked before writing the chunk, so output never receives more than maxLength bytes.
      // Exactly maxLength is allowed. Example: with maxLength 5000, reads of 4096 and 904 pass;
      // one more byte throws, and earlier chunks stay written.
      if (totalLength > maxLength) {
        throw new ParsingException("Exceeded read limit of " + maxLength + " reading: " + filename);
      }
      outputStream.write(buffer, 0, length);
    }
    return totalLength;
  }

  /**
   * Reads data from an InputStream into an in-memory byte array
   *
   * @param inputStream the InputStream to read from
   * @param filename filename for error message
   * @param maxLength the maximum length of the resulting byte array
   * @throws ParsingException if the total file length exceeds maxLength
   * @throws IOException on any other IO failure
   */
  public static byte[] readWithLimit(InputStream inputStream, String filename, int maxLength)
      throws IOException {
    // 4096 is only the starting capacity; the stream grows as needed.
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream(DEFAULT_BUFFER_SIZE);
    copyWithLimit(inputStream, outputStream, filename, maxLength);
    return outputStream.toByteArray();
  }

  private static void writeStreamToFile(InputStream inputStream, long size, File file)
      throws IOException {
    long totalSize = 0;
    try (BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(file))) {
      byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
      int len;
      while ((len = inputStream.read(buffer)) != -1) {
        totalSize += len;
        // Throws before the oversized chunk is written, so the file never holds more than size
        // bytes.
        if (totalSize > size) {
          throw new IOException("Unzipped file larger than expected " + size + " bytes.");
        }
        output.write(buffer, 0, len);
      }
    }
    // Checked after the stream is closed, so a short entry still leaves its partial file behind.
    if (totalSize != size) {
      throw new IOException(
          "Unzipped file size mismatch: expected=" + size + ", actual=" + totalSize);
    }
  }
}
