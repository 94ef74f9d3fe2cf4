// Stand-in for firebase-messaging's FirebaseMessaging (the library is not served): the component
// that FirebaseMessagingRegistrar builds. Cloud messaging itself is a service that can't be had, so
// this only holds what the registrar hands it.
package com.google.firebase.messaging;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Subscriber;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.platforminfo.UserAgentPublisher;

public class FirebaseMessaging {
    private final FirebaseApp app;
    private final FirebaseInstallationsApi installations;

    FirebaseMessaging(FirebaseApp app, FirebaseInstanceIdInternal instanceId,
                      Provider<UserAgentPublisher> userAgent, Provider<HeartBeatInfo> heartBeat,
                      FirebaseInstallationsApi installations, TransportFactory transportFactory,
                      Subscriber subscriber) {
        this.app = app;
        this.installations = installations;
    }
}
