// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): lenient message
// formatting for the precondition checks of zzy: each %s takes the next argument, and arguments left
// over are appended in square brackets.
package com.google.android.gms.internal.mlkit_vision_label_custom;

final class zzz {
    private zzz() {
    }

    static String zza(String template, Object... args) {
        if (args == null) {
            args = new Object[]{"(Object[])null"};
        }
        StringBuilder out = new StringBuilder(String.valueOf(template));
        int next = 0;
        int at = 0;
        while (next < args.length) {
            int found = out.indexOf("%s", at);
            if (found == -1) {
                break;
            }
            String value = String.valueOf(args[next++]);
            out.replace(found, found + 2, value);
            at = found + value.length();
        }
        if (next < args.length) {
            out.append(" [").append(args[next++]);
            while (next < args.length) {
                out.append(", ").append(args[next++]);
            }
            out.append(']');
        }
        return out.toString();
    }
}
