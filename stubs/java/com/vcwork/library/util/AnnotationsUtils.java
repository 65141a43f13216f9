// Stand-in for the outside UI/utility library's AnnotationsUtils: annotated fields by reflection.
package com.vcwork.library.util;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class AnnotationsUtils {

    /**
     * Every field of the target's class and its superclasses (any visibility) that carries the
     * annotation, the target's own class first.
     */
    public static List<Field> getField(Object target, Class<? extends Annotation> annotation) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> cls = target.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            for (Field field : cls.getDeclaredFields()) {
                if (field.isAnnotationPresent(annotation)) {
                    fields.add(field);
                }
            }
        }
        return fields;
    }
}
