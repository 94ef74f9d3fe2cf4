package com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.callback;

/**
 * Told the result of a binary file operation.
 */
public interface ISuccessCallback {
    void onSuccess(Object message);
}
