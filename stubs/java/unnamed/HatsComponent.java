// Stand-in for the survey library's singleton under its other name.
package unnamed;

public final class HatsComponent extends HatsController {
    private HatsComponent() {
    }
}
