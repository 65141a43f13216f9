// Stand-in for AMap's map SDK Marker: a marker placed on the map.
package com.amap.api.maps.model;

/**
 * Keeps what its MarkerOptions said when it was added; later changes to those options do not
 * reach it.
 */
public class Marker {

    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = new MarkerOptions()
                .position(options.getPosition())
                .icon(options.getIcon())
                .title(options.getTitle());
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }
}
