// Stand-in for the device-health metrics' redaction of entry names.
package unnamed;

public interface StatsRedactor {
    Object redact(LockType type, Object entry);
}
