/*
 * Groups per-signer verification results under a fixed depth, with its own error and warning lists
 * and a settable flagged marker. The two has-checks look at the group's own list first and then at
 * each child in order.
 */
package com.calveria.android.apk;

import com.calveria.android.result.ResultEntry;

import java.util.ArrayList;
import java.util.List;

public class SignerGroup {
    private final List<ResultEntry> errorList = new ArrayList<>();
    private final List<ResultEntry> warningList = new ArrayList<>();
    public final List<VerificationResult> children = new ArrayList<>();
    public final int depth;
    public boolean flagged;

    public SignerGroup(int depth) {
        this.depth = depth;
    }

    public boolean hasWarnings() {
        if (!warningList.isEmpty()) {
            return true;
        } else {
            if (!children.isEmpty()) {
                // Only a child's own warnings count, since VerificationResult.hasWarnings checks
                // just its list; the loop stops at the first child that has any.
                for (VerificationResult child : children) {
                    if (child.hasWarnings()) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    public boolean hasErrors() {
        if (!errorList.isEmpty()) {
            return true;
        } else {
            if (!children.isEmpty()) {
                for (VerificationResult child : children) {
                    if (child.hasErrors()) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * Returns only this group's own list, so it can be empty while hasWarnings is true because of
     * a child.
     */
    public List<? extends ResultEntry> getWarnings() {
        return warningList;
    }

    public List<? extends ResultEntry> getErrors() {
        return errorList;
    }
}
