package unnamed;

/**
 * Grows a scale through the 1-2-5 sequence (1, 2, 5, 10, 20, 50, ...).
 */
final class BucketScaler {

    public double scale;
    /** Current step of the growth pattern; 0 is invalid. */
    private int state;

    {

        this.scale = 1.0;

        // Starting at state 2, steps go double, times 2.5, double, giving 1, 2, 5, 10, 20, 50, ...
        this.state = 2;
    }

    /** Grows the scale until {@code f} is below 1.5 times the scale. */
    final void grow(double f) {
        // Each pass takes one step: f = 7 stops at 5 because 7 < 7.5, while f = 8 goes on to 10.
        while (f >= (this.scale * 1.5)) {
            if (this.state == 0) {
                // state is never set to 0 in this class, so this throw is not reached.
                throw null;
            }
            switch (state - 1) {
                case 0:
                    this.state = 2;
                    this.scale += this.scale;
                    break;
                case 1:
                    this.scale += this.scale;
                    this.state = 3;
                    break;
                case 2:
                    this.scale *= 2.5;
                    this.state = 1;
                    break;
                default:
                    break;
            }
        }
    }
}
