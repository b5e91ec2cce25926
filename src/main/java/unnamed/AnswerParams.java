package unnamed;

import java.util.HashMap;

/** Parameters handed to a survey prompt, by key. */
public final class AnswerParams extends HashMap<String, Object> {
}
