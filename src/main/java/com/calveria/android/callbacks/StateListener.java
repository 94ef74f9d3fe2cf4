/*
 * Callbacks for start, stop, pause and resume transitions, no arguments.
 */
package com.calveria.android.callbacks;

public interface StateListener
{
    void onStart();


    void onStop();


    void onPause();


    void onResume();
}
