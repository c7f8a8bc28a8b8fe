package com.google.android.gms.maps.model;

// Stand-in for the Maps SDK's CameraPosition: only its zoom, field p.
public final class CameraPosition {
    public final float p;

    public CameraPosition(float zoom) { this.p = zoom; }
}
