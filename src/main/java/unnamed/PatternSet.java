package unnamed;

/** The patterns a phone matcher uses; {@link PhoneNumberPatterns} is the one in use. */
public interface PatternSet {
}
