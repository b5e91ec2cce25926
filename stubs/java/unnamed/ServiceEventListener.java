// Stand-in for the Lens SDK's service event observer: told each result event.
package unnamed;

public interface ServiceEventListener {
    void onValue(ExtensionValue value);
}
