// Stand-in for the survey library's client identification.
package unnamed;

public final class HatsInfo {
    public static final String USER_AGENT = "HaTS Android Client 2.0";

    private HatsInfo() {
    }
}
