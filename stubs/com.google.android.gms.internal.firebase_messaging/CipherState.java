// Stand-in for a class of the missing string-hiding runtime (outside code that can't be had) that
// its callers only name.
package com.google.android.gms.internal.firebase_messaging;

public final class CipherState {
}
