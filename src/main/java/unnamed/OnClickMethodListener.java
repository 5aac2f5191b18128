package unnamed;

import android.view.InflateException;
import android.view.MenuItem;

import java.lang.reflect.Method;

/**
 * Calls the public method named by a menu item's android:onClick on the target, passing the item.
 * A method returning boolean decides whether the click was handled; any other counts as handled.
 */
final class OnClickMethodListener implements MenuItem.OnMenuItemClickListener {
    private final Object target;
    private final Method method;

    OnClickMethodListener(Object target, String methodName) {
        this.target = target;
        try {
            method = target.getClass().getMethod(methodName, MenuItem.class);
        } catch (NoSuchMethodException e) {
            InflateException ex = new InflateException("Couldn't resolve menu item onClick handler "
                    + methodName + " in class " + target.getClass().getName());
            ex.initCause(e);
            throw ex;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        try {
            Object result = method.invoke(target, item);
            return method.getReturnType() == Boolean.TYPE ? (Boolean) result : true;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
