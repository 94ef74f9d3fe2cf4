/*
 * Builds a zzcc by passing the given zzcg and a name decoded from ENCODED_NAME to the superclass
 * constructor.
 */
package com.google.mlkit.vision.vkp;

import com.google.android.libraries.vision.visionkit.pipeline.zzcc;
import com.google.android.libraries.vision.visionkit.pipeline.zzcg;

final class zzd extends zzcc {
    private static final byte[] ENCODED_NAME = {};
    private static final int NAME_SEED;

    static {
        NAME_SEED = 112;
    }

    zzd(zzcg pipeline) {
        super(pipeline, pipelineName());
    }

    private static String pipelineName() {
        byte offset = ENCODED_NAME[19];
        byte seed = ENCODED_NAME[6];
        Object[] out = new Object[1];
        decodeName(offset, seed, seed, out);
        return (String) out[0];
    }

    // Decodes the pipeline name from the encoded byte table and stores it in out[0].
    private static void decodeName(int offset, short lengthFactor, int seed, Object[] out) {
        byte[] data = ENCODED_NAME;
        int position = offset + 4;
        int size = lengthFactor * 4;
        int value = seed * 3 + 109;
        // The output holds 19 - 4*lengthFactor bytes, so a lengthFactor of 1 gives 15 bytes; the
        // first byte is seed*3+109, and each later byte adds the next table byte minus 2.
        byte[] result = new byte[19 - size];
        int last = 18 - size;
        int index = -1;
        if (data == null) {
            value = position + last - 2;
        }
        while (true) {
            position++;
            index++;
            result[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor sets each char's high byte to 0, so each char takes the
                // byte's unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            value = value + data[position] - 2;
        }
    }
}
