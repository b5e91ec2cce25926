/*
 * Holds a shared ResourceHub built from three null methods, plus a settable static current hub.
 */
package unnamed;

import java.lang.reflect.Method;

final class InvokerHolder {
    public static final ResourceHub EMPTY = new ResourceHub((Method) null, (Method) null, (Method) null);
    
    public static ResourceHub current;
}
