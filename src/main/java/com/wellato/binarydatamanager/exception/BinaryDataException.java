package com.wellato.binarydatamanager.exception;

import com.wellato.sdkcommons.Exceptions.BaseException;

import java.util.ArrayList;
import java.util.List;

/**
 * An error of a binary upload, download or deletion: its code, message and the id of the binary (blob, file or
 * task) that it concerns, with the exceptions that caused it.
 */
public class BinaryDataException extends BaseException {

    private static final String DOMAIN = "BinaryDataManager";

    private final String blobId;
    private final List<Throwable> innerExceptions = new ArrayList<Throwable>();

    public BinaryDataException(int errorCode, String message, String blobId) {
        super(errorCode, DOMAIN, message);
        this.blobId = blobId;
    }

    public BinaryDataException(int errorCode, String message, Throwable cause, String blobId) {
        super(errorCode, DOMAIN, message, cause);
        this.blobId = blobId;
        if (cause != null) {
            innerExceptions.add(cause);
        }
    }

    public String getBlobId() {
        return blobId;
    }

    public List<Throwable> getInnerExceptions() {
        return innerExceptions;
    }

    public void addInnerException(Throwable exception) {
        innerExceptions.add(exception);
    }
}
