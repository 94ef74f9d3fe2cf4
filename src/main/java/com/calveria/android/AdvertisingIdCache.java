package com.calveria.android;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The identifier values the SDK keeps: the app's cached advertising identifier (made once and kept
 * in the preferences), and the public address that a STUN answer reports (port, IPv4, IPv6).
 */
public final class AdvertisingIdCache {
    private static volatile AdvertisingIdCache instance;

    private final SharedPreferences preferences;
    private String port;
    private String ipv4Address;
    private String ipv6Address;

    public AdvertisingIdCache() {
        this.preferences = null;
    }

    private AdvertisingIdCache(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences(Shield.hiddenName("preferences name"), Context.MODE_PRIVATE);
    }

    public static AdvertisingIdCache getInstance(Context context) {
        if (instance == null) {
            synchronized (AdvertisingIdCache.class) {
                if (instance == null) {
                    instance = new AdvertisingIdCache(context);
                }
            }
        }
        return instance;
    }

    public synchronized String getAdvertisingId() {
        String id = preferences.getString(Shield.hiddenName("identifier key"), null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(Shield.hiddenName("identifier key"), id).apply();
        }
        return id;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getIpv4Address() {
        return ipv4Address;
    }

    public void setIpv4Address(String ipv4Address) {
        this.ipv4Address = ipv4Address;
    }

    public String getIpv6Address() {
        return ipv6Address;
    }

    public void setIpv6Address(String ipv6Address) {
        this.ipv6Address = ipv6Address;
    }
}
