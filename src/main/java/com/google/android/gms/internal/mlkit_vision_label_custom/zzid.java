/*
 * Registers, in one configure call, an encoder for each message class of this package with a
 * Firebase EncoderConfig. Each call pairs a class with a shared encoder object, usually the zza
 * field of an encoder class and twice an INSTANCE field. Callers reach this through the shared zza
 * instance. One class is not named in the code: decodeString rebuilds its name from the
 * STRING_DATA table, and Class.forName loads it before zzfg.zza is registered for it. Any
 * Throwable thrown during registration, including a failed class lookup, is passed on unchanged
 * through sneakyThrow, so configure declares no checked exceptions.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

public final class zzid implements Configurator {
    /**
     * Byte table read by decodeString; each entry is a step added to the running output value.
     */
    private static final byte[] STRING_DATA = {};
    private static final int SEED = 103;

    /**
     * Shared instance; the private constructor stops other classes from creating more.
     */
    public static final Configurator zza = new zzid();

    @Override
    public final void configure(EncoderConfig config) {
        try {
            // Each call binds a message class to the encoder that writes it; for example zzjw,
            // built by zzju, gets zzgg.zza, and zzkc, built by zzjy, gets zzgi.zza.
            config.registerEncoder(zzjw.class, zzgg.zza);
            config.registerEncoder(zzlv.class, zzhv.zza);
            config.registerEncoder(zzjx.class, zzgh.zza);
            config.registerEncoder(LabelerOptions.class, zzgj.zza);
            config.registerEncoder(zzkc.class, zzgi.zza);
            config.registerEncoder(zzke.class, zzgk.zza);
            config.registerEncoder(zzix.class, zzfp.zza);
            config.registerEncoder(zziw.class, zzfo.zza);
            config.registerEncoder(zzjl.class, zzfz.zza);
            config.registerEncoder(zzlr.class, zzhp.zza);
            config.registerEncoder(zziv.class, zzfn.zza);
            config.registerEncoder(zziu.class, zzfm.zza);
            config.registerEncoder(zzkm.class, zzgs.zza);
            config.registerEncoder(zzmn.class, zzfv.zza);
            config.registerEncoder(zzjh.class, zzfx.zza);
            config.registerEncoder(zzjd.class, zzfu.zza);
            config.registerEncoder(zzkn.class, zzgt.zza);
            config.registerEncoder(zzlo.class, zzhm.zza);
            config.registerEncoder(zzlp.class, zzhn.zza);
            config.registerEncoder(zzkk.class, zzgq.zza);
            config.registerEncoder(zzmm.class, zzew.zza);
            config.registerEncoder(zzkl.class, zzgr.zza);
            config.registerEncoder(Source2.class, zzgu.zza);
            config.registerEncoder(zzkz.class, zzgx.zza);
            config.registerEncoder(zzkw.class, zzgw.zza);
            config.registerEncoder(Detector.class, zzgv.zza);
            config.registerEncoder(zzle.class, zzhc.zza);
            config.registerEncoder(zzlf.class, zzhd.zza);
            config.registerEncoder(zzlh.class, zzhf.zza);
            config.registerEncoder(zzlg.class, zzhe.zza);
            config.registerEncoder(zzkj.class, zzgp.zza);
            config.registerEncoder(zzli.class, zzhg.zza);
            config.registerEncoder(zzlj.class, zzhh.zza);
            config.registerEncoder(zzlk.class, zzhi.zza);
            config.registerEncoder(zzll.class, zzhj.zza);
            config.registerEncoder(zzln.class, zzhk.zza);
            config.registerEncoder(zzlm.class, zzhl.zza);
            config.registerEncoder(zzld.class, zzgy.zza);
            config.registerEncoder(zzjp.class, zzge.zza);
            config.registerEncoder(zzlb.class, zzha.zza);
            config.registerEncoder(zzla.class, zzgz.zza);
            config.registerEncoder(zzlc.class, zzhb.zza);
            config.registerEncoder(zzlq.class, zzho.zza);
            config.registerEncoder(zzlz.class, zzhz.zza);
            config.registerEncoder(zzij.class, zzfb.zza);
            config.registerEncoder(zzih.class, zzez.zza);
            config.registerEncoder(zzig.class, zzey.zza);
            config.registerEncoder(zzii.class, zzfa.zza);
            config.registerEncoder(zzil.class, zzfd.zza);
            config.registerEncoder(zzik.class, zzfc.zza);
            config.registerEncoder(zzim.class, zzfe.zza);
            config.registerEncoder(zzin.class, zzff.zza);

            // The class name for this encoder is stored encoded and resolved at runtime
            byte first = STRING_DATA[51];
            // The same byte serves as the offset and, widened to short, as both the start value
            // and the start index, so one number fixes the length, the first byte and the table
            // position.
            byte second = first;

            // A one-slot array lets decodeString hand back its String without a return value.
            Object[] decoded = new Object[1];
            decodeString(first, second, second, decoded);

            // Class.forName throws ClassNotFoundException if no class of that name can be loaded;
            // the catch below rethrows it unchecked.
            config.registerEncoder(Class.forName((String) decoded[0]), zzfg.zza);
            config.registerEncoder(zzip.class, zzfh.zza);
            config.registerEncoder(zziq.class, zzfi.zza);
            config.registerEncoder(zzdw.class, zzes.zza);
            config.registerEncoder(zzdy.class, zzeu.zza);
            config.registerEncoder(zzdx.class, zzet.zza);
            config.registerEncoder(zzjn.class, zzgc.zza);
            config.registerEncoder(zziy.class, zzfq.zza);
            config.registerEncoder(zzdb.class, zzea.zza);
            config.registerEncoder(zzda.class, zzeb.zza);
            config.registerEncoder(zzjb.class, zzfs.zza);
            config.registerEncoder(zzdd.class, zzec.zza);
            config.registerEncoder(zzdc.class, zzed.zza);
            config.registerEncoder(zzdh.class, zzeg.zza);
            config.registerEncoder(zzdg.class, zzeh.zza);
            config.registerEncoder(zzdf.class, zzee.zza);
            config.registerEncoder(zzde.class, zzef.zza);
            config.registerEncoder(zzdn.class, zzei.zza);
            config.registerEncoder(zzdl.class, zzej.zza);
            config.registerEncoder(zzdp.class, zzek.zza);
            // This registration and the zzdt one use INSTANCE fields instead of zza, but they are
            // registered the same way.
            config.registerEncoder(zzdo.class, DoRecordEncoder.INSTANCE);
            config.registerEncoder(zzdv.class, zzeq.zza);
            config.registerEncoder(zzdu.class, zzer.zza);
            config.registerEncoder(zzdr.class, zzem.zza);
            config.registerEncoder(zzdq.class, zzen.zza);
            config.registerEncoder(zzdt.class, DtRecordEncoder.INSTANCE);
            config.registerEncoder(zzds.class, zzep.zza);
            config.registerEncoder(zzmh.class, zzhs.zza);
            config.registerEncoder(zzma.class, zzfr.zza);
            config.registerEncoder(zzme.class, zzgo.zza);
            config.registerEncoder(zzmd.class, zzgn.zza);
            config.registerEncoder(zzmb.class, zzfw.zza);
            config.registerEncoder(zzmg.class, zzhr.zza);
            config.registerEncoder(zzmf.class, zzhq.zza);
            config.registerEncoder(zzmi.class, zzht.zza);
            config.registerEncoder(zzmc.class, zzga.zza);
            config.registerEncoder(zzml.class, zzib.zza);
            config.registerEncoder(zzmk.class, zzic.zza);
            config.registerEncoder(zzmj.class, zzia.zza);
            config.registerEncoder(zzls.class, zzhu.zza);
            config.registerEncoder(zzjm.class, zzgb.zza);
            config.registerEncoder(zzjq.class, zzgf.zza);
            config.registerEncoder(zzif.class, zzex.zza);
            config.registerEncoder(zzji.class, zzfy.zza);
            config.registerEncoder(zzjo.class, zzgd.zza);
            config.registerEncoder(zzjc.class, zzft.zza);
            config.registerEncoder(zzki.class, zzgm.zza);
            config.registerEncoder(zzkh.class, zzgl.zza);
            config.registerEncoder(zzcz.class, zzdz.zza);
            config.registerEncoder(zzlw.class, zzhw.zza);
            config.registerEncoder(zzly.class, zzhy.zza);
            config.registerEncoder(zzlx.class, zzhx.zza);
            config.registerEncoder(zzie.class, zzev.zza);
            config.registerEncoder(zzit.class, zzfl.zza);
            config.registerEncoder(zzis.class, zzfk.zza);
            config.registerEncoder(zzir.class, zzfj.zza);
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only tells the
            // compiler that the block ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Rebuilds a string from the encoded byte table; the result is stored in out[0]
    private static void decodeString(byte offset, short value, short index, Object[] out) {
        byte[] data = STRING_DATA;
        // The output length is 62 minus four times the offset; for an offset of 1 that gives 58
        // bytes, at indices 0 to 57.
        int scaledOffset = offset * 4;
        // The first output value is twice the value plus 99; for a value of 1 it is 101, before
        // narrowing to a byte.
        int current = value * 2 + 99;
        // Table reading starts at four times the index plus 4; for an index of 1 that is entry 8.
        int position = index * 4 + 4;
        byte[] result = new byte[62 - scaledOffset];
        // This is the index of the final byte; the loop stops right after writing it.
        int last = 61 - scaledOffset;
        int count;
        if (data == null) {
            int sum = current + position;
            position++;
            current = sum + 3;
            count = 0;
        } else {
            count = 0;
        }

        while (true) {
            // The cast keeps only the low 8 bits, while current keeps growing as an int.
            result[count] = (byte) current;
            int next = count + 1;
            // The check comes after the store, so the byte at index last is written before the
            // string is built.
            if (count == last) {
                // With a high byte of 0, the String(byte[], int) constructor maps each byte to one
                // char from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[position];
            position++;
            // The next value is the previous value plus the table entry plus 3; for example, 101
            // with an entry of 2 gives 106.
            current = current + delta + 3;
            count = next;
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Private, so zza stays the only instance made in this class.
     */
    private zzid() {
    }
}
