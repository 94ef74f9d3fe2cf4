/*
 * Runs a command named by Settings2.key with the given argument. It then extracts three numbers
 * from the command output using the start, end and duration patterns and returns them as a
 * TimingSnapshot. A failed command is returned as that failure, a failed parse as that parse's
 * failure, and a SignalException during parsing gives null.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class TimingReader {
    public final TimeParser store;

    public TimingReader(TimeParser parser) {
        this.store = parser;
    }

    public final Outcome readTimings(String argument) {
        Outcome cmdResult = CommandExecutor.execute(CollectionsKt.listOf(new String[]{Settings2.key.get(), argument}));

        Outcome result = null;
        if (cmdResult instanceof ValueWrapper) {
            String raw = (String)((ValueWrapper)cmdResult).value;
            TimeParser parser = this.store;

            TimingSnapshot timings = null;
            try {
                // The three parses run in order, and each runs only after the previous one
                // succeeds. The first failure skips the rest and falls through to the check below.
                Outcome res = TimeParser.parseWithPattern(parser, raw, StartTimeKey.key.get());
                Long startTime;
                Number num;

                if (res instanceof ValueWrapper) {
                    num = (Number)((ValueWrapper)res).value;
                    startTime = num.longValue();
                    res = TimeParser.parseWithPattern(parser, raw, EndTimeKey.key.get());
                    if (res instanceof ValueWrapper) {
                        num = (Number)((ValueWrapper)res).value;
                        long endTime = num.longValue();
                        res = TimeParser.parseWithPattern(parser, raw, DurationKey.key.get());
                        if (res instanceof ValueWrapper) {
                            num = (Number)((ValueWrapper)res).value;
                            long duration = num.longValue();
                            timings = new TimingSnapshot(startTime, endTime, duration);
                            result = new ValueWrapper(timings);
                            return result;
                        }
                    }
                }

                // At this point res is the failure from whichever parse stopped the chain.
                if (res instanceof ObjectWrapper2) {
                    result = (ObjectWrapper2)res;
                    return result;
                } else {
                    throw new NoWhenBranchMatchedException();
                }

            } catch (SignalException e) {
                // Null is returned here instead of a failure Outcome, so callers must check for
                // null as well as for ObjectWrapper2.
                return null;
            }
        } else if (cmdResult instanceof ObjectWrapper2) {
            result = (ObjectWrapper2)cmdResult;
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return result;
    }
}
