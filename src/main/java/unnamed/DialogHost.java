package unnamed;

/** The host of a dialog's views; SessionFactory's dialog form only keeps it as its context. */
public final class DialogHost {
}
