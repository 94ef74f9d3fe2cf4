/*
 * LiveData that hands each set value to observers at most once. setValue raises a pending flag,
 * and each observer is wrapped so that it forwards a value only if it is the one that clears that
 * flag.
 */
package com.jaltezo.common.events

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

open class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val mPending = AtomicBoolean(false)

    /**
     * Signals an event with no payload, so observers receive null.
     */
    fun call() {
        value = null
    }

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T?>) {
        // Because the first wrapper to run clears the flag, only one of several active observers
        // receives each value.
        super.observe(owner, Observer { t ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        // The flag must be raised before super.setValue, which dispatches to active observers.
        mPending.set(true)
        super.setValue(value)
    }
}
