// Stand-in for the measurement library's local event store: an in-memory database of default event parameters.
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Parcel;

public class EventStore {
    /** Writes an event record's parameters as bytes. */
    public static final class Serializer {
        public Blob serialize(EventRecord record) {
            Parcel parcel = Parcel.obtain();
            try {
                parcel.writeBundle(record.params != null ? record.params : new Bundle());
                return Blob.copyFrom(parcel.marshall());
            } finally {
                parcel.recycle();
            }
        }
    }

    /** Formats app ids for the log. */
    public static final class LogFormatter {
        public Object formatAppId(String appId) {
            return MeasurementLog.safeAppId(appId);
        }
    }

    public final AppContext app;
    private SQLiteDatabase database;

    public EventStore(AppContext app) {
        this.app = app;
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public Serializer getSerializer() {
        return new Serializer();
    }

    public MeasurementLog getLog() {
        return app.getLog();
    }

    public LogFormatter getLogFormatter() {
        return new LogFormatter();
    }

    public synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            database = SQLiteDatabase.create(null);
            database.execSQL("CREATE TABLE default_event_params (app_id TEXT PRIMARY KEY, parameters BLOB NOT NULL)");
        }
        return database;
    }
}
