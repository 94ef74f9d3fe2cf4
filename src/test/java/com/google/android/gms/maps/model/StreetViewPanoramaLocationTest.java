package com.google.android.gms.maps.model;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A Street View location as the maps service hands it over: written by the tree's
 * StreetViewPanoramaLocation, read back by the served creator. The other model copies (caps, dash,
 * orientation, descriptor factory) and Marker stop at hidden strings or are not built.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // begins behind GuardedApplication's check
public class StreetViewPanoramaLocationTest {
  @Test
  public void crossesAParcelWithItsLinksPositionAndPanoramaId() {
    StreetViewPanoramaLocation location = new StreetViewPanoramaLocation(
        new StreetViewPanoramaLink[] {new StreetViewPanoramaLink("next", 90f)},
        new LatLng(31.95, 35.93), "pano");
    Parcel parcel = Parcel.obtain();
    location.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    StreetViewPanoramaLocation read = StreetViewPanoramaLocation.CREATOR.createFromParcel(parcel);
    parcel.recycle();

    assertEquals("pano", read.panoId);
    assertEquals(new LatLng(31.95, 35.93), read.position);
    assertEquals(1, read.links.length);
    assertEquals("next", read.links[0].panoId);
    assertEquals(90f, read.links[0].bearing, 0f);
  }
}
