package com.google.mlkit.vision.label.custom.common;

public final class R {

    private R() {
    }
}
