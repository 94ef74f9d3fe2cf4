/*
 * Decides whether a content URI's authority names the expected provider and whether the package
 * behind it is a system app, and caches that decision in a process-wide volatile field.
 * isTrustedProvider recovers each expected name (authority, package names, log tag, message) at
 * call time through decryptString. decryptString resolves helper methods reflectively through
 * MethodCache and walks the encoded tables set up by initKeys. The static initializer must run
 * initKeys before any decoding, and the cache starts absent so the first matching call does the
 * package checks.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import guard.DecryptState;
import guard.MethodCache;

/**
 * Checks whether a content URI points to the expected provider and whether that
 * provider belongs to a system-installed package. The result is cached.
 */
public final class ProviderAuthChecker
{
  public static boolean isTrustedProvider(Context context, Uri uri)
  {
    // A null authority never equals the decoded string, so it takes the rejection branch below.
    String authority = uri.getAuthority();
    boolean trusted = false;
    int authSeed = Color.red(0) - 854319585;
    int authOffset = Color.blue(0) + 1777229152;
    float minVolume = AudioTrack.getMinVolume();
    // The nested ternary turns the float into its sign, -1, 0 or 1, so this length is one of -126,
    // -125 or -124.
    int authLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 125;
    short authShift = (short) ((android.os.Process.myTid() >> 22) + 80);
    float scrollFriction = ViewConfiguration.getScrollFriction();
    byte authKey = (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 87);
    // decryptString returns its string through the first slot of this one-element array, which is
    // why every call below allocates one.
    Object[] expectedAuthority = new Object[1];
    ProviderAuthChecker.decryptString(authSeed, authOffset, authLength, authShift, authKey, expectedAuthority);

    // A mismatch is rejected before the cache is read, so a bad authority never stores or reuses a
    // cached result.
    if (!((String) expectedAuthority[0]).intern().equals(authority))
    {
      String authorityText = String.valueOf(authority);
      int msgSeed = ExpandableListView.getPackedPositionChild(0L) - 854319651;
      int msgOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1777229184;
      int msgLength = -125 - TextUtils.indexOf("", "", 0);
      short msgShift = (short) ((ViewConfiguration.getLongPressTimeout() >> 16) + 55);
      float pointLength = PointF.length(0.0F, 0.0F);
      byte msgKey = (byte) (20 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
      Object[] messageSuffix = new Object[1];
      ProviderAuthChecker.decryptString(msgSeed, msgOffset, msgLength, msgShift, msgKey, messageSuffix);
      // String.valueOf turns a null authority into "null", so the message can always be built.
      String message = authorityText.concat(((String) messageSuffix[0]).intern());

      int tagSeed = Color.argb(0, 0, 0, 0) - 854319604;
      int tagOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1777229275;
      int tagLength = (ViewConfiguration.getScrollBarSize() >> 8) - 125;
      short tagShift = (short) (-80 - ExpandableListView.getPackedPositionGroup(0L));
      byte tagKey = (byte) (-112 - TextUtils.indexOf("", "", 0));
      Object[] logTag = new Object[1];
      ProviderAuthChecker.decryptString(tagSeed, tagOffset, tagLength, tagShift, tagKey, logTag);
      Log.e(((String) logTag[0]).intern(), message);
      // The rejection is logged and returned directly; cachedResult is left unchanged, so a later
      // call with the right authority still runs the full check.
      return false;
    }
    // The fast path reads the volatile field without locking; once a value is stored it is
    // returned for every later call, whatever Context is passed.
    if (cachedResult.isPresent()) {
      return ((Boolean) cachedResult.get()).booleanValue();
    }
    synchronized (cacheLock)
    {
      // Checked again under the lock because another thread may have filled the cache between the
      // first check and acquiring the lock.
      if (cachedResult.isPresent()) {
        return ((Boolean) cachedResult.get()).booleanValue();
      }

      int ownSeed = -854319585 - TextUtils.indexOf("", "");
      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
      int ownOffset = 1777229297 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
      int ownLength = TextUtils.indexOf("", "", 0, 0) - 125;
      short ownShift = (short) (View.MeasureSpec.getSize(0) - 89);
      byte ownKey = (byte) (ImageFormat.getBitsPerPixel(0) + 128);
      Object[] ownPackage = new Object[1];
      ProviderAuthChecker.decryptString(ownSeed, ownOffset, ownLength, ownShift, ownKey, ownPackage);
      // Every break out of this labeled block leaves trusted false, and that false is still cached
      // below, so one failed lookup fixes the answer for the rest of the process.
      check: {
        // When the caller's own package equals the decoded name, the provider lookup is skipped
        // and control goes straight to the application-flags check.
        if (!((String) ownPackage[0]).intern().equals(context.getPackageName())) {
          PackageManager packageManager = context.getPackageManager();
          // A nonzero flag set is passed to resolveContentProvider only on API 29 and above; older
          // releases get 0.
          int flags = Build.VERSION.SDK_INT < 29 ? 0 : 268435456;
          float providerFriction = ViewConfiguration.getScrollFriction();
          int provSeed = (providerFriction > 0.0F ? 1 : providerFriction == 0.0F ? 0 : -1) - 854319586;
          int provOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1777229152;
          int provLength = -125 - View.getDefaultSize(0, 0);
          float providerVolume = AudioTrack.getMinVolume();
          short provShift = (short) ((providerVolume > 0.0F ? 1 : providerVolume == 0.0F ? 0 : -1) + 80);
          byte provKey = (byte) (TextUtils.getOffsetBefore("", 0) + 88);
          Object[] providerAuthority = new Object[1];
          ProviderAuthChecker.decryptString(provSeed, provOffset, provLength, provShift, provKey, providerAuthority);
          // The provider is resolved by a separately decoded authority, not by the URI's
          // authority, and its package must equal a second decoded owner name.
          ProviderInfo providerInfo = packageManager.resolveContentProvider(((String) providerAuthority[0]).intern(), flags);
          if (providerInfo == null) {
            break check;
          }
          String providerPackage = providerInfo.packageName;
          float complexToFloat = TypedValue.complexToFloat(0);
          int ownerSeed = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 854319585;
          int ownerOffset = 1777229295 - ImageFormat.getBitsPerPixel(0);
          int ownerLength = -125 - View.MeasureSpec.makeMeasureSpec(0, 0);
          short ownerShift = (short) ((ViewConfiguration.getTouchSlop() >> 8) - 89);
          byte ownerKey = (byte) (127 - (KeyEvent.getMaxKeyCode() >> 16));
          Object[] expectedOwner = new Object[1];
          ProviderAuthChecker.decryptString(ownerSeed, ownerOffset, ownerLength, ownerShift, ownerKey, expectedOwner);
          if (!((String) expectedOwner[0]).intern().equals(providerPackage)) {
            break check;
          }
        }
        // Both branches end here: the flags are read from a third decoded package name, not from
        // providerInfo.
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo;
        try {
          int appSeed = View.MeasureSpec.getMode(0) - 854319585;
          int appOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1777229296;
          int appLength = -125 - (ViewConfiguration.getLongPressTimeout() >> 16);
          short appShift = (short) (-90 - TextUtils.indexOf("", '0', 0, 0));
          byte appKey = (byte) (View.combineMeasuredStates(0, 0) + 127);
          Object[] appPackage = new Object[1];
          ProviderAuthChecker.decryptString(appSeed, appOffset, appLength, appShift, appKey, appPackage);
          applicationInfo = packageManager.getApplicationInfo(((String) appPackage[0]).intern(), 0);
        } catch (PackageManager.NameNotFoundException localNameNotFoundException) {
          // A package that is not installed counts as untrusted rather than throwing.
          break check;
        }
        // FLAG_SYSTEM or FLAG_UPDATED_SYSTEM_APP
        if ((applicationInfo.flags & 0x81) != 0) {
          trusted = true;
        }
      }

      // Stored while still holding the lock, so the fast path outside sees either absent or the
      // final value, never a half-built one.
      cachedResult = OptionalValue.of(trusted);
    }
    return ((Boolean) cachedResult.get()).booleanValue();
  }

  /**
   * keyA, keyB and keyC are set only by initKeys and are mixed into indexes and lengths inside
   * decryptString.
   */
  private static int keyA;
  private static int keyB;
  private static int keyC;
  /**
   * encodedBytes and encodedShorts are the two tables decryptString reads from; when encodedBytes
   * is non-null the byte table is used.
   */
  private static byte[] encodedBytes;
  private static short[] encodedShorts;
  /**
   * Guards the slow path of isTrustedProvider so only one thread performs the package lookups and
   * writes cachedResult.
   */
  private static final Object cacheLock = new Object();
  private static final byte[] EMPTY_BYTES = {};
  private static final int KEY_SEED = 164;
  private static int sequenceIndex  = 0;
  private static int sequenceBase = 1;
  private static int stateIndex = 0;
  private static int stateBase = 1;
  /**
   * Volatile so the unlocked read in isTrustedProvider sees a value published by another thread.
   */
  static volatile OptionalValue cachedResult;

  static {
    // Must run before cachedResult is used, because decryptString relies on the keys and table
    // being in place.
    initKeys();
    cachedResult = OptionalValue.absent();
    int stateLocal = stateBase + 65;
    stateIndex = stateLocal % 128;
    int stateMod = stateLocal % 2;
  }

  /** Decodes an obfuscated string and stores it in result[0]. */
  private static void decryptString(int builderSeed, int offset, int lengthSeed, short shortSeed, byte stateSeed, Object[] result) {
    try {
      int sequenceBaseLocal2 = 2 % 2;

      // DecryptState carries the shared cursor (position, index) and the previous and current
      // characters between the reflective builder call and the loop below.
      DecryptState action = new DecryptState();
      StringBuilder stringBuilder = new StringBuilder();
      int secondaryKey = keyC;
      Throwable failure;
      decode: {
        int length;
        try {
          Object[] lengthArgs = new Object[2];
          lengthArgs[1] = secondaryKey;
          lengthArgs[0] = lengthSeed;
          // Each helper Method is looked up in MethodCache by an integer key first;
          // MethodCache.resolve is called only on a miss.
          Object method = MethodCache.getCached(-67778186);
          if (method == null) {
            float minVolume = AudioTrack.getMinVolume();
            char cacheKey = (char) (39665 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
            int start = ImageFormat.getBitsPerPixel(0) + 3276;
            int count = (ViewConfiguration.getScrollBarSize() >> 8) + 47;
            byte nameOffset = (byte) 0;
            byte nameLimit = (byte) nameOffset;
            method = MethodCache.resolve(cacheKey, start, count, -373551644, false,
                decodeString(nameOffset, nameLimit, (byte) nameLimit), new Class[]{int.class, int.class});
          }
          // The reflected method turns lengthSeed and keyC into the output length; -1 means the
          // real length must be read from a table.
          length = (Integer) ((Method) method).invoke(null, lengthArgs);
        } catch (Throwable t) {
          failure = t;
          break decode;
        }

        // 1 when the length came from the byte table, 0 otherwise
        int useTable;
        if (length == -1) {
          int sequenceBaseLocal = sequenceBase + 45;
          sequenceIndex = sequenceBaseLocal % 128;
          int seqMod2 = sequenceBaseLocal % 2;
          useTable = 1;
        } else {
          useTable = 0;
        }

        // On the table path each byte of encodedBytes is passed through another reflected method
        // to build a decoded copy.
        if (useTable != 0) {
          byte[] encodedBytes_ = encodedBytes;
          if (encodedBytes_ != null) {
            int byteCount = encodedBytes_.length;
            byte[] decoded0x = new byte[byteCount];
            for (int i = 0; i < byteCount; i++) {
              byte byte0 = encodedBytes_[i];
              byte decodedByte;
              try {
                Object[] byteArgs = {(int) byte0};
                Object method1 = MethodCache.getCached(1389978994);
                if (method1 == null) {
                  char cacheKey = (char) Color.argb(0, 0, 0, 0);
                  float minVolume = AudioTrack.getMinVolume();
                  int start = 3524 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                  int count = 30 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                  byte nameOffset = (byte) 0;
                  byte nameLimit = (byte) (nameOffset + 1);
                  method1 = MethodCache.resolve(cacheKey, start, count, 1083220448,
                      false, decodeString(nameOffset, nameLimit, (byte) (nameLimit - 1)), new Class[]{int.class});
                }
                decodedByte = (Byte) ((Method) method1).invoke(null, byteArgs);
              } catch (Throwable t) {
                failure = t;
                break decode;
              }
              decoded0x[i] = decodedByte;
            }
            encodedBytes_ = decoded0x;
          }

          if (encodedBytes_ != null) {
            byte[] table = encodedBytes;
            int keyALocal = keyA;
            int tableIndex;
            try {
              Object[] indexArgs = new Object[2];
              indexArgs[1] = keyALocal;
              indexArgs[0] = offset;
              Object method2 = MethodCache.getCached(-67778186);
              if (method2 == null) {
                char cacheKey = (char) (39665 - View.combineMeasuredStates(0, 0));
                int start = 3275 - (ViewConfiguration.getTapTimeout() >> 16);
                int count = 47 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                byte nameOffset = (byte) 0;
                byte nameLimit = (byte) nameOffset;
                method2 = MethodCache.resolve(cacheKey, start, count, -373551644, false,
                    decodeString(nameOffset, nameLimit, (byte) nameLimit), new Class[]{int.class, int.class});
              }
              // The table index is computed from offset and keyA by the same reflected method used
              // for the length.
              tableIndex = (Integer) ((Method) method2).invoke(null, indexArgs);
            } catch (Throwable t) {
              failure = t;
              break decode;
            }
            // Each key is XORed with one 64-bit mask and narrowed to int, so only the mask's low
            // 32 bits matter; the byte cast then keeps the low 8 bits of the sum.
            length = (byte) ((byte) (int) (table[tableIndex] ^ 0x5f5a52ba47b79c06L)
                + (int) (keyC ^ 0x5f5a52ba47b79c06L));
          } else {
            // Used when encodedBytes is null: the entry at offset plus the masked keyA in
            // encodedShorts gives the length, as a short instead of a byte.
            length = (short) ((short) (int) (encodedShorts[offset + (int) (keyA ^ 0x5f5a52ba47b79c06L)]
                ^ 0x5f5a52ba47b79c06L) + (int) (keyC ^ 0x5f5a52ba47b79c06L));
          }
        }

        // A length of zero or less skips decoding, so result[0] becomes an empty string.
        if (length > 0) {
          // Starts the read cursor at the end of the encoded run; the loop below walks backward
          // with position--, and useTable adds one extra step on the table path.
          action.position = offset + length - 2 + (int) (keyA ^ 0x5f5a52ba47b79c06L) + useTable;
          int keyBLocal = keyB;
          Object built;
          try {
            Object[] builderArgs = new Object[4];
            builderArgs[3] = stringBuilder;
            builderArgs[2] = keyBLocal;
            builderArgs[1] = builderSeed;
            builderArgs[0] = action;
            Object cached = MethodCache.getCached(-1442059856);
            // The reflected builder receives the state, builderSeed, keyB and the StringBuilder;
            // it sets action.current to the first character, which is appended to the builder it
            // returns.
            built = ((Method) (cached == null
                ? MethodCache.resolve((char) (36044
                - TextUtils.lastIndexOf("", '0')), android.os.Process.getGidForName("") + 1129,
                12 - (ViewConfiguration.getTouchSlop() >> 8), -1203622622, false, "",
                new Class[]{Object.class, int.class, int.class, Object.class}) : cached)).invoke(null, builderArgs);
          } catch (Throwable t) {
            // Reflection wraps errors from the target method, so the underlying cause is rethrown
            // when present.
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            }
            throw t;
          }

          ((StringBuilder) built).append(action.current);
          // Each following character is a delta from the previous one, so previous must be seeded
          // with the first character before the loop.
          action.previous = action.current;
          byte[] encodedBytes_ = encodedBytes;

          if (encodedBytes_ != null) {
            int byteCount = encodedBytes_.length;
            byte[] bytes = new byte[byteCount];
            for (int m = 0; m < byteCount; m++) {
              int seqIdx = sequenceBase + 29;
              sequenceIndex = seqIdx % 128;
              int seqMod = seqIdx % 2;
              bytes[m] = (byte) (int) (encodedBytes_[m] ^ 0x5f5a52ba47b79c06L);
            }
            encodedBytes_ = bytes;
          }

          int longEncoding = encodedBytes_ != null ? 1 : 0;
          action.index = 1;
          // index starts at 1 because the first character was already produced by the builder
          // call.
          while (action.index < length) {
            if (longEncoding != 0) {
              byte value = (byte) (int) (encodedBytes[action.position--] ^ 0x5f5a52ba47b79c06L);
              // Entry plus shortSeed, XORed with stateSeed, is added to the previous character and
              // the sum is truncated to a char, so overflow wraps silently.
              action.current = (char) (action.previous + ((byte) (value + shortSeed) ^ stateSeed));
            } else {
              short value = (short) (int) (encodedShorts[action.position--] ^ 0x5f5a52ba47b79c06L);
              action.current = (char) (action.previous + ((short) (value + shortSeed) ^ stateSeed));
            }
            stringBuilder.append(action.current);
            action.previous = action.current;
            action.index++;
          }
        }

        String concatStr = stringBuilder.toString();
        int seqIdx = sequenceBase + 33;
        sequenceIndex = seqIdx % 128;
        int seqMod = seqIdx % 2;
        // The result is handed back only through result[0]; callers cast it to String and intern
        // it.
        result[0] = concatStr;
        return;
      }
      // Any failure caught in the decode block arrives here; its cause is rethrown in preference
      // to the wrapper.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable t3) {
      // Rethrows checked and unchecked throwables alike without declaring them in the method
      // signature.
      throw sneakyThrow(t3);
    }
  }

  /**
   * Called from the static initializer; it assigns the three keys and sets encodedBytes to an
   * empty, non-null array.
   */
  static void initKeys() {
    keyA = -777634138;
    keyC = 1203215482;
    keyB = 1968995906;
    encodedBytes = new byte[]{};
  }

  /**
   * Builds a byte sequence starting from limit*2+99 and adds successive buffer bytes as running
   * deltas, then turns it into a String through the deprecated String(byte[], int hibyte)
   * constructor with hibyte 0.
   */
  private static String decodeString(short offset, short limit, byte seed) {
    byte[] buffer = EMPTY_BYTES;
    int i = offset;
    // The output length depends only on offset, at three fewer bytes per unit of offset; every
    // caller passes 0.
    int length = 1 - i * 3;
    int current = limit * 2 + 99;
    int index = 4 - seed * 3;
    byte[] result = new byte[length];
    int pos = 0;

    // This branch runs only when buffer is null, shifting the start index and the first value by
    // the starting index.
    if (buffer == null) {
      pos = index;
      index++;
      current += pos;
      pos = 0;
    }

    while (true) {
      int next = pos + 1;

      result[pos] = (byte) current;

      // The first byte is written before this check, so with a length of 1 the loop stops before
      // buffer is read.
      if (next == length) {
        break;
      }

      byte value = buffer[index];

      index++;
      current += value;
      pos = next;
    }

    return new String(result, 0);
  }

  /**
   * T is inferred as an unchecked type at the call site, so checked exceptions pass through
   * unchecked. Declaring RuntimeException as the return type lets callers write throw
   * sneakyThrow(...), which ends the block for the compiler.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
