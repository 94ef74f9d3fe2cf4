package com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.callback;

/**
 * Told the progress of a binary file operation (its state and data).
 */
public interface IProgressCallback {
    void onProgress(Object progress);
}
