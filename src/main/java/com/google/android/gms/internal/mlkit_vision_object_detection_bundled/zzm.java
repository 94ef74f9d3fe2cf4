/*
 * Iterates the owner's map entries, handing out for each a zzap of the key and owner.zzb.zzb
 * applied to that key's collection. next() keeps the collection in zzb so remove() can drop the
 * entry, report the collection's size to zzv.access$6900, clear it and forget it. Static counters
 * kept modulo 128 are shared by all instances, and remove() builds its message text through
 * unscrambleChars, which runs each char through methods found by MethodLookup.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

import decoder.DecodeState;
import decoder.MethodLookup;

final class zzm implements Iterator {

  /**
   * Iterator over the owner map's entry set, created once in the constructor; hasNext, next and
   * remove all delegate to it.
   */
  final Iterator zza;
  // A collection of values for a single key.
  @CheckForNull Collection zzb;
  /**
   * Private and never reassigned, so unscrambleChars always combines the same value with its fixed
   * constant.
   */
  private static long xorKey = 1590854839276688216L;
  /**
   * Shared by every instance: each hasNext moves it forward 82 modulo 128 and each remove with a
   * current collection 22, so 1 becomes 83 after one hasNext.
   */
  private static int position = 1;
  final zzn zzc;
  private static int nextSlot;
  private static int slotSeed = 1;
  private static int lastPosition;

  zzm(final zzn owner) {
    this.zzc = owner;
    this.zza = owner.zza.entrySet().iterator();
  }

  @Override
  public final boolean hasNext() {
    int guard = 2 % 2;
    int pos0 = position;
    int pos1 = pos0 + 81;
    int nextPos = pos1 % 128;
    lastPosition = nextPos;
    int parity = pos1 % 2;

    // The returned value is exactly the underlying iterator's hasNext; the counter arithmetic
    // around it does not feed into it.
    boolean result = zza.hasNext();

    int pos2 = lastPosition;
    int pos3 = pos2 + 1;
    position = pos3 % 128;
    int parity2 = pos3 % 2;
    if (parity2 == 0) {
      int crash = 1 / 0;
    }
    return result;
  }

  @Override
  public final Object next() {
    int guard = 2 % 2;
    Map.Entry mapEntry = (Map.Entry) zza.next();
    // Stored before the element is built so remove() can later clear this same collection and read
    // its size.
    zzb = (Collection) mapEntry.getValue();

    zzn owner = this.zzc;
    Object key = mapEntry.getKey();
    zzv multimap = owner.zzb;
    // The element handed out is a new zzap of the key and owner.zzb.zzb's result for the
    // collection, not the map entry itself.
    zzap peerEntry = new zzap(key, multimap.zzb(key, (Collection) mapEntry.getValue()));

    int pos0 = position;
    int pos1 = pos0 + 59;
    lastPosition = pos1 % 128;
    int parity = pos1 % 2;
    if (parity != 0) {
      throw null;
    }

    return peerEntry;
  }

  @Override
  public final void remove() {
    int guard = 2 % 2;
    boolean canRemove = true;
    // zzb is non-null only between a next() and the following remove(), which is what canRemove
    // reports.
    if (zzb != null) {
      int pos0 = position;
      int pos1 = pos0 + 43;
      lastPosition = pos1 % 128;
      int parity = pos1 % 2;

      int pos2 = lastPosition;
      int pos3 = pos2 + 107;
      position = pos3 % 128;
      int parity2 = pos3 % 2;
      canRemove = true;
    } else {
      canRemove = false;
    }

    char[] chars = new char[] {};
    int key = 23333 + (Color.argb(0, 0, 0, 0));
    Object[] result = new Object[1];
    unscrambleChars(chars, key, result);

    // The call with canRemove and the decoded text runs before the map, zzv or zzb are touched.
    zzh.zze(canRemove, ((String) result[0]).intern());

    zza.remove();
    // zzb.size() is read here, before clear() below; swapping the two lines would report 0.
    zzv.access$6900(zzc.zzb, zzb.size());
    zzb.clear();
    zzb = null;
  }

  // Decodes the chars through reflectively resolved steps and stores the string in out[0].
  private static void unscrambleChars(char[] chars, int key, Object[] out) {
    try {
      int guard = 2 % 2;
      DecodeState state = new DecodeState();
      // The key goes into state.endPos for the reflective steps; this method itself never reads it
      // back.
      state.endPos = key;
      long[] vals = new long[chars.length];
      state.cursorPos = 0;
      int seed0 = slotSeed;
      int seed1 = seed0 + 83;
      nextSlot = seed1 % 128;
      int seedParity = seed1 % 2;

      while (true) {
        // state.cursorPos is never incremented here; the loop relies on the advance method invoked
        // at the end of each pass to move it.
        if (state.cursorPos >= chars.length) break;
        int step0 = slotSeed;
        int step1 = step0 + 93;
        nextSlot = step1 % 128;
        int stepParity = step1 % 2;
        // With slotSeed at 1, 1 + 93 = 94 is even, so this test is false and the else branch runs.
        if (stepParity != 0) {
          int index = state.cursorPos;
          char ch = chars[state.cursorPos];
          // The cache is consulted first by id; findMethod is called only when it returns null,
          // with arguments built from the platform calls just above it.
          Object transform = MethodLookup.getCachedMethod(-1473744609);
          if (transform == null) {
            char id = (char) (17871 - Color.blue(0));
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            transform =
                MethodLookup.findMethod(
                    id,
                    1109 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    TextUtils.lastIndexOf("", '0') + 21,
                    -1168001651,
                    false,
                    "",
                    new Class[] {int.class, Object.class, Object.class});
          }
          // The transform receives the char as an int and the state object twice, and returns a
          // Long that is unboxed here.
          long value = (Long) ((Method) transform).invoke(null, (int) ch, state, state);
          // This branch combines the value by AND with xorKey ANDed with the constant, while the
          // else branch uses XOR in both places.
          vals[index] = value & (xorKey & 0x7df3d14ad44def89L);
          Object advance = MethodLookup.getCachedMethod(1140222391);
          if (advance == null) {
            char id = (char) (TextUtils.indexOf("", '0', 0, 0) + 3570);
            float maxVolume = AudioTrack.getMaxVolume();
            float maxVolume1 = AudioTrack.getMaxVolume();
            advance =
                MethodLookup.findMethod(
                    id,
                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1229,
                    25 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1),
                    1371516197,
                    false,
                    "",
                    new Class[] {Object.class, Object.class});
          }
          ((Method) advance).invoke(null, state, state);
        } else {
          int index = state.cursorPos;
          char ch = chars[state.cursorPos];
          Object transform = MethodLookup.getCachedMethod(-1473744609);
          if (transform == null) {
            char id = (char) (17871 - View.resolveSize(0, 0));
            float maxVolume = AudioTrack.getMaxVolume();
            transform =
                MethodLookup.findMethod(
                    id,
                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1107,
                    19 - TextUtils.lastIndexOf("", '0', 0, 0),
                    -1168001651,
                    false,
                    "",
                    new Class[] {int.class, Object.class, Object.class});
          }
          long value = (Long) ((Method) transform).invoke(null, (int) ch, state, state);
          vals[index] = value ^ (xorKey ^ 0x7df3d14ad44def89L);
          Object advance = MethodLookup.getCachedMethod(1140222391);
          if (advance == null) {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            char id = (char) (3570 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
            int offset = 1230 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            advance =
                MethodLookup.findMethod(
                    id,
                    offset,
                    25 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                    1371516197,
                    false,
                    "",
                    new Class[] {Object.class, Object.class});
          }
          ((Method) advance).invoke(null, state, state);
        }
      }

      char[] outCh = new char[chars.length];
      // Reset is required: after the first loop cursorPos already equals chars.length, so the copy
      // loop would run zero times.
      state.cursorPos = 0;
      while (true) {
        if (state.cursorPos >= chars.length) break;
        outCh[state.cursorPos] = (char) vals[state.cursorPos];
        Object advance = MethodLookup.getCachedMethod(1140222391);
        if (advance == null) {
          char id = (char) (3569 - View.resolveSizeAndState(0, 0, 0));
          float minVolume = AudioTrack.getMinVolume();
          advance =
              MethodLookup.findMethod(
                  id,
                  1230 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                  24 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                  1371516197,
                  false,
                  "",
                  new Class[] {Object.class, Object.class});
        }
        ((Method) advance).invoke(null, state, state);
      }
      out[0] = new String(outCh);
    } catch (Throwable t) {
      // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so the
      // cause is rethrown when present and the throwable itself otherwise.
      Throwable cause = t.getCause();
      if (cause == null) {
        throw sneakyThrow(t);
      }
      throw sneakyThrow(cause);
    }
  }

  /**
   * Throws any Throwable unchecked: the cast to T is erased and never checked, and the
   * RuntimeException return type lets callers write throw sneakyThrow(t) so the compiler sees the
   * path end.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
