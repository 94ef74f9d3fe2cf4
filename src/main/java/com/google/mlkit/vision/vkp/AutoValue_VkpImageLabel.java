package com.google.mlkit.vision.vkp;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.CharCursor;
import runtime.lookup;

final class AutoValue_VkpImageLabel extends VkpImageLabel {
    private static char[] encodedChars;
    private static final byte[] encodedBytes = {};
    private static final int seed;
    private static int branchCounterA;
    private static int branchCounterB;

    private final float score;
    private static int stateA;
    private static int stateB;
    private final String text;
    private final String className;
    private final int index;

    static {
        seed = 253;
        branchCounterA = 0;
        branchCounterB = 1;
        stateA = 0;
        stateB = 1;
        encodedChars = new char[]{};
    }

    AutoValue_VkpImageLabel(String className, String text, float score, int index) {
        if (className != null) {
            this.className = className;
            if (text != null) {
                int counter = stateB;
                int next = counter + 47;
                stateA = next % 128;
                int parity = next % 2;
                this.text = text;
                this.score = score;
                this.index = index;
                int next2 = counter + 43;
                stateA = next2 % 128;
                if (next2 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            } else {
                int[] params = new int[]{};
                Object[] decoded = new Object[1];
                decodeStrings(new byte[]{0, 0, 1, 1, 0, 0, 0, 1, 1}, true, params, decoded);
                throw new NullPointerException(((String) decoded[0]).intern());
            }
        } else {
            int[] params = new int[]{};
            Object[] decoded = new Object[1];
            decodeStrings(null, true, params, decoded);
            throw new NullPointerException(((String) decoded[0]).intern());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        int i = 2 % 2;
        if (obj == this) {
            int next = stateA + 89;
            stateB = next % 128;
            int parity = next % 2;
            return true;
        } else if (!(obj instanceof VkpImageLabel)) {
            return false;
        } else {
            VkpImageLabel vkpImageLabel = (VkpImageLabel) obj;
            if (!this.className.equals(vkpImageLabel.getClassName()) || !this.text.equals(vkpImageLabel.getText()) || Float.floatToIntBits(this.score) != Float.floatToIntBits(vkpImageLabel.getScore())) {
                return false;
            }
            int next = stateB + 47;
            stateA = next % 128;
            if (next % 2 != 0) {
                int ownIndex = this.index;
                int index = vkpImageLabel.getIndex();
                int crash = 86 / 0;
                if (ownIndex != index) {
                    return false;
                }
            } else if (this.index != vkpImageLabel.getIndex()) {
                return false;
            }
            int next2 = stateB + 29;
            stateA = next2 % 128;
            if (next2 % 2 != 0) {
                throw null;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int i = 2 % 2;
        int next = stateB + 55;
        stateA = next % 128;
        int parity = next % 2;
        int hash = (((((((this.className.hashCode() ^ 1000003) * 1000003) ^ this.text.hashCode()) * 1000003) ^ Float.floatToIntBits(this.score)) * 1000003) ^ this.index);
        int next2 = stateB + 113;
        stateA = next2 % 128;
        int parity2 = next2 % 2;
        return hash;
    }

    @Override
    public final String toString() {
        int i = 2 % 2;
        String labelClassName = this.className;
        String labelText = this.text;
        float labelScore = this.score;
        int labelIndex = this.index;
        StringBuilder stringBuilder = new StringBuilder((labelClassName.length() + 74) + labelText.length());
        byte[] mask = new byte[]{1, 1, 1, 1, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 0, 0, 0};
        int[] params = new int[0];
        Object[] decoded = new Object[1];
        decodeStrings(mask, false, params, decoded);
        stringBuilder = stringBuilder.append(((String) decoded[0]).intern()).append(labelClassName);
        byte[] mask2 = new byte[]{};
        int[] params2 = new int[0];
        Object[] decoded2 = new Object[1];
        decodeStrings(mask2, true, params2, decoded2);
        stringBuilder = stringBuilder.append(((String) decoded2[0]).intern()).append(labelText);
        byte[] mask3 = new byte[]{};
        int[] params3 = new int[0];
        Object[] decoded3 = new Object[1];
        decodeStrings(mask3, false, params3, decoded3);
        stringBuilder = stringBuilder.append(((String) decoded3[0]).intern()).append(labelScore);
        byte[] mask4 = new byte[]{};
        int[] params4 = new int[0];
        Object[] decoded4 = new Object[1];
        decodeStrings(mask4, false, params4, decoded4);
        String result = stringBuilder.append(((String) decoded4[0]).intern()).append(labelIndex).append(
	    "}").toString();
        int next = stateA + 17;
        stateB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    // Decodes an obfuscated string into out[0], resolving the helper methods reflectively.
    private static void decodeStrings(byte[] bytes, boolean reverse, int[] ints, Object[] out) {
        try {
            int mod = 2 % 2;
            CharCursor encodedText = new CharCursor();
            int start = ints[0];
            int length = ints[1];
            int subtract = ints[2];
            int rotate = ints[3];
            char[] chars = encodedChars;
            Throwable failure;
            decode: {
                if (chars != null) {
                    int branch = branchCounterB + 121;
                    branchCounterA = branch % 128;
                    int count;
                    char[] decodedChars;
                    if (branch % 2 != 0) {
                        count = chars.length;
                        decodedChars = new char[count];
                    } else {
                        count = chars.length;
                        decodedChars = new char[count];
                    }
                    int i = 0;
                    while (i < count) {
                        int branch2 = branchCounterA + 91;
                        branchCounterB = branch2 % 128;
                        if (branch2 % 2 == 0) {
                            char ch = chars[i];
                            char decodedChar;
                            try {
                                Object[] args = {(int) ch};
                                Object method = lookup.cachedMethod(1907107854);
                                if (method == null) {
                                    char key = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 14154);
                                    long elapsed = SystemClock.elapsedRealtime();
                                    int offset = 2961 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1);
                                    int size = Color.blue(0) + 40;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = lookup.loadMethod(key, offset, size, 1676012700,
                                            false, decryptString(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decodedChars[i] = decodedChar;
                            continue;
                        }
                        char ch = chars[i];
                        char decodedChar;
                        try {
                            Object[] args = {(int) ch};
                            Object method = lookup.cachedMethod(1907107854);
                            if (method == null) {
                                char key = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 14154);
                                int offset = View.resolveSizeAndState(0, 0, 0) + 2960;
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                int size = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                        + 39;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = lookup.loadMethod(key, offset, size, 1676012700, false,
                                        decryptString(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        decodedChars[i] = decodedChar;
                        i++;
                    }
                    chars = decodedChars;
                }
                char[] charArray = new char[length];
                System.arraycopy(chars, start, charArray, 0, length);
                if (bytes != null) {
                    char[] newCharArray = new char[length];
                    encodedText.value = 0;
                    char previous = '\u0000';

                    while (encodedText.value < length) {
                        int branch = branchCounterB + 9;
                        branchCounterA = branch % 128;
                        int parity = branch % 2;
                        if (bytes[encodedText.value] == 1) {
                            int branch2 = branchCounterB + 121;
                            branchCounterA = branch2 % 128;
                            if (branch2 % 2 != 0) {
                                int slot = encodedText.value;
                                char ch = charArray[encodedText.value];
                                char decodedChar;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) ch;
                                    Object method = lookup.cachedMethod(44351741);
                                    if (method == null) {
                                        char key = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                        int offset = 3662 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                        long threadTime = SystemClock.currentThreadTimeMillis();
                                        int size = (threadTime < -1L ? -1
                                                : threadTime == -1L ? 0 : 1) + 9;
                                        byte zero = (byte) 0;
                                        byte one = (byte) (zero + 1);
                                        method = lookup.loadMethod(key, offset, size, 283968623,
                                                false, decryptString(zero, one, (byte) (one - 1)), new Class[]{int.class, int.class});
                                    }
                                    decodedChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                newCharArray[slot] = decodedChar;
                                int crash = 92 / 0;
                            } else {
                                int slot = encodedText.value;
                                char ch = charArray[encodedText.value];
                                char decodedChar;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) ch;
                                    Object method = lookup.cachedMethod(44351741);
                                    if (method == null) {
                                        char key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                        long elapsed = SystemClock.elapsedRealtime();
                                        int offset = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 3661;
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        int size = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 9;
                                        byte zero = (byte) 0;
                                        byte one = (byte) (zero + 1);
                                        method = lookup.loadMethod(key, offset, size, 283968623,
                                                false, decryptString(zero, one, (byte) (one - 1)), new Class[]{int.class, int.class});
                                    }
                                    decodedChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                newCharArray[slot] = decodedChar;
                            }
                        } else {
                            int slot = encodedText.value;
                            char ch = charArray[encodedText.value];
                            char decodedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) ch;
                                Object method = lookup.cachedMethod(-1026622430);
                                if (method == null) {
                                    method = lookup.loadMethod((char) (Drawable.resolveOpacity(0,
                                            0) + 41830), KeyEvent.normalizeMetaState(0) + 908,
                                            71 - (ViewConfiguration.getEdgeSlop() >> 16), -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            newCharArray[slot] = decodedChar;
                            int branch2 = branchCounterA + 85;
                            branchCounterB = branch2 % 128;
                            int parity2 = branch2 % 2;
                        }
                        previous = newCharArray[encodedText.value];
                        try {
                            Object[] args = {encodedText, encodedText};
                            Object method = lookup.cachedMethod(-1863390846);
                            if (method == null) {
                                method = lookup.loadMethod((char) (28714 - Color.green(0)),
                                        ExpandableListView.getPackedPositionChild(0L) + 175,
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 72, -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    charArray = newCharArray;
                }
                int position;
                if (rotate > 0) {
                    int branch = branchCounterA + 13;
                    branchCounterB = branch % 128;
                    if (branch % 2 == 0) {
                        char[] newCharArray = new char[length];
                        position = 0;
                        System.arraycopy(charArray, 1, newCharArray, 0, length);
                        System.arraycopy(newCharArray, 1, charArray, length + rotate, rotate);
                        System.arraycopy(newCharArray, rotate, charArray, 0, length << rotate);
                    } else {
                        position = 0;
                        char[] newCharArray = new char[length];
                        System.arraycopy(charArray, 0, newCharArray, 0, length);
                        int split = length - rotate;
                        System.arraycopy(newCharArray, 0, charArray, split, rotate);
                        System.arraycopy(newCharArray, rotate, charArray, 0, split);
                    }
                } else {
                    position = 0;
                }

                if (reverse) {
                    char[] newCharArray = new char[length];
                    while (true) {
                        encodedText.value = position;
                        if (encodedText.value >= length) {
                            break;
                        }
                        int branch = branchCounterB + 93;
                        branchCounterA = branch % 128;
                        int parity = branch % 2;
                        newCharArray[encodedText.value] = charArray[length - encodedText.value - 1];
                        position = encodedText.value + 1;
                    }
                    charArray = newCharArray;
                }
                if (subtract > 0) {
                    int next = 0;
                    while (true) {
                        encodedText.value = next;
                        if (encodedText.value >= length) {
                            break;
                        }
                        charArray[encodedText.value] = (char) (charArray[encodedText.value] - ints[2]);
                        next = encodedText.value + 1;
                    }
                }
                out[0] = new String(charArray);
                return;
            }
            Throwable cause = failure.getCause();

            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String getText() {
        int i = 2 % 2;
        int counter = stateB;
        int next = counter + 45;
        stateA = next % 128;
        int parity = next % 2;
        String str = this.text;
        int next2 = counter + 11;
        stateA = next2 % 128;
        int parity2 = next2 % 2;
        return str;
    }

    @Override
    public float getScore() {
        int i = 2 % 2;
        int counter = stateB;
        int next = counter + 55;
        stateA = next % 128;
        int parity = next % 2;
        float value = this.score;
        int next2 = counter + 33;
        stateA = next2 % 128;
        if (next2 % 2 != 0) {
            throw null;
        }
        return value;
    }

    @Override
    public int getIndex() {
        int i = 2 % 2;
        int next = stateB + 85;
        stateA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return this.index;
    }

    @Override
    public String getClassName() {
        int i = 2 % 2;
        int next = stateA + 11;
        stateB = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.className;
    }

    // Builds a short string from encodedBytes by running subtraction of its entries.
    private static String decryptString(int key, short shift, int count) {
        byte[] source = encodedBytes;
        int first = shift + 118;
        int accumulator = 4 - key * 2;
        int scaled = count * 4;
        byte[] outputBytes = new byte[1 - scaled];
        int last = 0 - scaled;
        outer: {
            int readIndex;
            int delta;
            int writeIndex;
            if (source == null) {
                readIndex = accumulator;
                delta = last;
                writeIndex = 0;
            } else {
                int current = 0;
                outputBytes[current] = (byte) first;
                writeIndex = current + 1;
                if (current == last) {
                    break outer;
                }
                delta = source[accumulator];
                readIndex = accumulator;
                accumulator = first;
            }
            while (true) {
                readIndex++;
                int current = writeIndex;
                accumulator += -delta;
                outputBytes[current] = (byte) accumulator;
                writeIndex = current + 1;
                if (current == last) {
                    break;
                }
                delta = source[readIndex];
            }
        }
        return new String(outputBytes, 0);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
