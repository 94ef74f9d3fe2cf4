/*
 * Resolves a string by hashing its UTF-8 bytes and looking the hash up in lookupPrimary; on a hit,
 * a four-byte value read from a file header is xored in to query lookupSecondary. On a miss,
 * decrypt calls a ClassLoader method found by reflection, whose name decodeChars rebuilds from
 * encodedBytes at each use, as it does every message text. Because lookupPrimary returns null for
 * every hash, decrypt always ends in that first reflective call.
 */
package o;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipFile;

public class ObfuscatedStrings
{
  private static final int KEY = 76;
  
  /**
   * Source table for decodeChars: each decoded text is a running sum over a slice of it, and
   * several entries are read directly as decodeChars arguments.
   */
  private static final byte[] encodedBytes = { 96, -46, -111, 69, 3, 5, -10, -24, 29, -7, 16, -17, 17, 7, -21, 5, -21, 8, 33, -79, 83, 2, -12, 11, -19, 1, 10, -7, -69, 65, 17, -15, 5, 1, 11, -15, -2, 17, 1, -3, -13, -69, 70, 9, 6, -7, -10, -68, 70, 9, 3, -82, 78, -13, 19, -11, 13, -17, -69, 76, -3, -7, 16, -17, 17, 7, -63, -26 };
  
  private static int hashSeed;
  
