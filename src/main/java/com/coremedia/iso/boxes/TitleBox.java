/*
 * Holds a language code and a title string for a full box in an ISO media file, and converts them
 * to and from a ByteBuffer. _parseDetails reads version and flags, a packed ISO 639 language code,
 * then a string; getContent writes the same fields in the same order and ends with a zero byte.
 * The getters, the setters and toString first build a join point from a static part made in the
 * static initializer and pass it to RequiresParseDetailAspect's before advice. The box type, the
 * signature names and the toString text come from decodeString and decodeIntString, which read the
 * key tables that initKeys fills, so initKeys must run before any decoding. Most methods also
 * advance shared static counters modulo 128, and the parity of the new value picks a branch.
 */
package com.coremedia.iso.boxes;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.coremedia.iso.IsoTypeReader;
import com.coremedia.iso.IsoTypeWriter;
import com.coremedia.iso.Utf8;
import com.googlecode.mp4parser.AbstractFullBox;
import com.googlecode.mp4parser.RequiresParseDetailAspect;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import o.MediaControllerCompat;
import runtime.CipherState;
import runtime.MethodCache;

import org.welsaza.aspectj.lang.JoinPoint;
import org.welsaza.aspectj.runtime.reflect.Factory;

/**
 * Version and flags come from AbstractFullBox: writeVersionAndFlags and parseVersionAndFlags open
 * both the written and the parsed content.
 */
public class TitleBox extends AbstractFullBox {

  /**
   * When set, decodeString reads its indices from the byte source. It is tested before charsKeyed,
   * so it wins when both are true.
   */
  private static boolean bytesKeyed;
  /**
   * The five static parts are built once in initJoinPoints and reused on every getter, setter and
   * toString call to make a fresh join point.
   */
  private static JoinPoint.StaticPart tjpLanguageGet;
  private static JoinPoint.StaticPart tjpTitleGet;
  private static JoinPoint.StaticPart tjpLanguageSet;
  private static JoinPoint.StaticPart tjpTitleSet;
  private static JoinPoint.StaticPart tjpToString;
  private static boolean charsKeyed;
  /**
   * decodeIntString uses this as both its table and its key source. When non-null, each entry goes
   * through a reflected int-to-int method before use.
   */
  private static int[] intKeyTable;
  /**
   * decodeString indexes this table after mapping each char through a reflected method, so it must
   * be set before the first decode.
   */
  private static char[] charKeyTable;
  /**
   * decodeString passes this through a reflected method to get the shift that it subtracts from
   * every output char.
   */
  private static int keyOffset;
  /**
   * decodeMethodName reads its per-byte deltas from this array, starting at index start*2+4.
   */
  private static final byte[] stringData = {};
  private static final int stringDataSeed;
  /**
   * Each update takes a sum modulo 128, which keeps these counters in 0..127. The parity of the
   * sum chooses between branches.
   */
  private static int stateCursor = 0, stateCursorAlt = 0x1;
  private static int stepIndex = 0, stepIndexAlt = 0x1;
  private static int stepBase = 0, stepBaseAlt = 0x1;
  /**
   * Decoded once in the static initializer and interned, so every reference shares one String
   * instance.
   */
  public static final String TYPE;
  /**
   * Read with IsoTypeReader.readIso639 and written with IsoTypeWriter.writeIso639, so the parsed
   * and written forms stay alike.
   */
  private String language;
  /**
   * Written as UTF-8 bytes followed by one zero byte.
   */
  private String title;

