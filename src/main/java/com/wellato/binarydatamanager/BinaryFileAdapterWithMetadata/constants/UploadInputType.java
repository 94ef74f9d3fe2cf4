package com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.constants;

/**
 * Where an upload's content comes from: a file on the device, or bytes that the caller hands in.
 */
public enum UploadInputType {
    FILE,
    RAW_BYTES
}
