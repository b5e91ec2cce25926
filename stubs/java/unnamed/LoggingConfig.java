// Stand-in for the Clearcut logger's per-client configuration ids (an analytics host).
package unnamed;

public final class LoggingConfig {
    public final int configId;
    public final int productId;
    public final int resourceId;

    public LoggingConfig(int configId, int productId, int resourceId) {
        this.configId = configId;
        this.productId = productId;
        this.resourceId = resourceId;
    }
}