  static {
    stringDataSeed = 177;
    // decodeString indexes charKeyTable and reads keyOffset and both flags, so initKeys has to
    // come before the first decodeString call below.
    initKeys();
    byte[] typeStr = {};
    // For tap timeouts below 65536 the shift yields 0, which makes the offset 127.
    int typeOffset = (ViewConfiguration.getTapTimeout() >> 16) + 127;
    Object[] typeResult = new Object[1];
    // The key and intkey arguments are null, which works only because initKeys sets bytesKeyed and
    // decodeString then reads just the byte source.
    decodeString(null, typeStr, null, typeOffset, typeResult);
    TYPE = ((String) typeResult[0]).intern();
    // Runs after initKeys for the same reason, since it decodes every signature string through the
    // same two routines.
    initJoinPoints();
    // With stepBase at its initial 0, next is 67, so stepBaseAlt becomes 67.
    int next = stepBase + 67;
    stepBaseAlt = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  /**
   * Builds all five static parts from one Factory. The decoded kind and declaring type are shared
   * by every signature. Getters and toString get empty parameter lists and valueType as the return
   * type. Setters get valueType as the parameter type plus a decoded parameter name and return
   * type.
   */
  private static void initJoinPoints() {
    int unused = 2 % 2;
    byte[] kindData = {};
    // Thread ids below 2^22 shift to 0, so the offset is 127.
    int kindOffset = (android.os.Process.myTid() >> 22) + 127;
    Object[] kindResult = new Object[1];
    decodeString(null, kindData, null, kindOffset, kindResult);
    String kind = ((String) kindResult[0]).intern();
    byte[] declaringTypeData = {};
    int declaringTypeOffset = 127 - ExpandableListView.getPackedPositionType(0L);
    Object[] declaringTypeResult = new Object[1];
    decodeString(null, declaringTypeData, null, declaringTypeOffset, declaringTypeResult);
    String declaringType = ((String) declaringTypeResult[0]).intern();
    int[] valueTypeData = {};
    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    // complexToFraction(0, 0, 0) yields 0.0, so the sign term is 0 and the length is 16.
    int valueTypeLength = 16 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
    Object[] valueTypeResult = new Object[1];
    decodeIntString(valueTypeData, valueTypeLength, valueTypeResult);
    String valueType = ((String) valueTypeResult[0]).intern();
    int[] sourceFileData = {};
    int sourceFileLength = 12 - android.os.Process.getGidForName("");
    Object[] sourceFileResult = new Object[1];
    decodeIntString(sourceFileData, sourceFileLength, sourceFileResult);
    String sourceFile = ((String) sourceFileResult[0]).intern();
    // Every static part below comes from this one factory, which is built with the decoded
    // source-file name and this class.
    Factory factory = new Factory(sourceFile, TitleBox.class);
    int[] languageGetterData = {};
    // indexOf on empty text returns -1, so the length is 11.
    int languageGetterLength = TextUtils.indexOf("", '0', 0) + 12;
    Object[] languageGetterResult = new Object[1];
    decodeIntString(languageGetterData, languageGetterLength, languageGetterResult);
    // The modifier string "1" matches java.lang.reflect.Modifier.PUBLIC. In AspectJ's Factory, the
    // last makeSJP argument is the source line recorded in the static part.
    tjpLanguageGet = factory.makeSJP(kind, factory.makeMethodSig("1",
        ((String) languageGetterResult[0]).intern(), declaringType, "", "", "", valueType), 46);
    int[] titleGetterData = {};
    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
    // convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0 and the length is 8.
    int titleGetterLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 8;
    Object[] titleGetterResult = new Object[1];
    decodeIntString(titleGetterData, titleGetterLength, titleGetterResult);
    tjpTitleGet = factory.makeSJP(kind, factory.makeMethodSig("1",
        ((String) titleGetterResult[0]).intern(), declaringType, "", "", "", valueType), 50);
    byte[] languageSetterData = {};
    int languageSetterOffset = TextUtils.indexOf("", "", 0, 0) + 127;
    Object[] languageSetterResult = new Object[1];
    decodeString(null, languageSetterData, null, languageSetterOffset, languageSetterResult);
    String languageSetterName = ((String) languageSetterResult[0]).intern();
    byte[] languageParamData = {};
    // indexOf finds no '0' in empty text and returns -1, so the offset is 127.
    int languageParamOffset = 126 - TextUtils.indexOf("", '0');
    Object[] languageParamResult = new Object[1];
    decodeString(null, languageParamData, null, languageParamOffset, languageParamResult);
    String languageParamName = ((String) languageParamResult[0]).intern();
    byte[] languageReturnData = {};
    int languageReturnOffset = TextUtils.getOffsetAfter("", 0) + 127;
    Object[] languageReturnResult = new Object[1];
    decodeString(null, languageReturnData, null, languageReturnOffset, languageReturnResult);
    // Unlike the getters, the setter signature carries valueType as its parameter type, the
    // decoded parameter name, and a separately decoded return type.
    tjpLanguageSet = factory.makeSJP(kind, factory.makeMethodSig("1", languageSetterName, declaringType,
        valueType, languageParamName, "", ((String) languageReturnResult[0]).intern()), 59);
    byte[] titleSetterData = {};
    // Color.rgb(0,0,0) is 0xFF000000, which is -16777216. Adding 16777343 gives 127.
    int titleSetterOffset = Color.rgb(0, 0, 0) + 16777343;
    Object[] titleSetterResult = new Object[1];
    decodeString(null, titleSetterData, null, titleSetterOffset, titleSetterResult);
    String titleSetterName = ((String) titleSetterResult[0]).intern();
    int[] titleParamData = {};
    int titleParamLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
    Object[] titleParamResult = new Object[1];
    decodeIntString(titleParamData, titleParamLength, titleParamResult);
    String titleParamName = ((String) titleParamResult[0]).intern();
    byte[] titleReturnData = {};
    // The empty range 0..0 gives -1 from indexOf, so the offset is 127.
    int titleReturnOffset = TextUtils.indexOf("", '0', 0, 0) + 128;
    Object[] titleReturnResult = new Object[1];
    decodeString(null, titleReturnData, null, titleReturnOffset, titleReturnResult);
    tjpTitleSet = factory.makeSJP(kind, factory.makeMethodSig("1", titleSetterName, declaringType,
        valueType, titleParamName, "", ((String) titleReturnResult[0]).intern()), 63);
    int[] toStringData = {};
    // Fling velocities below 65536 shift to 0, which gives a length of 8.
    int toStringLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 8;
    Object[] toStringResult = new Object[1];
    decodeIntString(toStringData, toStringLength, toStringResult);
    tjpToString = factory.makeSJP(kind, factory.makeMethodSig("1",
        ((String) toStringResult[0]).intern(), declaringType, "", "", "", valueType), 86);
    int next = stepIndexAlt + 123;
    stepIndex = next % 128;
    int parity = next % 2;
  }

  public TitleBox() {
    // The type string has to exist before AbstractFullBox is built, so it is decoded in a static
    // helper that can run inside the super call.
    super(decodeBoxType());
  }

  // Decodes the box type passed to the super constructor.
  private static String decodeBoxType() {
    byte[] typeStr = {};
    long uptimeMillis = SystemClock.uptimeMillis();
    // Once uptime is positive the sign term is 1 and the offset is 127, the same offset used for
    // TYPE.
    int typeOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 126;
    Object[] typeResult = new Object[1];
    decodeString(null, typeStr, null, typeOffset, typeResult);
    return ((String) typeResult[0]).intern();
  }

  public String getLanguage() {
    int unused = 2 % 2;
    // Example: with stepIndex at 0, next is 41, which is odd, so control skips the first block and
    // continues below.
    int next = stepIndex + 41;
    stepIndexAlt = next % 128;
    if (next % 2 == 0) {
      JoinPoint joinPoint = Factory.makeJP(tjpLanguageGet, this, this);
      RequiresParseDetailAspect.aspectOf().before(joinPoint);
      throw null;
    }
    // The join point carries this box as both the executing object and the target, and the advice
    // runs before the field is touched.
    JoinPoint joinPoint = Factory.makeJP(tjpLanguageGet, this, this);
    RequiresParseDetailAspect.aspectOf().before(joinPoint);
    // The field is read only after the advice returns, so the value returned reflects any state
    // the advice leaves on this box.
    String language = this.language;
    int step = stepIndex + 109;
    stepIndexAlt = step % 128;
    int parity = step % 2;
    return language;
  }

  public String getTitle() {
    int unused = 2 % 2;
    int next = stepIndex + 49;
    stepIndexAlt = next % 128;
    int parity = next % 2;
    // The advice gets its join point before the title field is read, the same order getLanguage
    // uses.
    JoinPoint joinPoint = Factory.makeJP(tjpTitleGet, this, this);
    RequiresParseDetailAspect.aspectOf().before(joinPoint);
    String title = this.title;
    int step = stepIndex + 51;
    stepIndexAlt = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return title;
  }

  public void setLanguage(String language) {
    int unused = 2 % 2;
    int next = stepIndexAlt + 113;
    stepIndex = next % 128;
    if (next % 2 != 0) {
      JoinPoint joinPoint = Factory.makeJP(tjpLanguageSet, this, this, language);
      RequiresParseDetailAspect.aspectOf().before(joinPoint);
      this.language = language;
      throw null;
    }
    // The new value is passed as the join point argument, so the advice sees it before the field
    // is assigned.
    JoinPoint joinPoint = Factory.makeJP(tjpLanguageSet, this, this, language);
    RequiresParseDetailAspect.aspectOf().before(joinPoint);
    this.language = language;
    int step = stepIndexAlt + 9;
    stepIndex = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
  }

  public void setTitle(String title) {
    int unused = 2 % 2;
    int next = stepIndex + 75;
    stepIndexAlt = next % 128;
    int parity = next % 2;
    // As in setLanguage, the advice runs with the incoming title before the assignment.
    JoinPoint joinPoint = Factory.makeJP(tjpTitleSet, this, this, title);
    RequiresParseDetailAspect.aspectOf().before(joinPoint);
    this.title = title;
    int step = stepIndex + 111;
    stepIndexAlt = step % 128;
    int stepParity = step % 2;
  }

  @Override
  public long getContentSize() {
    int unused = 2 % 2;
    int next = stepIndex + 37;
    stepIndexAlt = next % 128;
    int parity = next % 2;
    // This counts encoded bytes, not chars. For example, "é" adds 2.
    int contentSize = Utf8.utf8StringLengthInBytes(title);
    if (parity == 0) {
      contentSize /= 0x28;
    } else {
      // The 7 covers the 4 bytes of version and flags, the 2-byte packed language, and the zero
      // terminator that getContent writes. For example, title "abc" gives 3 + 7 = 10.
      contentSize += 0x7;
    }
    return contentSize;
  }

  @Override
  public void getContent(ByteBuffer byteBuffer) {
    int unused = 2 % 2;
    int next = stepIndexAlt + 59;
    stepIndex = next % 128;
    if (next % 2 != 0) {
      // The order here (version and flags, language, title) must match _parseDetails, or a parsed
      // box would misread its own output.
      writeVersionAndFlags(byteBuffer);
      // Writes the language code in the packed form that readIso639 reads back in _parseDetails.
      IsoTypeWriter.writeIso639(byteBuffer, language);
      byteBuffer.put(Utf8.convert(title));
    } else {
      writeVersionAndFlags(byteBuffer);
      IsoTypeWriter.writeIso639(byteBuffer, language);
      byteBuffer.put(Utf8.convert(title));
    }
    // Ends the title with a zero byte, which is counted in getContentSize's 7 extra bytes.
    byteBuffer.put((byte) 0);
  }

  @Override
  public void _parseDetails(ByteBuffer content) {
    int unused = 2 % 2;
    int next = stepIndexAlt + 119;
    stepIndex = next % 128;
    if (next % 2 != 0) {
      parseVersionAndFlags(content);
      language = IsoTypeReader.readIso639(content);
      title = IsoTypeReader.readString(content);
      throw null;
    }
    // Reads the fields in the order getContent writes them: version and flags, then the packed
    // language, then the string.
    parseVersionAndFlags(content);
    language = IsoTypeReader.readIso639(content);
    title = IsoTypeReader.readString(content);
  }

  @Override
  public String toString() {
    int unused = 2 % 2;
    JoinPoint joinPoint = Factory.makeJP(tjpToString, this, this);
    // The advice runs here for toString, and runs again inside the getLanguage and getTitle calls
    // below.
    RequiresParseDetailAspect.aspectOf().before(joinPoint);
    byte[] prefixData = {};
    // For jump-tap timeouts below 65536 the shift is 0 and the offset is 127.
    int prefixOffset = 127 - (ViewConfiguration.getJumpTapTimeout() >> 16);
    Object[] prefixResult = new Object[1];
    decodeString(null, prefixData, null, prefixOffset, prefixResult);
    String prefix = ((String) prefixResult[0]).intern();
    StringBuilder builder = new StringBuilder(prefix).append(getLanguage());
    int[] separatorData = {};
    long uptimeMillis = SystemClock.uptimeMillis();
    // Once uptime is positive the sign term is 1, giving a separator length of 7.
    int separatorLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 6;
    Object[] separatorResult = new Object[1];
    decodeIntString(separatorData, separatorLength, separatorResult);
    // The result is the prefix, the language, the separator, the title, and a closing "]".
    String text = builder.append(((String) separatorResult[0]).intern()).append(getTitle()).append("]").toString();
    int next = stepIndexAlt + 109;
    stepIndex = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return text;
  }

  // Decrypts pairs of ints with an 18-entry round key and writes the first outLength chars to retBuf[0].
  private static void decodeIntString(int[] source, int outLength, Object[] retBuf) {
    try {
      int unused = 2 % 2;
      CipherState state = new CipherState();
      char[] block = new char[4];
      // Sized at two chars per source int, since each pair of ints becomes four chars. outLength
      // must not exceed this length, or the final String constructor throws.
      char[] out = new char[source.length * 2];
      int[] table = intKeyTable;
      Throwable error;
      decode: {
        // A non-null intKeyTable has each entry mapped through the reflected int-to-int method,
        // and the mapped copy replaces the table.
        if (table != null) {
          int next = stateCursorAlt + 45;
          stateCursor = next % 128;
          int count;
          int[] decodedTable;
          if (next % 2 != 0) {
            count = table.length;
            decodedTable = new int[count];
          } else {
            count = table.length;
            decodedTable = new int[count];
          }
          int index = 0;
          while (index < count) {
            int value = table[index];
            int decodedValue;
            try {
              Object[] args = {value};
              // The Method is fetched from MethodCache by id, and MethodCache.load is called only
              // when get returns null. It is invoked as a static method with a null receiver.
              Object method = MethodCache.get(-149310921);
              if (method == null) {
                method = MethodCache.load((char) (TextUtils.indexOf("",
                        '0') + 28522), 4943 - (ViewConfiguration.getTouchSlop() >> 8),
                    12 - TextUtils.indexOf("", '0', 0), -447711579, false, "",
                    new Class[]{int.class});
              }
              decodedValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              // Any failure here leaves the labelled block with error set. It is rethrown after
              // its cause is unwrapped, as an InvocationTargetException's cause would be.
              break decode;
            }
            decodedTable[index] = decodedValue;
            index++;
            int step = stateCursorAlt + 87;
            stateCursor = step % 128;
            int stepParity = step % 2;
          }
          table = decodedTable;
        }
        int tableLength = table.length;
        // roundKey takes the mapped table's length. Its entries come from a mapped copy of
        // intKeyTable, so the arraycopy below copies matching lengths.
        int[] roundKey = new int[tableLength];
        int[] keySource = intKeyTable;
        if (keySource != null) {
          int next = stateCursorAlt + 7;
          stateCursor = next % 128;
          int parity = next % 2;
          int keyLength = keySource.length;
          int[] decodedKey = new int[keyLength];
          for (int index = 0; index < keyLength; index++) {
            int value = keySource[index];
            int decodedValue;
            try {
              Object[] args = {value};
              Object method = MethodCache.get(-149310921);
              if (method == null) {
                char loaderChar = (char) (28521 - View.MeasureSpec.getMode(0));
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                method = MethodCache.load(loaderChar,
                    4943 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                    ExpandableListView.getPackedPositionGroup(0L) + 13, -447711579, false, "",
                    new Class[]{int.class});
              }
              decodedValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break decode;
            }
            decodedKey[index] = decodedValue;
          }
          keySource = decodedKey;
        }
        System.arraycopy(keySource, 0, roundKey, 0, tableLength);
        state.index = 0;
        rounds:
        while (true) {
          if (state.index < source.length) {
            int next = stateCursorAlt + 125;
            stateCursor = next % 128;
            int parity = next % 2;
            // Each pair of source ints is split into four 16-bit chars. For example, 0x00410042
            // gives 0x0041 and 0x0042.
            block[0] = (char) (source[state.index] >> 16);
            block[1] = (char) source[state.index];
            block[2] = (char) (source[state.index + 1] >> 16);
            block[3] = (char) source[state.index + 1];
            // The chars are unsigned, so shifting the high char up 16 and adding the low one
            // rebuilds each 32-bit half exactly.
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            CipherState.permuteKey(roundKey);
            int step = stateCursor + 101;
            stateCursorAlt = step % 128;
            int stepParity = step % 2;
            // Sixteen rounds run over the two halves. Each round XORs the left half with
            // roundKey[round], mixes it, and passes state and the mixed value to a reflected
            // method. Its result becomes the new right half, and the old right half becomes the
            // new left.
            for (int round = 0; round < 16; round++) {
              state.left ^= roundKey[round];
              int mixed = CipherState.roundFunction(state.left);
              int roundResult;
              try {
                Object[] args = new Object[4];
                args[3] = state;
                args[2] = state;
                args[1] = mixed;
                args[0] = state;
                Object method = MethodCache.get(-1558170556);
                if (method == null) {
                  method = MethodCache.load((char) (AndroidCharacter.getMirror('0')
                          + 28473), 4942 - TextUtils.indexOf("", '0'),
                      13 - (ViewConfiguration.getWindowTouchSlop() >> 8), -1318457130, false, "",
                      new Class[]{Object.class, int.class, Object.class, Object.class});
                }
                roundResult = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break rounds;
              }
              state.left = state.right;
              state.right = roundResult;
            }
            // Undoes the last round's swap, then XORs with entries 16 and 17, so roundKey needs at
            // least 18 entries.
            int left = state.left;
            state.left = state.right;
            state.right = left;
            state.right ^= roundKey[16];
            state.left ^= roundKey[17];
            int finalLeft = state.left;
            int finalRight = state.right;
            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            // The key is permuted once before and once after each block, so each block is
            // processed with a different key state.
            CipherState.permuteKey(roundKey);
            // The block for the int index i fills chars 2i to 2i+3 of out.
            out[state.index * 2] = block[0];
            out[state.index * 2 + 1] = block[1];
            out[state.index * 2 + 2] = block[2];
            out[state.index * 2 + 3] = block[3];
            try {
              // This loop has no increment of its own, so it relies on the reflected call with
              // state to advance state.index.
              Object[] args = {state, state};
              Object method = MethodCache.get(2004805849);
              if (method == null) {
                char loaderChar = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 58933);
                int loaderOffset = TextUtils.indexOf("", "", 0) + 3585;
                int loaderLength = (android.os.Process.myPid() >> 22) + 9;
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                method = MethodCache.load(loaderChar, loaderOffset, loaderLength, 1698114635, false,
                    decodeMethodName(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable thrown) {
              error = thrown;
              break;
            }
          }
          // Only the first outLength chars are kept, which drops any padding in the last block.
          retBuf[0] = new String(out, 0, outLength);
          return;
        }
      }
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared) {
      // Passing the Throwable through rethrow lets checked exceptions leave a method that declares
      // none.
      throw rethrow(undeclared);
    }
  }

  // Builds a string by looking up the given indices, read back to front, in the decoded char table.
  private static void decodeString(char[] key, byte[] source, int[] intkey, int offset, Object[] retBuf) {
    try {
      int unused = 2 % 2;
      MediaControllerCompat counter = new MediaControllerCompat();
      char[] table = charKeyTable;
      Throwable error;
      decode: {
        if (table != null) {
          int length = table.length;
          char[] decodedTable = new char[length];
          int index = 0;
          while (index < length) {
            int next = stateCursorAlt + 11;
            stateCursor = next % 128;
            // Both branches map each table char through the same reflected int-to-char method by
            // id, which is loaded only on a cache miss.
            if (next % 2 != 0) {
              char value = table[index];
              char decodedValue;
              try {
                Object[] args = {(int) value};
                Object method = MethodCache.get(357796806);
                if (method == null) {
                  char loaderChar = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                  int loaderOffset = (KeyEvent.getMaxKeyCode() >> 16) + 2745;
                  int loaderLength = 67 - View.MeasureSpec.getMode(0);
                  byte zero = (byte) 0;
                  method = MethodCache.load(loaderChar, loaderOffset, loaderLength, 119164756,
                      false, decodeMethodName(zero, (byte) (zero | 8), zero), new Class[]{int.class});
                }
                decodedValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break decode;
              }
              decodedTable[index] = decodedValue;
              index %= 1;
              continue;
            }
            char value = table[index];
            char decodedValue;
            try {
              Object[] args = {(int) value};
              Object method = MethodCache.get(357796806);
              if (method == null) {
                char loaderChar = (char) KeyEvent.getDeadChar(0, 0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int loaderOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2744;
                int loaderLength = TextUtils.indexOf("", "", 0, 0) + 67;
                byte zero = (byte) 0;
                method = MethodCache.load(loaderChar, loaderOffset, loaderLength, 119164756, false,
                    decodeMethodName(zero, (byte) (zero | 8), zero), new Class[]{int.class});
              }
              decodedValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break decode;
            }
            decodedTable[index] = decodedValue;
            index++;
          }
          table = decodedTable;
        }
        // The shift comes from keyOffset through a reflected int method and is subtracted from
        // every output char on all three paths.
        int keyValue = keyOffset;
        int shift;
        try {
          Object[] args = {keyValue};
          Object method = MethodCache.get(2128709367);
          shift = (Integer) ((Method) (method == null
              ? MethodCache.load((char) (android.os.Process.getThreadPriority(0)
                  + 20 >> 6), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1187,
              15 - (ViewConfiguration.getLongPressTimeout() >> 16), 1822966373, false, "",
              new Class[]{int.class}) : method)).invoke(null, args);
        } catch (Throwable thrown) {
          error = thrown;
          break decode;
        }
        // This flag is tested first, so with initKeys setting both flags the byte path is taken,
        // and the null key and intkey from callers are never touched.
        if (bytesKeyed) {
          int next = stateCursorAlt + 75;
          stateCursor = next % 128;
          int parity = next % 2;
          counter.a = source.length;
          char[] out = new char[counter.a];
          counter.e = 0;
          while (counter.e < counter.a) {
            int step = stateCursor + 61;
            stateCursorAlt = step % 128;
            int stepParity = step % 2;
            // Example: with source {2, 5} and offset 127, out[0] is table[132] - shift and out[1]
            // is table[129] - shift.
            out[counter.e] = (char) (table[source[counter.a - 1 - counter.e] + offset] - shift);
            try {
              // This loop has no increment of its own, so it relies on the call with counter to
              // move counter.e forward.
              Object[] args = {counter, counter};
              Object method = MethodCache.get(1242745222);
              if (method == null) {
                char loaderChar = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                int loaderOffset = 1490 - KeyEvent.keyCodeFromString("");
                int loaderLength = View.MeasureSpec.getSize(0) + 42;
                byte zero = (byte) 0;
                method = MethodCache.load(loaderChar, loaderOffset, loaderLength, 1482362132, false,
                    decodeMethodName(zero, (byte) (zero | 9), zero), new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break decode;
            }
          }
          retBuf[0] = new String(out);
          return;
        }
        if (charsKeyed) {
          counter.a = key.length;
          char[] out = new char[counter.a];
          counter.e = 0;
          while (counter.e < counter.a) {
            // On this path the offset is subtracted from each key char rather than added.
            out[counter.e] = (char) (table[key[counter.a - 1 - counter.e] - offset] - shift);
            try {
              Object[] args = {counter, counter};
              Object method = MethodCache.get(1242745222);
              if (method == null) {
                char loaderChar = (char) (-16777216 - Color.rgb(0, 0, 0));
                long uptimeMillis = SystemClock.uptimeMillis();
                int loaderOffset = 1491 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                int loaderLength = 41 - TextUtils.lastIndexOf("", '0', 0);
                byte zero = (byte) 0;
                method = MethodCache.load(loaderChar, loaderOffset, loaderLength, 1482362132, false,
                    decodeMethodName(zero, (byte) (zero | 9), zero), new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break decode;
            }
          }
          retBuf[0] = new String(out);
          return;
        }
        // The int-key path is the only one that advances its position directly.
        counter.a = intkey.length;
        char[] out = new char[counter.a];
        counter.e = 0;
        while (counter.e < counter.a) {
          out[counter.e] = (char) (table[intkey[counter.a - 1 - counter.e] - offset] - shift);
          counter.e++;
        }
        retBuf[0] = new String(out);
        return;
      }
      // Reflective failures are unwrapped so that the underlying cause is thrown when there is
      // one.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Sets every value that decodeString and decodeIntString read. The static block calls it before
   * the first decode.
   */
  static void initKeys() {
    charKeyTable = new char[]{};
    keyOffset = 536431707;
    // With both flags true, decodeString always uses its byte-source path.
    charsKeyed = true;
    bytesKeyed = true;
    intKeyTable = new int[]{};
  }

  // Builds the name of a method looked up by reflection.
  private static String decodeMethodName(byte start, int seed, byte lengthSeed) {
    // With start 0, as every caller passes, reading begins at index 4 of stringData.
    int dataIndex = start * 2 + 4;
    int doubledLength = lengthSeed * 2;
    byte[] data = stringData;
    // The first output byte is 121 - 2*seed, and each later byte adds the next delta from
    // stringData.
    int current = 121 - seed * 2;
    // With lengthSeed 0, as every caller passes, out holds one byte and lastIndex is 0, so the
    // loop returns right after writing it.
    byte[] out = new byte[1 - doubledLength];
    int lastIndex = 0 - doubledLength;
    int outIndex = -1;
    if (data == null) {
      dataIndex++;
      current += lastIndex;
    }
    while (true) {
      outIndex++;
      out[outIndex] = (byte) current;
      if (outIndex == lastIndex) {
        // This String constructor takes a high byte. With 0, each byte b becomes the char (b &
        // 0xFF).
        return new String(out, 0);
      }
      byte delta = data[dataIndex];
      dataIndex++;
      current += delta;
    }
  }

  /**
   * The unchecked cast to T lets any Throwable escape without a throws clause. The
   * RuntimeException return type lets callers write "throw rethrow(...)", although the method
   * itself never returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
