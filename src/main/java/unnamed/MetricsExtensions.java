/*
 * Builds two static descriptors once, at class load. Each ties ExtensionKeyC to a message type,
 * PrimesConfig or MetricsOptions, under a different number.
 */
package unnamed;

public final class MetricsExtensions {
    public static final gcd metricsExtension;
    public static final gcd logExtension;

    static {
        metricsExtension = fkb.N(ExtensionKeyC.DEFAULT_INSTANCE, PrimesConfig.DEFAULT_INSTANCE, PrimesConfig.DEFAULT_INSTANCE, null, 28140453, fmv.MESSAGE);
        logExtension = fkb.N(ExtensionKeyC.DEFAULT_INSTANCE, MetricsOptions.DEFAULT_INSTANCE, MetricsOptions.DEFAULT_INSTANCE, null, 28140454, fmv.MESSAGE);
    }
}
