package e5;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import g5.m_2;

// Stand-in for the Maps SDK's GoogleMap (shrunk): holds a camera and markers, draws nothing.
public class c_2 {
    private final List<m_2> markers = new ArrayList<>();
    private CameraPosition camera;

    public c_2(CameraPosition camera) { this.camera = camera; }

    public CameraPosition g() { return camera; }
    public void moveCamera(CameraPosition camera) { this.camera = camera; }
    public List<m_2> getMarkers() { return markers; }

    public m_2 addMarker(LatLng position, String title) {
        m_2 marker = new m_2(position, title, markers);
        markers.add(marker);
        return marker;
    }

    public interface b_2 { void G0(); }
    public interface f_2 { void h0(m_2 marker); }
    public interface j_2 { boolean r(m_2 marker); }
}
