// Stand-in for the appcompat library's styleable arrays (renamed): m is CompoundButton's (button, buttonCompat,
// buttonTint, buttonTintMode), with the framework's button attribute in buttonCompat's place.
package unnamed;

public final class eb {
    public static final int[] m = {android.R.attr.button, android.R.attr.button, android.R.attr.buttonTint, android.R.attr.buttonTintMode};

    private eb() {
    }
}
