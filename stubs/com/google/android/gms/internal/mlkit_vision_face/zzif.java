// Stand-in for a class of com.google.mlkit:face-detection (not served): the registry of the face
// library's log encoders, which zznb hands to the JSON and protobuf encoders. It registers each
// encoder of this package with the record class that its encode method takes (the encoders whose
// record class the files don't name are left out, as are zzfu, which waits for the library's
// logger zzmy, and zzgu and zzgv, which can't compile).
package com.google.android.gms.internal.mlkit_vision_face;

import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

final class zzif implements Configurator {
    static final Configurator zza = new zzif();

    private zzif() {
    }

    @Override
    public final void configure(EncoderConfig<?> config) {
        config.registerEncoder(FaceLandmarkRecord.class, FaceLandmarkEncoder.instance);
        config.registerEncoder(FaceDataRecord.class, FaceModelEncoder.instance);
        config.registerEncoder(PairFieldRecord.class, PairFieldEncoder.INSTANCE);
        config.registerEncoder(TripleFieldRecord.class, TripleFieldEncoder.INSTANCE);
        config.registerEncoder(zzdb.class, zzeb.zza);
        config.registerEncoder(zzdd.class, zzec.zza);
        config.registerEncoder(zzdc.class, zzed.zza);
        config.registerEncoder(zzdf.class, zzee.zza);
        config.registerEncoder(zzde.class, zzef.zza);
        config.registerEncoder(zzdg.class, zzeh.zza);
        config.registerEncoder(zzdn.class, zzei.zza);
        config.registerEncoder(zzdl.class, zzej.zza);
        config.registerEncoder(zzdp.class, zzek.zza);
        config.registerEncoder(zzdo.class, zzel.zza);
        config.registerEncoder(zzdr.class, zzem.zza);
        config.registerEncoder(zzdt.class, zzeo.zza);
        config.registerEncoder(zzds.class, zzep.zza);
        config.registerEncoder(zzdv.class, zzeq.zza);
        config.registerEncoder(zzdx.class, zzes.zza);
        config.registerEncoder(zzdw.class, zzet.zza);
        config.registerEncoder(zzdy.class, zzeu.zza);
        config.registerEncoder(zzdz.class, zzev.zza);
        config.registerEncoder(zzea.class, zzew.zza);
        config.registerEncoder(zzig.class, zzex.zza);
        config.registerEncoder(zzmk.class, zzey.zza);
        config.registerEncoder(zzih.class, zzez.zza);
        config.registerEncoder(zzii.class, zzfa.zza);
        config.registerEncoder(zzik.class, zzfc.zza);
        config.registerEncoder(zzil.class, zzfd.zza);
        config.registerEncoder(zzim.class, zzfe.zza);
        config.registerEncoder(zziq.class, zzfi.zza);
        config.registerEncoder(zzir.class, zzfj.zza);
        config.registerEncoder(zzis.class, zzfk.zza);
        config.registerEncoder(zzit.class, zzfl.zza);
        config.registerEncoder(zziw.class, zzfo.zza);
        config.registerEncoder(zzix.class, zzfp.zza);
        config.registerEncoder(zziy.class, zzfq.zza);
        config.registerEncoder(zziz.class, zzfr.zza);
        config.registerEncoder(zzja.class, zzfs.zza);
        config.registerEncoder(zzje.class, zzfv.zza);
        config.registerEncoder(zzjl.class, zzfw.zza);
        config.registerEncoder(zzml.class, zzfx.zza);
        config.registerEncoder(zzlz.class, zzfy.zza);
        config.registerEncoder(zzjp.class, zzfz.zza);
        config.registerEncoder(zzjq.class, zzga.zza);
        config.registerEncoder(zzma.class, zzgc.zza);
        config.registerEncoder(zzju.class, zzgd.zza);
        config.registerEncoder(zzjv.class, zzge.zza);
        config.registerEncoder(zzjw.class, zzgf.zza);
        config.registerEncoder(zzjx.class, zzgg.zza);
        config.registerEncoder(zzjy.class, zzgh.zza);
        config.registerEncoder(zzkf.class, zzgj.zza);
        config.registerEncoder(zzki.class, zzgl.zza);
        config.registerEncoder(zzkh.class, zzgm.zza);
        config.registerEncoder(zzkj.class, zzgn.zza);
        config.registerEncoder(zzkk.class, zzgo.zza);
        config.registerEncoder(zzmb.class, zzgp.zza);
        config.registerEncoder(zzkl.class, zzgr.zza);
        config.registerEncoder(zzkm.class, zzgs.zza);
        config.registerEncoder(zzkn.class, zzgt.zza);
        config.registerEncoder(zzku.class, zzgw.zza);
        config.registerEncoder(zzkv.class, zzgx.zza);
        config.registerEncoder(zzkw.class, zzgy.zza);
        config.registerEncoder(zzkx.class, zzgz.zza);
        config.registerEncoder(zzlb.class, zzha.zza);
        config.registerEncoder(zzkz.class, zzhc.zza);
        config.registerEncoder(zzla.class, zzhd.zza);
        config.registerEncoder(zzlc.class, zzhe.zza);
        config.registerEncoder(zzld.class, zzhf.zza);
        config.registerEncoder(zzle.class, zzhg.zza);
        config.registerEncoder(zzlf.class, zzhh.zza);
        config.registerEncoder(zzli.class, zzhk.zza);
        config.registerEncoder(zzlj.class, zzhl.zza);
        config.registerEncoder(zzll.class, zzhm.zza);
        config.registerEncoder(zzlk.class, zzhn.zza);
        config.registerEncoder(zzlm.class, zzho.zza);
        config.registerEncoder(zzln.class, zzhp.zza);
        config.registerEncoder(zzlo.class, zzhq.zza);
        config.registerEncoder(zzmd.class, zzhs.zza);
        config.registerEncoder(zzmg.class, zzhv.zza);
        config.registerEncoder(zzlq.class, zzhw.zza);
        config.registerEncoder(zzlu.class, zzhy.zza);
        config.registerEncoder(zzlv.class, zzhz.zza);
        config.registerEncoder(zzlw.class, zzia.zza);
        config.registerEncoder(zzmh.class, zzic.zza);
        config.registerEncoder(zzmj.class, zzid.zza);
    }
}
