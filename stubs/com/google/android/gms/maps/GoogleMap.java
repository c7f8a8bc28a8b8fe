package com.google.android.gms.maps;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

// Stand-in for the Maps SDK's GoogleMap: holds a camera and markers, draws nothing.
public class GoogleMap {
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera;

    public GoogleMap(CameraPosition camera) { this.camera = camera; }

    public CameraPosition getCameraPosition() { return camera; }
    public void moveCamera(CameraPosition camera) { this.camera = camera; }
    public List<Marker> getMarkers() { return markers; }

    /**
     * The real map takes MarkerOptions and draws the marker; this stub takes position and title
     * and only lists it.
     */
    public Marker addMarker(LatLng position, String title) {
        Marker marker = new Marker(position, title, markers);
        markers.add(marker);
        return marker;
    }

    public interface OnCameraIdleListener { void onCameraIdle(); }
    public interface OnInfoWindowClickListener { void onInfoWindowClick(Marker marker); }
    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
}
