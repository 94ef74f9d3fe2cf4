/*
 * Writes a chunk of bytes to a file path, either replacing the file's contents or appending to
 * them depending on the chunk's offset, and can also delete that file or report its size. A caller
 * must hand over the chunk with setDataToBeWritten before calling writeToTheFile; a missing or
 * empty chunk ends in a NullPointerException. Every log message starts with a prefix built by
 * decodeString, which rebuilds characters through methods fetched from MethodRegistry. The static
 * counters flagA and flagB are rewritten on many paths and are shared by all instances.
 */
package com.wellato.binarydatamanager.util;

import android.graphics.Color;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.binarydatamanager.misc.BinaryLogger;
import com.wellato.binarydatamanager.misc.Chunk;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;

import guard.CipherState;
import guard.MethodRegistry;

public class FileHandler
{

    /**
     * Byte source read by decryptString; each byte it consumes is subtracted from a running value.
     */
    private static final byte[] encryptedBytes;
    private static final int mask;
    private static int stateA;
    private static int stateB;
    private static int flagA;
    private static int flagB;
    /**
     * Passed to every character step in decodeString and, XORed with a constant, used to seed
     * prepareChars.
     */
    private static long xorKey;

    static
    {
        encryptedBytes = new byte[] {};
        mask = 249;
        stateA = 0;
        stateB = 1;
        flagA = 0;
        flagB = 1;
        xorKey = -2566454674983419712L;
    }

    private String filePath;
    private Chunk dataChunk;

    /**
     * Only stores the path; no file is opened or checked until a method runs.
     */
    public FileHandler(String filePath)
    {
        this.filePath = filePath;
    }

    public void setDataToBeWritten(Chunk chunkIn)
    {
        // Both counter updates are taken modulo 128, so the flags stay in 0..127; with flagA at
        // 100, flagB becomes 155 % 128 = 27.
        int first = flagA + 55;
        flagB = first % 128;
        this.dataChunk = chunkIn;
        int second = flagB + 81;
        flagA = second % 128;
        if (second % 2 != 0)
        {
            int unreachable = 5 / 0;
        }
    }

