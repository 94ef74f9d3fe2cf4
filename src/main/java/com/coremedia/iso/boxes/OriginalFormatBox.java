/*
 * Holds a box whose whole payload is one four-character data format code. _parseDetails reads that
 * code from the buffer, getContent writes it back, and getContentSize reports a fixed 4 bytes. The
 * box type string, the aspect join-point descriptors and the toString prefix are all produced at
 * class load or call time by decryptChunks and decryptPairs, which do their per-character work
 * through helper methods fetched from MethodCache. The static key fields must be set by initKeys
 * before either decoder runs, which is why the static initializer calls it first. getDataFormat,
 * setDataFormat and toString each build a JoinPoint and pass it to RequiresParseDetailAspect's
 * before advice before they touch dataFormat.
 */
package com.coremedia.iso.boxes;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.coremedia.iso.IsoFile;
import com.coremedia.iso.IsoTypeReader;
import com.googlecode.mp4parser.AbstractBox;
import com.googlecode.mp4parser.RequiresParseDetailAspect;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import internal.ChunkState;
import internal.MethodCache;
import internal.PairState;

import org.welsaza.aspectj.lang.JoinPoint;
import org.welsaza.aspectj.runtime.reflect.Factory;

public class OriginalFormatBox extends AbstractBox {

  /**
   * Assigned exactly once in the static initializer from the interned output of decryptChunks.
   */
  public static final String TYPE;

  /**
   * Byte source that decodeBytes walks forward from its offset argument, adding each byte to a
   * running value.
   */
  private static final byte[] encodedBytes = {};

  /**
   * Its low bits feed the first argument of decodeBytes: keyLength & 1 is 1 and keyLength & 0xa is
   * 2, from 151 = 0b10010111.
   */
  private static final int keyLength = 151;

  /**
   * Seed set by initKeys. decryptChunks XORs it with a constant before handing it to
   * ChunkState.prepare, and also passes it raw as the third helper argument.
   */
  private static long longKey;

  /**
   * charKeyB and charKeyC are XORed with a constant and added into the mixed term of decryptPairs;
   * charKeyD and charKeyE are passed as the fourth helper argument.
   */
  private static char charKeyB;

  private static char charKeyC;

  private static char charKeyD;

  private static char charKeyE;

  /**
   * cursorA and cursorB are rolling counters shared by the two decoders; each update sets one to
   * (other + constant) % 128, keeping both in 0..127.
   */
  private static int cursorA = 0;

  private static int cursorB = 1;

  /**
   * stateA to stateD are rolling counters shared by the instance methods and the static
   * initializer, updated the same way, modulo 128.
   */
  private static int stateA = 0;

  private static int stateB = 1;

  private static int stateC = 0;

  private static int stateD = 1;

  /**
   * The three static parts are built once in initJoinPoints, one per intercepted method, and are
   * reused by every Factory.makeJP call for that method.
   */
  private static JoinPoint.StaticPart getDataFormatPoint;

  private static JoinPoint.StaticPart setDataFormatPoint;

  private static JoinPoint.StaticPart toStringPoint;

  /**
   * Starts as four spaces so that getContent has a four-character code to write even before
   * anything is parsed or set.
   */
  private String dataFormat = "    ";

  static {
    // Must come first: decryptChunks reads longKey, which stays zero until initKeys has run.
    initKeys();
    char[] typeChars = {};
    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
    // The sign of the boot-relative clock gives -1, 0 or 1; this is 1 while the clock is positive.
    int typeLength = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;
    Object[] typeResult = new Object[1];
    decryptChunks(typeChars, typeLength, typeResult);
    TYPE = ((String) typeResult[0]).intern();
    // Runs after TYPE is set, and depends on the keys from initKeys just as the TYPE decode does.
    initJoinPoints();
    // Advances the shared counter; the parity result is not used.
    int counter = stateC + 5;
    stateD = counter % 128;
    int parity = counter % 2;
  }

