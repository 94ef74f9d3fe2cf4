package com.zalmeza.android.fpjs_pro_internal;

/**
 * Where a location answer that comes after the wait has ended goes; such an answer is dropped.
 */
public final class Callbacks2 {
}
