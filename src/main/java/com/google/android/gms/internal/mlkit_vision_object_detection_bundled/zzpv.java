/*
 * Builds zzpw records. A new builder starts with an empty JSON object, an empty array and the
 * shared default date from zzpw.zzb(). Each part can then be replaced, and zzd assembles them into
 * a zzpw. The JSON setters store a reparsed copy of their input, so later changes to the caller's
 * object do not reach the builder.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class zzpv {
    private JSONArray zzc;
    private JSONObject zza;
    private Date zzb;

    private zzpv() {
        this.zza = new JSONObject();
        this.zzc = new JSONArray();
        this.zzb = zzpw.zzb();
    }

    public final zzpv zza(JSONObject object) {
        try {
            // Serializing and reparsing makes an independent copy; on JSONException the previous
            // object is kept, and a null argument throws NullPointerException from toString, which
            // is not caught.
            this.zza = new JSONObject(object.toString());
        } catch (JSONException unused) {
        }
        return this;
    }

    public final zzpv zzc(Date date) {
        this.zzb = date;
        return this;
    }

    public final zzpv zzb(JSONArray array) {
        try {
            // Same copy-by-reparse as for the object; a parse failure leaves the earlier array in
            // place.
            this.zzc = new JSONArray(array.toString());
        } catch (JSONException unused) {
        }
        return this;
    }

    public final zzpw zzd() throws JSONException {
        // The zzpw constructor can throw JSONException while building its combined record, so that
        // exception is declared here.
        return new zzpw(this.zza, this.zzb, this.zzc);
    }

    zzpv(zzpu ignored) {
        this();
    }
}
