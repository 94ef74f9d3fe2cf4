package com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.utils;

import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.constants.Constants;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.constants.UploadInputType;
import com.wellato.binarydatamanager.constant.BinaryErrorConstants;
import com.wellato.binarydatamanager.exception.BinaryDataException;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Checks the arguments of the file storage operations before a task is made for them.
 */
public final class ValidationUtils {

    private ValidationUtils() {
    }

    public static void validateUrl(String url) throws BinaryDataException {
        if (url == null || url.trim().isEmpty()) {
            throw new BinaryDataException(BinaryErrorConstants.CODE_MISSING_SERVER_URL,
                    BinaryErrorConstants.MSG_MISSING_SERVER_URL, null);
        }
        try {
            new URL(url);
        } catch (MalformedURLException e) {
            throw new BinaryDataException(BinaryErrorConstants.CODE_MALFORMED_URL, BinaryErrorConstants.MSG_MALFORMED_URL,
                    e, null);
        }
    }

    /** The upload's input: the body, which must hold the content that the input type names. */
    public static Map<String, Object> validateUploadParams(Map<String, Object> bodyContent, UploadInputType inputType)
            throws BinaryDataException {
        String contentKey = inputType == UploadInputType.FILE ? Constants.FILE_PATH : Constants.RAW_BYTES;
        if (bodyContent == null || bodyContent.get(contentKey) == null) {
            throw new BinaryDataException(BinaryErrorConstants.CODE_UPLOAD_MISSING_PARAMETER,
                    BinaryErrorConstants.MSG_UPLOAD_MISSING_PARAMETER, null);
        }
        return new HashMap<>(bodyContent);
    }

    /** A copy of the platform context whose chunk size is positive: the default size where it is not. */
    public static Map<String, Object> fixChunkSizeIfNeeded(Map<String, Object> platformContext) {
        Map<String, Object> fixed = platformContext == null ? new HashMap<>() : new HashMap<>(platformContext);
        Object chunkSize = fixed.get(Constants.CHUNK_SIZE);
        if (!(chunkSize instanceof Number) || ((Number) chunkSize).intValue() <= 0) {
            fixed.put(Constants.CHUNK_SIZE, Constants.DEFAULT_CHUNK_SIZE_IN_BYTES);
        }
        return fixed;
    }

    public static void validateDownloadParams(Map<String, Object> bodyContent) throws BinaryDataException {
        if (bodyContent == null || bodyContent.isEmpty()) {
            throw new BinaryDataException(BinaryErrorConstants.CODE_DOWNLOAD_MISSING_PARAMETER,
                    BinaryErrorConstants.MSG_DOWNLOAD_MISSING_PARAMETER, null);
        }
    }

    public static void validateUpdateParams(Map<String, Object> bodyContent) throws BinaryDataException {
        if (bodyContent == null || bodyContent.isEmpty()) {
            throw new BinaryDataException(BinaryErrorConstants.CODE_UPDATE_MISSING_PARAMETER,
                    BinaryErrorConstants.MSG_UPDATE_MISSING_PARAMETER, null);
        }
    }

    public static void validateFileIdForDeletion(String id) throws BinaryDataException {
        if (id == null || id.trim().isEmpty()) {
            throw new BinaryDataException(BinaryErrorConstants.CODE_DELETE_MISSING_PARAMETER,
                    BinaryErrorConstants.MSG_DELETE_MISSING_PARAMETER, null);
        }
    }

    public static void validateDeleteParams(Map<String, Object> bodyContent) throws BinaryDataException {
        if (bodyContent == null || bodyContent.isEmpty()) {
            throw new BinaryDataException(BinaryErrorConstants.CODE_DELETE_MISSING_PARAMETER,
                    BinaryErrorConstants.MSG_DELETE_MISSING_PARAMETER, null);
        }
    }
}
