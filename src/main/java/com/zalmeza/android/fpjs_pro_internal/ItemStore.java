/*
 * Keeps a list of SignalSnapshot items in a ResultStore and appends to it under the instance lock.
 * addItem reads the current list through getState, builds a new list with the item appended and
 * saves it. When the load has failed, nothing is saved. getState passes a successful load through
 * and replaces a failed one with an ObjectWrapper2 holding EmptyState2.INSTANCE.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class ItemStore {

    public final ResultStore source;

    public ItemStore(ResultStore source) {
        this.source = source;
    }

    public final void addItem(SignalSnapshot item) {
        // The lock stops two concurrent addItem calls on this instance from reading the same list
        // and losing one item. The nested getState call takes the same lock again, which Java's
        // reentrant monitors allow.
        synchronized (this) {
            Outcome outcome = getState();

            if (outcome instanceof ValueWrapper) {
                Object valueResult = ((ValueWrapper) outcome).value;
                // plus creates a new list rather than changing the loaded one; for example, [a, b]
                // plus c gives [a, b, c].
                List combinedResult = CollectionsKt.plus((List) valueResult, CollectionsKt.listOf(item));
                outcome = new ValueWrapper(combinedResult);
            } else if (!(outcome instanceof ObjectWrapper2)) {
                throw new NoWhenBranchMatchedException();
            }

            // A failed load falls through here without saving, so the item is silently dropped.
            if (outcome instanceof ValueWrapper) {
                List updatedList = (List) ((ValueWrapper) outcome).value;
                source.save(updatedList);
            } else if (!(outcome instanceof ObjectWrapper2)) {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    public final Outcome getState() {
        synchronized (this) {
            Outcome outcome = source.load();

            if (outcome instanceof ValueWrapper) {
                return outcome;
            } else if (outcome instanceof ObjectWrapper2) {
                return new ObjectWrapper2(EmptyState2.INSTANCE);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
