/*
 * Declares a callback that receives a result through resumeWith and supplies an hoi context.
 */
package unnamed;

public interface Continuation {
    void resumeWith(Object result);
    hoi getContext();
}
