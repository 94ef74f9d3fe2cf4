/*
 * Registers FirebaseMessaging with the Firebase component system and publishes a library-version
 * component beside it. getComponents builds an eager FirebaseMessaging component whose factory
 * pulls each declared dependency from the container and passes them to the constructor. It then
 * gets the library name and version strings from decodeString. decodeString maps index arrays
 * through a character table and a key value, both produced by methods fetched through
 * MethodLoader. Both methods also update the shared static counters cursor, slotIndex, stateA and
 * stateB, each kept in 0..127 by a modulo 128.
 */
package com.google.firebase.messaging;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.events.Subscriber;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import o.MediaControllerCompat;
import runtime.MethodLoader;

public class FirebaseMessagingRegistrar implements ComponentRegistrar {

  private static final byte[] encodedBytes = {};
  private static final int seedValue;
  /**
   * stateA and stateB are updated in turn inside decodeString; each new value is the other plus a
   * constant, modulo 128.
   */
  private static int stateA;
  private static int stateB;
  /**
   * slotIndex and cursor are updated alternately by getComponents and the factory lambda; for
   * example, cursor 1 gives next = 86 and slotIndex = 86.
   */
  private static int slotIndex;
  private static int cursor;
  /**
   * Source characters that decodeString reads by computed index after its per-character
   * transformation.
   */
  private static char[] charTable;
  /**
   * Passed as the only argument to the reflected method whose integer result is subtracted from
   * every decoded character.
   */
  private static int keyBase;
  /**
   * Mode flags checked in order by decodeString: the byte branch is tested first, and with
   * useByteMode set true here that branch runs and returns before useIndexMode is looked at.
   */
  private static boolean useIndexMode;
  private static boolean useByteMode;

  static {
    seedValue = 171;
    stateA = 0;
    stateB = 1;
    slotIndex = 0;
    cursor = 1;
    charTable = new char[] {};
    keyBase = 536431741;
    useIndexMode = true;
    useByteMode = true;
  }

  /**
   * Returns two components: FirebaseMessaging itself and the version entry built from the decoded
   * name and version.
   */
  @Override
  public List<Component<?>> getComponents() {
    int unused = 2 % 2;
    int next = cursor + 85;
    slotIndex = next % 128;
    int parity = next % 2;
    // Required dependencies must be registered for the container to build this component, while
    // optional ones may be missing; marking it always-eager means the container creates it at
    // startup instead of on first request.
    Component component =
        Component.builder(FirebaseMessaging.class)
            .add(Dependency.required(FirebaseApp.class))
            .add(Dependency.optional(FirebaseInstanceIdInternal.class))
            .add(Dependency.optionalProvider(UserAgentPublisher.class))
            .add(Dependency.optionalProvider(HeartBeatInfo.class))
            .add(Dependency.optional(TransportFactory.class))
            .add(Dependency.required(FirebaseInstallationsApi.class))
            .add(Dependency.required(Subscriber.class))
            .factory(
                container -> {
                  int unusedInner = 2 % 2;
                  // Each dependency is fetched under the same class it was declared with, so the
                  // add(...) list and these lookups must change together.
                  FirebaseApp app = container.get(FirebaseApp.class);
                  FirebaseInstanceIdInternal instanceId =
                      container.get(FirebaseInstanceIdInternal.class);
                  // The user-agent and heartbeat dependencies are taken as Providers rather than
                  // instances, matching their optionalProvider declarations.
                  Provider userAgentProvider = container.getProvider(UserAgentPublisher.class);
                  Provider heartBeatProvider = container.getProvider(HeartBeatInfo.class);
                  FirebaseInstallationsApi installations =
                      container.get(FirebaseInstallationsApi.class);
                  TransportFactory transportFactory = container.get(TransportFactory.class);
                  FirebaseMessaging messaging =
                      new FirebaseMessaging(
                          app,
                          instanceId,
                          userAgentProvider,
                          heartBeatProvider,
                          installations,
                          transportFactory,
                          container.get(Subscriber.class));
                  int step = cursor + 107;
                  slotIndex = step % 128;
                  if (step % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                  }
                  return messaging;
                })
            .alwaysEager()
            .build();
    byte[] nameIndices = {};
    int nameOffset = TextUtils.indexOf("", "") + 127;
    Object[] nameResult = new Object[1];
    // decodeString writes its output into nameResult[0], so the one-element array serves as an
    // out-parameter; the offset shifts each byte index before the table lookup.
    decodeString(null, nameIndices, null, nameOffset, nameResult);
    // Interning makes equal name strings share one instance.
    String libraryName = ((String) nameResult[0]).intern();
    byte[] versionIndices = {};
    int versionOffset = 127 - View.MeasureSpec.getMode(0);
    Object[] versionResult = new Object[1];
    decodeString(null, versionIndices, null, versionOffset, versionResult);
    List list =
        Arrays.asList(
            new Component[] {
              component,
              LibraryVersionComponent.create(libraryName, ((String) versionResult[0]).intern())
            });
    int tail = slotIndex + 87;
    cursor = tail % 128;
    if (tail % 2 == 0) {
      int trap = 28 / 0;
    }
    return list;
  }

