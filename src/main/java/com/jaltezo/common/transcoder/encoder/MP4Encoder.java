/*
 * Encodes a sequence of Bitmap frames into an MPEG-4 file at outputFilePath, using a MediaCodec
 * video encoder fed through byte buffers and a MediaMuxer that writes its output. onStart builds
 * and starts the codec and creates the muxer. The MIME type and format keys it uses come at
 * runtime from decryptString and decryptChars, which read static tables filled by initTables.
 * onAddFrame turns each bitmap into YUV420 semi-planar bytes (getNV12, encodeYUV420SP), queues
 * them with a timestamp of frame/15 s, and drains output through encode and encodeVideo. onStop
 * drains once more and releases both objects, so calls must run onStart, then onAddFrame, then
 * onStop.
 */
package com.jaltezo.common.transcoder.encoder;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import o.MediaControllerCompat;
import runtime.BitwiseOperations;
import runtime.ReflectionCache;

public class MP4Encoder extends Encoder {
    /**
     * Set once in the static initializer from decryptString.
     */
    private static final String TAG;
    private static final long ONE_SEC = 1000000;
    /**
     * Used both as the configured frame rate and in getPresentationTimeUsec, which places frame n
     * at n * 1,000,000 / 15 microseconds.
     */
    private static final int FRAME_RATE = 15;
    private static final int I_FRAME_INTERVAL = 5;
    /**
     * 10 ms wait used both by dequeueInputBuffer in onAddFrame and by dequeueOutputBuffer in
     * encodeVideo.
     */
    private static final int TIMEOUT_US = 10000;

    /**
     * 2,000,000 is stored in the MediaFormat under the key produced by the first decryptChars call
     * in onStart.
     */
    private static final int BIT_RATE = 2000000;

    // Key material for the string decoders
    private static char[] mCfgMode;
    private static boolean mCfgTextSort;
    private static boolean mCfgCaseMode;
    private static long mFlagCfg;
    private static char[] mProps;
    private static int mCfgEnv;
    private static final byte[] keyBytes = {};
    private static final int keySeed;

    // Control-flow state used by the string decoders
    private static int decodeCounter;
    private static int decodeState;

    // Control-flow state used by the encoder methods
    private static int branchCounter;
    private static int branchState;
    private static int initBranchState;
    private static int initBranchCounter;

    /**
     * Created and started in onStart; onStop stops, releases and nulls it.
     */
    private MediaCodec videoCodec;
    /**
     * Created in onStart but started only in encodeVideo once the encoder reports its output
     * format.
     */
    private MediaMuxer mediaMuxer;
    /**
     * Incremented once per output buffer released in encodeVideo; onAddFrame keeps draining while
     * it is below addedFrameCount.
     */
    private int encodedFrameCount;
    /**
     * Counts each non-null bitmap given to onAddFrame while started, even when no input buffer was
     * free, and sets the timestamp of the next frame.
     */
    private int addedFrameCount;
    /**
     * Reused by every dequeueOutputBuffer call; encodeVideo reads the offset and size of the
     * current sample from it.
     */
    private MediaCodec.BufferInfo bufferInfo;
    /**
     * Until this is true, drained output buffers are released and counted but never written to the
     * file.
     */
    private boolean isMuxerStarted = false;
    /**
     * Gates onAddFrame and onStop; cleared when onStart fails or onStop finishes.
     */
    private boolean isStarted = false;
    private int videoTrackIndex;
    /**
     * The muxer is started when this first reaches 1, that is, on the first output format change.
     */
    private int trackCount = 0;

