// Stand-in for utilcodex's ReflectUtils: the served utilcodex needs AARs that no registry here serves.
package com.blankj.utilcode.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Reads fields and calls no-argument methods by name, walking up the class hierarchy. */
public final class ReflectUtils {
    public final Object object;

    public ReflectUtils(Object object) {
        this.object = object;
    }

    public static ReflectUtils reflect(Object object) {
        return new ReflectUtils(object);
    }

    public ReflectUtils field(String name) {
        for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return new ReflectUtils(field.get(object));
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new ReflectException(e);
            }
        }
        throw new ReflectException(new NoSuchFieldException(name));
    }

    /**
     * A method whose return type is void yields a wrapper around null here. utilcodex's
     * ReflectUtils instead keeps wrapping the same object in that case, and it also accepts
     * arguments.
     */
    public ReflectUtils method(String name) {
        for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Method method = type.getDeclaredMethod(name);
                method.setAccessible(true);
                return new ReflectUtils(method.invoke(object));
            } catch (NoSuchMethodException e) {
                // look in the superclass
            } catch (ReflectiveOperationException e) {
                throw new ReflectException(e);
            }
        }
        throw new ReflectException(new NoSuchMethodException(name));
    }

    @SuppressWarnings("unchecked")
    public <T> T get() {
        return (T) object;
    }

    public static class ReflectException extends RuntimeException {
        public ReflectException(Throwable cause) {
            super(cause);
        }
    }
}
