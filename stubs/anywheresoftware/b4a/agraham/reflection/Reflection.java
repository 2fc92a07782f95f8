/* Stand-in for agraham's Reflection library: fields and methods reached by name ("java.lang.int" names the primitive). */
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Field;

import anywheresoftware.b4a.BA;

public class Reflection {
    public Object Target;

    public BA GetActivityBA(BA ba) {
        return ba.sharedProcessBA.activityBA.get();
    }

    public Object GetField(String name) throws Exception {
        for (Class<?> c = Target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(Target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
        return Target.getClass().getMethod(method, classes(types)).invoke(Target, args);
    }

    public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
        return Class.forName(className).getMethod(method, classes(types)).invoke(null, args);
    }

    private static Class<?>[] classes(String[] types) throws ClassNotFoundException {
        Class<?>[] c = new Class<?>[types.length];
        for (int i = 0; i < types.length; i++) {
            switch (types[i]) {
                case "java.lang.int": c[i] = int.class; break;
                case "java.lang.boolean": c[i] = boolean.class; break;
                case "java.lang.float": c[i] = float.class; break;
                case "java.lang.long": c[i] = long.class; break;
                case "java.lang.double": c[i] = double.class; break;
                default: c[i] = Class.forName(types[i]);
            }
        }
        return c;
    }
}
