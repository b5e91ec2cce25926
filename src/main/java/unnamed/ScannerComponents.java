package unnamed;

/** The providers a BarcodeScanner builds its chip publisher from. */
public final class ScannerComponents {
    public final Provider contextHolder;
    public final Provider processorProvider;
    public final Provider unusedProvider;
    public final Provider configProvider;
    public final Provider sampleProvider;
    public final Provider settingsProvider;
    public final Provider traceProvider;
    public final Provider loggerProvider;
    public final Provider storageProvider;

    public ScannerComponents(Provider contextHolder, Provider processorProvider, Provider unusedProvider,
            Provider configProvider, Provider sampleProvider, Provider settingsProvider, Provider traceProvider,
            Provider loggerProvider, Provider storageProvider) {
        this.contextHolder = contextHolder;
        this.processorProvider = processorProvider;
        this.unusedProvider = unusedProvider;
        this.configProvider = configProvider;
        this.sampleProvider = sampleProvider;
        this.settingsProvider = settingsProvider;
        this.traceProvider = traceProvider;
        this.loggerProvider = loggerProvider;
        this.storageProvider = storageProvider;
    }
}
