/*
 * Gives callers one way to reach the shared AppComponents holder.
 */
package unnamed;

public interface ComponentProvider2 {
  AppComponents getComponents();
}
