package unnamed;

public final class SampleBufferFactory implements ValueSource {
    private final Provider2 firstProvider;
    private final Provider2 secondProvider;

    public SampleBufferFactory(Provider2 firstProvider, Provider2 secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final SampleBuffer get() {
        Provider2 firstProvider = this.firstProvider;
        Provider2 secondProvider = this.secondProvider;
        return new SampleBuffer(firstProvider, secondProvider, null);
    }
}
