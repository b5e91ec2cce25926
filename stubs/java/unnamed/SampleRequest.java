// Stand-in for the performance-metrics library's request to record a sample.
package unnamed;

public final class SampleRequest {
    public final String name;

    public SampleRequest(String name) {
        this.name = name;
    }
}
