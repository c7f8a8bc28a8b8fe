/*
 * Routes marker events back to the Collection that created the marker. Each Collection adds
 * markers through the shared GoogleMap and records itself as their owner. The two event methods
 * look the marker up and call that collection's listener. A marker with no owner, or one whose
 * collection has no listener, is ignored, and a marker click then returns false.
 */
package markers;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the markers put on a map in collections, and hands each marker event to the listener of
 * the collection that holds the marker.
 */
public class MapDelegate {
    private final GoogleMap map;
    /**
     * An entry lives from the owning collection's addMarker until that collection's clear.
     */
    private final Map<Marker, Collection> owners = new HashMap<>();

    public MapDelegate(GoogleMap map) {
        this.map = map;
    }

    public Collection createCollection() {
        return new Collection();
    }

    public boolean onMarkerClick(Marker marker) {
        Collection collection = owners.get(marker);
        return collection != null && collection.markerClickListener != null
                && collection.markerClickListener.onMarkerClick(marker);
    }

    public void onInfoWindowClick(Marker marker) {
        Collection collection = owners.get(marker);
        if (collection != null && collection.infoWindowClickListener != null) {
            collection.infoWindowClickListener.onInfoWindowClick(marker);
        }
    }

    /**
     * The class is inner, not static, so every Collection adds markers to the outer delegate's map
     * and registers in its owners table.
     */
    public class Collection {
        private final List<Marker> markers = new ArrayList<>();
        private GoogleMap.OnMarkerClickListener markerClickListener;
        private GoogleMap.OnInfoWindowClickListener infoWindowClickListener;

        public Marker addMarker(LatLng position, String title) {
            Marker marker = map.addMarker(position, title);
            markers.add(marker);
            owners.put(marker, this);
            return marker;
        }

        public void clear() {
            for (Marker marker : markers) {
                // Each marker leaves the map and loses its owner entry, so later events for it are
                // ignored. The collection's listeners stay set after clear.
                marker.remove();
                owners.remove(marker);
            }
            markers.clear();
        }

        public void setOnMarkerClickListener(GoogleMap.OnMarkerClickListener markerClickListener) {
            this.markerClickListener = markerClickListener;
        }

        public void setOnInfoWindowClickListener(GoogleMap.OnInfoWindowClickListener infoWindowClickListener) {
            this.infoWindowClickListener = infoWindowClickListener;
        }
    }
}