  // Looks up a precomputed result for paramString by hash, falling back to a reflective ClassLoader call.
  public static String decrypt(Class paramClass, String paramString)
  {
    try
    {
      int i = hash(paramString.getBytes(StandardCharsets.UTF_8));
      String str1 = lookupPrimary(i);
      if (str1 == null)
      {
        byte[] arrayOfByte = encodedBytes;
        Object[] arrayOfObject = new Object[1];
        // The same three arguments at every call site rebuild the same method name, looked up on
        // ClassLoader with one String parameter and made accessible so it can be invoked.
        decodeChars(arrayOfByte[5], arrayOfByte[3], (byte)(arrayOfByte[18] - 1), arrayOfObject);
        Method localMethod = ClassLoader.class.getDeclaredMethod((String)arrayOfObject[0], new Class[] { String.class });
        localMethod.setAccessible(true);
        return (String)localMethod.invoke(ObfuscatedStrings.class.getClassLoader(), new Object[] { paramString });
      }
      int j = readChecksum(paramClass, paramString, str1);
      // The second lookup key depends on both the input hash and the header value of the file
      // found for str1.
      int k = i ^ j;
      String str2 = lookupSecondary(k);
      if (str2 == null)
      {
        byte[] arrayOfByte = encodedBytes;
        Object[] arrayOfObject1 = new Object[1];
        decodeChars(arrayOfByte[5], arrayOfByte[3], (byte)(arrayOfByte[18] - 1), arrayOfObject1);
        Method localMethod = ClassLoader.class.getDeclaredMethod((String)arrayOfObject1[0], new Class[] { String.class });
        localMethod.setAccessible(true);
        Object localObject = localMethod.invoke(ObfuscatedStrings.class.getClassLoader(), new Object[] { paramString });
        if (localObject != null) {
          return (String)localObject;
        }
        Object[] arrayOfObject2 = new Object[1];
        decodeChars(arrayOfByte[21], (byte)36, (byte)27, arrayOfObject2);
        String str3 = (String)arrayOfObject2[0];
        byte b = 25;
        Object[] arrayOfObject3 = new Object[1];
        // These three calls pass identical arguments, so str4, str5 and str6 are the same text.
        decodeChars((byte)(arrayOfByte[25] - 1), arrayOfByte[23], b, arrayOfObject3);
        String str4 = (String)arrayOfObject3[0];
        Object[] arrayOfObject4 = new Object[1];
        decodeChars((byte)(arrayOfByte[25] - 1), arrayOfByte[23], b, arrayOfObject4);
        String str5 = (String)arrayOfObject4[0];
        Object[] arrayOfObject5 = new Object[1];
        decodeChars((byte)(arrayOfByte[25] - 1), arrayOfByte[23], b, arrayOfObject5);
        String str6 = (String)arrayOfObject5[0];
        byte b1 = arrayOfByte[17];
        Object[] arrayOfObject6 = new Object[1];
        decodeChars((byte)(arrayOfByte[25] - 1), b1, (byte)(b1 | 0x11), arrayOfObject6);
        // This exception is caught below and wrapped again, so callers see it as the cause of the
        // outer RuntimeException.
        throw new RuntimeException(str3 + paramString + str4 + str1 + str5 + k + str6 + j + (String)arrayOfObject6[0]);
      }
      return str2;
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }
  
  // No precomputed entries are stored.
  public static String lookupPrimary(int paramInt)
  {
    return null;
  }
  
  // No precomputed entries are stored.
  public static String lookupSecondary(int paramInt)
  {
    return null;
  }
  
  // Reads a big-endian int from the header of the file the class loader resolves for paramString2,
  // which may also be an entry inside a zip archive.
  private static int readChecksum(Class paramClass, String paramString1, String paramString2)
    throws IOException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
  {
    byte[] arrayOfByte = encodedBytes;
    Object[] arrayOfObject1 = new Object[1];
    decodeChars(arrayOfByte[5], arrayOfByte[3], (byte)(arrayOfByte[18] - 1), arrayOfObject1);
    Method localMethod = ClassLoader.class.getDeclaredMethod((String)arrayOfObject1[0], new Class[] { String.class });
    localMethod.setAccessible(true);
    String str = (String)localMethod.invoke(paramClass.getClassLoader(), new Object[] { paramString2 });
    if (str != null)
    {
      InputStream localInputStream = null;
      try
      {
        byte b1 = (byte)(arrayOfByte[25] - 1);
        Object[] arrayOfObject2 = new Object[1];
        decodeChars(b1, b1, b1, arrayOfObject2);
        // A path containing the decoded marker is split at its last '!': the part before is the
        // zip file, the part after the entry name, with one leading character dropped when it
        // matches a second marker.
        if (str.contains((String)arrayOfObject2[0]))
        {
          int i = str.lastIndexOf('!');
          String str1 = str.substring(0, i);
          String str2 = str.substring(i + 1);
          byte b2 = (byte)(arrayOfByte[25] - 1);
          Object[] arrayOfObject3 = new Object[1];
          decodeChars(b2, (byte)(b2 | 0xE), (byte)(arrayOfByte[25] - 1), arrayOfObject3);
          String str3 = str2.startsWith((String)arrayOfObject3[0]) ? str2.substring(1) : str2;
          ZipFile localZipFile = new ZipFile(str1);
          localInputStream = localZipFile.getInputStream(localZipFile.getEntry(str3));
        }
        else
        {
          localInputStream = new FileInputStream(str);
        }
        // After four bytes are skipped, the next byte sets the width: 1 gives j = 4, anything else
        // j = 8.
        localInputStream.skip(4L);
        int j;
        if (localInputStream.read() == 1) {
          j = 4;
        } else {
          j = 8;
        }
        // Skipping 3j + 35 bytes lands on offset 52 for width 4 (5 + 47) or 64 for width 8 (5 +
        // 59).
        localInputStream.skip(j + 19 + j + j + 16);
        // Bytes combine big-endian, e.g. 0x12, 0x34, 0x56, 0x78 gives 0x12345678; the finally
        // block closes the stream on every exit.
        int k = localInputStream.read() << 24 | localInputStream.read() << 16 | localInputStream.read() << 8;
        int m = localInputStream.read();
        return k | m;
      }
      finally
      {
        if (localInputStream != null) {
          localInputStream.close();
        }
      }
    }
    // Reached when the class loader returns null for str1; the message ends with the caller's
    // string.
    Object[] arrayOfObject4 = new Object[1];
    decodeChars((byte)25, (byte)45, (byte)25, arrayOfObject4);
    throw new IllegalArgumentException((String)arrayOfObject4[0] + paramString1);
  }
  
  // Builds a string from running sums over encodedBytes and stores it in paramArrayOfObject[0].
  private static void decodeChars(int paramInt, short paramShort, byte paramByte, Object[] paramArrayOfObject)
  {
    // Output has paramInt * 2 + 1 bytes: the first is paramShort + 33 and each later one adds the
    // next table entry from index 68 - 2 * paramByte, so paramInt 2 and paramByte 10 read entries
    // 48 to 51 for five bytes.
    int i = 68 - paramByte * 2;
    byte[] arrayOfByte1 = encodedBytes;
    int j = paramShort + 33;
    int k = paramInt * 2;
    byte[] arrayOfByte2 = new byte[k + 1];
    int m;
    if (arrayOfByte1 == null)
    {
      m = 0;
      i++;
      j += k;
    }
    else
    {
      m = 0;
    }
    for (;;)
    {
      arrayOfByte2[m] = ((byte)j);
      if (m == k)
      {
        // The high-byte constructor with 0 maps each byte b to the char b & 0xFF.
        paramArrayOfObject[0] = new String(arrayOfByte2, 0);
        return;
      }
      m++;
      byte b = arrayOfByte1[i];
      i++;
      j += b;
    }
  }
  
  private static int hash(byte[] paramArrayOfByte)
  {
    int i = hashSeed;
    int j = paramArrayOfByte.length;
    int k = 0;
    while (k < j)
    {
      // An FNV-1a style step with the 32-bit FNV prime, but bytes are xored as signed values, so
      // bytes above 0x7F also flip the upper 24 bits; an empty array returns hashSeed unchanged.
      i = (i ^ paramArrayOfByte[k]) * 16777619;
      k += 1;
    }
    return i;
  }
}
