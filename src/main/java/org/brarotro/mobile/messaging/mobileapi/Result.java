package org.brarotro.mobile.messaging.mobileapi;

/** The outcome of an SDK call: its data, or the error that stopped it. */
public class Result<T, E extends MobileMessagingError> {
    private final T data;
    private final E error;

    public Result(T data) {
        this(data, null);
    }

    public Result(T data, E error) {
        this.data = data;
        this.error = error;
    }

    public T getData() {
        return data;
    }

    public E getError() {
        return error;
    }

    public boolean isSuccess() {
        return error == null;
    }
}
