/*
 * Pairs an items source with an error, each exposed through a getter.
 */
package unnamed;

interface ResultSource {
  public ItemsSource getSource();

  public Throwable getError();
}
