// Stand-in for the device-health metrics' redaction of entry names.
package unnamed;

public interface StatsRedactor {
    Object redact(Object type, Object entry);
}
