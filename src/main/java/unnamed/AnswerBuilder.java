package unnamed;

/** Builds the work to run in the background; the flag says it is built on the caller's thread. */
public interface AnswerBuilder {
    Object build(boolean onCallerThread);
}
