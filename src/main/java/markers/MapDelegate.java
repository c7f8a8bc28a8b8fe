package markers;

import com.google.android.gms.maps.model.LatLng;

import g5.m_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the markers put on a map in collections, and hands each marker event to the listener of
 * the collection that holds the marker.
 */
public class MapDelegate {
    private final e5.c_2 map;
    private final Map<m_2, Collection> owners = new HashMap<>();

    public MapDelegate(e5.c_2 map) {
        this.map = map;
    }

    public Collection createCollection() {
        return new Collection();
    }

    public boolean r(m_2 marker) {
        Collection collection = owners.get(marker);
        return collection != null && collection.markerClickListener != null
                && collection.markerClickListener.r(marker);
    }

    public void h0(m_2 marker) {
        Collection collection = owners.get(marker);
        if (collection != null && collection.infoWindowClickListener != null) {
            collection.infoWindowClickListener.h0(marker);
        }
    }

    public class Collection {
        private final List<m_2> markers = new ArrayList<>();
        private e5.c_2.j_2 markerClickListener;
        private e5.c_2.f_2 infoWindowClickListener;

        public m_2 addMarker(LatLng position, String title) {
            m_2 marker = map.addMarker(position, title);
            markers.add(marker);
            owners.put(marker, this);
            return marker;
        }

        public void clear() {
            for (m_2 marker : markers) {
                marker.remove();
                owners.remove(marker);
            }
            markers.clear();
        }

        public void setOnMarkerClickListener(e5.c_2.j_2 markerClickListener) {
            this.markerClickListener = markerClickListener;
        }

        public void setOnInfoWindowClickListener(e5.c_2.f_2 infoWindowClickListener) {
            this.infoWindowClickListener = infoWindowClickListener;
        }
    }
}
