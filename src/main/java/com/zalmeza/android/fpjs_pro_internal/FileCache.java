/*
 * Keeps files in a directory made from a base path plus a fixed suffix. Each write or read runs as
 * an action through TimeoutRunner2 while holding this instance's monitor. Reads classify failures:
 * a missing file is reported as EmptyKind and any other error as FileIoFailure, each wrapped in
 * ObjectWrapper2.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.io.FileNotFoundException;

import kotlin.NoWhenBranchMatchedException;

public final class FileCache implements FileStore {
    public final String directory;
    public static final String fileSuffix = Holder.key.get();

    /**
     * A null base path gives a null directory. Otherwise, for example, "/data/app" becomes
     * "/data/app/" followed by the suffix.
     */
    public FileCache(String baseDir) {
        String dir;
        if (baseDir != null) {
            StringBuilder strBBBB = new StringBuilder();
            strBBBB.append(baseDir);
            strBBBB.append("/");
            dir = strBBBB.append(fileSuffix).toString();
        } else {
            dir = null;
        }

        this.directory = dir;
    }

    public final Outcome writeFile(byte[] bytes, String fileName) {
        // Locking on this instance means writes and reads through the same FileCache start one at
        // a time.
        synchronized(this) {
            return TimeoutRunner2.runWithTimeout(new WriteAction(this, fileName, bytes));
        }
    }

    public final Outcome readFile(String fileName) {
        synchronized(this) {
            Outcome initialResult = TimeoutRunner2.runWithTimeout(new ReadAction(this, fileName));
            Outcome newResult = ResultUtilsKt.unwrapResult(initialResult);
            if (newResult instanceof ValueWrapper) {
                return newResult;
            } else {
                if (newResult instanceof ObjectWrapper2) {
                    Throwable t = (Throwable) ((ObjectWrapper2) newResult).value;
                    Object obj;
                    // FileNotFoundException is singled out so an absent file is reported as empty
                    // rather than as an I/O failure.
                    if (t instanceof FileNotFoundException) {
                        obj = EmptyKind.INSTANCE;
                    } else {
                        obj = FileIoFailure.INSTANCE;
                    }
                    return new ObjectWrapper2(obj);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
    }
}
