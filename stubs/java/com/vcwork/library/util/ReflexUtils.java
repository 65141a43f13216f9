// Stand-in for the outside UI/utility library's ReflexUtils: field writes by reflection.
package com.vcwork.library.util;

import java.lang.reflect.Field;

public class ReflexUtils {

    public static void setField(Object target, Field field, Object value) {
        try {
            field.setAccessible(true);
            field.set(target, value);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
