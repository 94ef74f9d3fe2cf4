package o;

public class XorMasks
{
  // XORs paramByte into each byte whose index bit is set in paramLong.
  public static void applyXorMask(byte[] paramArrayOfByte, byte paramByte, long paramLong)
  {
    int i = 0;
    while (i < paramArrayOfByte.length)
    {
      if ((1L << i & paramLong) != 0L) {
        paramArrayOfByte[i] = ((byte)(paramArrayOfByte[i] ^ paramByte));
      }
      i += 1;
    }
  }
}