  // Builds the static join points for the parse-detail aspect.
  private static void initJoinPoints() {
    int ignored = 2 % 2;
    char[] sourceChars = {};
    // getMaxKeyCode is far below 65536, so the shift yields 0 and the length is 22.
    int sourceLength = (KeyEvent.getMaxKeyCode() >> 16) + 22;
    Object[] sourceResult = new Object[1];
    decryptPairs(sourceChars, sourceLength, sourceResult);
    String sourceFile = ((String) sourceResult[0]).intern();
    // The Factory records the source file name and the declaring class for every static part it
    // makes below.
    Factory factory = new Factory(sourceFile, OriginalFormatBox.class);

    char[] getterKindChars = {};
    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
    // The length is 17 minus the clock sign, which is 16 while the clock is positive.
    int getterKindLength = 17 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
    Object[] getterKindResult = new Object[1];
    decryptPairs(getterKindChars, getterKindLength, getterKindResult);
    String getterKind = ((String) getterKindResult[0]).intern();
    char[] getterNameChars = {};
    // Searching an empty string for an empty string returns 0, so the length is 13.
    int getterNameLength = TextUtils.indexOf("", "") + 13;
    Object[] getterNameResult = new Object[1];
    decryptPairs(getterNameChars, getterNameLength, getterNameResult);
    String getterName = ((String) getterNameResult[0]).intern();
    char[] getterTypeChars = {};
    // Any fling velocity below 65536 shifts to 0, giving 41.
    int getterTypeLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41;
    Object[] getterTypeResult = new Object[1];
    decryptPairs(getterTypeChars, getterTypeLength, getterTypeResult);
    String getterType = ((String) getterTypeResult[0]).intern();
    char[] getterReturnChars = {};
    // Negating the gid lookup for an empty name gives the length used here.
    int getterReturnLength = -android.os.Process.getGidForName("");
    Object[] getterReturnResult = new Object[1];
    decryptChunks(getterReturnChars, getterReturnLength, getterReturnResult);
    // The arguments are kind, a method signature (modifier mask "1" for public, name, declaring
    // type, no parameters, no parameter names, no exceptions, return type) and the source line
    // number 42.
    getDataFormatPoint =
      factory.makeSJP(
        getterKind,
        factory.
          makeMethodSig(
            "1",
            getterName,
            getterType,
            "",
            "",
            "",
            ((String) getterReturnResult[0]).intern()),
        42);

    char[] setterKindChars = {};
    // Thread priorities lie in -20..19, so priority + 20 lies in 0..39 and shifting by 6 gives 0;
    // the length is 16.
    int setterKindLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 16;
    Object[] setterKindResult = new Object[1];
    decryptPairs(setterKindChars, setterKindLength, setterKindResult);
    String setterKind = ((String) setterKindResult[0]).intern();
    char[] setterNameChars = {};
    // By the same shift this is 13.
    int setterNameLength = 13 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
    Object[] setterNameResult = new Object[1];
    decryptPairs(setterNameChars, setterNameLength, setterNameResult);
    String setterName = ((String) setterNameResult[0]).intern();
    char[] setterTypeChars = {};
    float maxVolume = AudioTrack.getMaxVolume();
    // The maximum volume is positive, so its sign is 1 and the length is 41.
    int setterTypeLength = 42 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
    Object[] setterTypeResult = new Object[1];
    decryptPairs(setterTypeChars, setterTypeLength, setterTypeResult);
    String setterType = ((String) setterTypeResult[0]).intern();
    char[] setterParamTypeChars = {};
    // argb of all zeros is 0, so the length is 1.
    int setterParamTypeLength = Color.argb(0, 0, 0, 0) + 1;
    Object[] setterParamTypeResult = new Object[1];
    decryptChunks(setterParamTypeChars, setterParamTypeLength, setterParamTypeResult);
    String setterParamTypes = ((String) setterParamTypeResult[0]).intern();
    char[] setterParamNameChars = {};
    // Resolving size 0 against measure spec 0 gives 0, so the length is 1.
    int setterParamNameLength = View.resolveSize(0, 0) + 1;
    Object[] setterParamNameResult = new Object[1];
    decryptChunks(setterParamNameChars, setterParamNameLength, setterParamNameResult);
    String setterParamNames = ((String) setterParamNameResult[0]).intern();
    char[] setterReturnChars = {};
    float complexToFloat = TypedValue.complexToFloat(0);
    // complexToFloat(0) is 0.0, so its sign is 0 and the length is 1.
    int setterReturnLength = 1 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
    Object[] setterReturnResult = new Object[1];
    decryptChunks(setterReturnChars, setterReturnLength, setterReturnResult);
    // Unlike the getter, this signature carries parameter type and name strings, because makeJP
    // for the setter passes dataFormat as an argument.
    setDataFormatPoint =
      factory.makeSJP(
        setterKind,
        factory.
          makeMethodSig(
            "1",
            setterName,
            setterType,
            setterParamTypes,
            setterParamNames,
            "",
            ((String) setterReturnResult[0]).intern()),
        47);

    char[] toStringKindChars = {};
    // resolveSizeAndState(0, 0, 0) is 0, giving 16.
    int toStringKindLength = 16 - View.resolveSizeAndState(0, 0, 0);
    Object[] toStringKindResult = new Object[1];
    decryptPairs(toStringKindChars, toStringKindLength, toStringKindResult);
    String toStringKind = ((String) toStringKindResult[0]).intern();
    char[] toStringNameChars = {};
    // Looking for '0' in an empty string returns -1, so the length is 8.
    int toStringNameLength = 7 - TextUtils.indexOf("", '0');
    Object[] toStringNameResult = new Object[1];
    decryptPairs(toStringNameChars, toStringNameLength, toStringNameResult);
    String toStringName = ((String) toStringNameResult[0]).intern();
    char[] toStringTypeChars = {};
    // The edge slop shifts to 0, giving 41.
    int toStringTypeLength = (ViewConfiguration.getEdgeSlop() >> 16) + 41;
    Object[] toStringTypeResult = new Object[1];
    decryptPairs(toStringTypeChars, toStringTypeLength, toStringTypeResult);
    String toStringType = ((String) toStringTypeResult[0]).intern();
    char[] toStringReturnChars = {};
    // resolveOpacity returns the shared value when both arguments are equal, so this is 1 - 0 = 1.
    int toStringReturnLength = 1 - Drawable.resolveOpacity(0, 0);
    Object[] toStringReturnResult = new Object[1];
    decryptChunks(toStringReturnChars, toStringReturnLength, toStringReturnResult);
    toStringPoint =
      factory.makeSJP(
        toStringKind,
        factory.makeMethodSig(
          "1",
          toStringName,
          toStringType,
          "",
          "",
          "",
          ((String) toStringReturnResult[0]).intern()),
        67);

    // Advances the counter that getDataFormat reads next.
    int counter = stateA + 103;
    stateB = counter % 128;
    if (counter % 2 == 0) {
      int fault = 75 / 0;
    }
  }

