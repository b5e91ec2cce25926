package unnamed;

/** A view that supplies the hint of the text field inside it. */
public interface HintProvider {
    CharSequence getHint();
}
