package unnamed;

/** A device's support level: 2 means the device is fully supported (inward camera included). */
public class StatusConfig {
    public final int status;

    public StatusConfig(int status) {
        this.status = status;
    }
}