  /** Constructor. */
  public OriginalFormatBox() {
    // decodeBoxType runs as the argument expression, so the type string exists before the
    // superclass constructor receives it.
    super(decodeBoxType());
  }

  // Decodes the box type handed to the superclass.
  private static String decodeBoxType() {
    char[] typeChars = {};
    // resolveSizeAndState(0, 0, 0) is 0, so the length passed is 1, the same as in the TYPE
    // decode.
    int typeLength = View.resolveSizeAndState(0, 0, 0) + 1;
    Object[] typeResult = new Object[1];
    decryptChunks(typeChars, typeLength, typeResult);
    return ((String) typeResult[0]).intern();
  }

  /**
   * Gets the data format.
   * 
   * @return the data format
   */
  public String getDataFormat() {
    int ignored = 2 % 2;
    // Advances the shared counter; its parity selects which of the two branches below runs.
    int counter = stateB + 71;
    stateA = counter % 128;
    if (counter % 2 != 0) {
      JoinPoint jp =
        Factory.makeJP(
          getDataFormatPoint,
          this,
          this);
      RequiresParseDetailAspect.aspectOf().before(jp);
      ((Object) null).hashCode();
      throw null;
    }
    // The instance is passed as both this and target, with no arguments, matching the empty
    // parameter list of the getter's signature.
    JoinPoint jp =
      Factory.makeJP(
        getDataFormatPoint,
        this,
        this);
    // The advice runs before the field is read, so anything it does to the object is visible in
    // the returned value.
    RequiresParseDetailAspect.aspectOf().before(jp);
    // Copied into a local before the counter update so that the value returned is the one read
    // right after the advice.
    String dataFormat = this.dataFormat;
    int next = stateB + 47;
    stateA = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }

