// Stand-in for the survey library's question types (codes start at 1; 0 is unknown; 6 is a rating).
package unnamed;

public final class QuestionTypes {
    public static final int MULTIPLE_CHOICE = 1;
    public static final int MULTIPLE_SELECT = 2;
    public static final int OPEN_TEXT = 3;
    public static final int RATING = 6;

    private QuestionTypes() {
    }

    /** The code of a question type number (the number + 1), or 0 when unknown. */
    public static int forNumber(int number) {
        return number >= 0 && number <= 5 ? number + 1 : 0;
    }

    /** The number of a question type code. */
    public static int getNumber(int code) {
        if (code == 0) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return code - 1;
    }
}
