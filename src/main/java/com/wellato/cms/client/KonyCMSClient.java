package com.wellato.cms.client;

import android.app.Application;
import android.content.Context;

import com.wellato.cms.common.KonyCMSException;
import com.wellato.cms.services.metrics.MetricsService;

import java.util.Map;

import org.json.JSONObject;

/**
 * The CMS client that the SDK's client (KonyClient) makes at initialisation: it keeps the application context,
 * watches the application's foreground state, keeps the CMS store, and makes the metrics service, which starts a
 * session once the SDK's initialisation succeeds.
 */
public class KonyCMSClient {

    static Context mContext;
    static ApplicationStatus applicationStatus;
    private static StorageCMSManager storageManager;

    private MetricsServiceImpl metricsService;

    public KonyCMSClient(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (mContext instanceof Application) {
            applicationStatus = ApplicationStatus.init((Application) mContext);
        }
    }

    static Context getContext() {
        return mContext;
    }

    static synchronized StorageCMSManager getStorageManager() {
        if (storageManager == null) {
            storageManager = new KonyCMSStorageManager();
        }
        return storageManager;
    }

    public synchronized MetricsService getMetricsService() throws KonyCMSException {
        if (metricsService == null) {
            metricsService = new MetricsServiceImpl();
        }
        return metricsService;
    }

    /**
     * Called by the SDK's client when its initialisation has succeeded: starts the metrics session.
     */
    public void performOnSuccessForInitFromSDK() throws KonyCMSException {
        ((MetricsServiceImpl) getMetricsService()).captureSessionInfo(true);
    }

    /**
     * Called by the SDK's settings with the service configuration: the CMS settings read their report
     * configuration (the metrics URL) from it, and the SDK keeps it too.
     */
    public Map<String, String> extractReportConfiguration(JSONObject appConfig) {
        KonyCMSSettings.setAppConfig(appConfig);
        return KonyCMSSettings.reportConfiguration;
    }

    /**
     * Adds the device and app parameters that every metrics event carries.
     */
    public void addGenericMetricParams(JSONObject metricParams) {
        MetricsUtility.addGenericMetricParams(metricParams);
    }
}