    return dataFormat;

  }

  /**
   * Sets the data format.
   * 
   * @param dataFormat
   *            the data format
   */
  public void setDataFormat(String dataFormat) {
    int ignored = 2 % 2;
    // Advances the counter; its parity picks the branch.
    int counter = stateA + 65;
    stateB = counter % 128;
    if (counter % 2 != 0) {
      // The new value is passed as the join point argument, so the advice sees it before the field
      // changes.
      JoinPoint jp0 =
        Factory.makeJP(
          setDataFormatPoint,
          this,
          this,
          dataFormat);
      RequiresParseDetailAspect.aspectOf().before(jp0);
      // No check is made here; a null value or one that is not four characters is only met later,
      // when getContent calls fourCCtoBytes.
      this.dataFormat = dataFormat;
      int next = stateA + 5;
      stateB = next % 128;
      int parity = next % 2;
      return;
    }
    JoinPoint jp1 =
      Factory.makeJP(
        setDataFormatPoint,
        this,
        this,
        dataFormat);
    RequiresParseDetailAspect.aspectOf().before(jp1);
    this.dataFormat = dataFormat;
    ((Object) null).hashCode();
    throw null;

  }

  /**
   * Called only from the static initializer, ahead of every decoder call, because both decoders
   * read these fields.
   */
  static void initKeys() {
    longKey = 4950719983885253348L;
    charKeyC = '\u7249';
    charKeyE = '\u7571';
    charKeyB = '\uebc5';
    charKeyD = '\u68da';
  }

  /**
   * Called with the box payload; it reads exactly one four-character code, so any bytes after the
   * first four are left unread here.
   */
  @Override
  public void _parseDetails(ByteBuffer content) {
    int ignored = 2 % 2;
    int counter = stateB + 99;
    stateA = counter % 128;
    int parity = counter % 2;
    // read4cc consumes four bytes from the buffer's current position.
    dataFormat = IsoTypeReader.read4cc(content);
    int next = stateA + 21;
    stateB = next % 128;
    if (next % 2 == 0) {
      int fault = 37 / 0;
    }
  }

  /**
   * Writes the same four-character code that _parseDetails reads, so a parsed box serializes back
   * to its input payload.
   */
  @Override
  public void getContent(ByteBuffer byteBuffer) {
    int ignored = 2 % 2;
    int counter = stateB + 59;
    stateA = counter % 128;
    int parity = counter % 2;
    // The byte count written here has to match the 4 returned by getContentSize, or the declared
    // box size and the written payload will disagree.
    byteBuffer.put(IsoFile.fourCCtoBytes(dataFormat));
    int next = stateA + 93;
    stateB = next % 128;
    int nextParity = next % 2;
  }

  /**
   * Returns 4 no matter what dataFormat holds, on the assumption that fourCCtoBytes yields four
   * bytes.
   */
  @Override
  public long getContentSize() {
    int ignored = 2 % 2;
    int counter = stateA;
    int next = counter + 3;
    stateB = next % 128;
    if (next % 2 == 0) {
      int fault = 70 / 0;
    }
    // Reuses the snapshot taken from stateA, not the freshly written stateB, for the second
    // update.
    counter += 27;
    stateB = counter % 128;
    int parity = counter % 2;
    return 4L;

  }

  @Override
  public String toString() {
    int ignored = 2 % 2;
    JoinPoint jp =
      Factory.makeJP(
        toStringPoint,
        this,
        this);
    // The advice runs once here for toString, then again inside getDataFormat with that method's
    // own join point.
    RequiresParseDetailAspect.aspectOf().before(jp);
    char[] prefixChars = {};
    // indexOf over an empty range returns 0, so the prefix length is 1.
    int prefixLength = 1 - TextUtils.indexOf("", "", 0, 0);
    Object[] prefixResult = new Object[1];
    decryptChunks(prefixChars, prefixLength, prefixResult);
    String prefix = ((String) prefixResult[0]).intern();
    // The text is the decoded prefix, the data format from getDataFormat, and a closing bracket.
    String text = prefix
      +
      getDataFormat()
      + "]";

    int counter = stateA + 7;
    stateB = counter % 128;
    if (counter % 2 == 0) {
      throw null;
    }
    return text;

  }

  // Decodes a string whose first four chars seed the rest, via reflectively loaded helpers.
  private static void decryptChunks(
    char[] chars,
    int length,
    Object[] result) {
    try {
      int ignored = 2 % 2;
      ChunkState state = new ChunkState();
      // prepare receives the XORed seed, the input and the length, and returns the working array
      // that the loop rewrites in place from index 4.
      char[] resultChars = ChunkState.prepare(longKey ^ 0x8adcf6a32406767L, chars, length);
      // Indices 0..3 are left as they are and serve as a rolling seed that every later char is
      // XORed with.
      state.start = 4;
      int counter = cursorA + 91;
      cursorB = counter % 128;
      int parity = counter % 2;
      while (state.start < resultChars.length) {
        int step = cursorA + 125;
        cursorB = step % 128;
        int stepParity = step % 2;
        // end holds the output-relative position, start minus 4, and is passed to the helper as
        // the offset.
        state.end = state.start - 4;
        int index = state.start;
        // Each char is XORed with one of the four seed chars chosen by start % 4; for example,
        // start 6 pairs with resultChars[2].
        long mixed = resultChars[state.start] ^ resultChars[state.start % 4];
        long offset = state.end;
        long key = longKey;
        Throwable error;
        invokeFailed: {
          char decoded;
          try {
            Object[] args = new Object[3];
            args[2] = key;
            args[1] = offset;
            args[0] = mixed;
            // Helpers are looked up by numeric id; only on a miss are the loader arguments
            // computed and MethodCache.load called.
            Object method = MethodCache.lookup(34959550);
            if (method == null) {
              char loaderKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 33042);
              int loaderOffset = 3672 - (ViewConfiguration.getPressedStateDuration() >> 16);
              int loaderLength = 18 - ExpandableListView.getPackedPositionGroup(0L);
              byte first = (byte) 0;
              byte second = (byte) first;
              method = MethodCache.load(loaderKey, loaderOffset, loaderLength, 274510892, false,
                decodeBytes(first, second, (byte) (second - 1)), new Class[]{long.class, long.class, long.class});
            }
            // The helper takes (mixed, offset, key) as longs and returns the replacement char for
            // this index.
            decoded = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            error = thrown;
            break invokeFailed;
          }
          resultChars[index] = decoded;
          try {
            // The second helper receives the state object twice, and the shown loop never advances
            // state.start itself, so loop progress depends on this call.
            Object[] args = {state, state};
            Object method = MethodCache.lookup(-568788433);
            if (method == null) {
              char loaderKey = (char) (41334 - (ViewConfiguration.getScrollBarSize() >> 8));
              int loaderOffset = KeyEvent.getDeadChar(0, 0) + 3107;
              int loaderLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 45;
              byte first = (byte) (keyLength & 1);
              byte second = (byte) (first - 1);
              method = MethodCache.load(loaderKey, loaderOffset, loaderLength, -867090755, false,
                decodeBytes(first, second, (byte) (second - 1)), new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
            // Leaves the labelled block so that the error handling below is skipped after a
            // successful step.
            continue;
          } catch (Throwable thrown) {
            error = thrown;
          }
        }
        // Reflective calls wrap helper failures, so the cause is rethrown in their place when
        // present, keeping the helper's own exception type.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      }
      // The four seed chars are dropped, so a working array of n chars yields a string of n - 4.
      result[0] =
        new String(
          resultChars,
          4,
          resultChars.length
            -
            4);

    } catch (Throwable t) {
      // Every failure, checked or not, escapes unchanged through rethrowUnchecked.
      throw rethrowUnchecked(t);
    }
  }

  // Decodes a string two chars at a time in rounds, via reflectively loaded helpers.
  private static void decryptPairs(
    char[] chars,
    int length,
    Object[] result) {
    try {
      int ignored = 2 % 2;
      PairState state = new PairState();
      // The output has the same size as the input, and the loop writes two chars per pass, so
      // chars must have even length or chars[queueEnd + 1] goes out of bounds.
      char[] resultChars = new char[chars.length];
      state.queueEnd = 0;
      char[] pair = new char[2];
      while (state.queueEnd < chars.length) {
        int counter = cursorB + 99;
        cursorA = counter % 128;
        int round;
        // The counter parity decides whether the rounds start at 0 or 1, that is, whether 16 or 15
        // rounds are run.
        if (counter % 2 != 0) {
          pair[0] =
            chars[state.queueEnd];
          pair[1] =
            chars[state.queueEnd + 1];
          round = 1;
        } else {
          pair[0] =
            chars[state.queueEnd];
          pair[1] =
            chars[state.queueEnd + 1];
          round = 0;
        }
        int next = cursorA + 113;
        cursorB = next % 128;
        int parity = next % 2;
        // sum starts at 58224 and drops by 40503 after each round, so after the first round it is
        // 17721.
        int sum = 58224;
        while (true) {
          Throwable error;
          invokeFailed: {
            if (round < 16) {
              int step = cursorA + 117;
              cursorB = step % 128;
              int stepParity = step % 2;
              char high = pair[1];
              char low = pair[0];
              // Builds the additive term from the low char: low plus sum, XORed with low shifted
              // left by 4 plus charKeyB's masked low 16 bits.
              int mixed = low + sum ^ (low << 4) + (char) (int) (charKeyB ^ 0xf7d1d4bd49eb7faL);
              int shifted = low >>> 5;
              char key = charKeyD;
              char decoded;
              try {
                Object[] args = new Object[4];
                args[3] = (int) key;
                args[2] = shifted;
                args[1] = mixed;
                args[0] = (int) high;
                Object method = MethodCache.lookup(516892051);
                if (method == null) {
                  char loaderKey = (char) (29672 - KeyEvent.getDeadChar(0, 0));
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  int loaderOffset = 2087 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                  int loaderLength = TextUtils.getTrimmedLength("") + 17;
                  byte first = (byte) (keyLength & 0xa);
                  byte second = (byte) (first - 2);
                  method = MethodCache.load(loaderKey, loaderOffset, loaderLength, 210166017,
                    false, decodeBytes(first, second, (byte) (second - 1)),
                    new Class[]{int.class, int.class, int.class, int.class});
                }
                // The helper combines the high char with the mixed term, the low char shifted
                // right by 5 and charKeyD into the new high char.
                decoded = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break invokeFailed;
              }
              pair[1] = decoded;
              char lowNext = pair[0];
              // Mirrors the first half with the freshly decoded high char and charKeyC, producing
              // the new low char through the same helper id.
              int mixedNext = decoded + sum ^ (decoded << 4) + (char) (int) (charKeyC ^ 0xf7d1d4bd49eb7faL);
              int shiftedNext = decoded >>> 5;
              char keyNext = charKeyE;
              char decodedNext;
              try {
                Object[] args = new Object[4];
                args[3] = (int) keyNext;
                args[2] = shiftedNext;
                args[1] = mixedNext;
                args[0] = (int) lowNext;
                Object method = MethodCache.lookup(516892051);
                if (method == null) {
                  char loaderKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 29672);
                  int loaderOffset = 2086 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                  int loaderLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 17;
                  byte first = (byte) (keyLength & 0xa);
                  byte second = (byte) (first - 2);
                  method = MethodCache.load(loaderKey, loaderOffset, loaderLength, 210166017,
                    false, decodeBytes(first, second, (byte) (second - 1)),
                    new Class[]{int.class, int.class, int.class, int.class});
                }
                decodedNext = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break invokeFailed;
              }
              pair[0] = decodedNext;
              sum -= 40503;
              // Each round updates both halves, then sum and the round count; the loop exits once
              // round reaches 16.
              round++;
              continue;
            }
            // Only after all rounds is the pair stored, at the same offset it was read from.
            resultChars[state.queueEnd] =
              pair[0];
            resultChars[state.queueEnd
            +
            1] = pair[1];
            try {
              // A third helper receives the state twice; in the shown code this is what advances
              // queueEnd by a pair between passes.
              Object[] args = {state, state};
              Object method = MethodCache.lookup(-848670703);
              if (method == null) {
                long uptimeMillis = SystemClock.uptimeMillis();
                method = MethodCache.load((char) ((uptimeMillis < 0L ? -1
                    : uptimeMillis == 0L ? 0 : 1) - 1), 1202 - View.resolveSizeAndState(0, 0, 0),
                  16 - Color.argb(0, 0, 0, 0), -551316349, false, "",
                  new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
              // Leaves the round loop for this pair and resumes the outer loop over pairs.
              break;
            } catch (Throwable thrown) {
              error = thrown;
            }
          }
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        }
      }
      // Only the first length chars are kept, which trims the output when length is smaller than
      // the padded input.
      String text =
        new String(
          resultChars,
          0,
          length);
      int counter = cursorB + 45;
      cursorA = counter % 128;
      if (counter % 2 != 0) {
        throw null;
      }

      result[0] =
        text;
    } catch (Throwable t) {
      // Checked failures from the reflective calls leave this method unwrapped, through
      // rethrowUnchecked.
      throw rethrowUnchecked(t);
    }
  }

  /**
   * Produces count * 3 + 1 bytes: the first is 113 - base and each later one adds the next source
   * byte, reading from offset + 5 onward; a count of 0 returns a single byte without reading
   * source.
   */
  private static String decodeBytes(short base, int count, int offset) {
    int last = count * 3;
    byte[] source = encodedBytes;
    int value = 113 - base;
    int index = offset + 4;
    byte[] decoded = new byte[last + 1];
    int position;
    if (source == null) {
      position = 0;
      value = index + last;
    } else {
      position = 0;
    }
    while (true) {
      decoded[position] = (byte) value;
      if (position == last) {
        // The two-argument String constructor with high byte 0 maps each byte to the char (byte &
        // 0xff).
        return new String(decoded, 0);
      }
      index++;
      byte delta = source[index];
      position++;
      value += delta;
    }
  }

  /**
   * The unchecked cast to T lets any Throwable, checked or not, be thrown without a throws clause;
   * the RuntimeException return type lets callers write throw rethrowUnchecked(t) so the compiler
   * sees the branch end.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
