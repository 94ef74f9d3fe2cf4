package com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.constants;

/**
 * Which of a BinaryCallback's callbacks an outcome goes to.
 */
public enum CallbackType {
    Success,
    Failure,
    Progress
}
