/*
 * Sends one JSON POST over an HttpURLConnection and turns the reply into a zzpy result. Header
 * names, body keys, log text, the URL template and a regular expression are all rebuilt at run
 * time by decode from one shared char table. The constructor matches its second argument against
 * the pattern zza and keeps group 1 in zze; zzb() then formats the request URL from zze and opens
 * a connection. zza(...) fills that connection with headers and a body, writes it, checks the
 * status, and reads and parses the JSON reply. Once the body is built, it reports a zzor metrics
 * record to zzf on every exit. The static block must fill encodedChars and decodeKey through
 * loadEncodedChars before any decode call, because decode reads both.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.util.AndroidUtilsLight;
import com.google.android.gms.common.util.Hex;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import decoder.DecodeCursor;
import decoder.MethodCache;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds what every request needs: the Context for package and locale data, the raw string zzc, the
 * header value zzd, the capture zze used by zzb(), and the handler zzf that receives metrics. No
 * per-request state is kept in instance fields; each zza call works on locals and on the
 * connection passed in.
 */
final class zzpx {

    /**
     * Filled by loadEncodedChars. decode reads encodedChars[offset + i] for every i below length,
     * so each (offset, length) pair passed to decode must stay inside the 1102 chars loaded here.
     */
    private static char[] encodedChars;
    /**
     * Passed into every character decode together with the per-call key and the character
     * position. It is assigned only in loadEncodedChars.
     */
    private static long decodeKey;
    /**
     * Byte deltas walked by buildName. buildName indexes this array only when it must produce more
     * than one output byte, so the one-byte call made from decode never reads it.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    // Counters that only drive opaque branch conditions.
    private static int decodeParity;
    private static int decodeStep;
    private static int flowCounter;
    private static int flowSeed;
    private static int initSeed;
    private static int initCounter;
    /**
     * Compiled once in the static block and shared by all instances. The constructor applies it
     * with matches(), so the whole input string must fit, and the expression must define group 1
     * for group(1) to succeed.
     */
    private static final Pattern zza;
    /**
     * Source of the package name, the signing-certificate lookup, the PackageManager version
     * lookup and the current locale when each request is built.
     */
    private final Context zzb;
    /**
     * The raw second constructor argument. It is matched against zza once, and zza(...) also
     * writes it into the request body under a decoded key.
     */
    private final String zzc;
    /**
     * Sent as the value of one decoded request header on each call to zza(...).
     */
    private final String zzd;
    /**
     * Group 1 of zza applied to zzc, or null when zzc does not match. zzb() passes it as the first
     * format argument of the URL template.
     */
    private final String zze;
    /**
     * Receives the finished zzor record through zzd(...) once for each zza(...) call that gets
     * past body construction, whether that call returns or throws.
     */
    private final zzqh zzf;

