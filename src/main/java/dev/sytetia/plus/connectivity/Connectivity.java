package dev.sytetia.plus.connectivity;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

/** Reads the device's connection types from the ConnectivityManager. */
public class Connectivity {
    static final String CONNECTIVITY_NONE = "none";
    static final String CONNECTIVITY_WIFI = "wifi";
    static final String CONNECTIVITY_MOBILE = "mobile";
    static final String CONNECTIVITY_ETHERNET = "ethernet";
    static final String CONNECTIVITY_BLUETOOTH = "bluetooth";
    static final String CONNECTIVITY_VPN = "vpn";
    static final String CONNECTIVITY_OTHER = "other";
    private final ConnectivityManager connectivityManager;

    public Connectivity(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    List<String> getNetworkTypes() {
        return getCapabilitiesFromNetwork(connectivityManager.getActiveNetwork());
    }

    List<String> getCapabilitiesFromNetwork(Network network) {
        return getCapabilitiesList(network == null ? null : connectivityManager.getNetworkCapabilities(network));
    }

    List<String> getCapabilitiesList(NetworkCapabilities capabilities) {
        List<String> types = new ArrayList<>();
        if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            types.add(CONNECTIVITY_NONE);
            return types;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            types.add(CONNECTIVITY_WIFI);
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            types.add(CONNECTIVITY_ETHERNET);
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            types.add(CONNECTIVITY_VPN);
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            types.add(CONNECTIVITY_MOBILE);
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
            types.add(CONNECTIVITY_BLUETOOTH);
        }
        if (types.isEmpty()) {
            types.add(CONNECTIVITY_OTHER);
        }
        return types;
    }

    ConnectivityManager getConnectivityManager() {
        return connectivityManager;
    }
}
