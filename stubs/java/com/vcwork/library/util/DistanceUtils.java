// Stand-in for the outside UI/utility library's DistanceUtils: distance between two points.
package com.vcwork.library.util;

public class DistanceUtils {

    private static final double EARTH_RADIUS = 6378137.0;

    /**
     * Great-circle (haversine) distance in metres between (lng1, lat1) and (lng2, lat2), in degrees.
     */
    public static double getDistance(double lng1, double lat1, double lng2, double lat2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double dLat = radLat2 - radLat1;
        double dLng = Math.toRadians(lng2) - Math.toRadians(lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(h));
    }
}
