package unnamed;

/** The application binding under the name that the process-name provider casts to. */
public interface AppContextProvider extends ApplicationProvider {
}
