// Stand-in for the system's media store provider (authority "media"), which Robolectric lacks: an entry per insert, its file under external storage at RELATIVE_PATH/DISPLAY_NAME.
package unnamed;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

public final class MediaStoreStandIn extends ContentProvider {
  public final Map<Long, ContentValues> entries = new HashMap<>();
  private long nextId = 1;

  @Override
  public boolean onCreate() {
    return true;
  }

  @Override
  public synchronized Uri insert(Uri uri, ContentValues values) {
    ContentValues entry = new ContentValues(values);
    File folder = new File(Environment.getExternalStorageDirectory(), values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
    entry.put(MediaStore.MediaColumns.DATA, new File(folder, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).getPath());
    long id = nextId++;
    entries.put(id, entry);
    return ContentUris.withAppendedId(uri, id);
  }

  @Override
  public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
    File file = new File(entry(uri).getAsString(MediaStore.MediaColumns.DATA));
    file.getParentFile().mkdirs();
    return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
  }

  @Override
  public synchronized int update(Uri uri, ContentValues values, String selection, String[] args) {
    entry(uri).putAll(values);
    return 1;
  }

  @Override
  public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
    ContentValues entry = entries.get(ContentUris.parseId(uri));
    MatrixCursor cursor = new MatrixCursor(projection);
    if (entry != null) {
      Object[] row = new Object[projection.length];
      for (int i = 0; i < projection.length; i++) {
        row[i] = entry.get(projection[i]);
      }
      cursor.addRow(row);
    }
    return cursor;
  }

  @Override
  public int delete(Uri uri, String selection, String[] args) {
    return entries.remove(ContentUris.parseId(uri)) == null ? 0 : 1;
  }

  @Override
  public String getType(Uri uri) {
    return entry(uri).getAsString(MediaStore.MediaColumns.MIME_TYPE);
  }

  private synchronized ContentValues entry(Uri uri) {
    ContentValues entry = entries.get(ContentUris.parseId(uri));
    if (entry == null) {
      throw new IllegalArgumentException("No media entry " + uri);
    }
    return entry;
  }
}
