package com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.callback;

/**
 * Told the error of a binary file operation.
 */
public interface IFailureCallback {
    void onFailure(Object error);
}
