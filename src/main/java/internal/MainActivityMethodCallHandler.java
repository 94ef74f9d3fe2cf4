/*
 * Adapts a Flutter method channel to the activity by forwarding each incoming call, with its
 * result callback, to the static MainActivity.handleMethodCall together with the stored activity.
 */
package internal;

import com.bankofjordan.mobileapp.MainActivity;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public final class MainActivityMethodCallHandler implements MethodChannel.MethodCallHandler {
    private static int index = 0;
    private static int state = 1;
    public final MainActivity activity;

    public MainActivityMethodCallHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // io.flutter.plugin.common.MethodChannel.MethodCallHandler
    public final void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        int remainder = 2 % 2;
        // With index at 0, counter is 105, so state becomes 105 and parity is 1; the throw below
        // only runs for an even counter, after the call is already dispatched.
        int counter = index + 105;
        state = counter % 128;
        int parity = counter % 2;
        MainActivity.handleMethodCall(this.activity, methodCall, result);
        if (parity == 0) {
            throw null;
        }
    }
}
