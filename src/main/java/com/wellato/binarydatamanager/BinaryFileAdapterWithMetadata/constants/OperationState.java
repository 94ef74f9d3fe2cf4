package com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.constants;

/**
 * The state of an upload that a progress callback reports.
 */
public enum OperationState {
    UploadStarted,
    UploadInProgress,
    UploadEnded
}
