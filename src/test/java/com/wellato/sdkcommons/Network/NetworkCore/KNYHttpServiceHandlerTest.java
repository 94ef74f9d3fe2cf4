package com.wellato.sdkcommons.Network.NetworkCore;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Looper;
import android.os.Message;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The HTTP service's handler runs an invocation's phases, each a message whose what is the phase's ordinal, and
 * reports each to the invoker's completion listener. The request phase (EndRequest) stops at KNYNetworkHelper's
 * hidden strings, before the connection is made, so it is not tested here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KNYHttpServiceHandlerTest {

    @Test
    public void preparePhasesReachTheListenerInOrder() {
        final List<KNYHttpServicePhase> phases = new ArrayList<KNYHttpServicePhase>();
        KNYHttpServiceParameters parameters = new KNYHttpServiceParameters();
        parameters.setRequest(new KNYHttpRequest("http://127.0.0.1/unused"));
        parameters.setCompletionListener((response, request, phase, exception) -> phases.add(phase));
        KNYHttpServiceHandler handler = new KNYHttpServiceHandler(Looper.getMainLooper(), parameters);
        handler.setContext(ApplicationProvider.getApplicationContext());

        for (int what = 0; what < 3; what++) {
            Message message = Message.obtain();
            message.what = what;
            handler.handleMessage(message);
        }

        assertEquals(Arrays.asList(KNYHttpServicePhase.BeginPrepare, KNYHttpServicePhase.EndPrepare,
                KNYHttpServicePhase.BeginRequest), phases);
    }
}
