/*
 * Single-constant enum that gives one shared Listener2 implementation.
 */
package unnamed;

enum Singleton implements Listener2 {
    INSTANCE
}
