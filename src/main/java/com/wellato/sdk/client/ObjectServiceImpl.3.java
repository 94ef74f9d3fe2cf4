package com.wellato.sdk.client;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdk.callback.ObjectServiceCallback;
import com.wellato.sdk.common.KonyException;
import com.wellato.sdk.common.ObjectServiceException;
import com.wellato.sdk.services.object.DataObject;
import com.wellato.sdk.services.object.ObjectService;

import java.lang.reflect.Method;
import java.util.HashMap;

import support.CipherState;
import support.MethodCache;
import org.json.JSONObject;

public class ObjectServiceImpl implements ObjectService {

   private static char[] keyTable;
   private static char keyChar;
   private static final byte[] nameBytes = {};
   private static final int nameSeed;
   private static int roundIndexA;
   private static int roundIndexB;
   private static int imageState;
   private static int directoryState;
   private static int bitmapState;
   private static int byteArrayState;
   private DataObject dataObject;

   @Override
   public void update(final DataObject dataObject, final HashMap<String, String> headers, final HashMap<String, String> queryParams, final ObjectServiceCallback callback) throws KonyException {
      int i = 2 % 2;
      int i2 = directoryState + 53;
      imageState = i2 % 128;
      int i3 = i2 % 2;
      if (dataObject != null) {
         int i5 = imageState + 1;
         directoryState = i5 % 128;
         int i6 = i5 % 2;
         if (!TextUtils.isEmpty(dataObject.getObjectName())) {
            int i8 = directoryState + 43;
            imageState = i8 % 128;
            int i9 = i8 % 2;
            this.dataObject = dataObject;
            if (dataObject.getRecord() != null) {
               try {
                  getMetadataOfObject(false, dataObject.getObjectName(), null, null, new ObjectServiceCallback() {
                     @Override
                     public void onSuccess(JSONObject jSONObject) {
                        int i = 2 % 2;
                        int i2 = callbackByteArrayState + 15;
                        callbackDirectoryState = i2 % 128;
                        if (i2 % 2 != 0) {
                           KonyLogger instance = KonyLogger.getSharedInstance();
                           long uptimeMillis = SystemClock.uptimeMillis();
                           Object[] objArr = new Object[1];
                           decodeMessage(22 - (uptimeMillis < 1L ? -1 : (uptimeMillis == 1L ? 0 : 1)), (byte) (74 >>> Color.red(1)), new char[]{}, objArr);
                           instance.logDebug(((String) objArr[0]).intern());
                        } else {
                           KonyLogger instance2 = KonyLogger.getSharedInstance();
                           long uptimeMillis = SystemClock.uptimeMillis();
                           Object[] objArr2 = new Object[1];
                           decodeMessage((uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) + 19, (byte) (42 - Color.red(0)), new char[]{}, objArr2);
                           instance2.logDebug(((String) objArr2[0]).intern());
                        }
                        ObjectServiceImpl.continueWithMetadata(ObjectServiceImpl.this, headers, queryParams, callback);
                     }

                     @Override
                     public void onFailure(ObjectServiceException objectServiceException) {
                        int i = 2 % 2;
                        KonyLogger instance = KonyLogger.getSharedInstance();
                        Object[] objArr = new Object[1];
                        int resolveSizeAndState = 22 - View.resolveSizeAndState(0, 0, 0);
                        byte rgb = (byte) (-16777153 - Color.rgb(0, 0, 0));
                        char[] cArr = new char[]{};
                        decodeMessage(resolveSizeAndState, rgb, cArr, objArr);
                        String d = new StringBuilder(((String) objArr[0]).intern()).append(objectServiceException.getMessage()).toString();
                        instance.logDebug(d);
                        callback.onFailure(objectServiceException);
                        int i2 = callbackByteArrayState + 125;
                        callbackDirectoryState = i2 % 128;
                        if (i2 % 2 != 0) {
                           throw null;
                        }
                     }

                     private static final byte[] encodedBytes = {};
                     private static final int cipherKey = 209;
                     private static int cycleIndexA = 0;
                     private static int cycleIndex = 1;
                     private static int callbackDirectoryState = 0;
                     private static int callbackByteArrayState = 1;
                     private static char[] decodeKeyChars = new char[]{};
                     private static char charKeyA = '\u3d42';

                     // Decodes an encoded message into result[0] by a digraph substitution over a decoded key table.
                     private static void decodeMessage(int length, byte shift, char[] input, Object[] result) {
                        int i15 = 2 % 2;
                        CipherState state = new CipherState();
                        char[] table = decodeKeyChars;
                        Throwable error;
                        decode: {
                           if (table != null) {
                              int tableLength = table.length;
                              char[] decodedTable = new char[tableLength];
                              int i = 0;
                              while (i < tableLength) {
                                 char mask = table[i];
                                 char mapped;
                                 try {
                                    Object[] objArr1 = {(int) mask};
                                    Object method = MethodCache.lookup(84408676);
                                    if (method == null) {
                                       char c1 = (char) (Color.rgb(0, 0, 0) + 16841546);
                                       float scrollFriction = ViewConfiguration.getScrollFriction();
                                       int i3 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3446;
                                       int i4 = 26 - KeyEvent.normalizeMetaState(0);
                                       byte b1 = (byte) 0;
                                       byte b2 = (byte) b1;
                                       method = MethodCache.resolve(c1, i3, i4, 391003638, false, decodeStringBytes(b1, b2, (byte) (b2 + 1)), new Class[]{int.class});
                                    }
                                    mapped = (Character) ((Method) method).invoke(null, objArr1);
                                 } catch (Throwable th) {
                                    error = th;
                                    break decode;
                                 }
                                 decodedTable[i] = mapped;
                                 i++;
                                 int i16 = cycleIndex + 5;
                                 cycleIndexA = i16 % 128;
                                 int i17 = i16 % 2;
                              }
                              table = decodedTable;
                           }
                           char seed = charKeyA;
                           char value;
                           try {
                              Object[] objArr1 = {(int) seed};
                              Object method = MethodCache.lookup(84408676);
                              if (method == null) {
                                 float maxVolume = AudioTrack.getMaxVolume();
                                 char c1 = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 64329);
                                 long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                 int i2 = 3447 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                 int i3 = TextUtils.getTrimmedLength("") + 26;
                                 byte b1 = (byte) 0;
                                 byte b2 = (byte) b1;
                                 method = MethodCache.resolve(c1, i2, i3, 391003638, false, decodeStringBytes(b1, b2, (byte) (b2 + 1)), new Class[]{int.class});
                              }
                              value = (Character) ((Method) method).invoke(null, objArr1);
                           } catch (Throwable th) {
                              error = th;
                              break decode;
                           }

                           char[] outChars = new char[length];
                           int i9;
                           if (length % 2 != 0) {
                              i9 = length - 1;
                              outChars[i9] = (char) (input[i9] - shift);
                           } else {
                              i9 = length;
                           }

                           if (i9 > 1) {
                              int i18 = cycleIndex + 45;
                              cycleIndexA = i18 % 128;
                              int i19 = i18 % 2;

                              state.position = 0;
                              while (state.position < i9) {
                                 state.first = input[state.position];
                                 state.second = input[state.position + 1];
                                 if (state.first == state.second) {
                                    int i5 = cycleIndexA + 5;
                                    cycleIndex = i5 % 128;
                                    int i6 = i5 % 2;
                                    outChars[state.position] = (char) (state.first - shift);
                                    outChars[state.position + 1] = (char) (state.second - shift);
                                 } else {
                                    int i4;
                                    try {
                                       Object[] objArr1 = new Object[13];
                                       objArr1[12] = state;
                                       objArr1[11] = (int) value;
                                       objArr1[10] = state;
                                       objArr1[9] = state;
                                       objArr1[8] = (int) value;
                                       objArr1[7] = state;
                                       objArr1[6] = state;
                                       objArr1[5] = (int) value;
                                       objArr1[4] = state;
                                       objArr1[3] = state;
                                       objArr1[2] = (int) value;
                                       objArr1[1] = state;
                                       objArr1[0] = state;
                                       Object method = MethodCache.lookup(-695835334);
                                       if (method == null) {
                                          char c1 = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                                          int i5 = 2745 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                          int i6 = 67 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                          byte b1 = (byte) 0;
                                          byte b2 = (byte) b1;
                                          method = MethodCache.resolve(c1, i5, i6, -993025624, false, decodeStringBytes(b1, b2, (byte) b2),
                                                new Class[]{Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                                      Object.class, int.class, Object.class, Object.class, int.class, Object.class});
                                       }
                                       i4 = (Integer) ((Method) method).invoke(null, objArr1);
                                    } catch (Throwable th) {
                                       error = th;
                                       break decode;
                                    }
                                    if (i4 == state.secondColumn) {
                                       int index;
                                       try {
                                          Object[] objArr1 = new Object[11];
                                          objArr1[10] = state;
                                          objArr1[9] = (int) value;
                                          objArr1[8] = state;
                                          objArr1[7] = (int) value;
                                          objArr1[6] = (int) value;
                                          objArr1[5] = state;
                                          objArr1[4] = state;
                                          objArr1[3] = (int) value;
                                          objArr1[2] = (int) value;
                                          objArr1[1] = state;
                                          objArr1[0] = state;
                                          Object method = MethodCache.lookup(1183072190);
                                          if (method == null) {
                                             float complexToFloat = TypedValue.complexToFloat(0);
                                             method = MethodCache.resolve((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                                   Color.argb(0, 0, 0, 0) + 642,
                                                   (android.os.Process.myPid() >> 22) + 74, 1422785324,
                                                   false, "",
                                                   new Class[]{Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class,
                                                         int.class, Object.class, int.class, Object.class});
                                          }
                                          index = (Integer) ((Method) method).invoke(null, objArr1);
                                       } catch (Throwable th) {
                                          error = th;
                                          break decode;
                                       }
                                       int i5 = state.secondRow * value + state.secondColumn;
                                       outChars[state.position] = table[index];
                                       outChars[state.position + 1] = table[i5];
                                    } else if (state.firstRow == state.secondRow) {
                                       state.firstColumn = (state.firstColumn + value - 1) % value;
                                       state.secondColumn = (state.secondColumn + value - 1) % value;
                                       int i5 = state.firstRow * value + state.firstColumn;
                                       int i6 = state.secondRow * value + state.secondColumn;
                                       outChars[state.position] = table[i5];
                                       outChars[state.position + 1] = table[i6];
                                    } else {
                                       int i5 = state.firstRow * value + state.secondColumn;
                                       int i6 = state.secondRow * value + state.firstColumn;
                                       outChars[state.position] = table[i5];
                                       outChars[state.position + 1] = table[i6];
                                    }
                                 }

                                 state.position += 2;
                              }
                           }
                           int i7 = 0;
                           while (i7 < length) {
                              int i8 = cycleIndex + 61;
                              cycleIndexA = i8 % 128;
                              if (i8 % 2 != 0) {
                                 outChars[i7] ^= 0x5e21;
                                 i7 += 26;
                                 continue;
                              }
                              outChars[i7] ^= 0x359a;
                              i7++;
                           }
                           result[0] = new String(outChars);
                           return;
                        }
                        Throwable cause = error.getCause();
                        if (cause != null) {
                           throw rethrow(cause);
                        }
                        throw rethrow(error);
                     }

                     // Rethrows any throwable unchanged without declaring it.
                     @SuppressWarnings("unchecked")
                     private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
                        throw (T) throwable;
                     }

                     private static String decodeStringBytes(byte b, byte b2, byte b3) {
                        int doubled = b2 * 2;
                        int value = 116 - b3;
                        byte[] bArr = encodedBytes;
                        int position = b * 4 + 4;
                        byte[] bArr2 = new byte[1 - doubled];
                        int last = 0 - doubled;
                        int index = -1;
                        if (bArr == null) {
                           int next = position;
                           next++;
                           index = -1;
                           value = -position + value;
                           position = next;
                        }
                        while (true) {
                           index++;
                           bArr2[index] = (byte) value;
                           if (index == last) {
                              return new String(bArr2, 0);
                           }
                           byte b4 = bArr[position];
                           position++;
                           value = -b4 + value;
                        }
                     }

                  });
               } catch (Exception e) {
                  KonyLogger instance = KonyLogger.getSharedInstance();
                  Object[] objArr = new Object[1];
                  decodeString((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1897435794, new char[]{}, (char) (20764 - ExpandableListView.getPackedPositionGroup(0L)), new char[]{}, new char[]{}, objArr);
                  instance.logException(((String) objArr[0]).intern(), e);
                  return;
               }
               int i10 = directoryState + 15;
               imageState = i10 % 128;
               int i11 = i10 % 2;
               return;
            } else {
               Object[] objArr = new Object[1];
               decodeText(View.MeasureSpec.makeMeasureSpec(0, 0) + 41, (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 21), new char[]{}, objArr);
               String intern = ((String) objArr[0]).intern();
               throw new KonyException(intern);
            }
         } else {
            int fadingEdge = ViewConfiguration.getFadingEdgeLength() >> 16;
            float minVolume = AudioTrack.getMinVolume();
            Object[] objArr = new Object[1];
            decodeString(fadingEdge, new char[]{}, (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 10722), new char[]{}, new char[]{}, objArr);
            String intern2 = ((String) objArr[0]).intern();
            throw new KonyException(intern2);
         }
      }
      int pressedState = ViewConfiguration.getPressedStateDuration() >> 16;
      Object[] objArr = new Object[1];
      decodeString(pressedState, new char[]{}, (char) (KeyEvent.getDeadChar(0, 0) + 48890), new char[]{}, new char[]{}, objArr);
      throw new KonyException(((String) objArr[0]).intern());
   }
}
