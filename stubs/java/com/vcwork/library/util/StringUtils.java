// Stand-in for the outside UI/utility library's StringUtils: number and date text.
package com.vcwork.library.util;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StringUtils {

    private static final String DEFAULT_DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Up to two decimals, rounded half up, trailing zeros dropped: 10.0 gives "10", 9.5 gives
     * "9.5", 3.14159 gives "3.14".
     */
    public static String doubleFormat(double value) {
        DecimalFormat format = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    public static String dataFormat(long millis) {
        return dataFormat(millis, DEFAULT_DATE_PATTERN);
    }

    public static String dataFormat(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
