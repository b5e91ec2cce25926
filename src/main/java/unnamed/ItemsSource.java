/*
 * Supplies a list of items through a single getter.
 */
package unnamed;

import java.util.List;

public interface ItemsSource {
  List getItems();
}
