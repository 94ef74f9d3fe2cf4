/*
 * Defines the binder interface for one map marker. It reads and writes the marker's text,
 * geometry, appearance and tag, controls its info window, and removes the marker. Callers reach it
 * through MarkerDelegateStub.asInterface, which returns a local implementation or a proxy. Only
 * the title, snippet and icon setters are marked as accepting null.
 */
package com.google.android.gms.internal.maps;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

import javax.annotation.Nullable;

public interface MarkerDelegate2 extends IInterface {
    void setTitle(@Nullable String title);

    void setDraggable(boolean draggable);

    void setAlpha(float alpha);

    void hideInfoWindow();

    boolean equalsRemote(MarkerDelegate2 other);

    boolean isInfoWindowShown();

    boolean isDraggable();

    boolean isVisible();

    boolean isFlat();

    float getRotation();

    float getAnchorU();

    float getAnchorV();

    int getIndex();

    IObjectWrapper getIcon();

    IObjectWrapper getInfoWindowContents();

    LatLng getPosition();

    String getId();

    String getTitle();

    String getSnippet();

    void remove();

    void showInfoWindow();

    void setRotation(float rotation);

    /**
     * The anchor is written as a pair here and read back one coordinate at a time through
     * getAnchorU and getAnchorV.
     */
    void setAnchor(float anchorU, float anchorV);

    void setFlat(boolean flat);

    void setVisible(boolean visible);

    void setIcon(@Nullable IObjectWrapper icon);

    void setInfoWindowContents(IObjectWrapper infoWindowContents);

    /**
     * The info-window anchor uses the same U/V pair form as setAnchor, but no getter in this
     * interface reads it back.
     */
    void setInfoWindowAnchor(float anchorU, float anchorV);

    void setPosition(LatLng position);

    void setZIndex(float zIndex);

    void setSnippet(@Nullable String snippet);

    void setTag(IObjectWrapper tag);
}
