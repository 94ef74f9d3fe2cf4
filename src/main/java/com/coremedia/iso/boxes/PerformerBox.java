/*
 * Models an ISO media box that holds a language code and a performer name, stored as version and
 * flags, a packed ISO 639 language, the UTF-8 performer text and one trailing byte. The getters,
 * the setters and toString build a join point from a static part prepared at class load. They hand
 * it to RequiresParseDetailAspect before touching a field, so the aspect's before advice runs
 * first. The box type and the signature strings are produced at class load by decodeBlocks and
 * decodeGrid, which call helper methods found through MethodCache, or loaded by it on a miss.
 * Static counters shared by every instance and thread are updated on most calls and choose between
 * branches.
 */
package com.coremedia.iso.boxes;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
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

import org.welsaza.aspectj.lang.JoinPoint;
import org.welsaza.aspectj.runtime.reflect.Factory;

import runtime.BlockCursor;
import runtime.GridState;
import runtime.MethodCache;

public class PerformerBox
  extends AbstractFullBox
{
  /**
   * Static join point parts filled in ajc$preClinit, one per advised method: 0 getLanguage, 1
   * getPerformer, 2 setLanguage, 3 setPerformer, 4 toString.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  private static JoinPoint.StaticPart ajc$tjp_1;
  private static JoinPoint.StaticPart ajc$tjp_2;
  private static JoinPoint.StaticPart ajc$tjp_3;
  private static JoinPoint.StaticPart ajc$tjp_4;
  /**
   * Grid alphabet for decodeGrid; when non-null, each char is passed through a helper into a fresh
   * array before use, so this array itself is never rewritten there.
   */
  private static char[] keyChars;
  /**
   * charKeyD and charKeyB feed the mixing terms in decodeBlocks, charKeyE and charKeyC are passed
   * to its helper, and charKeyA yields the grid width in decodeGrid.
   */
  private static char charKeyD;
  private static char charKeyA;
  private static char charKeyB;
  private static char charKeyE;
  private static char charKeyC;
  /**
   * Byte source read by createTextView; its length also seeds the helper name built in decodeGrid.
   */
  private static final byte[] lookupBytes = {};
  private static final int lookupLength = 189;
  // Counters that drive the opaque branches below.
  private static int flowCounterA;
  private static int flowCounterB;
  /**
   * stateA and stateB are advanced by the accessors and serialization methods, while indexA and
   * indexB are touched only by the static initializer.
   */
  private static int stateA;
  private static int stateB;
  private static int indexA;
  private static int indexB;
  /**
   * Box type set once in the static initializer from decodeGrid output.
   */
  public static final String TYPE;
  /**
   * Language code written by IsoTypeWriter.writeIso639 and read by IsoTypeReader.readIso639.
   */
  private String language;
  /**
   * Performer text; its UTF-8 byte length sets getContentSize.
   */
  private String performer;

  /**
   * Order matters: the counters are reset, the keys are set, TYPE is decoded, and only then are
   * the join point parts built, because every step after the keys relies on the decoders.
   */
  static
  {
    flowCounterA = 0;
    flowCounterB = 1;
    stateA = 0;
    stateB = 1;
    indexA = 0;
    indexB = 1;
    // Must run before any decode: decodeGrid reads keyChars and charKeyA, and decodeBlocks reads
    // charKeyB through charKeyE.
    initCharKeys();
    // Searching an empty string finds nothing and gives -1, so typeLength is 3 - (-1) = 4.
    int typeLength = 3 - TextUtils.lastIndexOf("", '0', 0);
    // Any tap timeout below 65536 ms shifts to 0, leaving an offset of 40.
    byte typeOffset = (byte) (40 - (ViewConfiguration.getTapTimeout() >> 16));
    char[] typeChars = {};
    Object[] typeResult = new Object[1];
    decodeGrid(typeLength, typeOffset, typeChars, typeResult);
    TYPE = ((String) typeResult[0]).intern();
    ajc$preClinit();
    // On the first load indexA is 0, so branch is 1, indexB becomes 1, and the odd parity skips
    // the block.
    int branch = indexA + 1;
    indexB = branch % 128;
    if (branch % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  /**
   * Builds the AspectJ Factory and all five static parts; kind, declaringType and stringType are
   * decoded once and shared by every signature.
   */
  private static void ajc$preClinit() {
    int zero = 2 % 2;
    char[] kindChars = {};
    float kindFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    // A complex value of 0 converts to a fraction of 0.0, so the sign term is 0 and kindLength is
    // 16.
    int kindLength = 16 - (kindFraction > 0.0F ? 1 : kindFraction == 0.0F ? 0 : -1);
    Object[] kindResult = new Object[1];
    decodeBlocks(kindChars, kindLength, kindResult);
    String kind = ((String) kindResult[0]).intern();
    // Color.argb with all-zero channels is 0, giving 36.
    int declaringLength = Color.argb(0, 0, 0, 0) + 36;
    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
    // The sign term adds 1 for a positive timeout, so the offset is 118 in that case.
    byte declaringOffset = (byte) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 117);
    char[] declaringChars = {};
    Object[] declaringResult = new Object[1];
    decodeGrid(declaringLength, declaringOffset, declaringChars, declaringResult);
    String declaringType = ((String) declaringResult[0]).intern();
    char[] stringTypeChars = {};
    int stringTypeLength = 15 - TextUtils.lastIndexOf("", '0');
    Object[] stringTypeResult = new Object[1];
    decodeBlocks(stringTypeChars, stringTypeLength, stringTypeResult);
    String stringType = ((String) stringTypeResult[0]).intern();
    float fileFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    int fileLength = 17 - (fileFraction > 0.0F ? 1 : fileFraction == 0.0F ? 0 : -1);
    long threadTime = SystemClock.currentThreadTimeMillis();
    // The sign term is 1 whenever the thread time is above -1, giving 26.
    byte fileOffset = (byte) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 25);
    char[] fileChars = {};
    Object[] fileResult = new Object[1];
    decodeGrid(fileLength, fileOffset, fileChars, fileResult);
    String fileName = ((String) fileResult[0]).intern();
    // The Factory must exist before any makeSJP call, since each static part is made from it.
    Factory factory = new Factory(fileName, PerformerBox.class);
    char[] languageGetterChars = {};
    int languageGetterLength = 11 - TextUtils.getTrimmedLength("");
    Object[] languageGetterResult = new Object[1];
    decodeBlocks(languageGetterChars, languageGetterLength, languageGetterResult);
    // makeMethodSig takes modifiers, name, declaring type, parameter types, parameter names,
    // exceptions and return type; getters pass empty parameter lists and stringType as the return
    // type.
    ajc$tjp_0 = factory.makeSJP(kind, factory.makeMethodSig("1", ((String) languageGetterResult[0]).intern(), declaringType, "", "", "", stringType), 41);
    char[] performerGetterChars = {};
    float floatValue = TypedValue.complexToFloat(0);
    int performerGetterLength = 12 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
    Object[] performerGetterResult = new Object[1];
    decodeBlocks(performerGetterChars, performerGetterLength, performerGetterResult);
    ajc$tjp_1 = factory.makeSJP(kind, factory.makeMethodSig("1", ((String) performerGetterResult[0]).intern(), declaringType, "", "", "", stringType), 45);
    // makeMeasureSpec(0, 0) packs size 0 with mode 0, which is 0, so the length is 11.
    int languageSetterLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 11;
    byte languageSetterOffset = (byte) (TextUtils.lastIndexOf("", '0', 0) + 99);
    char[] languageSetterChars = {};
    Object[] languageSetterResult = new Object[1];
    decodeGrid(languageSetterLength, languageSetterOffset, languageSetterChars, languageSetterResult);
    String languageSetter = ((String) languageSetterResult[0]).intern();
    // '0' has no mirror and stays 48, so the length is 8.
    int languageParamLength = AndroidCharacter.getMirror('0') - 40;
    byte languageParamOffset = (byte) (121 - (android.os.Process.myTid() >> 22));
    char[] languageParamChars = {};
    Object[] languageParamResult = new Object[1];
    decodeGrid(languageParamLength, languageParamOffset, languageParamChars, languageParamResult);
    String languageParam = ((String) languageParamResult[0]).intern();
    // An empty axis name is not recognized and yields -1, so the length is 4.
    int languageReturnLength = MotionEvent.axisFromString("") + 5;
    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
    byte languageReturnOffset = (byte) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 16);
    char[] languageReturnChars = {};
    Object[] languageReturnResult = new Object[1];
    decodeGrid(languageReturnLength, languageReturnOffset, languageReturnChars, languageReturnResult);
    // For setters, stringType becomes the parameter type, and the return type comes from its own
    // decode.
    ajc$tjp_2 = factory.makeSJP(kind, factory.makeMethodSig("1", languageSetter, declaringType, stringType, languageParam, "", ((String) languageReturnResult[0]).intern()), 49);
    int performerSetterLength = 12 - Color.alpha(0);
    byte performerSetterOffset = (byte) (82 - Color.red(0));
    char[] performerSetterChars = {};
    Object[] performerSetterResult = new Object[1];
    decodeGrid(performerSetterLength, performerSetterOffset, performerSetterChars, performerSetterResult);
    String performerSetter = ((String) performerSetterResult[0]).intern();
    // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so the length is -16777216 +
    // 16777225 = 9.
    int performerParamLength = Color.rgb(0, 0, 0) + 16777225;
    byte performerParamOffset = (byte) (25 - (ViewConfiguration.getJumpTapTimeout() >> 16));
    char[] performerParamChars = {};
    Object[] performerParamResult = new Object[1];
    decodeGrid(performerParamLength, performerParamOffset, performerParamChars, performerParamResult);
    String performerParam = ((String) performerParamResult[0]).intern();
    int performerReturnLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4;
    byte performerReturnOffset = (byte) (Color.red(0) + 15);
    char[] performerReturnChars = {};
    Object[] performerReturnResult = new Object[1];
    decodeGrid(performerReturnLength, performerReturnOffset, performerReturnChars, performerReturnResult);
    ajc$tjp_3 = factory.makeSJP(kind, factory.makeMethodSig("1", performerSetter, declaringType, stringType, performerParam, "", ((String) performerReturnResult[0]).intern()), 53);
    char[] toStringChars = {};
    int toStringLength = 8 - KeyEvent.normalizeMetaState(0);
    Object[] toStringResult = new Object[1];
    decodeBlocks(toStringChars, toStringLength, toStringResult);
    ajc$tjp_4 = factory.makeSJP(kind, factory.makeMethodSig("1", ((String) toStringResult[0]).intern(), declaringType, "", "", "", stringType), 76);
    // This runs inside the static initializer after stateB was set to 1, so branch is 62, stateA
    // becomes 62, and the even value skips the block.
    int branch = stateB + 61;
    stateA = branch % 128;
    if (branch % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  /**
   * The box type string goes to AbstractFullBox through its constructor.
   */
  public PerformerBox() {
    super(decodeType());
  }

  // Decodes the box type handed to the superclass constructor.
  private static String decodeType() {
    int length = TextUtils.getOffsetBefore("", 0) + 4;
    byte offset = (byte) (39 - TextUtils.lastIndexOf("", '0'));
    char[] encoded = {};
    Object[] result = new Object[1];
    decodeGrid(length, offset, encoded, result);
    return ((String) result[0]).intern();
  }

  /**
   * In both branches the aspect's before advice runs before the field is read, so a box whose
   * details are not yet parsed is handled by the aspect first.
   */
  public String getLanguage() {
    int zero = 2 % 2;
    // The parity of stateA + 73 chooses the branch, and stateB records the new value modulo 128.
    int branch = stateA + 73;
    stateB = branch % 128;
    String language;
    if (branch % 2 == 0) {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
      RequiresParseDetailAspect.aspectOf().before(joinPoint);
      language = this.language;
      int crash = 1 / 0;
    } else {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
      RequiresParseDetailAspect.aspectOf().before(joinPoint);
      language = this.language;
    }
    return language;
  }

  /**
   * Reads the field only after the aspect advice has seen join point 1. The stateA and stateB
   * updates around it are shared with every other method.
   */
  public String getPerformer() {
    int zero = 2 % 2;
    int branch = stateA + 43;
    stateB = branch % 128;
    int parity = branch % 2;
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
    RequiresParseDetailAspect.aspectOf().before(joinPoint);
    String performer = this.performer;
    int nextBranch = stateB + 81;
    stateA = nextBranch % 128;
    if (nextBranch % 2 != 0) {
      throw null;
    }
    return performer;
  }

  /**
   * The join point carries the new value as its argument, so the advice sees what is about to be
   * stored.
   */
  public void setLanguage(String language)
  {
    int zero = 2 % 2;
    int branch = stateB + 41;
    stateA = branch % 128;
    if (branch % 2 == 0) {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, language);
      RequiresParseDetailAspect.aspectOf().before(joinPoint);
      this.language = language;
      return;
    }
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, language);
    RequiresParseDetailAspect.aspectOf().before(joinPoint);
    this.language = language;
    ((Object) null).hashCode();
    throw null;
  }

  /**
   * Mirrors setLanguage with join point 3: the advice runs with the argument, then the field is
   * assigned.
   */
  public void setPerformer(String performer)
  {
    int zero = 2 % 2;
    int branch = stateB + 83;
    stateA = branch % 128;
    if (branch % 2 != 0) {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, performer);
      RequiresParseDetailAspect.aspectOf().before(joinPoint);
      this.performer = performer;
      int crash = 78 / 0;
    } else {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, performer);
      RequiresParseDetailAspect.aspectOf().before(joinPoint);
      this.performer = performer;
    }
  }

  /**
   * The size is the performer's UTF-8 byte count plus 7: 4 bytes of version and flags, 2 bytes of
   * packed language and the 1 trailing byte. A performer of "abc" gives 10.
   */
  @Override
  public long getContentSize()
  {
    int zero = 2 % 2;
    int branch = stateB + 13;
    stateA = branch % 128;
    int parity = branch % 2;
    long size = Utf8.utf8StringLengthInBytes(performer) + 7;
    int nextBranch = stateB + 79;
    stateA = nextBranch % 128;
    if (nextBranch % 2 != 0) {
      throw null;
    }
    return size;
  }

  /**
   * Write order must match _parseDetails: version and flags, language, performer bytes, then one
   * trailing byte, which is the byte counted in getContentSize.
   */
  @Override
  public void getContent(ByteBuffer buffer)
  {
    int zero = 2 % 2;
    int branch = stateA + 41;
    stateB = branch % 128;
    int terminator;
    if (branch % 2 == 0) {
      writeVersionAndFlags(buffer);
      IsoTypeWriter.writeIso639(buffer, language);
      buffer.put(Utf8.convert(performer));
      terminator = 1;
    } else {
      writeVersionAndFlags(buffer);
      IsoTypeWriter.writeIso639(buffer, language);
      buffer.put(Utf8.convert(performer));
      terminator = 0;
    }
    buffer.put((byte) terminator);
  }

  /**
   * Reads in the same order getContent writes. It assigns the fields directly rather than through
   * the setters, so no aspect advice runs here.
   */
  @Override
  public void _parseDetails(ByteBuffer buffer)
  {
    int zero = 2 % 2;
    int branch = stateA + 73;
    stateB = branch % 128;
    int parity = branch % 2;
    parseVersionAndFlags(buffer);
    language = IsoTypeReader.readIso639(buffer);
    performer = IsoTypeReader.readString(buffer);
    int nextBranch = stateA + 71;
    stateB = nextBranch % 128;
    if (nextBranch % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  /**
   * The prefix, the getLanguage value, a separator, the getPerformer value and a closing bracket
   * are joined. Using the getters means the advice runs three times: once for toString and once
   * per getter.
   */
  @Override
  public String toString() {
    int zero = 2 % 2;
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
    RequiresParseDetailAspect.aspectOf().before(joinPoint);
    char[] prefixChars = {};
    // An empty axis name gives -1, so the prefix length is 22.
    int prefixLength = MotionEvent.axisFromString("") + 23;
    Object[] prefixResult = new Object[1];
    decodeBlocks(prefixChars, prefixLength, prefixResult);
    String prefix = ((String) prefixResult[0]).intern();
    StringBuilder builder = new StringBuilder(prefix).append(getLanguage());
    char[] separatorChars = {};
    int separatorLength = 11 - KeyEvent.keyCodeFromString("");
    Object[] separatorResult = new Object[1];
    decodeBlocks(separatorChars, separatorLength, separatorResult);
    String text = builder.append(((String) separatorResult[0]).intern()).append(getPerformer()).append("]").toString();
    int branch = stateA + 93;
    stateB = branch % 128;
    int parity = branch % 2;
    return text;
  }

  // Decodes two-char blocks over 16 rounds; each half-step runs through a reflectively loaded helper.
  private static void decodeBlocks(char[] encoded, int length, Object[] result) {
    try {
      int zero = 2 % 2;
      // queueEnd indexes the current block. Inside this loop only the helper called after each
      // block receives the cursor, and the loop ends only when queueEnd reaches encoded.length.
      BlockCursor cursor = new BlockCursor();
      // Sized to the input, but only the first length chars become the result, so length must not
      // exceed encoded.length.
      char[] decoded = new char[encoded.length];
      cursor.queueEnd = 0;
      char[] block = new char[2];
      int branch = flowCounterB + 85;
      flowCounterA = branch % 128;
      blocks: while (true) {
        int parity = branch % 2;
        if (cursor.queueEnd >= encoded.length) {
          break;
        }
        int innerBranch = flowCounterB + 119;
        flowCounterA = innerBranch % 128;
        int innerParity = innerBranch % 2;
        // sum restarts at 58224 for each block and drops by 40503 per round, so after 16 rounds it
        // is 58224 - 648048 = -589824.
        int sum = 58224;
        int round;
        // Parity chooses how the two-char block is loaded: either two consecutive chars starting
        // at queueEnd, or that char paired with encoded[0] starting one round later.
        if (innerParity != 0) {
          block[0] = encoded[cursor.queueEnd];
          int position = cursor.queueEnd;
          block[1] = encoded[0];
          round = 1;
        } else {
          block[0] = encoded[cursor.queueEnd];
          block[1] = encoded[cursor.queueEnd + 1];
          round = 0;
        }
        Throwable error;
        while (true) {
          if (round < 16) {
            char right = block[1];
            char left = block[0];
            // Java precedence makes this (left + sum) ^ ((left << 4) + k), where the char cast
            // keeps only the low 16 bits of charKeyD XOR the long constant.
            int mixed = left + sum ^ (left << 4) + (char) (int) (charKeyD ^ 0xf7d1d4bd49eb7faL);
            int shifted = left >>> 5;
            char key = charKeyE;
            char newRight;
            try {
              Object[] args = new Object[4];
              args[3] = (int) key;
              args[2] = shifted;
              args[1] = mixed;
              args[0] = (int) right;
              // Looked up by id; on a null result MethodCache.load is given a name from
              // createTextView and four int parameter types.
              Object method = MethodCache.find(516892051);
              if (method == null) {
                char salt = (char) ((android.os.Process.myPid() >> 22) + 29672);
                int start = 2085 - TextUtils.indexOf("", '0', 0, 0);
                int count = 65 - AndroidCharacter.getMirror('0');
                byte lengthSeed = (byte) 0;
                byte valueSeed = (byte) lengthSeed;
                method = MethodCache.load(salt, start, count, 210166017, false,
                    createTextView(lengthSeed, valueSeed, (byte) valueSeed), new Class[]{int.class, int.class, int.class, int.class});
              }
              // The helper's Character result replaces the right half before the left half is
              // recomputed, so the second half-step uses the new right value.
              newRight = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break;
            }
            block[1] = newRight;
            char currentLeft = block[0];
            // Same shape as the first half-step, but it mixes the new right half with charKeyB and
            // passes charKeyC.
            int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (charKeyB ^ 0xf7d1d4bd49eb7faL);
            int shiftedRight = newRight >>> 5;
            char rightKey = charKeyC;
            char newLeft;
            try {
              Object[] args = new Object[4];
              args[3] = (int) rightKey;
              args[2] = shiftedRight;
              args[1] = mixedRight;
              args[0] = (int) currentLeft;
              Object method = MethodCache.find(516892051);
              if (method == null) {
                char salt = (char) (29672 - ExpandableListView.getPackedPositionType(0L));
                int start = View.MeasureSpec.getMode(0) + 2086;
                int count = 17 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                byte lengthSeed = (byte) 0;
                byte valueSeed = (byte) lengthSeed;
                method = MethodCache.load(salt, start, count, 210166017, false,
                    createTextView(lengthSeed, valueSeed, (byte) valueSeed), new Class[]{int.class, int.class, int.class, int.class});
              }
              newLeft = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break;
            }
            block[0] = newLeft;
            sum -= 40503;
            round++;
            continue;
          }
          // After 16 rounds the finished pair lands at queueEnd and queueEnd + 1 in decoded.
          decoded[cursor.queueEnd] = block[0];
          decoded[cursor.queueEnd + 1] = block[1];
          try {
            // The cursor is passed twice to the helper that runs before the next block.
            Object[] args = {cursor, cursor};
            Object method = MethodCache.find(-848670703);
            if (method == null) {
              method = MethodCache.load((char) (ViewConfiguration.getMinimumFlingVelocity()
                  >> 16), 1202 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                  16 - (ViewConfiguration.getFadingEdgeLength() >> 16), -551316349, false, "",
                  new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            error = thrown;
            break;
          }
          branch = flowCounterA + 19;
          flowCounterB = branch % 128;
          continue blocks;
        }
        // A reflective call wraps the helper's exception, so its cause is rethrown when present
        // and the caller sees the original failure.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      }
      // Only the first length chars are kept, so padding in the encoded input is dropped.
      result[0] = new String(decoded, 0, length);
    } catch (Throwable thrown) {
      // Rethrows any throwable, checked ones included, without a throws clause.
      throw finishDecoration(thrown);
    }
  }

  // Decodes char pairs through a key grid whose width and lookups come from reflectively loaded helpers.
  private static void decodeGrid(int length, byte offset, char[] encoded, Object[] result) {
    try {
      int zero = 2 % 2;
      GridState state = new GridState();
      char[] alphabet = keyChars;
      Throwable error;
      decode: {
        // Each alphabet char goes through helper 84408676 into a new array, leaving keyChars
        // unchanged for later calls.
        if (alphabet != null) {
          int alphabetLength = alphabet.length;
          char[] mapped = new char[alphabetLength];
          int i = 0;
          while (i < alphabetLength) {
            char source = alphabet[i];
            char mappedChar;
            try {
              Object[] args = {(int) source};
              Object method = MethodCache.find(84408676);
              if (method == null) {
                char salt = (char) (64330 - (android.os.Process.myTid() >> 22));
                int start = TextUtils.getOffsetBefore("", 0) + 3447;
                float floatValue = TypedValue.complexToFloat(0);
                int count = 26 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
                byte valueSeed = (byte) lookupBytes.length;
                method = MethodCache.load(salt, start, count, 391003638, false,
                    createTextView((byte) 0, valueSeed, (byte) (valueSeed - 4)), new Class[]{int.class});
              }
              mappedChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break decode;
            }
            mapped[i] = mappedChar;
            i++;
            int branch = flowCounterA + 47;
            flowCounterB = branch % 128;
            int parity = branch % 2;
          }
          alphabet = mapped;
        }
        // The grid width comes from charKeyA through the same helper; every row and column below
        // is computed modulo this width.
        char widthSource = charKeyA;
        char width;
        try {
          Object[] args = {(int) widthSource};
          Object method = MethodCache.find(84408676);
          if (method == null) {
            long realtimeNanos = SystemClock.elapsedRealtimeNanos();
            char salt = (char) (64331 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1));
            int start = KeyEvent.getDeadChar(0, 0) + 3447;
            float floatValue = TypedValue.complexToFloat(0);
            int count = (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 26;
            byte valueSeed = (byte) lookupBytes.length;
            method = MethodCache.load(salt, start, count, 391003638, false,
                createTextView((byte) 0, valueSeed, (byte) (valueSeed - 4)), new Class[]{int.class});
          }
          width = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          error = thrown;
          break decode;
        }
        char[] decoded = new char[length];
        int pairEnd;
        // For an odd length the last char is decoded alone by subtracting offset. For length 5,
        // pairEnd is 4, decoded[4] is encoded[4] - offset, and pairs start at 0 and 2.
        if (length % 2 != 0) {
          pairEnd = length - 1;
          decoded[pairEnd] = (char) (encoded[pairEnd] - offset);
        } else {
          pairEnd = length;
        }
        if (pairEnd > 1) {
          state.position = 0;
          while (state.position < pairEnd) {
            state.first = encoded[state.position];
            state.second = encoded[state.position + 1];
            // A pair of equal chars skips the grid and has offset subtracted from each char.
            if (state.first == state.second) {
              decoded[state.position] = (char) (state.first - offset);
              decoded[state.position + 1] = (char) (state.second - offset);
            } else {
              int column;
              try {
                Object[] args = new Object[13];
                args[12] = state;
                args[11] = (int) width;
                args[10] = state;
                args[9] = state;
                args[8] = (int) width;
                args[7] = state;
                args[6] = state;
                args[5] = (int) width;
                args[4] = state;
                args[3] = state;
                args[2] = (int) width;
                args[1] = state;
                args[0] = state;
                Object method = MethodCache.find(-695835334);
                if (method == null) {
                  char salt = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                  int start = 2745 - Gravity.getAbsoluteGravity(0, 0);
                  float pointLength = PointF.length(0.0F, 0.0F);
                  int count = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 67;
                  byte lengthSeed = (byte) 0;
                  byte valueSeed = (byte) (lengthSeed + 5);
                  method = MethodCache.load(salt, start, count, -993025624,
                      false, createTextView(lengthSeed, valueSeed, (byte) (valueSeed - 5)),
                      new Class[]{Object.class, Object.class, int.class, Object.class,
                      Object.class, int.class, Object.class, Object.class, int.class,
                      Object.class, Object.class, int.class, Object.class});
                }
                // The branches below read the row and column fields of state after this call, and
                // no shown line sets them beforehand.
                column = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break decode;
              }
              // When the returned column equals secondColumn, the first index comes from a second
              // helper and the second index is secondRow * width + secondColumn.
              if (column == state.secondColumn) {
                int firstIndex;
                try {
                  Object[] args = new Object[11];
                  args[10] = state;
                  args[9] = (int) width;
                  args[8] = state;
                  args[7] = (int) width;
                  args[6] = (int) width;
                  args[5] = state;
                  args[4] = state;
                  args[3] = (int) width;
                  args[2] = (int) width;
                  args[1] = state;
                  args[0] = state;
                  Object method = MethodCache.find(1183072190);
                  if (method == null) {
                    method = MethodCache.load((char) (ViewConfiguration.getEdgeSlop()
                        >> 16), TextUtils.lastIndexOf("", '0', 0, 0) + 643,
                        74 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 1422785324,
                        false, "",
                        new Class[]{Object.class, Object.class, int.class, int.class,
                        Object.class, Object.class, int.class, int.class, Object.class,
                        int.class, Object.class});
                  }
                  firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  error = thrown;
                  break decode;
                }
                int secondIndex = state.secondRow * width + state.secondColumn;
                decoded[state.position] = alphabet[firstIndex];
                decoded[state.position + 1] = alphabet[secondIndex];
              } else if (state.firstRow == state.secondRow) {
                state.firstColumn = (state.firstColumn + width - 1) % width;
                state.secondColumn = (state.secondColumn + width - 1) % width;
                int firstIndex = state.firstRow * width + state.firstColumn;
                int secondIndex = state.secondRow * width + state.secondColumn;
                decoded[state.position] = alphabet[firstIndex];
                decoded[state.position + 1] = alphabet[secondIndex];
              } else {
                int firstIndex = state.firstRow * width + state.secondColumn;
                int secondIndex = state.secondRow * width + state.firstColumn;
                decoded[state.position] = alphabet[firstIndex];
                decoded[state.position + 1] = alphabet[secondIndex];
              }
            }
            state.position += 2;
          }
        }
        // Each output char, including a lone odd char and equal pairs, is XORed with 0x359a after
        // the grid step.
        for (int i = 0; i < length; i++) {
          decoded[i] ^= 0x359a;
        }
        String text = new String(decoded);
        int branch = flowCounterB + 57;
        flowCounterA = branch % 128;
        int parity = branch % 2;
        result[0] = text;
        return;
      }
      // Reached only by a break out of decode after a failed helper call; the same cause
      // unwrapping as in decodeBlocks applies.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable thrown) {
      throw finishDecoration(thrown);
    }
  }

  /**
   * Called from the static initializer before any decode, because both decoders read these fields.
   */
  static void initCharKeys()
  {
    keyChars = new char[]{};
    charKeyA = '\u3d43';
    charKeyB = '\uc838';
    charKeyC = '\u4001';
    charKeyD = '\u63c5';
    charKeyE = '\ud3e4';
  }

  // Builds a helper method name from the lookup bytes.
  private static String createTextView(byte lengthSeed, byte valueSeed, int indexSeed)
  {
    // Every shown caller passes lengthSeed 0, so length is 1. The loop writes out[0] = valueSeed +
    // 111 and returns before reading source.
    int length = lengthSeed * 3 + 1;
    int value = valueSeed + 111;
    int index = 4 - indexSeed * 4;
    byte[] source = lookupBytes;
    byte[] out = new byte[length];
    int position;
    // With a null source, value and index are reseeded from length instead; the first write still
    // happens before any source read.
    if (source == null) {
      value = length + -index;
      index++;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      out[position] = (byte) value;
      if (++position == length) {
        // The deprecated String(byte[], int) constructor uses 0 as the high byte, so each char is
        // the byte's unsigned value.
        return new String(out, 0);
      }
      value += -source[index];
      index++;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException finishDecoration(Throwable thrown) throws T
  {
    // The unchecked cast lets a checked throwable leave without being declared. Callers write
    // throw finishDecoration(...), so the declared return is never produced.
    throw (T) thrown;
  }
}
