// Stand-in for the measurement library's component view: its log, its stored state and its helpers.
package unnamed;

public interface MeasurementComponent {
    MeasurementLog getLog();

    PrefsProvider getStorage();

    AppContext.Utils getUtils();
}
