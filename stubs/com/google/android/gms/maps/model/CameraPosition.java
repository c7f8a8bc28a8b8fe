package com.google.android.gms.maps.model;

// Stand-in for the Maps SDK's CameraPosition: only its zoom.
public final class CameraPosition {
    public final float zoom;

    public CameraPosition(float zoom) { this.zoom = zoom; }
}
