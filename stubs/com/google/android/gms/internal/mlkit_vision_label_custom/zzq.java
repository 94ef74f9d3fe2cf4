// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): a file's identity as
// zzo reads it from the system's stat (device and inode numbers, and whether it is a symbolic link).
// zzj compares the opened descriptor with the requested path through it.
package com.google.android.gms.internal.mlkit_vision_label_custom;

import java.io.FileDescriptor;

final class zzq {
    final long zza;
    final long zzb;
    final boolean zzc;

    zzq(long device, long inode, boolean symbolicLink) {
        this.zza = device;
        this.zzb = inode;
        this.zzc = symbolicLink;
    }

    static zzq zza(FileDescriptor fd) {
        return zzo.zza(fd);
    }

    static zzq zzb(String path) {
        return zzo.zzd(path);
    }
}
