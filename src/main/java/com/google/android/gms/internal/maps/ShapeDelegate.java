/*
 * Defines the binder interface for a polygon-style shape. It reads and writes stroke and fill
 * styling, the geodesic, clickable and visible flags, z-index, tag, and the point and hole lists,
 * and it also supports removal and remote equality. The lists are raw List types, so this
 * interface states no element type.
 */
package com.google.android.gms.internal.maps;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

import javax.annotation.Nullable;

public interface ShapeDelegate extends IInterface {
    void setZIndex(float zIndex);

    boolean equalsRemote(@Nullable ShapeDelegate other);

    boolean isVisible();

    boolean isClickable();

    boolean isGeodesic();

    float getStrokeWidth();

    float getZIndex();

    int getStrokeColor();

    int getFillColor();

    int getStrokeJointType();

    int getStrokeType();

    IObjectWrapper getTag();

    String getId();

    List getPoints();

    List getHoles();

    List getHoleLists();

    void remove();

    void setClickable(boolean clickable);

    void setStrokeColor(int color);

    void setGeodesic(boolean geodesic);

    void setPoints(List points);

    void setHoles(List holes);

    void setFillColor(int color);

    void setStrokeJointType(int type);

    /**
     * Only the pattern setter among the list setters is marked as accepting null; setPoints and
     * setHoles carry no nullability mark.
     */
    void setStrokePattern(@Nullable List pattern);

    void setStrokeWidth(float width);

    void setTag(IObjectWrapper tag);

    void setVisible(boolean visible);
}
