package com.google.mlkit.vision.label.custom;

public final class R {

    private R() {
    }
}
