// Stand-in for the repackaged Dagger runtime's DelegateFactory (not in the served
// transport-runtime): a provider that hands on to the one set later; AbstractMapFactory.Builder
// unwraps it.
package com.google.android.datatransport.runtime.dagger.internal;

import javax.inject.Provider;

public final class DelegateFactory<T> implements Factory<T> {
    private Provider<T> delegate;

    @Override
    public T get() {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }

    Provider<T> getDelegate() {
        return delegate;
    }
}
