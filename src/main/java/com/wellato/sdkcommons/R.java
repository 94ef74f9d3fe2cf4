package com.wellato.sdkcommons;

public final class R {}
