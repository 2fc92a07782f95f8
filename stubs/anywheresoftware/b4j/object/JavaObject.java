/* Stand-in for B4A's JavaObject: creates objects and runs their public methods by name. */
package anywheresoftware.b4j.object;

import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;

public class JavaObject extends AbsObjectWrapper<Object> {
    public void InitializeNewInstance(String className, Object[] args) throws Exception {
        int count = args == null ? 0 : args.length;
        for (java.lang.reflect.Constructor<?> c : Class.forName(className).getConstructors()) {
            if (c.getParameterTypes().length == count) {
                setObject(c.newInstance(args == null ? new Object[0] : args));
                return;
            }
        }
        throw new NoSuchMethodException(className);
    }

    public Object RunMethod(String method, Object[] args) throws Exception {
        int count = args == null ? 0 : args.length;
        // This stub takes the first public method with that name and argument count, ignoring
        // argument types, unlike JavaObject, which chooses among overloads by type.
        for (Method m : getObject().getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterTypes().length == count)
                return m.invoke(getObject(), args == null ? new Object[0] : args);
        }
        throw new NoSuchMethodException(method);
    }
}
