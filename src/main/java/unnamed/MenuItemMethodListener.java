/*
 * Menu click listener that invokes a public method, chosen by name and taking one MenuItem, on a
 * target object.
 */
package unnamed;

import android.view.InflateException;
import android.view.MenuItem;

import java.lang.reflect.Method;

final class MenuItemMethodListener implements MenuItem.OnMenuItemClickListener {
  private static final Class[] PARAMETER_TYPES = {MenuItem.class};
  private final Object target;
  private Method handlerMethod;

  public MenuItemMethodListener(Object target, String name) {
    this.target = target;
    Class<?> targetClass = target.getClass();
    try {
      // getMethod finds only public methods, inherited ones included; any lookup failure becomes
      // an InflateException carrying the cause.
      handlerMethod = targetClass.getMethod(name, PARAMETER_TYPES);
    } catch (Exception e) {
      InflateException ie = new InflateException(
          "Couldn't resolve menu item onClick handler " + name +
              " in class " + targetClass.getName());
      ie.initCause(e);
      throw ie;
    }
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    try {
      // A method returning primitive boolean decides the click result; any other return type
      // counts as handled.
      if (handlerMethod.getReturnType() == Boolean.TYPE) {
        return (Boolean) handlerMethod.invoke(target, item);
      }
      handlerMethod.invoke(target, item);
      return true;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
