package com.google.android.gms.maps.model;

import java.util.Collection;

// Stand-in for the Maps SDK's Marker: a position and title on a map, drawn nowhere.
public final class Marker {
    public final LatLng position;
    public final String title;
    private final Collection<Marker> map;

    public Marker(LatLng position, String title, Collection<Marker> map) {
        this.position = position;
        this.title = title;
        this.map = map;
    }

    public void remove() { map.remove(this); }
}
