/*
 * Registers object encoders, one per value class, on a Firebase encoder configuration, so that an
 * encoder built from that configuration can serialize each listed type. The single shared instance
 * is kept in zza, and its configure method pairs each class with the static zza encoder of a
 * companion class in a fixed sequence. One class partway through the sequence is resolved by name
 * at run time: helper a fills a one-slot array with a String built from the $$a table, and
 * Class.forName loads that class. Any throwable raised during configure is passed on unchanged,
 * without a checked-exception declaration.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

public final class zzjv implements Configurator {
    /**
     * Byte table that a() walks to build a name, and the source of the seed read in configure.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    public static final Configurator zza;

    static {
        $$b = 37;
        // Built once when the class loads; with the constructor private, this field holds the only
        // instance.
        zza = new zzjv();
    }

    /**
     * Each call adds every registration to the config it is given, so one configuration needs only
     * one call.
     */
    @Override
    public final void configure(EncoderConfig config) {
        try {
            // The pattern for every line: the key is a value class, and the encoder is the static
            // zza of its paired class.
            config.registerEncoder(zzlo.class, zzhy.zza);
            config.registerEncoder(zznr.class, zzjn.zza);
            config.registerEncoder(zzlp.class, zzhz.zza);
            config.registerEncoder(zzls.class, zzib.zza);
            config.registerEncoder(zzlq.class, zzia.zza);
            config.registerEncoder(zzlr.class, zzic.zza);
            config.registerEncoder(zzkp.class, zzhh.zza);
            config.registerEncoder(zzko.class, zzhg.zza);
            config.registerEncoder(zzld.class, zzhr.zza);
            config.registerEncoder(zznk.class, zzjh.zza);
            config.registerEncoder(zzkn.class, zzhf.zza);
            config.registerEncoder(zzkm.class, zzhe.zza);
            config.registerEncoder(zzmb.class, zzik.zza);
            config.registerEncoder(zzoj.class, zzhn.zza);
            config.registerEncoder(zzkz.class, zzhp.zza);
            config.registerEncoder(zzkv.class, zzhm.zza);
            config.registerEncoder(zzmc.class, zzil.zza);
            config.registerEncoder(zzne.class, zzje.zza);
            config.registerEncoder(zznf.class, zzjf.zza);
            config.registerEncoder(zzlz.class, zzii.zza);
            config.registerEncoder(zzoi.class, zzgo.zza);
            config.registerEncoder(zzma.class, zzij.zza);
            config.registerEncoder(zzmd.class, zzim.zza);
            config.registerEncoder(zzmg.class, zzip.zza);
            config.registerEncoder(zzmf.class, zzio.zza);
            config.registerEncoder(zzme.class, zzin.zza);
            config.registerEncoder(zzmn.class, zziu.zza);
            config.registerEncoder(zzmr.class, zziv.zza);
            config.registerEncoder(zzmx.class, zzix.zza);
            config.registerEncoder(zzmu.class, zziw.zza);
            config.registerEncoder(zzly.class, zzih.zza);
            config.registerEncoder(zzmy.class, zziy.zza);
            config.registerEncoder(zzmz.class, zziz.zza);
            config.registerEncoder(zzna.class, zzja.zza);
            config.registerEncoder(zznb.class, zzjb.zza);
            config.registerEncoder(zznd.class, zzjc.zza);
            config.registerEncoder(zznc.class, zzjd.zza);
            config.registerEncoder(zzmk.class, zziq.zza);
            config.registerEncoder(zzlh.class, zzhw.zza);
            config.registerEncoder(zzmi.class, zzis.zza);
            config.registerEncoder(zzmh.class, zzir.zza);
            config.registerEncoder(zzmj.class, zzit.zza);
            config.registerEncoder(zzng.class, zzjg.zza);
            config.registerEncoder(zznv.class, zzjr.zza);
            config.registerEncoder(zzkb.class, zzgt.zza);
            config.registerEncoder(zzjz.class, zzgr.zza);
            config.registerEncoder(zzjy.class, zzgq.zza);
            config.registerEncoder(zzka.class, zzgs.zza);
            config.registerEncoder(zzkd.class, zzgv.zza);
            // One table byte serves as all three arguments of a(): the offset, the start value and
            // the length.
            byte seed = $$a[65];
            // a() has no return value and hands its String back through slot 0 of this array.
            Object[] decoded = new Object[1];
            a(seed, seed, seed, decoded);
            // Class.forName throws ClassNotFoundException if the built name does not resolve, and
            // the catch below passes that on.
            config.registerEncoder(Class.forName((String) decoded[0]), zzgu.zza);
            config.registerEncoder(zzke.class, zzgw.zza);
            config.registerEncoder(zzkf.class, zzgx.zza);
            config.registerEncoder(zzkg.class, zzgy.zza);
            config.registerEncoder(zzkh.class, zzgz.zza);
            config.registerEncoder(zzki.class, zzha.zza);
            config.registerEncoder(zzfo.class, zzgk.zza);
            config.registerEncoder(zzfq.class, zzgm.zza);
            config.registerEncoder(zzfp.class, zzgl.zza);
            config.registerEncoder(zzlf.class, zzhu.zza);
            config.registerEncoder(zzkq.class, zzhi.zza);
            config.registerEncoder(zzet.class, zzfs.zza);
            config.registerEncoder(zzes.class, zzft.zza);
            config.registerEncoder(zzkt.class, zzhk.zza);
            config.registerEncoder(zzev.class, zzfu.zza);
            config.registerEncoder(zzeu.class, zzfv.zza);
            config.registerEncoder(zzez.class, zzfy.zza);
            config.registerEncoder(zzey.class, zzfz.zza);
            config.registerEncoder(zzex.class, zzfw.zza);
            config.registerEncoder(zzew.class, zzfx.zza);
            config.registerEncoder(zzfb.class, zzga.zza);
            config.registerEncoder(zzfa.class, zzgb.zza);
            config.registerEncoder(zzfh.class, zzgc.zza);
            config.registerEncoder(zzff.class, zzgd.zza);
            config.registerEncoder(zzfn.class, zzgi.zza);
            config.registerEncoder(zzfm.class, zzgj.zza);
            config.registerEncoder(zzfj.class, zzge.zza);
            config.registerEncoder(zzfi.class, zzgf.zza);
            config.registerEncoder(zzfl.class, zzgg.zza);
            config.registerEncoder(zzfk.class, zzgh.zza);
            config.registerEncoder(zzod.class, zzjk.zza);
            config.registerEncoder(zznw.class, zzhj.zza);
            config.registerEncoder(zzoa.class, zzig.zza);
            config.registerEncoder(zznz.class, zzif.zza);
            config.registerEncoder(zznx.class, zzho.zza);
            config.registerEncoder(zzoc.class, zzjj.zza);
            config.registerEncoder(zzob.class, zzji.zza);
            config.registerEncoder(zzoe.class, zzjl.zza);
            config.registerEncoder(zzny.class, zzhs.zza);
            config.registerEncoder(zzoh.class, zzjt.zza);
            config.registerEncoder(zzog.class, zzju.zza);
            config.registerEncoder(zzof.class, zzjs.zza);
            config.registerEncoder(zzno.class, zzjm.zza);
            config.registerEncoder(zzle.class, zzht.zza);
            config.registerEncoder(zzli.class, zzhx.zza);
            config.registerEncoder(zzjx.class, zzgp.zza);
            config.registerEncoder(zzla.class, zzhq.zza);
            config.registerEncoder(zzlg.class, zzhv.zza);
            config.registerEncoder(zzku.class, zzhl.zza);
            config.registerEncoder(zzlu.class, zzie.zza);
            config.registerEncoder(zzlt.class, zzid.zza);
            config.registerEncoder(zzer.class, zzfr.zza);
            config.registerEncoder(zzns.class, zzjo.zza);
            config.registerEncoder(zznu.class, zzjq.zza);
            config.registerEncoder(zznt.class, zzjp.zza);
            config.registerEncoder(zzjw.class, zzgn.zza);
            config.registerEncoder(zzkl.class, zzhd.zza);
            config.registerEncoder(zzkk.class, zzhc.zza);
            config.registerEncoder(zzkj.class, zzhb.zza);
        }
        catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw only satisfies the compiler, and the caller
            // receives the original throwable, not a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Private, so zza stays the only instance.
     */
    private zzjv() {
    }

    // Decodes an entry of the $$a table into out[0].
    private static void a(int offset, int start, byte length, Object[] out) {
        // The first output byte is start*2+99, reduced to its low 8 bits when stored.
        int value = start * 2 + 99;
        int scaled = length * 3;
        byte[] table = $$a;
        // Table reading begins four entries per offset step in, plus four; offset 2 starts at
        // index 12.
        int index = offset * 4 + 4;
        // The buffer holds length*3+74 bytes, so length 0 gives 74 bytes, with the last index 73.
        byte[] chars = new byte[scaled + 74];
        int last = scaled + 73;
        int position;
        if (table == null) {
            ++index;
            value = last + -value + 3;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            chars[position] = (byte) value;
            int next = position + 1;
            // The check runs after the store, so the byte at index last is written before the loop
            // exits; the loop writes last+1 bytes and reads last table entries.
            if (position == last) {
                // With high byte 0, this String constructor turns each byte into a char from 0 to
                // 255.
                out[0] = new String(chars, 0);
                return;
            }
            byte delta = table[index];
            ++index;
            // Each next byte is the previous value minus the next table entry plus 3; for example,
            // value 100 with delta 5 gives 98.
            value = value + -delta + 3;
            position = next;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
