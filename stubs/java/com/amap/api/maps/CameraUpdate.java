// Stand-in for AMap's map SDK CameraUpdate: a change of the camera, made by CameraUpdateFactory.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class CameraUpdate {

    private final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }

    /** The camera after this change is applied to the current one. */
    CameraPosition applyTo(CameraPosition current) {
        return change.apply(current);
    }

    interface Change {
        CameraPosition apply(CameraPosition current);
    }
}
