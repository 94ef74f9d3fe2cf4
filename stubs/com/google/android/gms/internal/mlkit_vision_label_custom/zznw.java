// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): the session listener
// passed to the dynamite module's creator (zznt); no member of it is called here.
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.os.IInterface;

interface zznw extends IInterface {
}
