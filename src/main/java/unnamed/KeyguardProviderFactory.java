package unnamed;

/** Provides the engine's keyguard dismisser slot: empty until the host hands a dismisser in. */
public final class KeyguardProviderFactory implements Provider2 {
    public static final KeyguardProviderFactory INSTANCE = new KeyguardProviderFactory();

    @Override
    public Object get() {
        return new Encoding(Absent.a);
    }
}
