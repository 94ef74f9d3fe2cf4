package com.bankofjordan.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The walk from the start on a 360 x 740 dp phone: each shown control of each screen has a size, lies
 * on the screen and takes a touch at its centre; each screen that a touch starts is walked the same way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h740dp") // begins behind GuardedApplication's check
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartWalkTest {
  @Test
  public void eachControlFromTheStartIsShownAndTakesATouch() {
    walk(Robolectric.buildActivity(MainActivity.class).setup().get());
  }

  private void walk(Activity activity) {
    View decor = activity.getWindow().getDecorView();
    Rect screen = new Rect(0, 0, decor.getWidth(), decor.getHeight());
    assertEquals(740, Math.round(screen.height() / activity.getResources().getDisplayMetrics().density));
    List<View> controls = new ArrayList<>();
    collect(decor, controls);
    for (View control : controls) {
      Rect place = placeOf(control);
      System.out.println(activity.getClass().getSimpleName() + ": " + control + " at " + place.toShortString());
      assertTrue(control + " is 0 px", place.width() > 0 && place.height() > 0);
      assertTrue(control + " is off the screen", screen.contains(place));
      if (!control.isClickable() || !control.isEnabled()) {
        continue;
      }
      boolean[] touched = {false};
      control.setOnTouchListener((view, event) -> {
        touched[0] = true;
        return false;
      });
      tap(decor, place.exactCenterX(), place.exactCenterY());
      assertTrue(control + " is not reached by a touch", touched[0]);
      Intent started = shadowOf(activity).getNextStartedActivity();
      if (started != null && started.getComponent() != null
          && started.getComponent().getPackageName().equals(activity.getPackageName())) {
        walk(Robolectric.buildActivity(activityClass(started), started).setup().get());
      }
    }
  }

  private static void collect(View view, List<View> controls) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view.isClickable() || view instanceof TextView) {
      controls.add(view);
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), controls);
      }
    }
  }

  private static Rect placeOf(View view) {
    int[] location = new int[2];
    view.getLocationInWindow(location);
    return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
  }

  private static void tap(View decor, float x, float y) {
    long now = SystemClock.uptimeMillis();
    MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
    MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
    decor.dispatchTouchEvent(down);
    decor.dispatchTouchEvent(up);
    down.recycle();
    up.recycle();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @SuppressWarnings("unchecked")
  private static Class<? extends Activity> activityClass(Intent intent) {
    try {
      return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
  }
}