    static {
        keySeed = 194;
        decodeCounter = 0;
        decodeState = 1;
        branchCounter = 0;
        branchState = 1;
        initBranchState = 0;
        initBranchCounter = 1;
        // Must run before the decryptString call below, because the decoders read mProps, mCfgEnv
        // and the mode flags that initTables sets.
        initTables();
        byte[] tagKey = {};
        int tagOffset = 126 - ExpandableListView.getPackedPositionChild(0L);
        Object[] tagResult = new Object[1];
        decryptString(null, tagKey, null, tagOffset, tagResult);
        TAG = ((String) tagResult[0]).intern();
        int next = initBranchCounter + 77;
        initBranchState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Does no codec or muxer work; both are created in onStart.
     */
    @Override
    public void onInit() {
        int zero = 2 % 2;
        int next = branchCounter + 95;
        branchState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }


    @Override
    public void onStart() {
        int zero = 2 % 2;
        isStarted = true;
        // Resetting both counts makes timestamps start at zero again for each onStart.
        addedFrameCount = 0;
        encodedFrameCount = 0;
        int width = getWidth();
        int height = getHeight();

        try {
            // The same BufferInfo is reused for every output dequeue until the next onStart.
            bufferInfo = new MediaCodec.BufferInfo();

            byte[] mimeKey = {};
            int mimeOffset = 127 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] mimeResult = new Object[1];
            decryptString(null, mimeKey, null, mimeOffset, mimeResult);
            // The encoder's MIME type comes from decryptString; the codec is created before any
            // format is built.
            videoCodec = MediaCodec.createEncoderByType(((String) mimeResult[0]).intern());

            byte[] formatMimeKey = {};
            int formatMimeOffset = KeyEvent.getDeadChar(0, 0) + 127;
            Object[] formatMimeResult = new Object[1];
            decryptString(null, formatMimeKey, null, formatMimeOffset, formatMimeResult);
            // The video format uses getWidth and getHeight. Frames queued later use each bitmap's
            // own size instead.
            MediaFormat format = MediaFormat.createVideoFormat(((String) formatMimeResult[0]).intern(), width, height);

            int bitRateLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 7;
            char bitRateKey = (char) (898 - Color.alpha(0));
            int bitRateOffset = Drawable.resolveOpacity(0, 0) + 142;
            Object[] bitRateResult = new Object[1];
            // decryptChars yields the format key under which BIT_RATE is stored; the length, key
            // char and offset come from platform calls used as plain arithmetic.
            decryptChars(bitRateLength, bitRateKey, bitRateOffset, bitRateResult);
            format.setInteger(((String) bitRateResult[0]).intern(), BIT_RATE);

            byte[] frameRateKey = {};
            int frameRateOffset = TextUtils.lastIndexOf("", '0', 0) + 128;
            Object[] frameRateResult = new Object[1];
            decryptString(null, frameRateKey, null, frameRateOffset, frameRateResult);
            format.setInteger(((String) frameRateResult[0]).intern(), FRAME_RATE);

            int intervalLength = MotionEvent.axisFromString("") + 17;
            char intervalKey = (char) (38731 - MotionEvent.axisFromString(""));
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int intervalOffset = 149 - (convertQuartSecToDecDegrees > 0.0 ? 1
                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            Object[] intervalResult = new Object[1];
            // Same decoding as above, this time for the key under which I_FRAME_INTERVAL is
            // stored.
            decryptChars(intervalLength, intervalKey, intervalOffset, intervalResult);
            format.setInteger(((String) intervalResult[0]).intern(), I_FRAME_INTERVAL);

            byte[] colorFormatKey = {};
            int colorFormatOffset = 126 - TextUtils.indexOf("", '0', 0, 0);
            Object[] colorFormatResult = new Object[1];
            decryptString(null, colorFormatKey, null, colorFormatOffset, colorFormatResult);
            // Semi-planar YUV420 matches what encodeYUV420SP writes: a full Y plane followed by
            // interleaved Cb/Cr pairs.
            format.setInteger(((String) colorFormatResult[0]).intern(),
                    MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar);

            // No surface or crypto is passed, so input must arrive as raw bytes through
            // dequeueInputBuffer and queueInputBuffer in onAddFrame.
            videoCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            videoCodec.start();

            // A muxer cannot be started before a track is added, so it only gets started in
            // encodeVideo after INFO_OUTPUT_FORMAT_CHANGED.
            mediaMuxer = new MediaMuxer(outputFilePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // Only a rotation hint stored in the file; players rotate on playback while the frame
            // bytes stay unrotated.
            mediaMuxer.setOrientationHint(90);

            isStarted = true;
            ViewConfiguration.getTapTimeout();
            PointF.length(0.0F, 0.0F);
            Color.red(0);
        } catch (IOException e) {
            KeyEvent.getDeadChar(0, 0);
            KeyEvent.keyCodeFromString("");
            AudioTrack.getMinVolume();
            isStarted = false;
            encodingThrowable(e);
            return;
        } catch (Exception e) {
            TextUtils.indexOf("", "", 0, 0);
            CdmaCellLocation.convertQuartSecToDecDegrees(0);
            ViewConfiguration.getFadingEdgeLength();
            isStarted = false;
            encodingThrowable(e);
            return;
        }
        int next = branchState + 39;
        branchCounter = next % 128;
        int parity = next % 2;
    }

    @Override
    public void onStop() {
        int zero = 2 % 2;
        int next = branchCounter + 111;
        int state = next % 128;
        branchState = state;
        int parity = next % 2;
        try {
            // Nothing happens if onStart failed or onStop already ran.
            if (isStarted) {
                state += 37;
                branchCounter = state % 128;
                int stateParity = state % 2;
                // encode dequeues at most one more output buffer, waiting up to TIMEOUT_US, before
                // teardown.
                encode();
                // Codec and muxer are stopped and released only when at least one frame was added
                // during this run.
                if (addedFrameCount > 0) {
                    Integer.valueOf(addedFrameCount);
                    ViewConfiguration.getEdgeSlop();

                    if (videoCodec != null) {
                        // The codec is stopped before the muxer, so no further samples are
                        // produced while the file is being finished.
                        videoCodec.stop();
                        videoCodec.release();
                        videoCodec = null;
                        SystemClock.elapsedRealtimeNanos();
                        Color.rgb(0, 0, 0);
                        android.os.Process.myTid();
                    }

                    if (mediaMuxer != null) {
                        // MediaMuxer.stop throws IllegalStateException if the muxer was never
                        // started, for example when no format change arrived. That exception lands
                        // in the catch below.
                        mediaMuxer.stop();
                        mediaMuxer.release();
                        mediaMuxer = null;
                        AudioTrack.getMaxVolume();
                    }
                } else {
                    TextUtils.getOffsetAfter("", 0);
                    TypedValue.complexToFloat(0);
                    TextUtils.getTrimmedLength("");
                }
                // Clearing the flag makes a second onStop a no-op.
                isStarted = false;
                return;
            }
        } catch (Exception e) {
            // Any failure during draining or teardown is reported rather than thrown to the
            // caller.
            encodingThrowable(e);
        }
        int exitNext = branchCounter + 121;
        branchState = exitNext % 128;
        int exitParity = exitNext % 2;
    }



    @Override
    public void onAddFrame(Bitmap bitmap) {
        int zero = 2 % 2;
        try {
            // Frames before onStart, after onStop or after a failed start are ignored and not
            // counted.
            if (!isStarted) {
                View.combineMeasuredStates(0, 0);
                return;
            } else if (bitmap == null) {
                int next = branchCounter + 111;
                branchState = next % 128;
                int parity = next % 2;
                View.combineMeasuredStates(0, 0);
                return;
            }

            // A negative index means no input buffer became free within 10 ms. The frame is then
            // dropped, but it is still counted below, so the next frame's timestamp skips one
            // slot.
            int inputBufferIndex = videoCodec.dequeueInputBuffer(TIMEOUT_US);
            if (inputBufferIndex >= 0) {
                int next = branchCounter + 31;
                branchState = next % 128;
                int parity = next % 2;
                // getNV12 recycles the bitmap, so the caller must not use it after this call
                // returns.
                byte[] nv12 = getNV12(bitmap.getWidth(), bitmap.getHeight(), bitmap);
                ByteBuffer inputBuffer = videoCodec.getInputBuffer(inputBufferIndex);
                inputBuffer.clear();
                // put needs the codec's input buffer to hold width * height * 3 / 2 bytes for this
                // bitmap's size.
                inputBuffer.put(nv12);
                // Example: the 30th added frame (index 30) gets 30 * 1,000,000 / 15 = 2,000,000
                // microseconds, that is, 2 s.
                videoCodec.queueInputBuffer(inputBufferIndex, 0, nv12.length, getPresentationTimeUsec(addedFrameCount), 0);
            }

            addedFrameCount++;

            // Each encode call handles at most one output event. A timeout or a format change
            // returns without counting, so this loop may call encode several times before
            // encodedFrameCount catches up.
            while (addedFrameCount > encodedFrameCount) {
                int next = branchCounter + 125;
                branchState = next % 128;
                if (next % 2 != 0) {
                    encode();
                    continue;
                }
                encode();
                int trap = 52 / 0;
            }
        } catch (Exception e) {
            // Codec errors while queuing or draining are reported, and the frame call returns
            // normally.
            encodingThrowable(e);
        }
    }


    /**
     * Copies the ARGB pixels out of the bitmap, converts them to semi-planar YUV, and hands
     * ownership of the bitmap's memory back by recycling it.
     */
    private byte[] getNV12(int iWidth, int iHeight, Bitmap iBitmap) {
        int zero = 2 % 2;
        int next = branchCounter + 11;
        branchState = next % 128;
        int parity = next % 2;
        int[] lSize = new int[iWidth * iHeight];
        // A row stride equal to iWidth packs the rows with no padding, so pixel (x, y) sits at y *
        // iWidth + x.
        iBitmap.getPixels(lSize, 0, iWidth, 0, 0, iWidth, iHeight);
        // 4:2:0 needs w*h luma bytes plus half as many chroma bytes. For example, 640x480 gives
        // 307,200 + 153,600 = 460,800 bytes.
        byte[] lDstSize = new byte[iWidth * iHeight * 3 / 2];
        encodeYUV420SP(lDstSize, lSize, iWidth, iHeight);
        // The pixels are already copied into lSize, so recycling here no longer affects the
        // conversion.
        iBitmap.recycle();
        int exitNext = branchState + 75;
        branchCounter = exitNext % 128;
        if (exitNext % 2 != 0) {
            int trap = 73 / 0;
        }
        return lDstSize;
    }

    /**
     * Single entry point used by onAddFrame and onStop to drain one output event through
     * encodeVideo.
     */
    private void encode() {
        int zero = 2 % 2;
        int next = branchState + 9;
        branchCounter = next % 128;
        int parity = next % 2;
        encodeVideo();
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private static long getPresentationTimeUsec(int iFrame) {
        int zero = 2 % 2;
        int state = branchState;
        int next = state + 23;
        branchCounter = next % 128;
        int parity = next % 2;
        // The 1000000L literal makes the product a long before dividing, so large frame counts do
        // not overflow int. Division truncates, so frame 1 gets 66,666 microseconds.
        long presentationTime = iFrame * 1000000L / FRAME_RATE;
        int exitNext = state + 9;
        branchCounter = exitNext % 128;
        if (exitNext % 2 != 0) {
            int trap = 17 / 0;
        }
        return presentationTime;
    }

    private void encodeVideo() {
        int zero = 2 % 2;
        // Returns a buffer index of zero or more, or a negative INFO_ status, after waiting up to
        // TIMEOUT_US.
        int encoderStatus = videoCodec.dequeueOutputBuffer(bufferInfo, TIMEOUT_US);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ExpandableListView.getPackedPositionGroup(0L);
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getMaximumDrawingCacheSize();
        ExpandableListView.getPackedPositionChild(0L);
        long presentationTimeUs = bufferInfo.presentationTimeUs;
        // The output format reported here is the encoder's own, so the track is added from it
        // rather than from the format passed to configure.
        if (encoderStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            int next = branchState + 45;
            branchCounter = next % 128;
            int parity = next % 2;
            Object[] formatHolder = new Object[1];
            MediaFormat newFormat = videoCodec.getOutputFormat();
            formatHolder[0] = newFormat;
            KeyEvent.normalizeMetaState(0);
            View.resolveSizeAndState(0, 0, 0);
            ViewConfiguration.getGlobalActionKeyTimeout();
            videoTrackIndex = mediaMuxer.addTrack(newFormat);
            // Only the first format change starts the muxer, and all samples go to the single
            // track recorded in videoTrackIndex.
            if (++trackCount == 1) {
                TextUtils.indexOf("", '0', 0, 0);
                mediaMuxer.start();
                isMuxerStarted = true;
            }
            return;
        }
        // No output was ready within the timeout; returning without counting makes the caller's
        // loop try again.
        if (encoderStatus == MediaCodec.INFO_TRY_AGAIN_LATER) {
            KeyEvent.getDeadChar(0, 0);
            TextUtils.getOffsetBefore("", 0);
            ViewConfiguration.getMinimumFlingVelocity();
            return;
        }
        // Any other status is used directly as an output buffer index.
        ByteBuffer encodedData = videoCodec.getOutputBuffer(encoderStatus);
        if (encodedData != null) {
            int next = branchCounter + 87;
            branchState = next % 128;
            int parity = next % 2;
            // position and limit narrow the shared buffer to this sample's bytes, as the muxer
            // reads from position to limit.
            encodedData.position(bufferInfo.offset);
            encodedData.limit(bufferInfo.offset + bufferInfo.size);
            // Output that arrives before the muxer is started is released and counted but not
            // written.
            if (isMuxerStarted) {
                int writeNext = branchCounter + 35;
                branchState = writeNext % 128;
                int writeParity = writeNext % 2;
                mediaMuxer.writeSampleData(videoTrackIndex, encodedData, bufferInfo);
            }
            // false means no rendering, since the codec has no output surface; the buffer simply
            // returns to the codec.
            videoCodec.releaseOutputBuffer(encoderStatus, false);
            encodedFrameCount++;
        }
        ViewConfiguration.getPressedStateDuration();
        TextUtils.indexOf("", '0', 0);
        TextUtils.indexOf("", "", 0);
        Color.blue(0);
    }

    /**
     * Converts packed ARGB ints into a full Y plane followed by interleaved Cb, Cr bytes, one pair
     * per 2x2 pixel block, using 8-bit fixed-point coefficients.
     */
    private void encodeYUV420SP(byte[] iData, int[] iRgb, int iWidth, int iHeight) {
        int zero = 2 % 2;
        int next = branchState + 121;
        branchCounter = next % 128;
        int indexCbCr;
        if (next % 2 != 0) {
            indexCbCr = iWidth + iHeight;
        } else {
            // Chroma bytes start right after the iWidth * iHeight luma bytes.
            indexCbCr = iWidth * iHeight;
        }
        int indexY = 0;
        for (int j = 0; j < iHeight; j++) {
            for (int i = 0; i < iWidth; i++) {
                int pixelRGB = iRgb[indexY];
                // Alpha in the top byte is ignored; only the red, green and blue channels feed the
                // conversion.
                int r1 = (pixelRGB & 0x00FF0000) >> 16;
                int g1 = (pixelRGB & 0x0000FF00) >> 8;
                int b1 = pixelRGB & 0x000000FF;

                // Because >> binds looser than +, the 128 rounding term is added before the shift.
                // A white pixel gives (256 * 255 + 128) >> 8 = 255, since 77 + 150 + 29 = 256.
                int Y = (r1 * 77 + g1 * 150 + b1 * 29 + 128 >> 8);
                // For white, the chroma coefficients sum to zero, so Cb = (0 + 128 >> 8) + 128 =
                // 128. Cr works the same way, giving neutral grey chroma.
                int Cb = ((r1 * -43 - g1 * 84 + b1 * 127 + 128 >> 8) + 128);
                int Cr = ((r1 * 127 - g1 * 106 - b1 * 21 + 128 >> 8) + 128);

                // The rounded integer maths can leave 0..255, so each channel is clamped before
                // the narrowing cast.
                if (Y < 0) {
                    int clampNext = branchState + 35;
                    branchCounter = clampNext % 128;
                    int clampParity = clampNext % 2;
                    Y = 0;
                } else if (Y > 0xFF) {
                    Y = 0xFF;
                }
                iData[indexY] = (byte) Y;

                // With an even width, indexY parity equals column parity. For a 4x2 image this
                // writes pairs at pixels (0,0) and (0,2), filling indices 8..11 of the 12-byte
                // array.
                if (j % 2 == 0 && indexY % 2 == 0) {
                    int chromaNext = branchCounter + 33;
                    int chromaState = chromaNext % 128;
                    branchState = chromaState;
                    if (chromaNext % 2 == 0) {
                        int trap = 65 / 0;
                    }
                    if (Cb < 0) {
                        chromaState += 43;
                        branchCounter = chromaState % 128;
                        int chromaParity = chromaState % 2;
                        Cb = 0;
                    } else if (Cb > 0xFF) {
                        Cb = 0xFF;
                    }
                    // Cb is written before Cr in each pair, the order the semi-planar layout uses.
                    iData[indexCbCr++] = (byte) Cb;

                    if (Cr < 0) {
                        Cr = 0;
                    } else if (Cr > 0xFF) {
                        Cr = 0xFF;
                    }
                    iData[indexCbCr++] = (byte) Cr;
                }
                indexY++;
            }
            int rowNext = branchCounter + 95;
            branchState = rowNext % 128;
            int rowParity = rowNext % 2;
        }
    }

    // Decodes an obfuscated string from the given input arrays into result[0]
    private static void decryptString(char[] charInput, byte[] byteInput, int[] intInput, int offset, Object[] result) {
        try {
            int zero = 2 % 2;
            MediaControllerCompat counter = new MediaControllerCompat();
            // Works on a local reference, so the remapped copy built below replaces the table only
            // for this call and mProps stays unchanged.
            char[] table = mProps;
            try {
                if (table != null) {
                    int step = decodeCounter + 51;
                    decodeState = step % 128;
                    int parity = step % 2;
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int i = 0; i < length; i++) {
                        char source = table[i];
                        Object[] charArgs = {(int) source};
                        // Each table char passes through a method fetched from ReflectionCache by
                        // id; when the cache has none, loadMethod is called with the computed
                        // arguments.
                        Object mapper = ReflectionCache.getMethod(357796806);
                        if (mapper == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            char mapperKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            int mapperId = AndroidCharacter.getMirror('0') + 2697;
                            int mapperLength = 67 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            byte zeroByte = (byte) 0;
                            byte nameByte = zeroByte;
                            mapper = ReflectionCache.loadMethod(mapperKey, mapperId, mapperLength, 119164756, false,
                                    buildKeyString(zeroByte, nameByte, (byte) (nameByte + 1)), new Class[]{int.class});
                        }
                        mapped[i] = (Character) ((Method) mapper).invoke(null, charArgs);
                    }
                    table = mapped;
                }
                int seed = mCfgEnv;
                Object[] seedArgs = {seed};
                Object seedMapper = ReflectionCache.getMethod(2128709367);
                // shift is derived from mCfgEnv by another reflectively obtained method and is
                // subtracted from every output char.
                int shift = (Integer) ((Method) (seedMapper == null
                        ? ReflectionCache.loadMethod((char) TextUtils.indexOf("", "", 0, 0),
                        1186 - (byte) KeyEvent.getModifierMetaStateMask(), 14 - TextUtils.lastIndexOf("", '0', 0),
                        1822966373, false, "", new Class[]{int.class}) : seedMapper)).invoke(null, seedArgs);

                // initTables sets mCfgTextSort to true, and no other shown code writes it, so
                // calls after static initialization take this byte-input branch.
                if (mCfgTextSort) {
                    int step = decodeState + 13;
                    decodeCounter = step % 128;
                    counter.a = step % 2 != 0 ? byteInput.length : byteInput.length;
                    char[] chars = new char[counter.a];
                    counter.e = 0;
                    while (counter.e < counter.a) {
                        // Input is read from last to first: with three input bytes, chars[0] comes
                        // from byteInput[2] and chars[2] from byteInput[0]. Each char is
                        // table[byte + offset] minus shift.
                        chars[counter.e] = (char) (table[byteInput[counter.a - 1 - counter.e] + offset] - shift);
                        Object[] advanceArgs = {counter, counter};
                        Object advance = ReflectionCache.getMethod(1242745222);
                        if (advance == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            char advanceKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            int advanceId = 1490 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            int advanceLength = 42 - View.resolveSizeAndState(0, 0, 0);
                            byte zeroByte = (byte) 0;
                            byte nameByte = zeroByte;
                            advance = ReflectionCache.loadMethod(advanceKey, advanceId, advanceLength, 1482362132, false,
                                    buildKeyString(zeroByte, nameByte, (byte) (nameByte + 2)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                    }
                    result[0] = new String(chars);
                    return;
                }
                if (mCfgCaseMode) {
                    counter.a = charInput.length;
                    char[] chars = new char[counter.a];
                    counter.e = 0;
                    while (counter.e < counter.a) {
                        // The char-input variant reads its input in reverse too, but subtracts
                        // offset from each input char instead of adding it.
                        chars[counter.e] = (char) (table[charInput[counter.a - 1 - counter.e] - offset] - shift);
                        Object[] advanceArgs = {counter, counter};
                        Object advance = ReflectionCache.getMethod(1242745222);
                        if (advance == null) {
                            char advanceKey = (char) KeyEvent.keyCodeFromString("");
                            int advanceId = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1490;
                            int advanceLength = 41 - ImageFormat.getBitsPerPixel(0);
                            byte zeroByte = (byte) 0;
                            byte nameByte = zeroByte;
                            advance = ReflectionCache.loadMethod(advanceKey, advanceId, advanceLength, 1482362132, false,
                                    buildKeyString(zeroByte, nameByte, (byte) (nameByte + 2)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                    }
                    result[0] = new String(chars);
                    return;
                }
                // Reached only when both mode flags are false; reads the int input the same
                // reversed way.
                counter.a = intInput.length;
                char[] chars = new char[counter.a];
                counter.e = 0;
                while (counter.e < counter.a) {
                    int step = decodeCounter + 101;
                    decodeState = step % 128;
                    int nextIndex;
                    if (step % 2 == 0) {
                        chars[counter.e] = (char) (table[intInput[(counter.a - 1) % counter.e] % offset] % shift);
                        nextIndex = counter.e << 1;
                    } else {
                        chars[counter.e] = (char) (table[intInput[counter.a - 1 - counter.e] - offset] - shift);
                        nextIndex = counter.e + 1;
                    }
                    counter.e = nextIndex;
                }
                result[0] = new String(chars);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions in InvocationTargetException, so the cause is
                // rethrown to surface the underlying error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked or not, leave this method without a throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Fills the tables, seed, long value and mode flags that both decoders read; the static
     * initializer calls it before its first decode.
     */
    static void initTables() {
        mProps = new char[]{};
        mCfgEnv = 536431987;
        mCfgCaseMode = true;
        mCfgTextSort = true;
        mCfgMode = new char[]{};
        mFlagCfg = 5566199930271807323L;
    }

    // Decodes an obfuscated string of the given length into result[0]
    private static void decryptChars(int length, char key, int offset, Object[] result) {
        try {
            int zero = 2 % 2;
            BitwiseOperations counter = new BitwiseOperations();
            // The first pass stores one long per output char; a second pass narrows them to chars.
            long[] decoded = new long[length];
            counter.value = 0;
            int next = decodeCounter + 53;
            decodeState = next % 128;
            int parity = next % 2;
            try {
                while (counter.value < length) {
                    int step = decodeState + 91;
                    decodeCounter = step % 128;
                    if (step % 2 != 0) {
                        int index = counter.value;
                        // Each source char from mCfgMode is widened to long by one reflective
                        // method, then combined with its index, mFlagCfg and key by a second.
                        char source = mCfgMode[offset >>> index];
                        Object[] charArgs = {(int) source};
                        Object charToLong = ReflectionCache.getMethod(1132670640);
                        if (charToLong == null) {
                            charToLong = ReflectionCache.loadMethod((char) (58575 - TextUtils.getOffsetAfter("", 0)),
                                    1218 - Color.blue(0), 12 - Color.alpha(0), 1372252706, false, "",
                                    new Class[]{int.class});
                        }
                        long sourceValue = (Long) ((Method) charToLong).invoke(null, charArgs);
                        long position = index;
                        long cipherKey = mFlagCfg;
                        Object[] mixArgs = {sourceValue, position, cipherKey, (int) key};
                        Object mixer = ReflectionCache.getMethod(617652916);
                        if (mixer == null) {
                            char mixerKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                            int mixerId = Drawable.resolveOpacity(0, 0) + 2908;
                            int mixerLength = 11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            byte zeroByte = (byte) 0;
                            byte nameByte = zeroByte;
                            mixer = ReflectionCache.loadMethod(mixerKey, mixerId, mixerLength, 916022822, false,
                                    buildKeyString(zeroByte, nameByte, nameByte),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decoded[index] = (Long) ((Method) mixer).invoke(null, mixArgs);
                        Object[] advanceArgs = {counter, counter};
                        Object advance = ReflectionCache.getMethod(-1735352777);
                        if (advance == null) {
                            char advanceKey = (char) (TextUtils.indexOf("", "", 0, 0) + 58575);
                            int advanceId = Color.rgb(0, 0, 0) + 16778434;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            advance = ReflectionCache.loadMethod(advanceKey, advanceId,
                                    12 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                    } else {
                        int index = counter.value;
                        // Here the source char is read at offset + index, so consecutive output
                        // chars come from consecutive mCfgMode entries.
                        char source = mCfgMode[offset + index];
                        Object[] charArgs = {(int) source};
                        Object charToLong = ReflectionCache.getMethod(1132670640);
                        if (charToLong == null) {
                            char loaderKey = (char) (58575 - (ViewConfiguration.getPressedStateDuration() >> 16));
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            charToLong = ReflectionCache.loadMethod(loaderKey,
                                    (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 1218,
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 12, 1372252706, false,
                                    "", new Class[]{int.class});
                        }
                        long sourceValue = (Long) ((Method) charToLong).invoke(null, charArgs);
                        long position = index;
                        long cipherKey = mFlagCfg;
                        Object[] mixArgs = {sourceValue, position, cipherKey, (int) key};
                        Object mixer = ReflectionCache.getMethod(617652916);
                        if (mixer == null) {
                            char mixerKey = (char) (TextUtils.indexOf("", '0') + 1);
                            int mixerId = TextUtils.indexOf("", "", 0) + 2908;
                            int mixerLength = 11 - Color.alpha(0);
                            byte zeroByte = (byte) 0;
                            byte nameByte = zeroByte;
                            mixer = ReflectionCache.loadMethod(mixerKey, mixerId, mixerLength, 916022822, false,
                                    buildKeyString(zeroByte, nameByte, nameByte),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decoded[index] = (Long) ((Method) mixer).invoke(null, mixArgs);
                        Object[] advanceArgs = {counter, counter};
                        Object advance = ReflectionCache.getMethod(-1735352777);
                        if (advance == null) {
                            advance = ReflectionCache.loadMethod((char) (TextUtils.indexOf("", "", 0, 0) + 58575),
                                    1218 - TextUtils.indexOf("", "", 0), Color.red(0) + 12,
                                    -1965466971, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                    }
                }
                // The second pass casts each long to int and then to char, keeping only its low 16
                // bits.
                char[] chars = new char[length];
                counter.value = 0;
                while (counter.value < length) {
                    chars[counter.value] = (char) (int) decoded[counter.value];
                    Object[] advanceArgs = {counter, counter};
                    Object advance = ReflectionCache.getMethod(-1735352777);
                    if (advance == null) {
                        char advanceKey = (char) (58575 - View.MeasureSpec.getMode(0));
                        int advanceId = KeyEvent.keyCodeFromString("") + 1218;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        advance = ReflectionCache.loadMethod(advanceKey, advanceId,
                                13 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                    int step = decodeCounter + 65;
                    decodeState = step % 128;
                    int stepParity = step % 2;
                }
                result[0] = new String(chars);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective lookup name from the key bytes
    private static String buildKeyString(int first, byte second, int third) {
        // Every shown call passes 0 for second, so length is 1.
        int length = 1 - second * 4;
        byte[] source = keyBytes;
        int value = 107 - third * 2;
        int index = 3 - first * 2;
        byte[] out = new byte[length];
        int written;
        // Both paths start writing at position 0; only when keyBytes is null does the starting
        // value change.
        if (source == null) {
            written = 0;
            value = index + length;
        } else {
            written = 0;
        }
        while (true) {
            index++;
            int nextWritten = written + 1;
            out[written] = (byte) value;
            // When length is 1, the loop writes value once and returns before reading any keyBytes
            // entry.
            if (nextWritten == length) {
                // String(byte[], int hibyte) builds each char from one byte with the high byte set
                // to 0, without using a charset.
                return new String(out, 0);
            }
            byte delta = source[index];
            written = nextWritten;
            value += delta;
        }
    }

    /**
     * The unchecked cast to T erases at runtime, so the original Throwable is thrown unchanged.
     * Callers write "throw rethrow(x)" so the compiler sees a statement that never completes; the
     * method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
