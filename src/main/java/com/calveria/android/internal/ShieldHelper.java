/*
 * Gathers device and app facts for the rest of the SDK and gives a few shared services on top of
 * them. It reads Android settings, permissions, Play services, location and audio state, renders
 * noisy challenge bitmaps, and hashes the APK signing certificate before handing the hex digest to
 * a CipherEncryptor. It also runs shell commands and creates single-thread pools that it records
 * so shutdownPools can stop them all later. Nearly every literal passes through decodeString
 * first, and most probes catch their exceptions and return a neutral value instead of throwing.
 */
package com.calveria.android.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.media.AudioManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.location.LocationManagerCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.calveria.android.ShieldException;
import com.calveria.android.h.CipherEncryptor;
import com.calveria.android.security.apk.ApkSignatureReader;
import com.calveria.android.security.apk.SignatureInfo;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.Queue;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.json.JSONException;
import org.json.JSONObject;

    public final class ShieldHelper {
        /**
         * A result of 0 is PackageManager.PERMISSION_GRANTED; checkCallingOrSelfPermission also
         * succeeds when an IPC caller holds the permission, unlike hasPermissionCompat, which
         * checks only this process.
         */
        public static boolean hasPermission(Context context, String permission) {
            return ((context.checkCallingOrSelfPermission(permission) == 0) & true);
        }

        /**
         * getTrimmedLength ignores leading and trailing characters up to ' ', so "  " gives false
         * and null or "" give false.
         */
        public static boolean hasText(CharSequence str) {
            return (!TextUtils.isEmpty(str) && (TextUtils.getTrimmedLength(str) != 0) & true);
        }

        /**
         * The cast is unchecked: choosing the wrong T fails with ClassCastException where the
         * caller assigns the result, and an unknown service name yields null.
         */
        @SuppressWarnings("unchecked")
        public static <T> T getService(Context context, String name) {
            return (T) context.getSystemService(name);
        }

        /**
         * The Settings getInt overload without a default throws SettingNotFoundException both when
         * the key is absent and when its value is not an integer, so 0 here cannot be told apart
         * from a stored 0; getSecureInt and getGlobalInt behave the same way.
         */
        public static int getSystemInt(Context context, String name) {
            try {
                return Settings.System.getInt(context.getContentResolver(), name);
            } catch (Settings.SettingNotFoundException e) {
                return 0;
            }
        }

        /**
         * An absent key makes Settings return null rather than throw, so callers can get null; the
         * catch only covers other failures such as a missing provider.
         */
        public static String getSystemString(Context context, String name) {
            try {
                return Settings.System.getString(context.getContentResolver(), name);
            } catch (Exception e) {
                return decodeString("");
            }
        }

        public static String getSecureString(Context context, String name) {
            try {
                return Settings.Secure.getString(context.getContentResolver(), name);
            } catch (Exception e) {
                return decodeString("");
            }
        }

        public static int getSecureInt(Context context, String name) {
            try {
                return Settings.Secure.getInt(context.getContentResolver(), name);
            } catch (Settings.SettingNotFoundException e) {
                return 0;
            }
        }

        public static int getGlobalInt(Context context, String name) {
            try {
                return Settings.Global.getInt(context.getContentResolver(), name);
            } catch (Settings.SettingNotFoundException e) {
                return 0;
            }
        }

        public static String getGlobalString(Context context, String name) {
            try {
                return Settings.Global.getString(context.getContentResolver(), name);
            } catch (Exception e) {
                return decodeString("");
            }
        }

        public static boolean isSdkAtLeast(int version) {
            return Build.VERSION.SDK_INT >= version;
        }

        public static boolean hasPermissionCompat(Context context, String permission) {
            return (ActivityCompat.checkSelfPermission(context, permission) == 0);
        }

        /**
         * Looks up a method that the named class itself declares with one String parameter, and
         * invokes it with a null receiver, so the method must be static and accessible; any
         * lookup, access or cast failure gives the decoded fallback.
         */
        public static String invokeStringMethod(String name, String property) {
            try {
                final Method get = Class.forName(name).getDeclaredMethod(decodeString(""), new Class[]{String.class});

                return (String) get.invoke(null, new Object[]{property});
            } catch (Exception e) {
                return decodeString("");
            }
        }

        /**
         * Draws each character of data on a fresh noise bitmap with randomised colour, font, size
         * and vertical offset.
         */
        public static Bitmap drawStyledText(String data) {
            Bitmap dot = ShieldHelper.createNoiseBitmap();
            Canvas canvas = new Canvas(dot);
            canvas.drawBitmap(dot, 0, 0, null);

            Paint paint = new Paint();


            for (int i = 0; i < data.toCharArray().length; i += 1) {
                paint.setColor(ShieldHelper.colors[new Random().nextInt(ShieldHelper.colors.length)]);

                try {
                    final StringBuilder fontPath = new StringBuilder(decodeString(""));
                    // A font that fails to load leaves the Paint with whatever typeface it had
                    // before, so one character can reuse the previous character's font.
                    paint.setTypeface(Typeface.createFromFile(fontPath.append(fontPaths[new Random().nextInt(fontPaths.length)]).toString()));
                } catch (Exception ignored) {
                }

                // nextInt(8) gives 0 to 7, so text sizes range from 24 to 31.
                paint.setTextSize(new Random().nextInt(8) + 24);

                // Characters step 24 px to the right from x=30, and the baseline jitters between
                // 45 and 54; for example the third character (i=2) lands at x=78.
                canvas.drawText(String.valueOf(data.toCharArray()[i]), 30 + 24 * i, 50 + new Random().nextInt(10) - 5, paint);
            }

            return dot;
        }

        /**
         * Builds a 200×120 grey ARGB bitmap and brightens a random subset of its pixels.
         */
        private static Bitmap createNoiseBitmap() {
            Bitmap bitmap = Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888);

            bitmap.eraseColor(Color.GRAY);

            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            Random random = new Random();

            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    // lighten roughly 40% of the pixels with a random grey
                    if (random.nextInt(101) >= 60) {
                        int pos = i * width + j;
                        int x = random.nextInt(255);
                        // OR-ing can only set bits, so the grey base never darkens and alpha stays
                        // opaque; for example x=0x11 turns a 0x88 channel into 0x99.
                        pixels[pos] |= Color.rgb(x, x, x);
                    }
                }
            }

            // The modified pixel array is copied into a second bitmap of the same size and config,
            // and that copy is returned.
            Bitmap bp = Bitmap.createBitmap(width, height, bitmap.getConfig());
            bp.setPixels(pixels, 0, width, 0, 0, width, height);

            Canvas canvas = new Canvas(bp);
            canvas.drawBitmap(bp, 0, 0, null);

            return bp;
        }

        /**
         * Palette sampled uniformly per character in drawStyledText.
         */
        private static final int[] colors = new int[]{
                Color.YELLOW,
                Color.RED,
                Color.CYAN,
                Color.BLUE,
                Color.GREEN,
                Color.BLACK
        };

        /**
         * Font file suffixes; drawStyledText appends one at random to a decoded base path.
         */
        private static final String[] fontPaths = new String[]{
                decodeString(""),
                decodeString(""),
                decodeString(""),
                decodeString(""),
                decodeString(""),
                decodeString(""),
                decodeString(""),
                decodeString(""),
                decodeString(""),
                decodeString(""),
                decodeString(""),
                decodeString(""),
                decodeString(""),
                decodeString(""),
                decodeString(""),
                decodeString(""),
                decodeString(""),
                decodeString(""),
                decodeString(""),
                decodeString(""),
                decodeString(""),
                decodeString(""),
                decodeString(""),
                decodeString(""),
                decodeString(""),
                decodeString(""),
                decodeString(""),
                decodeString("")
        };

        /**
         * The result is always the 200×120 noise bitmap from createNoiseBitmap; width and height
         * only appear as text, joined with decoded separators and drawn in black at size 24.
         */
        public static Bitmap createTextBitlmap(int width, int height) {
            Bitmap bitmap = createNoiseBitmap();

            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(bitmap, 0, 0, null);

            Paint textPaint = new Paint();
            textPaint.setColor(Color.BLACK);
            textPaint.setTextSize(24f);

            canvas.drawText(width + decodeString("") + height + decodeString(""), 30, 50, textPaint);

            return bitmap;
        }

        /**
         * Builds a six-character string by drawing independent indices from 0 to 35, so the
         * decoded alphabet must hold at least 36 characters.
         */
        public static String randomString() {

            StringBuilder sb = new StringBuilder(6);
            for (int i = 0; i < 6; i++) {

                sb.append(decodeString("")
                        .charAt(new Random().nextInt(36)));
            }

            return sb.toString();
        }

        /**
         * Returns the first piece of the split text that matches the decoded pattern, or null for
         * null, empty or unmatched input.
         */
        public static String findMatchingToken(String text) {
            String result = null;
            int matches = 0;

            if (text == null || text.isEmpty()) {
                return result;
            }

            final String[] arr = text.split(decodeString(""));

            for (String s : arr) {
                if (s.matches(decodeString(""))) {
                    matches += 1;

                    // Later matches still raise the count but never replace the first result.
                    if (matches == 1)
                        result = s;
                }
            }

            return result;
        }

        /**
         * The service is fetched by decoded name and cast; any exception, including a failed cast,
         * reports location as disabled.
         */
        public static boolean isLocationEnabled(Context context) {
            try {
                return LocationManagerCompat.isLocationEnabled((LocationManager)
                        context.getSystemService(decodeString("")));
            } catch (Exception e) {
                return false;
            }
        }

        /**
         * Both Class.forName lookups must succeed before Play services is queried; a missing class
         * throws ClassNotFoundException, which the catch turns into false.
         */
        public static boolean isGoogleApiAvailable(Context context) {
            boolean available = false;

            try {
                Class.forName(decodeString(""));
                Class.forName(decodeString(""));

                final GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();

                final int googleApiAvailabilityAvailable = googleApiAvailability.isGooglePlayServicesAvailable(context);

                if (googleApiAvailabilityAvailable == ConnectionResult.SUCCESS) {
                    available = true;
                }
            } catch (Exception ignored) {
            }

            return (available & true);
        }

        /**
         * Same as isGoogleApiAvailable but requires only one class to load first.
         */
        public static boolean isGoogleApiPresent(Context context) {
            boolean result = false;

            try {
                Class.forName(decodeString(""));

                final GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();

                final int googleApiAvailabilityAvailable = googleApiAvailability.isGooglePlayServicesAvailable(context);

                if (googleApiAvailabilityAvailable == ConnectionResult.SUCCESS) {
                    result = true;
                }
            } catch (Exception ignored) {
            }

            return (result & true);
        }

        /**
         * Class.forName also runs the class's static initialiser, so an exception thrown there
         * also gives false.
         */
        public static boolean isClassPresent() {
            try {
                Class.forName(decodeString(""));

                return true;
            } catch (Exception e) {
                return false;
            }
        }

        /**
         * Drops the JSONException that org.json throws, for example for a NaN or infinite number,
         * leaving obj unchanged.
         */
        public static void putJson(JSONObject obj, String key, Object value) {
            try {
                obj.put(key, value);
            } catch (JSONException ignored) {
            }
        }

        /**
         * True when there is no exception or its code is 0.
         */
        public static boolean isErrorFree(ShieldException e) {
            try {
                return (e == null || e.code == 0) & true;
            } catch (Exception ignored) {
            }

            return false;
        }

        /**
         * Returns the encrypted hex digest of the APK's signing certificate, or the decoded
         * fallback when no certificate can be read.
         */
        public static String getSignatureDigest(String fileName, CipherEncryptor cipherEncryptor) {
            X509Certificate certificate = null;


            try {
                // The signature reader path runs only on API 24 and above; any Throwable there
                // falls through to the JAR scan below.
                if (Build.VERSION.SDK_INT >= 24) {
                    final SignatureInfo signatureInfo = new ApkSignatureReader(new File(fileName)).build().verify();

                    // Only the first signer of the first scheme found is used, checked in the
                    // order JAR, v2, v3, v4.
                    if (signatureInfo.isJarSigned()) {
                        final SignatureInfo.JarSigner signature = (SignatureInfo.JarSigner) signatureInfo.getJarSignatures().get(0);
                        certificate = signature.getSignatureCert();
                    } else if (signatureInfo.isV2Signed()) {
                        final SignatureInfo.SchemeSigner signature = (SignatureInfo.SchemeSigner) signatureInfo.getV2Signers().get(0);
                        certificate = signature.getSignatureCert();
                    } else if (signatureInfo.isV3Signed()) {
                        final SignatureInfo.SchemeSigner signature = (SignatureInfo.SchemeSigner) signatureInfo.getV3Signers().get(0);
                        certificate = signature.getSignatureCert();
                    } else if (signatureInfo.isV4Signed()) {
                        final SignatureInfo.BlockSigner signature = (SignatureInfo.BlockSigner) signatureInfo.getV4Signers().get(0);
                        certificate = signature.getSignatureCert();
                    }

                    if (certificate != null) {
                        final byte[] sigBytesA = certificate.getEncoded();

                        final MessageDigest md = MessageDigest.getInstance(decodeString(""));

                        // The DER-encoded certificate is hashed and turned into uppercase hex, and
                        // the UTF-8 bytes of that hex text are what get encrypted.
                        final byte[] digest = toHex(md.digest(sigBytesA))
                                .getBytes(StandardCharsets.UTF_8);

                        return cipherEncryptor.encryptRsa(digest);
                    }
                }
            } catch (Throwable ignored) {
            }

            // Reached when the reader path is skipped, fails, or finds no certificate.
            try {

                JarFile jarFile = new JarFile(fileName);

                Enumeration entries = jarFile.entries();


                while (entries.hasMoreElements()) {
                    JarEntry jarEntry = (JarEntry) entries.nextElement();
                    String file = jarEntry.getName();

                    // An entry qualifies only if its name contains all three decoded fragments;
                    // entries whose certificates come back null are skipped and the scan
                    // continues.
                    if (!jarEntry.isDirectory() && file.contains(decodeString("")) && file.contains(decodeString("")) &&
                            file.contains(decodeString(""))) {
                        final Certificate[] certs = readCertificates(jarFile, jarEntry, new byte[8192]);

                        if (certs != null) {

                            final byte[] sigBytes = certs[0].getEncoded();

                            final MessageDigest md = MessageDigest.getInstance(decodeString(""));

                            final String digest = toHex(md.digest(sigBytes));

                            // Before KitKat, StandardCharsets is unavailable, so the charset is
                            // looked up by decoded name instead.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                return cipherEncryptor.encryptRsa(digest.getBytes(StandardCharsets.UTF_8));
                            } else {
                                return cipherEncryptor.encryptRsa(digest.getBytes(Charset.forName(decodeString(""))));
                            }
                        }
                    }
                }
            } catch (Throwable ignored) {
            }

            return decodeString("");
        }

        /**
         * Returns the certificates of jarEntry after draining its stream into readBuffer, or null
         * on any failure.
         */
        private static Certificate[] readCertificates(JarFile jarFile, JarEntry jarEntry,
                                                      byte[] readBuffer) {
            try {
                InputStream is = jarFile.getInputStream(jarEntry);

                while (is.read(readBuffer, 0, readBuffer.length) != -1) {
                    // the entry has to be read completely before its certificates are available
                }

                is.close();

                if (jarEntry != null) {
                    return jarEntry.getCertificates();
                }
            } catch (Throwable ignored) {
            }

            return null;
        }

        /**
         * Each byte becomes two uppercase hex digits, so the output is twice the input length; -1
         * gives "FF" and 10 gives "0A".
         */
        public static String toHex(byte[] bytes) {
            final char[] hexChars = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

            final char[] hex = new char[bytes.length << 1];

            for (int i = 0, j = 0; i < bytes.length; i++, j += 2) {
                // Masking with 0xFF turns the signed byte into 0 to 255 so the shift and mask
                // index within the 16-entry table.
                int v = bytes[i] & 0xFF;

                hex[j] = hexChars[v >>> 4];
                hex[j + 1] = hexChars[v & 0x0F];
            }

            return new String(hex);
        }

        /**
         * Registries of pools created here; ConcurrentLinkedQueue allows registration and shutdown
         * from different threads.
         */
        private static final Queue<ExecutorService> abortingPools = new ConcurrentLinkedQueue<>();
        private static final Queue<ExecutorService> gracefulPools = new ConcurrentLinkedQueue<>();


        public static NamedThreadPool createAbortingPool(int threads, String name) {
            // the requested thread count is not used; every pool gets a single thread
            final NamedThreadPool threadPool = new NamedThreadPool(1, name);

            // Registration is what lets shutdownPools stop this pool with immediate interruption.
            ShieldHelper.abortingPools.add(threadPool);

            return threadPool;
        }

        public static NamedThreadPool createGracefulPool(int threads, String name) {
            // the requested thread count is not used; every pool gets a single thread
            final NamedThreadPool threadPool = new NamedThreadPool(1, name);

            // Pools registered here get an orderly shutdown first, and are only interrupted if
            // they do not finish in time.
            ShieldHelper.gracefulPools.add(threadPool);

            return threadPool;
        }

        /**
         * With threads=1, core and maximum sizes are both 1, so tasks queue in the unbounded
         * LinkedBlockingQueue and run one at a time on a thread named by NamedThreadFactory.
         */
        public static final class NamedThreadPool extends ThreadPoolExecutor {
            private NamedThreadPool(int threads, String name) {
                super(threads < 2 ? 1 : 2,
                        threads,
                        2L,
                        TimeUnit.SECONDS,
                        new LinkedBlockingQueue<>(),
                        new ShieldHelper.NamedThreadFactory(name));
            }
        }

        /**
         * Stops every registered pool, aborting pools first and graceful pools second, each
         * waiting up to 5 seconds, then empties both registries.
         */
        public static void shutdownPools() {
            for (ExecutorService pool : ShieldHelper.abortingPools) {
                try {
                    if (!pool.isShutdown()) {
                        //interrupt running tasks
                        pool.shutdownNow();

                        //check termination status
                        try {
                            // If the pool has not terminated within 5 seconds, shutdownNow is
                            // called again to re-interrupt still-running tasks.
                            if (!pool.awaitTermination(5L, TimeUnit.SECONDS)) {
                                pool.shutdownNow();
                            }
                        } catch (InterruptedException e) {
                            // Restoring the interrupt flag keeps the caller's interruption visible
                            // while the loop continues with the next pool.
                            Thread.currentThread().interrupt();
                        }
                    }
                } catch (Exception e) {
                    pool.shutdownNow();
                }
            }

            // Clearing drops references to the stopped pools so later pools start a fresh
            // registry.
            ShieldHelper.abortingPools.clear();

            for (ExecutorService pool : ShieldHelper.gracefulPools) {
                try {
                    if (!pool.isShutdown()) {
                        //stop accepting new tasks
                        pool.shutdown();
                    }

                    //check termination status
                    try {
                        if (!pool.awaitTermination(5L, TimeUnit.SECONDS)) {
                            pool.shutdownNow();
                        }
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                } catch (Exception e) {
                    pool.shutdownNow();
                }
            }

            ShieldHelper.gracefulPools.clear();
        }

        /**
         * Starts the command given as an argument array, with no shell parsing, and returns its
         * standard output; standard error is not read, and any Throwable gives the decoded
         * fallback.
         */
        public static String runCommand(String[] param) {
            try {
                StringBuilder output = new StringBuilder();

                final byte[] buffer = new byte[1024];

                String data;

                Process proc = new ProcessBuilder(param).start();

                InputStream fis = proc.getInputStream();

                int read;
                // Reads in 1024-byte chunks until end of stream and decodes each chunk with the
                // platform default charset.
                while ((read = fis.read(buffer)) != -1) {
                    data = new String(buffer, 0, read);

                    output.append(data);
                }

                fis.close();

                return output.toString();
            } catch (Throwable ignored) {
            }

            return decodeString("");
        }

        /**
         * Returns 0, which equals AudioManager.MODE_NORMAL, when the service is missing or throws,
         * so a failure reads as normal mode.
         */
        public static int getAudioMode(Context context) {
            int audioMode = 0;

            try {
                final AudioManager audio = (AudioManager) context.getSystemService(decodeString(""));

                if (audio != null) {
                    audioMode = audio.getMode();
                }
            } catch (Exception ignored) {
            }

            return audioMode;
        }

        /**
         * Names each thread with the pool name followed by a counter starting at 1, for example
         * "net1", "net2".
         */
        static final class NamedThreadFactory implements ThreadFactory {
            /**
             * The constructor always overwrites this decoded default.
             */
            private String namePrefix = decodeName("");
            private final AtomicInteger threadCounter = new AtomicInteger(1);

            public NamedThreadFactory(String name) {
                this.namePrefix = name;
            }

            @Override
            public final Thread newThread(Runnable r) {
                return new ShieldHelper.PriorityThread(r, namePrefix + threadCounter.getAndIncrement());
            }

            /**
             * XORs every character with the same fixed key; applying it twice restores the input.
             */
            public static String decodeName(String encoded) {
                char key = 0xF520;
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < encoded.length(); i++) {
                    sb.append((char) (encoded.charAt(i) ^ key));
                }
                return sb.toString();
            }
        }

        /**
         * Runs its target at background priority.
         */
        static final class PriorityThread extends Thread {

            public PriorityThread(Runnable target, String name) {
                super(target, name);
            }

            @Override
            public final void run() {
                // The single-argument setThreadPriority affects the calling thread, so it has to
                // run here on the new thread rather than in the constructor.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

                super.run();
            }
        }

        // strings are stored masked with a fixed key and their position
        public static String decodeString(String encoded) {
            char key = 0xF09B;
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < encoded.length(); i++) {
                // % binds tighter than ^, so each character is XORed with the key and its own
                // index; because XOR undoes itself, the same call both masks and unmasks, for
                // example character c at index 2 becomes c ^ 0xF09B ^ 2.
                sb.append((char) (encoded.charAt(i) ^ key ^ i % 65535));
            }
            return sb.toString();
        }
    }
