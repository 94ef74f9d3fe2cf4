package de.robv.android.xposed;

/** Test data: Xposed's bridge class, present as on a device with Xposed installed (RootCheckerTest). */
public final class XposedBridge {
}
