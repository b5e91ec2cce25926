// Stand-in for the survey library's rating callback.
package unnamed;

public interface RatingListener {
    void onRatingSelected(int rating);
}
