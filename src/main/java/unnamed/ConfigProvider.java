package unnamed;

import android.content.Context;

/** Provides the link engine's file opener for the app context, and its converter settings. */
public final class ConfigProvider implements Provider2<UriOpenerWithManager> {
    /** Which results converter the OCR pipeline uses. */
    public static final class Config {
        public final boolean useLlsConverter;

        Config(boolean useLlsConverter) {
            this.useLlsConverter = useLlsConverter;
        }
    }

    private static final Config DEFAULT = new Config(false);
    private final Provider2 contextProvider;

    public ConfigProvider(Provider2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public UriOpenerWithManager get() {
        return new UriOpenerWithManager((Context) contextProvider.get());
    }

    public Config getConfig() {
        return DEFAULT;
    }
}
