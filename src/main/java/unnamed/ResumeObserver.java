package unnamed;

/** Told when the activity resumes; registered through a {@link ComponentRegistry}. */
public interface ResumeObserver extends Resettable, Lifecycle {
}
