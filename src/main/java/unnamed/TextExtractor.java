/*
 * One method turns a text block span and a phone into a string.
 */
package unnamed;

interface TextExtractor {
  public abstract String extract(TextBlockIndex textBlockIndex, edp span, PhoneNumber contextPhone);
}
