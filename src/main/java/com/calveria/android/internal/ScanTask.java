/*
 * Abstract Callable base that defines no call logic itself. It only declares public mutable state,
 * as flags, strings and string sets, that subclasses and callers read and write directly.
 */
package com.calveria.android.internal;

import java.util.Set;
import java.util.concurrent.Callable;

public abstract class ScanTask implements Callable<Object> {
    public boolean passed;
    public boolean active;
    public String digest;
    public String message;
    public Set<String> trustedHashes;
    public String appId;
    public String label;
    public boolean debuggable;
    public String signature;
    public String sourcePath;
    public boolean verified;
    public boolean rooted;
    public Set<String> blockedPackages;
    public Set<String> knownPackages;
    public String installerName;
}
