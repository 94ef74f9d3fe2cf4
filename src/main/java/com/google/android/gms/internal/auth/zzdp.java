/*
 * Builder base whose clone() returns zza(), leaving each subclass to define how a copy is made.
 */
package com.google.android.gms.internal.auth;

public abstract class zzdp<MessageType extends zzdq<MessageType, BuilderType>, BuilderType extends zzdp<MessageType, BuilderType>>
        implements zzfw {
    @Override
    public Object clone() {
        return zza();
    }

    public abstract zzdp zza();
}
