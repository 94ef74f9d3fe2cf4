// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): a log record that the
// tree's encoder registry zzid names (its fields are read only through hidden names; nothing builds one).
package com.google.android.gms.internal.mlkit_vision_label_custom;

final class zzlk {
}
