package g5;

import java.util.Collection;

import com.google.android.gms.maps.model.LatLng;

// Stand-in for the Maps SDK's Marker (shrunk): a position and title on a map, drawn nowhere.
public final class m_2 {
    public final LatLng position;
    public final String title;
    private final Collection<m_2> map;

    public m_2(LatLng position, String title, Collection<m_2> map) {
        this.position = position;
        this.title = title;
        this.map = map;
    }

    public void remove() { map.remove(this); }
}
