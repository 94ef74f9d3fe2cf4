/*
 * Exposes five category name constants and their positions in a label array. A static initializer
 * builds each name by passing a char array and an integer key to decode. decode looks up two
 * static methods by reflection through MethodCache, runs them over every char with one shared
 * DecodeState, masks each result with decodeKey and assembles a String. initDecodeKey must run
 * before the first decode because the mask reads decodeKey. Exceptions thrown inside the
 * reflective calls are unwrapped and rethrown unchecked.
 */
package com.google.mlkit.vision.objects.defaults;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoder.DecodeState;
import decoder.MethodCache;

/**
 * Class that list predefined object categories. These are categories that can be identified by
 * default object detector model. Provides self-descriptive category name for the developers.
 */
public final class PredefinedCategory {

  /**
   * Paired with decodeCounter. Each update takes a value modulo 128, so both stay in the range 0
   * to 127.
   */
  private static int decodeRemainder;
  private static int decodeCounter = 1;

  /** Index for fashion goods label in the label array. */
  public static final int FASHION_GOOD_INDEX = 0;

  /** Index for food label in the label array. */
  public static final int FOOD_INDEX = 2;

  /** Index for home goods label in the label array. */
  public static final int HOME_GOOD_INDEX = 1;

  /** Index for place label in the label array. */
  public static final int PLACE_INDEX = 3;

  /** Index for plant label in the label array. */
  public static final int PLANT_INDEX = 4;

  private static int initCounter = 1;
  /**
   * Read by decode to build its per-value mask. It is set only by initDecodeKey.
   */
  private static long decodeKey;

  /**
   * Each constant is assigned exactly once in the static block, from the String that decode stores
   * in a one-element result array.
   */
  public static final String PLANT;
  public static final String PLACE;
  public static final String HOME_GOOD;
  public static final String FOOD;
  public static final String FASHION_GOOD;

  private static int initRemainder;

  static {
    // This call must come first, since every decode call below XORs with decodeKey.
    initDecodeKey();
    char[] plantChars = {'\ud6ee', '\u6b93', '\uac5d', '\ue113', '\u23ce'};
    int plantKey = android.os.Process.getGidForName("") + 48450;
    Object[] plantResult = new Object[1];
    decode(plantChars, plantKey, plantResult);
    // Interning returns the canonical String instance, so reference comparisons with equal
    // literals hold.
    PLANT = ((String) plantResult[0]).intern();
    char[] placeChars = {'\ud6ee', '\ucba3', '\uec3d', '\u8e8e', '\ua31f'};
    int placeKey = View.getDefaultSize(0, 0) + 7537;
    Object[] placeResult = new Object[1];
    decode(placeChars, placeKey, placeResult);
    PLACE = ((String) placeResult[0]).intern();
    char[] homeGoodChars = {'\ud6f6', '\uc47e', '\uf38d', '\ueed6', '\u9c22', '\u8bb2', '\ua6cb', '\u5418', '\u43a2'};
    int homeGoodKey = ImageFormat.getBitsPerPixel(0) + 4784;
    Object[] homeGoodResult = new Object[1];
    decode(homeGoodChars, homeGoodKey, homeGoodResult);
    HOME_GOOD = ((String) homeGoodResult[0]).intern();
    char[] foodChars = {'\ud6f8', '\u2dac', '\u202b', '\u24ad'};
    int foodKey = TextUtils.getOffsetBefore("", 0) + 64381;
    Object[] foodResult = new Object[1];
    decode(foodChars, foodKey, foodResult);
    FOOD = ((String) foodResult[0]).intern();
    char[] fashionGoodChars = {'\ud6f8', '\uabc4', '\u2cfb', '\ua187', '\u22bb', '\ua756', '\u3872', '\ubd23', '\u3e01',
        '\ub322', '\u35df', '\ub6f3'};
    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
    // The ternary reduces the packed position to its sign (-1, 0 or 1) before adding the base
    // offset.
    int fashionGoodKey = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 32028;
    Object[] fashionGoodResult = new Object[1];
    decode(fashionGoodChars, fashionGoodKey, fashionGoodResult);
    FASHION_GOOD = ((String) fashionGoodResult[0]).intern();
    // initRemainder stays in the range 0 to 127 because of the modulo.
    int counter = initCounter + 49;
    initRemainder = counter % 128;
    int parity = counter % 2;
  }

