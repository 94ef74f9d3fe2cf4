// Stand-in for the repackaged Dagger runtime's MemoizedSentinel (not in the served
// transport-runtime): the marker value that DoubleCheck.reentrantCheck lets through.
package com.google.android.datatransport.runtime.dagger.internal;

final class MemoizedSentinel {
}
