// Stand-in for the measurement library's component host: its settings and whether collection is allowed.
package unnamed;

public interface ComponentHost {
    BaseComponent.Settings getSettings();

    boolean isAllowed();
}
