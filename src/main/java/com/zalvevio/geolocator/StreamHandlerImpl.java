package com.zalvevio.geolocator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.zalvevio.geolocator.location.LocationMapper;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;

/** The position stream: each location update of the GPS provider goes to Dart as LocationMapper's map. */
class StreamHandlerImpl implements EventChannel.StreamHandler {
    static final String CHANNEL = "com.zalvevio.geolocator/updates";
    private final Context context;
    private EventChannel channel;
    private LocationListener listener;

    StreamHandlerImpl(Context context) {
        this.context = context;
    }

    void startListening(BinaryMessenger messenger) {
        channel = new EventChannel(messenger, CHANNEL);
        channel.setStreamHandler(this);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        listener = (Location location) -> events.success(LocationMapper.toHashMap(location));
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, Looper.getMainLooper());
    }

    @Override
    public void onCancel(Object arguments) {
        if (listener != null) {
            ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(listener);
            listener = null;
        }
    }
}