  /** Builds a string from the character table using one of the given index arrays. */
  private static void decodeString(
      char[] charIndices, byte[] byteIndices, int[] intIndices, int offset, Object[] result) {
    // Everything is wrapped so that any Throwable, checked or not, leaves through rethrowUnchecked
    // without a throws clause.
    try {
      int unused = 2 % 2;
      MediaControllerCompat compat = new MediaControllerCompat();
      char[] table = charTable;
      Throwable error;
      // A failure anywhere breaks out of this labeled block with error set, so one shared
      // unwrap-and-throw path handles the transform, the key lookup and the per-character calls.
      failed:
      {
        // Each table character is passed through a reflected int-to-Character method, and the
        // results replace table for all later lookups; the method is loaded only when MethodLoader
        // has no cached copy.
        if (table != null) {
          int length = table.length;
          char[] transformed = new char[length];
          for (int index = 0; index < length; index++) {
            int step = stateA + 69;
            stateB = step % 128;
            int parity = step % 2;
            char current = table[index];
            char charValue;
            try {
              Object[] args = {(int) current};
              Object method = MethodLoader.getCachedMethod(357796806);
              if (method == null) {
                char first = (char) Color.blue(0);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int second = 2745 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                int third = (KeyEvent.getMaxKeyCode() >> 16) + 67;
                byte base = (byte) (encodedBytes[0] - 1);
                byte position = (byte) base;
                method =
                    MethodLoader.loadMethod(
                        first,
                        second,
                        third,
                        119164756,
                        false,
                        decodeText(base, position, (byte) position),
                        new Class[] {int.class});
              }
              // The call is static, so the receiver is null, and the int argument is boxed in
              // args.
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              error = caught;
              break failed;
            }
            transformed[index] = charValue;
          }
          table = transformed;
        }
        int key = keyBase;
        int intValue;
        try {
          // The resulting intValue is subtracted from every character produced below.
          Object[] args = {key};
          Object method = MethodLoader.getCachedMethod(2128709367);
          intValue =
              (Integer)
                  ((Method)
                          (method == null
                              ? MethodLoader.loadMethod(
                                  (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                  (ViewConfiguration.getFadingEdgeLength() >> 16) + 1187,
                                  TextUtils.lastIndexOf("", '0', 0) + 16,
                                  1822966373,
                                  false,
                                  "",
                                  new Class[] {int.class})
                              : method))
                      .invoke(null, args);
        } catch (Throwable caught) {
          error = caught;
          break failed;
        }
        if (useByteMode) {
          // compat carries the length in a and the position in e; e is not incremented in this
          // loop, so the loop ends only if the reflected call that receives compat advances it.
          compat.a = byteIndices.length;
          char[] chars = new char[compat.a];
          compat.e = 0;
          while (compat.e < compat.a) {
            // Indices are read from the end of the array: with length 3, e = 0 reads
            // byteIndices[2] and e = 2 reads byteIndices[0]. In this branch the offset is added,
            // so index 5 with offset 127 looks up table[132].
            chars[compat.e] =
                (char) (table[byteIndices[compat.a - 1 - compat.e] + offset] - intValue);
            try {
              Object[] args = {compat, compat};
              Object method = MethodLoader.getCachedMethod(1242745222);
              if (method == null) {
                char first = (char) View.MeasureSpec.getMode(0);
                float maxVolume = AudioTrack.getMaxVolume();
                int second = 1491 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                int third = (ViewConfiguration.getTouchSlop() >> 8) + 42;
                byte base = (byte) encodedBytes[0];
                byte position = (byte) (base - 1);
                method =
                    MethodLoader.loadMethod(
                        first,
                        second,
                        third,
                        1482362132,
                        false,
                        decodeText(base, position, (byte) position),
                        new Class[] {Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              error = caught;
              break failed;
            }
          }
          result[0] = new String(chars);
          return;
        }
        if (useIndexMode) {
          int step = stateB + 43;
          stateA = step % 128;
          int parity = step % 2;
          // Same reversed walk as the byte branch, but the offset is subtracted from each char
          // index.
          compat.a = charIndices.length;
          char[] chars = new char[compat.a];
          compat.e = 0;
          while (compat.e < compat.a) {
            int loopStep = stateB + 125;
            stateA = loopStep % 128;
            int loopParity = loopStep % 2;
            chars[compat.e] =
                (char) (table[charIndices[compat.a - 1 - compat.e] - offset] - intValue);
            try {
              Object[] args = {compat, compat};
              Object method = MethodLoader.getCachedMethod(1242745222);
              if (method == null) {
                char first = (char) Color.red(0);
                int second = 1490 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int third = 42 - Color.green(0);
                byte base = (byte) encodedBytes[0];
                byte position = (byte) (base - 1);
                method =
                    MethodLoader.loadMethod(
                        first,
                        second,
                        third,
                        1482362132,
                        false,
                        decodeText(base, position, (byte) position),
                        new Class[] {Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              error = caught;
              break failed;
            }
          }
          result[0] = new String(chars);
          return;
        }
        // Fallback branch over int indices; unlike the others it advances compat.e itself.
        compat.a = intIndices.length;
        char[] chars = new char[compat.a];
        compat.e = 0;
        while (compat.e < compat.a) {
          chars[compat.e] = (char) (table[intIndices[compat.a - 1 - compat.e] - offset] - intValue);
          compat.e++;
        }
        result[0] = new String(chars);
        return;
      }
      // Method.invoke wraps exceptions from the target in an InvocationTargetException, so the
      // cause is thrown when present to surface the original failure.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /** Builds a short string from the encoded byte table. */
  private static String decodeText(int base, short position, byte count) {
    // Builds 1 - count*3 bytes: the first is 105 - base*2, and each later one is the previous
    // value minus the next source byte, read from index 4 - position*4 onward. For count = -1,
    // four bytes are written at positions 0..3.
    byte[] source = encodedBytes;
    int value = 105 - base * 2;
    int scaled = count * 3;
    int index = 4 - position * 4;
    byte[] bytes = new byte[1 - scaled];
    int last = 0 - scaled;
    int pos;
    // A null source switches to a different starting value and index; otherwise writing starts at
    // position zero with the computed value.
    if (source == null) {
      value = -value + index;
      index++;
      pos = 0;
    } else {
      pos = 0;
    }
    while (true) {
      bytes[pos] = (byte) value;
      // The loop stops once position last = -count*3 has been written, which fills the array
      // exactly.
      if (pos == last) {
        // With a high byte of zero, each byte becomes a char in the range 0..255.
        return new String(bytes, 0);
      }
      byte current = source[index];
      pos++;
      value = -current + value;
      index++;
    }
  }

  /**
   * Throws any Throwable without declaring it, because the cast to the type variable T is erased
   * at runtime; the RuntimeException return type lets callers write throw rethrowUnchecked(...) so
   * the compiler sees the path end.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable)
      throws T {

    throw (T) throwable;
  }
}
