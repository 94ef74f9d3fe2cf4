package com.jaltezo.sdk.data.models;

/**
 * The values of a step's capture metadata: how the image was captured and where it came from.
 */
public enum MetaData {
    CAPTURE_TYPE_MANUAL("manual"),
    CAPTURE_TYPE_AUTOMATIC("automatic"),
    CAPTURE_METHOD_QUALITY("quality"),
    CAPTURE_METHOD_OCR("ocr"),
    MEDIA_SOURCE_CAMERA("camera"),
    MEDIA_SOURCE_GALLERY("gallery"),
    MEDIA_SOURCE_NFC("nfc"),
    MEDIA_SOURCE_CLIENT("client");

    private final String meta;

    MetaData(String meta) {
        this.meta = meta;
    }

    public String getMeta() {
        return meta;
    }
}
