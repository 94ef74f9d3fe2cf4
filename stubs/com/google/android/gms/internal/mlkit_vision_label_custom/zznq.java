// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): the remote custom
// labeler that the dynamite module's creator (zznt) hands back; no member of it is called here.
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.os.IInterface;

interface zznq extends IInterface {
}
