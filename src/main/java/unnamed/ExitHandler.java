package unnamed;

/** A screen that its dialogs and receivers can close. */
public interface ExitHandler {
    void exit();
}
