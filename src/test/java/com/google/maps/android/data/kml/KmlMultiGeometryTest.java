package com.google.maps.android.data.kml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.data.Geometry;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** KML parsing of the maps utilities into the tree's KmlMultiGeometry. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // begins behind GuardedApplication's check
public class KmlMultiGeometryTest {
  private static final String KML = "<kml><Placemark><MultiGeometry>"
      + "<Point><coordinates>1,2</coordinates></Point>"
      + "<Point><coordinates>3,4</coordinates></Point>"
      + "</MultiGeometry></Placemark></kml>";

  @Test
  public void parsesMultiGeometryIntoItsPoints() throws Exception {
    KmlLayer layer = new KmlLayer(null,
        new ByteArrayInputStream(KML.getBytes(StandardCharsets.UTF_8)), RuntimeEnvironment.getApplication());
    Geometry geometry = layer.getPlacemarks().iterator().next().getGeometry();
    assertTrue(geometry instanceof KmlMultiGeometry);
    List<Geometry> points = ((KmlMultiGeometry) geometry).getGeometryObject();
    assertEquals(2, points.size());
    assertEquals(new LatLng(4, 3), ((KmlPoint) points.get(1)).getGeometryObject());
  }

  @Test
  public void parsesMultiTrackIntoItsTracks() throws Exception {
    String kml = "<kml xmlns:gx=\"http://www.google.com/kml/ext/2.2\"><Placemark><gx:MultiTrack>"
        + "<gx:Track><when>2010-05-28T02:02:09Z</when><gx:coord>1 2 3</gx:coord></gx:Track>"
        + "<gx:Track><when>2010-05-28T02:02:35Z</when><gx:coord>4 5 6</gx:coord></gx:Track>"
        + "</gx:MultiTrack></Placemark></kml>";
    KmlLayer layer = new KmlLayer(null,
        new ByteArrayInputStream(kml.getBytes(StandardCharsets.UTF_8)), RuntimeEnvironment.getApplication());
    Geometry geometry = layer.getPlacemarks().iterator().next().getGeometry();
    assertTrue(geometry instanceof KmlMultiTrack);
    List<Geometry> tracks = ((KmlMultiTrack) geometry).getGeometryObject();
    assertEquals(2, tracks.size());
    assertTrue(tracks.get(1) instanceof KmlTrack);
  }
}
