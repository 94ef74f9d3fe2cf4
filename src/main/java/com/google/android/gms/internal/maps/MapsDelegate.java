/*
 * Declares a binder-capable interface with a single boolean query for whether something is
 * enabled.
 */
package com.google.android.gms.internal.maps;

import android.os.IInterface;

public interface MapsDelegate extends IInterface {
    boolean isEnabled();
}