  /**
   * Blocks instantiation; the class only holds static constants.
   */
  private PredefinedCategory() {}

  /** Decodes an obfuscated char array into a string through reflectively resolved helpers. */
  private static void decode(char[] encoded, int key, Object[] result) {
    try {
      // decode returns nothing and writes its String into result[0], so callers read the value
      // from the array afterwards.
      int unused = 2 % 2;
      DecodeState state = new DecodeState();
      state.key = key;
      int length = encoded.length;
      long[] decoded = new long[length];
      state.index = 0;
      int counter = decodeCounter + 29;
      decodeRemainder = counter % 128;
      int parity = counter % 2;
      // First pass: turns each char into a long. Nothing in this loop increments state.index, so
      // the loop relies on method "b" to advance it.
      while (state.index < encoded.length) {
        int index = state.index;
        char current = encoded[state.index];
        Throwable failure;
        // Any failure breaks out of this labelled block with failure set. A successful pass
        // reaches the continue and skips the rethrow below.
        step: {
          long value;
          try {
            Object[] args = new Object[3];
            args[2] = state;
            args[1] = state;
            args[0] = (int) current;
            // Methods are cached by integer id. findMethod runs only when the cache has no entry.
            // The Method is invoked with a null receiver, so it must be static.
            Object method = MethodCache.cachedMethod(-1473744609);
            if (method == null) {
              method = MethodCache.findMethod((char) (17871
                      - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                  (ViewConfiguration.getFadingEdgeLength() >> 16) + 1108,
                  (ViewConfiguration.getFadingEdgeLength() >> 16) + 20, -1168001651, false, "d",
                  new Class[]{int.class, Object.class, Object.class});
            }
            value = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break step;
          }
          // Each result is XORed with a mask that combines decodeKey and a fixed constant.
          decoded[index] = value ^ (decodeKey ^ 0x7df3d14ad44def89L);
          try {
            Object[] args = {state, state};
            Object method = MethodCache.cachedMethod(1140222391);
            if (method == null) {
              float minVolume = AudioTrack.getMinVolume();
              method = MethodCache.findMethod((char) (3569
                      - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                  TextUtils.lastIndexOf("", '0', 0, 0) + 1231, 23 - TextUtils.indexOf("", '0', 0, 0),
                  1371516197, false, "b", new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
            continue;
          } catch (Throwable thrown) {
            failure = thrown;
          }
        }
        // Method.invoke wraps exceptions thrown by the target in InvocationTargetException. Taking
        // the cause rethrows the original exception when one exists.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
      char[] chars = new char[length];
      // The index is reset so that the second pass walks the same positions from the start.
      state.index = 0;
      while (state.index < encoded.length) {
        int loopCounter = decodeRemainder + 115;
        decodeCounter = loopCounter % 128;
        int loopParity = loopCounter % 2;
        // The narrowing cast keeps only the low 16 bits of each long as the char.
        chars[state.index] = (char) (int) decoded[state.index];
        try {
          Object[] args = {state, state};
          Object method = MethodCache.cachedMethod(1140222391);
          if (method == null) {
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            method = MethodCache.findMethod((char) (3569
                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                (KeyEvent.getMaxKeyCode() >> 16) + 1230, android.os.Process.getGidForName("") + 25,
                1371516197, false, "b", new Class[]{Object.class, Object.class});
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          Throwable cause = thrown.getCause();
          if (cause != null) {
            throw cause;
          }
          throw thrown;
        }
      }
      String text = new String(chars);
      int endCounter = decodeRemainder + 47;
      decodeCounter = endCounter % 128;
      int endParity = endCounter % 2;
      result[0] = text;
    } catch (Throwable thrown) {
      // Rethrows checked throwables without declaring them. The RuntimeException return type lets
      // the call site write throw.
      throw sneakyThrow(thrown);
    }
  }

  static void initDecodeKey() {
    decodeKey = 5486685682359351607L;
  }

  /**
   * The unchecked cast to T erases at runtime, so any Throwable passes through unchanged and is
   * thrown as is.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
