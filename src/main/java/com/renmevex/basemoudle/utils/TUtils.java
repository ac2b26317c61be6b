package com.renmevex.basemoudle.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 泛型参数工具: 取对象父类的第 i 个泛型参数
 */
public class TUtils {

    public static Class<?> getInstance(Object o, int i) {
        Class<?> clazz = o.getClass();
        while (clazz != null && clazz != Object.class) {
            Type type = clazz.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[i];
                if (arg instanceof ParameterizedType) {
                    arg = ((ParameterizedType) arg).getRawType();
                }
                return arg instanceof Class ? (Class<?>) arg : null;
            }
            clazz = clazz.getSuperclass();
        }
        return null;
    }

    public static Object getNewInstance(Object o, int i) {
        Class<?> clazz = getInstance(o, i);
        if (clazz == null) {
            return null;
        }
        try {
            return clazz.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("cannot create " + clazz.getName(), e);
        }
    }

    public static String getInstanceName(Object o, int i) {
        Class<?> clazz = getInstance(o, i);
        return clazz == null ? "" : clazz.getSimpleName();
    }
}
