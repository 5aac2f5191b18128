/*
 * Reads an Android system property by name through reflection on android.os.SystemProperties.get
 * and caches the looked-up Method in a static field. Any lookup or call failure yields null. A
 * failed lookup leaves the field null, so it is retried on the next call.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class SystemPropertyReader {
    private static Method getSystemPropertiesMethod;

    public static String get(String name) {
        if (getSystemPropertiesMethod == null) {
            try {
                Class forName = Class.forName("android.os.SystemProperties");
                if (forName != null) {
                    getSystemPropertiesMethod = forName.getMethod("get", new Class[]{String.class});
                }
            } catch (ClassNotFoundException e) {
            } catch (NoSuchMethodException e) {
            }
        }
        if (getSystemPropertiesMethod != null) {
            try {
                // The target is a static method, so the receiver is null.
                return (String) getSystemPropertiesMethod.invoke(null, new Object[]{name});
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
        }
        return null;
    }
}