    public void writeToTheFile()
    {
        try
        {
            int counter = flagB + 23;
            flagA = counter % 128;
            if (counter % 2 != 0)
            {
                ((Object) null).hashCode();
                throw null;
            }

            // A null chunk and a zero-length buffer both skip to the error at the end of the try
            // block.
            if (dataChunk != null
                    && dataChunk.getChunkBuffer().length != 0)
            {
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // The offset is 1 minus the sign of degrees, so a value of 0.0 gives an offset of
                // 1.
                int openOffset = 1 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                Object[] openResult = new Object[1];
                decodeString(new char[] {}, openOffset, openResult);
                String openPrefix = ((String) openResult[0]).intern();

                BinaryLogger.logDebug(new StringBuilder(openPrefix)
                        .append(this.filePath).toString());

                File file = new File(this.filePath);

                if (!file.exists())
                {
                    int createOffset = Color.green(0) + 1;
                    Object[] createResult = new Object[1];
                    decodeString(new char[] {}, createOffset, createResult);
                    String createPrefix = ((String) createResult[0]).intern();

                    BinaryLogger.logDebug(new StringBuilder(createPrefix)
                            .append(this.filePath).toString());
                    // The boolean result of createNewFile is ignored; a failure to create shows up
                    // later when the stream is opened.
                    file.createNewFile();
                }

                //set permissions
                file.setReadable(true);
                file.setWritable(true);

                FileOutputStream outStream;

                // The chunk's offset value itself is never used as a seek position, so chunks must
                // come in order: the first with offset 0 truncates, and each later one is appended
                // to the end. Example: 10 bytes at offset 0, then 5 bytes at offset 10, gives a
                // 15-byte file.
                if (dataChunk.getOffset() == 0)
                {
                    //replace the file with the new data
                    outStream = new FileOutputStream(file, false);

                    int branchCounter = flagB + 77;
                    flagA = branchCounter % 128;
                }
                else
                {
                    //just append content into the file
                    outStream = new FileOutputStream(file, true);
                }

                outStream.write(dataChunk.getChunkBuffer());
                outStream.flush();
                outStream.close();

                int writtenOffset = Color.argb(0, 0, 0, 0) + 1;
                Object[] writtenResult = new Object[1];
                decodeString(new char[] {}, writtenOffset, writtenResult);
                String writtenPrefix = ((String) writtenResult[0]).intern();

                // Logs the number of bytes written, which is the whole buffer length.
                BinaryLogger.logDebug(new StringBuilder(writtenPrefix)
                        .append(dataChunk.getChunkBuffer().length).toString());
                return;
            }

            int errorOffset = (ViewConfiguration.getTouchSlop() >> 8) + 1;
            Object[] errorResult = new Object[1];
            decodeString(new char[] {}, errorOffset, errorResult);
            String errorMessage = ((String) errorResult[0]).intern();
            throw new NullPointerException(errorMessage);
        }
        catch (Throwable thrown)
        {
            // Rethrows the original exception unchanged, including IOException, without the method
            // declaring it.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string and stores it in stateArgs[0].
    private static void decodeString(char[] chunkParam, int refOffset, Object[] stateArgs)
    {
        try
        {
            // The array returned by prepareChars carries four leading entries that act as a key:
            // the loop starts at index 4 and the final string skips them.
            CipherState step0 = new CipherState();
            char[] decodedBytes = CipherState.prepareChars(
                    xorKey ^ 0x8adcf6a32406767L,
                    chunkParam,
                    refOffset);
            step0.start = 4;
            stateA = (stateB + 39) % 128;

            while (step0.start < decodedBytes.length)
            {
                stateA = (stateB + 87) % 128;
                // end holds the position in the output, four less than the position in the array.
                step0.end = step0.start - 4;
                int idx = step0.start;
                // Each character is XORed with one of the four leading entries, chosen by index %
                // 4; index 6, for example, pairs with index 2.
                long y = decodedBytes[step0.start] ^ decodedBytes[step0.start % 4];
                long z = step0.end;
                long xorKeyParam = xorKey;
                try
                {
                    Object[] step1Args = new Object[3];
                    step1Args[2] = xorKeyParam;
                    step1Args[1] = z;
                    step1Args[0] = y;
                    // A cached method is used when the registry has one; otherwise it is resolved
                    // once from the given values.
                    Object mStep1 = MethodRegistry.lookup(34959550);
                    if (mStep1 == null)
                    {
                        char mNameStep1 = (char) (KeyEvent.normalizeMetaState(0) + 33042);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int mArgStep1 = 3672 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        int mKeyStep1 = 18 - ExpandableListView.getPackedPositionGroup(0L);
                        byte firstByte = (byte) 0;
                        byte secondByte = (byte) (firstByte + 1);
                        mStep1 = MethodRegistry.resolve(
                                mNameStep1, mArgStep1, mKeyStep1, 274510892, false,
                                decryptString(firstByte, secondByte, (byte) (secondByte - 1)),
                                new Class[]{long.class, long.class, long.class});
                    }
                    // The returned character overwrites the input at the same index.
                    decodedBytes[idx] = (Character) ((Method) mStep1).invoke(null, step1Args);

                    Object[] step2Args = {step0, step0};
                    Object mStep2 = MethodRegistry.lookup(-568788433);
                    if (mStep2 == null)
                    {
                        char mNameStep2 = (char) (41334 - View.MeasureSpec.makeMeasureSpec(0, 0));
                        int mArgStep2 = 3106 - TextUtils.lastIndexOf("", '0', 0);
                        int mKeyStep2 = TextUtils.lastIndexOf("", '0', 0) + 46;
                        byte firstByte = (byte) 0;
                        byte secondByte = (byte) firstByte;
                        mStep2 = MethodRegistry.resolve(
                                mNameStep2, mArgStep2, mKeyStep2, -867090755, false,
                                decryptString(firstByte, secondByte, (byte) secondByte),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) mStep2).invoke(null, step2Args);
                }
                catch (Throwable inv)
                {
                    // Reflection wraps a failure from the invoked method in another exception; its
                    // cause is thrown instead so callers see the original error.
                    Throwable cause = inv.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw inv;
                }
            }

            // The resulting string is four characters shorter than the array.
            stateArgs[0] = new String(decodedBytes, 4, decodedBytes.length - 4);
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Deletes the file at the stored path and logs the outcome; a file that is already absent
     * counts as success.
     */
    public void deleteFile()
    {
        boolean success;

        File file = new File(this.filePath);

        if (file.exists())
        {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int deletingOffset = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
            Object[] deletingResult = new Object[1];
            decodeString(new char[] {}, deletingOffset, deletingResult);
            String deletingPrefix = ((String) deletingResult[0]).intern();

            BinaryLogger.logDebug(new StringBuilder(deletingPrefix)
                    .append(this.filePath).toString());

            // false here means the file existed but could not be removed.
            success = file.delete();

            int counter = flagA + 35;
            flagB = counter % 128;
        }
        else
        {
            int counter = flagB + 41;
            flagA = counter % 128;
            success = true;
        }

        float length = PointF.length(0.0F, 0.0F);
        // The length of a zero vector is 0.0, so its sign is 0 and the offset becomes 1.
        int resultOffset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1;
        Object[] resultHolder = new Object[1];
        decodeString(new char[] {}, resultOffset, resultHolder);
        String resultPrefix = ((String) resultHolder[0]).intern();

        BinaryLogger.logDebug(new StringBuilder(resultPrefix)
                .append(success).toString());
    }

    /**
     * Returns 0 for a null path, -1 for a directory, and otherwise File.length, which is also 0
     * when the file does not exist.
     */
    public long getFileSize()
    {
        if (filePath == null)
        {
            int first = flagB + 77;
            flagA = first % 128;
            int second = flagA + 97;
            flagB = second % 128;

            return 0L;
        }

        File fileForSize = new File(filePath);

        if (fileForSize.isDirectory())
        {
            return -1L;
        }

        return fileForSize.length();
    }

    /**
     * Builds limitOffset * 4 + 1 bytes: the first is dataOffset + 112, and each next one is the
     * previous value minus the next source byte from keyPos on. With limitOffset 0, as in both
     * calls above, only the first byte is stored and the string has one character.
     */
    private static String decryptString(int keySkip, int dataOffset, byte limitOffset)
    {
        int keyPos = keySkip * 2 + 4;
        byte[] src = encryptedBytes;
        int accum = dataOffset + 112;
        int available = limitOffset * 4;
        byte[] result = new byte[available + 1];
        int decrypted;
        // With no source array the start value is lowered by the output count and one key byte is
        // skipped.
        if (src == null)
        {
            decrypted = 0;
            accum += -available;
            keyPos++;
        }
        else
        {
            decrypted = 0;
        }
        while (true)
        {
            result[decrypted] = (byte) accum;
            if (decrypted == available)
            {
                // The string constructor with a high byte of 0 maps each byte to a character in
                // the 0..255 range.
                return new String(result, 0);
            }
            byte current = src[keyPos];
            decrypted++;
            accum += -current;
            keyPos++;
        }
    }

    /**
     * The cast to T is erased at run time, so any Throwable is thrown without a checked
     * declaration; the RuntimeException return type only lets callers write "throw
     * sneakyThrow(...)" so the compiler accepts the path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
