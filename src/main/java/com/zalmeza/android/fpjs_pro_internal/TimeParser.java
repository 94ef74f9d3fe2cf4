package com.zalmeza.android.fpjs_pro_internal;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads the figures of TimingReader's command output. */
public final class TimeParser {
    public TimeParser() {
    }

    // The first group of the pattern's first match, as a number; an output that the pattern
    // doesn't match throws SignalException, a group that isn't a number is a failure.
    public static Outcome parseWithPattern(TimeParser parser, String raw, String pattern) {
        Matcher matcher = Pattern.compile(pattern).matcher(raw);
        if (!matcher.find()) {
            throw new SignalException("no match for " + pattern);
        }
        try {
            return new ValueWrapper(Long.valueOf(Long.parseLong(matcher.group(1).trim())));
        } catch (RuntimeException e) {
            return new ObjectWrapper2(e);
        }
    }
}
