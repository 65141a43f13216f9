// Stand-in for the outside UI/utility library's ListUtils.
package com.vcwork.library.util;

import java.util.List;

public class ListUtils {

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
