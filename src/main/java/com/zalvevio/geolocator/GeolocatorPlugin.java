package com.zalvevio.geolocator;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

/** The geolocator plugin: the position stream and the location-service status stream. */
public class GeolocatorPlugin implements FlutterPlugin {
    private StreamHandlerImpl streamHandler;
    private LocationServiceHandlerImpl locationServiceHandler;

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding binding) {
        streamHandler = new StreamHandlerImpl(binding.getApplicationContext());
        streamHandler.startListening(binding.getBinaryMessenger());
        locationServiceHandler = new LocationServiceHandlerImpl();
        locationServiceHandler.startListening(binding.getApplicationContext(), binding.getBinaryMessenger());
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        if (locationServiceHandler != null) {
            locationServiceHandler.stopListening();
        }
    }
}