    static {
        nameSeed = 70;
        decodeParity = 0;
        decodeStep = 1;
        flowCounter = 0;
        flowSeed = 1;
        initSeed = 0;
        initCounter = 1;
        // Must run before the decode call below. decode reads encodedChars and decodeKey, which
        // are still null and zero until this call assigns them.
        loadEncodedChars();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] decoded = new Object[1];
        // The first decoded string becomes the regular expression. When the jump-tap timeout is
        // under 65536 ms, the right shift by 16 yields 0, so the length argument here is 45.
        decode((char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 51839),
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 45, -1 - TextUtils.indexOf("", '0', 0, 0), decoded);
        zza = Pattern.compile(((String) decoded[0]).intern());
        int step = initSeed + 35;
        initCounter = step % 128;
        int parity = step % 2;
    }

    public zzpx(Context context, String str, String str2, String str3, long j, long j2, zzqh resultEventHandler) {
        this.zzb = context;
        this.zzc = str;
        this.zzd = str2;
        // matches() needs the entire string to fit the pattern, not just a prefix. A string that
        // matches but has trailing extra text therefore leaves zze null.
        Matcher matcher = zza.matcher(str);
        String group;
        if (matcher.matches()) {
            group = matcher.group(1);
            int remainder = 2 % 2;
        } else {
            int step = flowSeed + 109;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                int remainder = 3 % 5;
            } else {
                int remainder = 2 % 2;
            }
            group = null;
        }
        // A null zze is not rejected here; it only has an effect later, when zzb() formats the
        // URL.
        this.zze = group;
        this.zzf = resultEventHandler;
        int step = flowSeed + 9;
        flowCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * Builds and sends one request on the given connection, for example one opened by zzb(), and
     * returns the parsed result. str is required: when it is null, no body is built and zzqf is
     * thrown with only the headers set. str2, str4, map and map2 feed the body and headers, and
     * date is carried into the result. detectionRequest receives the same failure code as the
     * internal metrics record.
     */
    final zzpy zza(HttpURLConnection httpURLConnection, String str, String str2, Map map, String str3, Map map2,
            Date date, String str4, String str5, zzor detectionRequest) {
        try {
            int i = 2 % 2;
            int step;
            int parity;
            Object[] decoded = new Object[1];
            decode((char) Color.red(0), 22 - TextUtils.indexOf("", "", 0), View.MeasureSpec.getMode(0) + 133,
                    decoded);
            // This decoded string is the Log tag for every message below. Log.isLoggable checks on
            // it gate the header and body dumps, so those loops run only when the tag's level is
            // enabled.
            String tag = ((String) decoded[0]).intern();
            // setDoOutput(true) allows getOutputStream to be used later. With output enabled,
            // HttpURLConnection sends the request as a POST instead of the default GET.
            httpURLConnection.setDoOutput(true);
            // TimeUnit.SECONDS.toMillis(5) is 5000, so connecting and each blocking read give up
            // after five seconds with a SocketTimeoutException, which the IOException handlers
            // below treat like any other I/O failure.
            httpURLConnection.setConnectTimeout((int) TimeUnit.SECONDS.toMillis(5L));
            httpURLConnection.setReadTimeout((int) TimeUnit.SECONDS.toMillis(5L));
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            decoded = new Object[1];
            decode((char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 13, (ViewConfiguration.getWindowTouchSlop() >> 8) + 45,
                    decoded);
            httpURLConnection.setRequestProperty(((String) decoded[0]).intern(), null);
            decoded = new Object[1];
            decode((char) (43556 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                    14 - View.resolveSizeAndState(0, 0, 0), 58 - (ViewConfiguration.getPressedStateDuration() >> 16),
                    decoded);
            // zzd goes out as a header value on every request that reaches this point.
            httpURLConnection.setRequestProperty(((String) decoded[0]).intern(), this.zzd);
            decoded = new Object[1];
            decode((char) (-1 - ImageFormat.getBitsPerPixel(0)), TextUtils.getCapsMode("", 0, 0) + 17,
                    72 - View.MeasureSpec.getMode(0), decoded);
            // The package name is sent as a header, and the same name is used below to look up the
            // signing-certificate hash.
            httpURLConnection.setRequestProperty(((String) decoded[0]).intern(), this.zzb.getPackageName());
            // Stays null when the hash cannot be obtained. The header after this block is then
            // still set, with a null value.
            String certificateHash = null;
            try {
                Context context = this.zzb;
                // A null result and a NameNotFoundException are each logged and leave
                // certificateHash null, so the request continues without a hash value.
                byte[] hashBytes = AndroidUtilsLight.getPackageCertificateHashBytes(context, context.getPackageName());
                if (hashBytes != null) {
                    // Each byte becomes two uppercase hex digits with no separators; for example,
                    // the bytes 0x0A and 0xFF give "0AFF".
                    certificateHash = Hex.bytesToStringUppercase(hashBytes, false);
                } else {
                    step = flowCounter + 83;
                    flowSeed = step % 128;
                    if (step % 2 != 0) {
                        // Logged at ERROR: the decoded prefix is joined to the package name, or
                        // used alone when the name is empty.
                        String packageName = String.valueOf(this.zzb.getPackageName());
                        String message;
                        if (packageName.length() != 0) {
                            decoded = new Object[1];
                            decode((char) (12468 - TextUtils.getCapsMode("", 0, 0)),
                                    44 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    89 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), decoded);
                            message = ((String) decoded[0]).intern().concat(packageName);
                        } else {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            decoded = new Object[1];
                            decode((char) (12469 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    44 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 89, decoded);
                            message = new String(((String) decoded[0]).intern());
                        }
                        Log.e(tag, message);
                    } else {
                        String.valueOf(this.zzb.getPackageName()).length();
                        throw null;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Logged at ERROR with the exception attached, using the same prefix-or-alone rule
                // as the null-hash case. Execution then continues with certificateHash still null.
                String packageName = String.valueOf(this.zzb.getPackageName());
                String message;
                if (packageName.length() != 0) {
                    decoded = new Object[1];
                    decode((char) (44969 - Color.red(0)), TextUtils.lastIndexOf("", '0', 0, 0) + 18,
                            Color.alpha(0) + 155, decoded);
                    message = ((String) decoded[0]).intern().concat(packageName);
                    step = flowCounter + 37;
                    flowSeed = step % 128;
                    parity = step % 2;
                } else {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    decoded = new Object[1];
                    decode((char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 44970),
                            android.os.Process.getGidForName("") + 18, TextUtils.lastIndexOf("", '0') + 156, decoded);
                    message = new String(((String) decoded[0]).intern());
                }
                Log.e(tag, message, e);
            }
            decoded = new Object[1];
            decode((char) (20797 - (KeyEvent.getMaxKeyCode() >> 16)), 14 - KeyEvent.keyCodeFromString(""),
                    171 - TextUtils.indexOf("", '0', 0), decoded);
            // Set after the try block, so this header is written whether or not the lookup
            // succeeded.
            httpURLConnection.setRequestProperty(((String) decoded[0]).intern(), certificateHash);
            decoded = new Object[1];
            decode((char) (KeyEvent.getMaxKeyCode() >> 16), 22 - TextUtils.indexOf("", "", 0, 0),
                    View.MeasureSpec.getSize(0) + 186, decoded);
            httpURLConnection.setRequestProperty(((String) decoded[0]).intern(), "yes");
            decoded = new Object[1];
            decode((char) TextUtils.indexOf("", "", 0, 0), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 12,
                    208 - (android.os.Process.myTid() >> 22), decoded);
            // Both the name and the value of this header come from decode, so the pair is the same
            // on every request. The pair set just after it works the same way.
            String headerName = ((String) decoded[0]).intern();
            long uptimeMillis = SystemClock.uptimeMillis();
            decoded = new Object[1];
            decode((char) (KeyEvent.keyCodeFromString("") + 43419),
                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 15, 220 - Gravity.getAbsoluteGravity(0, 0),
                    decoded);
            httpURLConnection.setRequestProperty(headerName, ((String) decoded[0]).intern());
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            decoded = new Object[1];
            decode((char) (ViewConfiguration.getEdgeSlop() >> 16),
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 6,
                    236 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), decoded);
            headerName = ((String) decoded[0]).intern();
            decoded = new Object[1];
            decode((char) (43418 - ImageFormat.getBitsPerPixel(0)), 15 - android.os.Process.getGidForName(""),
                    (android.os.Process.myTid() >> 22) + 220, decoded);
            httpURLConnection.setRequestProperty(headerName, ((String) decoded[0]).intern());
            // map2 entries are applied after the fixed headers, with keys and values cast to
            // String. setRequestProperty replaces any earlier value for the same name, so an entry
            // here overrides a fixed header of that name. A non-String key or value causes a
            // ClassCastException, which sneakyThrow passes on.
            for (Map.Entry entry : (Iterable<Map.Entry>) ((zzaw) map2).zzg()) {
                httpURLConnection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            // Level 3 is Log.DEBUG. The dump reads back getRequestProperties(), so it shows the
            // headers as stored on the connection, including those from map2.
            if (Log.isLoggable(tag, 3)) {
                Iterator<Map.Entry<String, List<String>>> iterator = httpURLConnection.getRequestProperties()
                        .entrySet().iterator();
                while (iterator.hasNext()) {
                    step = flowSeed + 95;
                    flowCounter = step % 128;
                    parity = step % 2;
                    Map.Entry<String, List<String>> entry = iterator.next();
                    String key = entry.getKey();
                    // Headers whose names contain either filtered marker are left out of the debug log.
                    String keyText = com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zza
                            .zza(key);
                    decoded = new Object[1];
                    decode((char) (29257 - android.os.Process.getGidForName("")),
                            ExpandableListView.getPackedPositionType(0L) + 7, 242 - TextUtils.getOffsetAfter("", 0),
                            decoded);
                    // Only when neither marker occurs in zza.zza(key) are the header's values
                    // written, as one DEBUG line per value in the form prefix, key, ": ", value.
                    if (!keyText.contains(((String) decoded[0]).intern())) {
                        keyText = com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zza.zza(key);
                        decoded = new Object[1];
                        decode((char) (-16777216 - Color.rgb(0, 0, 0)),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 12, 249 - View.getDefaultSize(0, 0),
                                decoded);
                        if (!keyText.contains(((String) decoded[0]).intern())) {
                            step = flowSeed + 85;
                            flowCounter = step % 128;
                            parity = step % 2;
                            for (String value : entry.getValue()) {
                                // Sizes the builder up front. When the jump-tap timeout is below
                                // 65536 ms, the decoded prefix below has 21 chars; with the two
                                // chars of ": " that makes the constant 23.
                                StringBuilder builder = new StringBuilder(
                                        String.valueOf(key).length() + 23 + String.valueOf(value).length());
                                decoded = new Object[1];
                                decode((char) (18797 - TextUtils.indexOf("", "")),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 21,
                                        261 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), decoded);
                                Log.d(tag, builder.append(((String) decoded[0]).intern()).append(key).append(": ")
                                        .append(value).toString());
                            }
                        }
                    }
                }
            }
            // Body fields are collected in a plain HashMap, so the key order of the serialized
            // JSON follows the map's iteration order rather than insertion order.
            Map body = new HashMap<>();
            // A null str skips the whole body, send and parse path and falls through to the zzqf
            // thrown at the end. By then the headers are already set on the connection, and zzf
            // receives no metrics for that call.
            if (str != null) {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                decoded = new Object[1];
                decode((char) (6494 - AndroidCharacter.getMirror('0')),
                        14 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        282 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), decoded);
                // str, str2 and zzc are stored under three separate decoded keys. The str2 entry
                // is the one later removed from the logged copy.
                body.put(((String) decoded[0]).intern(), str);
                decoded = new Object[1];
                decode((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 42275),
                        18 - View.MeasureSpec.getSize(0), TextUtils.indexOf("", "", 0) + 295, decoded);
                body.put(((String) decoded[0]).intern(), str2);
                decoded = new Object[1];
                decode((char) (16919 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                        android.os.Process.getGidForName("") + 6, Color.alpha(0) + 313, decoded);
                body.put(((String) decoded[0]).intern(), this.zzc);
                // Configuration.locale gives the primary locale. Its country and full form are
                // sent as two fields; for example, a locale en_US gives "US" and "en_US".
                Locale locale = this.zzb.getResources().getConfiguration().locale;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                decoded = new Object[1];
                decode((char) (android.os.Process.myPid() >> 22),
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 12,
                        317 - ImageFormat.getBitsPerPixel(0), decoded);
                body.put(((String) decoded[0]).intern(), locale.getCountry());
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                decoded = new Object[1];
                decode((char) (Color.rgb(0, 0, 0) + 16792759), KeyEvent.keyCodeFromString("") + 12,
                        330 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), decoded);
                body.put(((String) decoded[0]).intern(), locale.toString());
                // SDK_INT is sent as a decimal string; for example, 33 becomes "33".
                int sdkInt = Build.VERSION.SDK_INT;
                float length = PointF.length(0.0F, 0.0F);
                decoded = new Object[1];
                decode((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), MotionEvent.axisFromString("") + 16,
                        android.os.Process.getGidForName("") + 342, decoded);
                body.put(((String) decoded[0]).intern(), Integer.toString(sdkInt));
                float maxVolume = AudioTrack.getMaxVolume();
                decoded = new Object[1];
                decode((char) View.getDefaultSize(0, 0), (ViewConfiguration.getPressedStateDuration() >> 16) + 8,
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 355, decoded);
                // The default time zone is sent by its ID, such as "America/New_York".
                body.put(((String) decoded[0]).intern(), TimeZone.getDefault().getID());
                String versionName;
                // versionName falls back to null when the package lookup throws or returns null,
                // so the request is still sent.
                try {
                    PackageInfo packageInfo = this.zzb.getPackageManager()
                            .getPackageInfo(this.zzb.getPackageName(), 0);
                    if (packageInfo != null) {
                        versionName = packageInfo.versionName;
                    } else {
                        versionName = null;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    versionName = null;
                }
                Object[] formatArgs = {versionName, str4};
                long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
                long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                decoded = new Object[1];
                decode((char) ((currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1) - 1),
                        (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) + 10,
                        365 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), decoded);
                // The decoded template is filled with versionName and str4. The result is logged
                // at DEBUG and also stored in the body.
                String clientVersion = String.format(((String) decoded[0]).intern(), formatArgs);
                String versionText = String.valueOf(clientVersion);
                String versionMessage;
                // An empty version string is logged with the decoded message alone; any other
                // string is appended to that message.
                if (versionText.length() != 0) {
                    step = flowSeed + 61;
                    flowCounter = step % 128;
                    if (step % 2 != 0) {
                        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        decoded = new Object[1];
                        decode((char) ((packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1)
                                + 5149), 38 >> (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (zoomControlsTimeout < 1L ? -1 : zoomControlsTimeout == 1L ? 0 : 1) + 4149, decoded);
                        versionMessage = ((String) decoded[0]).intern().concat(versionText);
                    } else {
                        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        decoded = new Object[1];
                        decode((char) ((packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1)
                                + 27354), 14 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 374, decoded);
                        versionMessage = ((String) decoded[0]).intern().concat(versionText);
                    }
                } else {
                    float minVolume = AudioTrack.getMinVolume();
                    float length1 = PointF.length(0.0F, 0.0F);
                    decoded = new Object[1];
                    decode((char) (27354 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                            13 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) + 375, decoded);
                    versionMessage = new String(((String) decoded[0]).intern());
                }
                Log.d(tag, versionMessage);
                decoded = new Object[1];
                decode((char) (56183 - View.resolveSizeAndState(0, 0, 0)), TextUtils.lastIndexOf("", '0', 0, 0) + 11,
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 388, decoded);
                body.put(((String) decoded[0]).intern(), clientVersion);
                decoded = new Object[1];
                decode((char) (33370 - Color.alpha(0)), 11 - Color.red(0),
                        398 - (ViewConfiguration.getScrollDefaultDelay() >> 16), decoded);
                // The package name is sent twice: once as a header and once as this body field.
                body.put(((String) decoded[0]).intern(), this.zzb.getPackageName());
                decoded = new Object[1];
                decode((char) (52562 - (android.os.Process.myTid() >> 22)), 9 - TextUtils.indexOf("", '0', 0, 0),
                        KeyEvent.getDeadChar(0, 0) + 409, decoded);
                String bodyKey = ((String) decoded[0]).intern();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                decoded = new Object[1];
                decode((char) (38373 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                        Color.argb(0, 0, 0, 0) + 15,
                        (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1) + 419, decoded);
                // Both key and value come from decode, so this body field holds the same text on
                // every request.
                body.put(bodyKey, ((String) decoded[0]).intern());
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                decoded = new Object[1];
                decode((char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        23 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 434 - Color.blue(0), decoded);
                // map is nested as one JSON object under its own decoded key, so its entries
                // appear one level below the top-level fields.
                body.put(((String) decoded[0]).intern(), new JSONObject(map));
                JSONObject requestJson = new JSONObject(body);
                if (Log.isLoggable(tag, 3)) {
                    // The copy is built key by key so that removing the str2 entry for logging
                    // leaves requestJson, which is what gets sent, unchanged. A JSONException
                    // while copying stops the call with IllegalStateException before any bytes are
                    // written.
                    JSONObject loggedJson = new JSONObject();
                    Iterator<String> keys = requestJson.keys();
                    while (keys.hasNext()) {
                        String name = keys.next();
                        try {
                            loggedJson.put(name, requestJson.get(name));
                        } catch (JSONException e) {
                            decoded = new Object[1];
                            decode((char) (android.os.Process.myTid() >> 22),
                                    43 - (android.os.Process.myPid() >> 22), 505 - AndroidCharacter.getMirror('0'),
                                    decoded);
                            throw new IllegalStateException(((String) decoded[0]).intern(), e);
                        }
                    }
                    // The entry stored from str2 is kept out of the debug log.
                    float complexToFloat = TypedValue.complexToFloat(0);
                    decoded = new Object[1];
                    decode((char) (KeyEvent.getDeadChar(0, 0) + 42275),
                            18 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 295, decoded);
                    loggedJson.remove(((String) decoded[0]).intern());
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
                    decoded = new Object[1];
                    decode((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                            19 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) + 499, decoded);
                    // Only this reduced copy, joined to a decoded prefix, reaches the log; the
                    // str2 entry is never logged.
                    Log.d(tag, ((String) decoded[0]).intern().concat(loggedJson.toString()));
                }
                // Serialized once with the charset zzb.zzc. The fixed-length mode below is given
                // the byte count, not the char count, so a character that encodes to two bytes
                // counts twice.
                byte[] bytes = requestJson.toString()
                        .getBytes(com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzb.zzc);
                // A fresh zzor is created for each call, and zzg() runs on it before any network
                // work. The outer catch below ensures that zze() and then zzf.zzd(...) follow on
                // every exit from this point.
                zzor requestMetrics = new zzor();
                requestMetrics.zzg();
                zzpy result;
                try {
                    float minVolume = AudioTrack.getMinVolume();
                    decoded = new Object[1];
                    decode((char) View.combineMeasuredStates(0, 0), 20 - android.os.Process.getGidForName(""),
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 519, decoded);
                    Log.d(tag, ((String) decoded[0]).intern());
                    String connectionText = String.valueOf(httpURLConnection);
                    String.valueOf(connectionText).length();
                    decoded = new Object[1];
                    decode((char) (Color.rgb(0, 0, 0) + 16777216), 12 - TextUtils.indexOf("", "", 0),
                            KeyEvent.normalizeMetaState(0) + 540, decoded);
                    Log.d(tag, ((String) decoded[0]).intern().concat(String.valueOf(connectionText)));
                    int responseCode;
                    try {
                        // Fixed-length mode must be set before getOutputStream is called, and the
                        // number of bytes written must equal the declared length. That holds here
                        // because exactly the bytes array is written once.
                        httpURLConnection.setFixedLengthStreamingMode(bytes.length);
                        OutputStream outputStream = httpURLConnection.getOutputStream();
                        OutputStream stream = new BufferedOutputStream(outputStream);
                        stream.write(bytes);
                        // Flushing and closing push the buffered body out and complete it before
                        // the status is read.
                        stream.flush();
                        stream.close();
                        // getOutputStream has already opened the connection, so connect() has no
                        // further effect. getResponseCode then blocks until the status line
                        // arrives or the read timeout fires.
                        httpURLConnection.connect();
                        responseCode = httpURLConnection.getResponseCode();
                    } catch (IOException e) {
                        // A send failure marks both the internal record and detectionRequest with
                        // zznm.zzb. The same pairing is used for each failure kind below: zzc for
                        // a non-200 status or a failed body read, zze for an unparsable reply, and
                        // zzd for a reply the record builder rejects.
                        requestMetrics.zzd(zznm.zzb);
                        detectionRequest.zzb(zznm.zzb);
                        String failedConnection = String.valueOf(httpURLConnection);
                        String.valueOf(failedConnection).length();
                        decoded = new Object[1];
                        decode((char) (48 - AndroidCharacter.getMirror('0')),
                                20 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 953, decoded);
                        // The zzqf message joins a decoded prefix to the connection's toString and
                        // keeps the IOException as its cause.
                        throw new zzqf(((String) decoded[0]).intern().concat(String.valueOf(failedConnection)), e);
                    }
                    String headerField;
                    JSONObject responseJson;
                    try {
                        // The status code is passed to the record before any branching, so failing
                        // statuses are recorded too.
                        requestMetrics.zzf(responseCode);
                        StringBuilder builder = new StringBuilder(44);
                        long uptimeMillis1 = SystemClock.uptimeMillis();
                        long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
                        decoded = new Object[1];
                        decode((char) ((uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) - 1),
                                (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) + 32,
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 552, decoded);
                        Log.d(tag, builder.append(((String) decoded[0]).intern()).append(responseCode).toString());
                        // Only 200 counts as success; for example, 204 or 304 takes the failure
                        // path and ends in zzqk.
                        if (responseCode != 200) {
                            requestMetrics.zzd(zznm.zzc);
                            detectionRequest.zzb(zznm.zzc);
                            // Level 4 is INFO. Response headers of a failed call are dumped at
                            // INFO here, while the same dump on success below uses DEBUG.
                            if (Log.isLoggable(tag, 4)) {
                                for (Map.Entry<String, List<String>> entry : httpURLConnection.getHeaderFields()
                                        .entrySet()) {
                                    for (String value : entry.getValue()) {
                                        String key = entry.getKey();
                                        StringBuilder headerBuilder = new StringBuilder(
                                                String.valueOf(key).length() + 24 + String.valueOf(value).length());
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        double convertQuartSecToDecDegrees1 = CdmaCellLocation
                                                .convertQuartSecToDecDegrees(0);
                                        decoded = new Object[1];
                                        decode((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                                + 6281), (convertQuartSecToDecDegrees1 > 0.0 ? 1
                                                        : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1) + 22,
                                                (ViewConfiguration.getTouchSlop() >> 8) + 585, decoded);
                                        Log.i(tag, headerBuilder.append(((String) decoded[0]).intern()).append(key)
                                                .append(": ").append(value).toString());
                                    }
                                }
                            }
                            // Level 5 is WARN, the gate for logging the server's error body.
                            if (Log.isLoggable(tag, 5)) {
                                step = flowSeed + 51;
                                flowCounter = step % 128;
                                if (step % 2 == 0) {
                                    // getErrorStream returns null when the server sent no error
                                    // body, and nothing is logged then. Otherwise the Scanner's
                                    // first token is logged at WARN, joined to a decoded prefix.
                                    InputStream errorStream = httpURLConnection.getErrorStream();
                                    if (errorStream != null) {
                                        Scanner scanner = new Scanner(errorStream).useDelimiter("");
                                        if (scanner.hasNext()) {
                                            String errorBody = String.valueOf(scanner.next());
                                            String errorMessage;
                                            if (errorBody.length() != 0) {
                                                step = flowCounter + 79;
                                                flowSeed = step % 128;
                                                parity = step % 2;
                                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                decoded = new Object[1];
                                                decode((char) ((scrollFriction > 0.0F ? 1
                                                        : scrollFriction == 0.0F ? 0 : -1) + 16308),
                                                        (zoomControlsTimeout < 0L ? -1
                                                                : zoomControlsTimeout == 0L ? 0 : 1) + 18,
                                                        905 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                                        decoded);
                                                errorMessage = ((String) decoded[0]).intern().concat(errorBody);
                                            } else {
                                                decoded = new Object[1];
                                                decode((char) (TextUtils.indexOf("", '0') + 16310),
                                                        Color.blue(0) + 19, 905 - View.resolveSizeAndState(0, 0, 0),
                                                        decoded);
                                                errorMessage = new String(((String) decoded[0]).intern());
                                            }
                                            Log.w(tag, errorMessage);
                                        }
                                    }
                                } else {
                                    httpURLConnection.getErrorStream();
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                            }
                            // zzqk carries the status code and the server's reason phrase. If
                            // reading that phrase fails, a decoded message and the IOException are
                            // used instead.
                            try {
                                String responseMessage = httpURLConnection.getResponseMessage();
                                throw new zzqk(responseCode, responseMessage);
                            } catch (IOException e) {
                                decoded = new Object[1];
                                decode((char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 29,
                                        924 - (ViewConfiguration.getEdgeSlop() >> 16), decoded);
                                throw new zzqk(responseCode, ((String) decoded[0]).intern(), e);
                            }
                        }
                        step = flowCounter + 111;
                        flowSeed = step % 128;
                        parity = step % 2;
                        if (Log.isLoggable(tag, 3)) {
                            for (Map.Entry<String, List<String>> entry : httpURLConnection.getHeaderFields()
                                    .entrySet()) {
                                for (String value : entry.getValue()) {
                                    String key = entry.getKey();
                                    StringBuilder headerBuilder = new StringBuilder(
                                            String.valueOf(key).length() + 24 + String.valueOf(value).length());
                                    decoded = new Object[1];
                                    decode((char) (6282 - (ViewConfiguration.getTapTimeout() >> 16)),
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 23,
                                            TextUtils.getOffsetBefore("", 0) + 585, decoded);
                                    Log.d(tag, headerBuilder.append(((String) decoded[0]).intern()).append(key)
                                            .append(": ").append(value).toString());
                                }
                            }
                        }
                        minVolume = AudioTrack.getMinVolume();
                        decoded = new Object[1];
                        decode((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                4 - TextUtils.getOffsetAfter("", 0), TextUtils.lastIndexOf("", '0', 0, 0) + 608,
                                decoded);
                        // The header is read before the body, and its value, which may be null, is
                        // carried into the final result through zzpy.zzc.
                        headerField = httpURLConnection.getHeaderField(((String) decoded[0]).intern());
                        try {
                            // The body is read one char at a time until read() returns -1, using
                            // the same charset as the request, and the whole text is then parsed
                            // as a single JSON object.
                            InputStream inputStream = httpURLConnection.getInputStream();
                            Charset charset = com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzb.zzc;
                            InputStreamReader reader = new InputStreamReader(inputStream, charset);
                            BufferedReader bufferedReader = new BufferedReader(reader);
                            StringBuilder responseBuilder = new StringBuilder();
                            while (true) {
                                int read = bufferedReader.read();
                                if (read == -1) {
                                    break;
                                }
                                responseBuilder.append((char) read);
                            }
                            responseJson = new JSONObject(responseBuilder.toString());
                        } catch (JSONException e) {
                            requestMetrics.zzd(zznm.zze);
                            detectionRequest.zzb(zznm.zze);
                            decoded = new Object[1];
                            decode((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    31 - TextUtils.indexOf("", "", 0), ExpandableListView.getPackedPositionType(0L) + 874,
                                    decoded);
                            // An unparsable reply becomes zzqf with the JSONException as cause,
                            // after both records are marked with zznm.zze.
                            throw new zzqf(((String) decoded[0]).intern(), e);
                        } catch (IOException e) {
                            requestMetrics.zzd(zznm.zzc);
                            detectionRequest.zzb(zznm.zzc);
                            float length1 = PointF.length(0.0F, 0.0F);
                            decoded = new Object[1];
                            decode((char) (9884 - Color.alpha(0)),
                                    50 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1),
                                    824 - View.MeasureSpec.getSize(0), decoded);
                            // A failed body read is marked with zznm.zzc, the same code as a
                            // non-200 status, and is rethrown as zzqf.
                            throw new zzqf(((String) decoded[0]).intern(), e);
                        }
                        // String.valueOf turns a missing header into "null", which is four chars
                        // long, so the message-alone branch is taken only when the header is
                        // present but empty.
                        String headerText = String.valueOf(headerField);
                        String headerMessage;
                        if (headerText.length() == 0) {
                            decoded = new Object[1];
                            decode((char) Drawable.resolveOpacity(0, 0), 34 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 611, decoded);
                            headerMessage = new String(((String) decoded[0]).intern());
                        } else {
                            decoded = new Object[1];
                            decode((char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                    TextUtils.indexOf("", '0', 0, 0) + 35,
                                    611 - (ViewConfiguration.getLongPressTimeout() >> 16), decoded);
                            headerMessage = ((String) decoded[0]).intern().concat(headerText);
                            step = flowSeed + 93;
                            flowCounter = step % 128;
                            parity = step % 2;
                        }
                        Log.d(tag, headerMessage);
                        String responseText = responseJson.toString();
                        StringBuilder responseLog = new StringBuilder(responseText.length() + 29);
                        long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
                        long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
                        decoded = new Object[1];
                        decode((char) (1 - (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1)),
                                29 - TextUtils.indexOf("", "", 0, 0),
                                (globalActionKeyTimeout2 < 0L ? -1 : globalActionKeyTimeout2 == 0L ? 0 : 1) + 644,
                                decoded);
                        // The full parsed reply is logged at DEBUG without any filtering.
                        Log.d(tag, responseLog.append(((String) decoded[0]).intern()).append(responseText).toString());
                    } catch (Throwable e) {
                        decoded = new Object[1];
                        decode((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 27823),
                                View.getDefaultSize(0, 0) + 31, 674 - Color.argb(0, 0, 0, 0), decoded);
                        Log.d(tag, ((String) decoded[0]).intern());
                        httpURLConnection.disconnect();
                        long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
                        decoded = new Object[1];
                        decode((char) ((elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) - 1),
                                27 - Color.alpha(0), 705 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), decoded);
                        Log.d(tag, ((String) decoded[0]).intern());
                        throw e;
                    }
                    float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    decoded = new Object[1];
                    decode((char) (27822 - android.os.Process.getGidForName("")),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 31,
                            674 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1), decoded);
                    Log.d(tag, ((String) decoded[0]).intern());
                    // The success path disconnects before interpreting the reply; all later work
                    // uses the already parsed responseJson.
                    httpURLConnection.disconnect();
                    long currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    decoded = new Object[1];
                    decode((char) ((currentThreadTimeMillis2 < -1L ? -1 : currentThreadTimeMillis2 == -1L ? 0 : 1)
                            - 1), 27 - View.MeasureSpec.getMode(0),
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 704, decoded);
                    Log.d(tag, ((String) decoded[0]).intern());
                    // A status field equal to the expected marker yields a result built from the date alone.
                    boolean statusMatches;
                    try {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        decoded = new Object[1];
                        decode((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                TextUtils.getOffsetBefore("", 0) + 5, (ViewConfiguration.getTouchSlop() >> 8) + 732,
                                decoded);
                        // A missing status key makes get throw JSONException, which counts as no
                        // match. A value that is present but not an equal String also gives false.
                        Object status = responseJson.get(((String) decoded[0]).intern());
                        decoded = new Object[1];
                        decode((char) (24747 - Color.blue(0)), View.MeasureSpec.makeMeasureSpec(0, 0) + 9,
                                737 - (ViewConfiguration.getDoubleTapTimeout() >> 16), decoded);
                        statusMatches = status.equals(((String) decoded[0]).intern());
                    } catch (JSONException e) {
                        statusMatches = false;
                    }
                    if (statusMatches) {
                        // A matching status ignores every other field of the reply and builds the
                        // result from date alone.
                        result = zzpy.zzb(date);
                    } else {
                        zzpw record;
                        try {
                            // The builder always receives date. The object and array fields are
                            // each optional: a missing or wrongly typed field is caught as
                            // JSONException, left null and not passed on.
                            zzpv recordBuilder = zzpw.zza();
                            recordBuilder.zzc(date);
                            JSONObject jsonObject;
                            try {
                                decoded = new Object[1];
                                decode((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        TextUtils.indexOf("", '0', 0) + 8, 746 - Color.red(0), decoded);
                                jsonObject = responseJson.getJSONObject(((String) decoded[0]).intern());
                            } catch (JSONException e) {
                                jsonObject = null;
                            }
                            if (jsonObject != null) {
                                recordBuilder.zza(jsonObject);
                            }
                            JSONArray jsonArray;
                            try {
                                float maxVolume1 = AudioTrack.getMaxVolume();
                                decoded = new Object[1];
                                decode((char) (14442 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1)),
                                        22 - View.resolveSize(0, 0), 752 - TextUtils.indexOf("", '0', 0, 0), decoded);
                                jsonArray = responseJson.getJSONArray(((String) decoded[0]).intern());
                            } catch (JSONException e) {
                                jsonArray = null;
                            }
                            if (jsonArray != null) {
                                recordBuilder.zzb(jsonArray);
                            }
                            // Only a JSONException from the builder's own calls, including zzd(),
                            // reaches the catch below; it is reported as zznm.zzd.
                            record = recordBuilder.zzd();
                        } catch (JSONException e) {
                            requestMetrics.zzd(zznm.zzd);
                            detectionRequest.zzb(zznm.zzd);
                            long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
                            decoded = new Object[1];
                            decode((char) (Color.green(0) + 38152),
                                    50 - (globalActionKeyTimeout2 < 0L ? -1 : globalActionKeyTimeout2 == 0L ? 0 : 1),
                                    AndroidCharacter.getMirror('0') + 727, decoded);
                            throw new zzqf(((String) decoded[0]).intern(), e);
                        }
                        // headerField may be null here when the reply lacked that header.
                        result = zzpy.zzc(record, headerField);
                    }
                } catch (Throwable e) {
                    // zze() and then zzf.zzd(...) run before the rethrow, matching the success
                    // path below, so the handler sees each record once however the call ends.
                    requestMetrics.zze();
                    zzf.zzd(requestMetrics);
                    throw e;
                }
                requestMetrics.zze();
                zzf.zzd(requestMetrics);
                return result;
            }
            // Reached only when str is null, after all headers have been set but before anything
            // is sent.
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            decoded = new Object[1];
            decode((char) (27304 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                    (ViewConfiguration.getTouchSlop() >> 8) + 43, View.MeasureSpec.getSize(0) + 973, decoded);
            throw new zzqf(((String) decoded[0]).intern());
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the same throwable unchanged, including checked ones such as
            // IOException, even though zza declares none. The throw keyword only tells the
            // compiler that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Formats the URL from a decoded template with zze and a second decoded argument, then opens a
     * connection to it. openConnection only creates the connection object and does not contact the
     * server. Any IOException, including a MalformedURLException from new URL, becomes zzqg
     * carrying only the exception's message.
     */
    public final HttpURLConnection zzb() {
        try {
            int i = 2 % 2;
            HttpURLConnection connection;
            try {
                Object[] formatArgs = new Object[2];
                formatArgs[0] = this.zze;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Object[] decoded = new Object[1];
                decode((char) (19806 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                        8 - View.getDefaultSize(0, 0), View.MeasureSpec.getMode(0) + 1016, decoded);
                formatArgs[1] = ((String) decoded[0]).intern();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                decoded = new Object[1];
                decode((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 8252),
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 77,
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1024, decoded);
                String url = String.format(((String) decoded[0]).intern(), formatArgs);
                connection = (HttpURLConnection) new URL(url).openConnection();
            } catch (IOException e) {
                String message = e.getMessage();
                throw new zzqg(message);
            }
            int step = flowSeed + 21;
            flowCounter = step % 128;
            int parity = step % 2;
            return connection;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rebuilds an obfuscated string from encodedChars and stores it in out[0].
    private static void decode(char key, int length, int offset, Object[] out) {
        try {
            int i = 2 % 2;
            // The cursor holds the position shared by both loops. Each loop resets index to 0 and
            // relies on the reflected call at the end of its body to move index forward; without
            // that call the while condition would never become false.
            DecodeCursor cursor = new DecodeCursor();
            long[] values = new long[length];
            cursor.index = 0;
            while (cursor.index < length) {
                int position = cursor.index;
                char encoded = encodedChars[offset + position];
                try {
                    Object[] args = {(int) encoded};
                    // Each reflected Method is looked up in MethodCache by a fixed int id and,
                    // when absent, obtained from MethodCache.resolve with descriptor arguments and
                    // its parameter types. This first one takes the encoded char as an int and
                    // returns a long.
                    Object cached = MethodCache.get(1132670640);
                    if (cached == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        cached = MethodCache.resolve((char) (58575 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                KeyEvent.keyCodeFromString("") + 1218,
                                13 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                1372252706, false, "", new Class[]{int.class});
                    }
                    // invoke is called with a null receiver, which works only because the resolved
                    // method is static.
                    long expanded = (Long) ((Method) cached).invoke(null, args);
                    long place = position;
                    long keyValue = decodeKey;
                    // The second method takes (long, long, long, int): the expanded value, the
                    // position widened to long, decodeKey and the per-call key, in that order. Its
                    // long result is stored at the same position in values.
                    Object[] mixArgs = new Object[4];
                    mixArgs[3] = (int) key;
                    mixArgs[2] = keyValue;
                    mixArgs[1] = place;
                    mixArgs[0] = expanded;
                    cached = MethodCache.get(617652916);
                    if (cached == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        // seed 0 and start -1 make the call buildName(0, -1, 0). With count 0,
                        // size is 2*0+1 = 1, so buildName returns one char built from 0*4+107
                        // without reading nameBytes.
                        byte seed = (byte) 0;
                        byte start = (byte) (seed - 1);
                        cached = MethodCache.resolve((char) TextUtils.indexOf("", ""),
                                Gravity.getAbsoluteGravity(0, 0) + 2908,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 10, 916022822,
                                false, buildName(seed, start, (byte) (start + 1)),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    values[position] = (Long) ((Method) cached).invoke(null, mixArgs);
                    Object[] advanceArgs = {cursor, cursor};
                    cached = MethodCache.get(-1735352777);
                    if (cached == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        cached = MethodCache.resolve((char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 58575),
                                View.combineMeasuredStates(0, 0) + 1218,
                                13 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), -1965466971, false,
                                "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) cached).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException. Rethrowing getCause surfaces the target's own
                    // exception, and an exception without a cause, such as IllegalAccessException,
                    // is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The second pass narrows each long to a char by keeping its low 16 bits; for example,
            // 0x10041 becomes 0x0041.
            char[] chars = new char[length];
            cursor.index = 0;
            while (cursor.index < length) {
                int step = decodeStep + 83;
                decodeParity = step % 128;
                if (step % 2 != 0) {
                    chars[cursor.index] = (char) (int) values[cursor.index];
                    try {
                        Object[] advanceArgs = {cursor, cursor};
                        Object cached = MethodCache.get(-1735352777);
                        ((Method) (cached == null
                                ? MethodCache.resolve((char) (View.getDefaultSize(0, 0) + 58575),
                                        1217 - (byte) KeyEvent.getModifierMetaStateMask(),
                                        12 - (ViewConfiguration.getEdgeSlop() >> 16), -1965466971, false, "",
                                        new Class[]{Object.class, Object.class})
                                : cached)).invoke(null, advanceArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((Object) null).hashCode();
                    throw null;
                }
                chars[cursor.index] = (char) (int) values[cursor.index];
                try {
                    Object[] advanceArgs = {cursor, cursor};
                    Object cached = MethodCache.get(-1735352777);
                    if (cached == null) {
                        cached = MethodCache.resolve((char) (58575 - (KeyEvent.getMaxKeyCode() >> 16)),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1218,
                                KeyEvent.normalizeMetaState(0) + 12, -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) cached).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int nextStep = decodeStep + 97;
                decodeParity = nextStep % 128;
                int parity = nextStep % 2;
            }
            // A length of 0 skips both loops and stores an empty string.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The literal is turned into bytes with ISO-8859-1, one byte per char, and asCharBuffer pairs
     * those bytes big-endian. Char i therefore comes from bytes 2i and 2i+1, and 1102 chars need
     * 2204 bytes. Any Throwable leaves through sneakyThrow.
     */
    static void loadEncodedChars() {
        try {
            char[] chars = new char[1102];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1102);
            encodedChars = chars;
            decodeKey = -772325412259665219L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes size = 2*count + 1 bytes. The first byte is seed*4 + 107, and each later byte adds
     * the next delta from nameBytes, starting at index start + 5. The bytes become chars through
     * String(byte[], int hibyte) with hibyte 0, so each char is the byte's unsigned value. For
     * example, seed 0, start -1, count 0 gives one byte, 107, and the method returns before any
     * delta is read.
     */
    private static String buildName(byte seed, int start, int count) {
        byte[] bytes = nameBytes;
        int current = seed * 4 + 107;
        int position = start + 4;
        int size = count * 2 + 1;
        byte[] result = new byte[size];
        int index;
        if (bytes == null) {
            index = 0;
            current = position + size;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            result[index] = (byte) current;
            if (next == size) {
                return new String(result, 0);
            }
            position++;
            byte delta = bytes[position];
            index = next;
            current += delta;
        }
    }

    /**
     * The cast to the type parameter T is unchecked, so the compiler requires no throws clause
     * while the JVM throws the original object. The method never returns normally; callers write
     * throw sneakyThrow(x) so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
