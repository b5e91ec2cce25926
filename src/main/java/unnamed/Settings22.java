package unnamed;

/** The log sink's settings that a logging scheduler keeps. */
public final class Settings22 {
}
