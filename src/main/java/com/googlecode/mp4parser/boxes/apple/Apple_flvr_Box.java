/*
 * Supplies an Apple UTF-8 data box whose type string is built when the box is constructed.
 * decodeType passes a table, an input array and a seed array, plus two values derived from system
 * calls, to decode. decode works on copies of the seed and table and adjusts one entry of each.
 * For each input char, helpers resolved by reflection supply a table index and a slot, take the
 * shared state object and mixed values, and return a char that is written back into the copies.
 * The updated seed entry and three static keys are then XORed into the input char, and helper
 * failures are unwrapped and thrown unchecked.
 */
package com.googlecode.mp4parser.boxes.apple;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.setVolumeTo;

public class Apple_flvr_Box extends Utf8AppleDataBox {
    private static final byte[] byteTable = {};
    private static final int shiftBase;
    /**
     * Each update reduces by % 128: cycleA is set from cycleB + 81 after each char and from cycleB
     * + 69 at the end.
     */
    private static int cycleA;
    private static int cycleB;
    /**
     * decode XORs each of these keys with the same 64-bit mask, so their stored values never reach
     * the output unmasked.
     */
    private static long longKey;
    private static int intKey;
    private static char charKey;

    static {
        shiftBase = 117;
        cycleA = 0;
        cycleB = 1;
        longKey = -6390557484227940157L;
        intKey = 2131966776;
        charKey = '\u3b38';
    }

    public Apple_flvr_Box() {
        // decodeType is static because it must run before the superclass constructor.
        super(decodeType());
    }

    // Decodes the box type handed to the superclass.
    private static String decodeType() {
        char[] table = {};
        char[] input = {};
        char[] seed = {};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // A positive timeout makes the comparison 1 and seedKey 18440, while a zero timeout gives
        // 18441.
        char seedKey = (char) (18441 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        // lastIndexOf on an empty string finds nothing and returns -1, so tableOffset is 0.
        int tableOffset = TextUtils.lastIndexOf("", '0', 0) + 1;
        Object[] result = new Object[1];
        decode(table, input, seed, seedKey, tableOffset, result);
        return ((String) result[0]).intern();
    }

    // Decodes the input chars into out[0], resolving helper methods reflectively.
    private static void decode(char[] table, char[] input, char[] seed, char seedKey, int tableOffset, Object[] out) {
        try {
            int unusedMod = 2 % 2;
            // state carries the index and value between helper calls; the loop reads state.index
            // for positions and reads state.value after the helpers run to form the new seed
            // entry.
            setVolumeTo state = new setVolumeTo();
            // The working copies leave the caller's arrays untouched while decode overwrites
            // entries.
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // These two writes require seed to have at least one entry and table at least three.
            seedCopy[0] ^= seedKey;
            tableCopy[2] += (char) tableOffset;
            int inputLength = input.length;
            char[] decoded = new char[inputLength];
            state.index = 0;
            // The index is advanced at the end of each successful step, so each input char is
            // visited once, in order.
            while (state.index < inputLength) {
                Throwable failure;
                // A helper failure breaks out of this block, and the code after it unwraps and
                // throws the failure; a successful step continues the loop.
                step: {
                    int tableIndex;
                    int slot;
                    try {
                        Object[] args = {state};
                        Object method = onItemLoaded.bitmapToByteArray(26177191);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            char lookupChar = (char) (3569 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            int lookupStart = 1230 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupStart,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 23, 331786805, false,
                                    "", new Class[]{Object.class});
                        }
                        // The first helper returns the table index and the second returns the slot
                        // whose seed and table entries are replaced in this step.
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] slotArgs = {state};
                        Object slotMethod = onItemLoaded.bitmapToByteArray(-943171047);
                        if (slotMethod == null) {
                            char lookupChar = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                            int lookupStart = (ViewConfiguration.getPressedStateDuration() >> 16) + 2908;
                            int lookupLength = 11 - (ViewConfiguration.getTapTimeout() >> 16);
                            byte nameSeed = (byte) (shiftBase & 3);
                            byte nameCount = (byte) (nameSeed - 1);
                            slotMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupStart,
                                    lookupLength, -712925557, false,
                                    decodeName(nameSeed, nameCount, (byte) (nameCount - 1)), new Class[]{Object.class});
                        }
                        slot = (Integer) ((Method) slotMethod).invoke(null, slotArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break step;
                    }
                    // state.index % 4 cycles through the first four seed entries (index 5 reads
                    // seedCopy[1]), so an input of four or more chars requires seed to have at
                    // least four entries.
                    int mixed = seedCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        // Arguments are filled from the back but match the resolved signature
                        // (Object, int, int) as state, mixed and the table char.
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = onItemLoaded.bitmapToByteArray(-283586042);
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (62715
                                    - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                    716 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 73, -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break step;
                    }
                    int slotMixed = seedCopy[slot] * 32718;
                    char nextTableChar = tableCopy[tableIndex];
                    char mixedChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) nextTableChar;
                        args[0] = slotMixed;
                        Object method = onItemLoaded.bitmapToByteArray(1975770237);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            char lookupChar = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            int lookupStart = 2233 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            int lookupLength = 11 - (android.os.Process.myPid() >> 22);
                            byte nameSeed = (byte) 0;
                            byte nameCount = (byte) nameSeed;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupStart,
                                    lookupLength, 1737103599, false,
                                    decodeName(nameSeed, nameCount, (byte) (nameCount - 1)), new Class[]{int.class, int.class});
                        }
                        // Unboxing the Character means a null result fails inside the try and is
                        // handled as a helper failure.
                        mixedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break step;
                    }
                    // Writing results back into tableCopy and seedCopy makes each output char
                    // depend on every earlier step, so decoding has to run from index 0 in order.
                    tableCopy[slot] = mixedChar;
                    seedCopy[slot] = state.value;
                    int position = state.index;
                    char inputChar = input[state.index];
                    // The int and char casts keep only the low 32 and 16 bits of their masked
                    // keys, and the outer cast keeps 16 bits, so only the low 16 bits of each term
                    // affect the output char.
                    decoded[position] = (char) (int) (seedCopy[slot] ^ inputChar ^ (longKey ^ 0x8385aa8c7f133b38L)
                            ^ (int) (intKey ^ 0x8385aa8c7f133b38L) ^ (char) (int) (charKey ^ 0x8385aa8c7f133b38L));
                    state.index++;
                    int counter = cycleB + 81;
                    cycleA = counter % 128;
                    int unusedParity = counter % 2;
                    continue;
                }
                // Reached only through a break out of the step block.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            String text = new String(decoded);
            int counter = cycleB + 69;
            cycleA = counter % 128;
            int unusedParity = counter % 2;
            out[0] = text;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave decode even though decode declares none.
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the byte table.
    private static String decodeName(int first, int second, short third) {
        // The output length is second * 2 + 1; decode calls this with second 0, so one byte is
        // written and the method returns before reading deltas.
        int value = 69 - first * 4;
        int last = second * 2;
        byte[] deltas = byteTable;
        int position = third + 4;
        byte[] result = new byte[last + 1];
        int written;
        if (deltas == null) {
            value = last + -position;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            result[written] = (byte) value;
            if (written == last) {
                // The hibyte constructor sets each char's high byte to 0 and masks each byte to
                // 0..255.
                return new String(result, 0);
            }
            byte delta = deltas[position];
            written++;
            // Each later byte is the previous value minus the next delta.
            value += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged, and the RuntimeException return
        // type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
