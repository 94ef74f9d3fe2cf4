/*
 * Describes a GET request whose path, extra options and error-report format come from encoded
 * strings decoded at run time. Headers come from the inherited buildHeaders using the url, API key
 * and user agent passed to the constructor. Token and version stay null until their setters run.
 * Decoding is two-stage: decodeChars runs a keyed char transform through methods found via
 * ReflectionCache, and decrypt XORs each resulting char with a 16-bit shift-register keystream.
 * onError sends errors to the ErrorReporter singleton and keeps the last one.
 */
package com.calveria.android.request;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calveria.android.ShieldException;
import com.calveria.android.certs.ErrorReporter;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import dispatch.CipherState;
import dispatch.ReflectionCache;

/**
 * Request that passes its errors to the error reporter.
 */
public final class HttpReporter
        extends BaseRequest
{
    /**
     * Source bytes for buildName, which subtracts successive entries from a running value.
     */
    private final static byte[] nameBytes = {};
    private static final int NAME_BASE = 61;
    /**
     * Set by initMasks. decodeChars XORs each of these three masks with the same 64-bit constant
     * and folds the results into every output char.
     */
    private static char charMask;
    private static long longMask;
    private static int intMask;
    /**
     * Each entry is XORed with its own constant in decrypt to give the start index, the shift
     * amounts and the one-bit mask. The instance initializer also reads entry 0.
     */
    private static long[] keys;

    private String token;
    private String version;
    private final String url;
    private final String apiKey;
    private final String secret;
    private final String userAgent;

    /**
     * The last exception passed to onError. It is assigned only after reporting returns normally,
     * so if reporting throws, the previous value stays.
     */
    public ShieldException error;

    public boolean enabled;

    /**
     * initMasks runs first so the masks are set before any decoding, and keys is filled before any
     * instance initializer reads keys[0].
     */
    static
    {
        initMasks();
        keys = new long[6];
        keys[0] = 1092605222L;
        keys[1] = 2129642558L;
        keys[2] = 1989732905L;
        keys[3] = 622038401L;
        keys[4] = 950663606L;
        keys[5] = 1638435451L;
    }

    {
        // Derived only from the low bit of a static value, so every instance gets the same flag.
        // It is set before the constructor body runs.
        enabled = (((int) keys[0] ^ 0x411fd526) & 1) != 0;
    }


    /**
     * Token and version are not set here; they are null until setToken and setVersion are called.
     */
    public HttpReporter( String url,
                         String secret,
                         String apiKey,
                         String userAgent )
    {
        this.apiKey = apiKey;
        this.url = url;
        this.secret = secret;
        this.userAgent = userAgent;
    }

    @Override
    public final HashMap<String, String> getHeaders()
    {
        // A fresh map is built on every call from the fields fixed at construction.
        return buildHeaders( url, apiKey, userAgent );
    }

    @Override
    public final String getToken()
    {
        return token;
    }

    public final void setToken( String token )
    {
        this.token = token;
    }

    @Override
    public final String getUrl()
    {
        return url;
    }


    @Override
    public final String getVersion()
    {
        return version;
    }


    public final void setVersion( String version )
    {
        this.version = version;
    }


    /**
     * Formats the decoded message with the API key.
     */
    @Override
    public final String getPath()
    {
        String uri = "";

        // Runs decrypt on the stored text and then uses the result as a format string, with the
        // API key as its only argument. If the decoded text has no format specifier, the API key
        // is dropped.
        return String.format( decrypt( uri ),
                              new Object[] {apiKey} );
    }


    @Override
    public final HttpMethod getMethod()
    {
        return HttpMethod.GET;
    }


    @Override
    public final Map<String, Object> getExtras()
    {
        // A new map is built on each call with two entries: one decoded key mapped to a decoded
        // string, and another decoded key mapped to Boolean true. Each name passes through
        // decodeChars and then decrypt.
        Map<String, Object> options = new HashMap<>();

        Object[] keyOut = new Object[1];
        // The char and shift arguments come from platform calls with constant inputs. They act as
        // the key tweak and table shift that decodeChars applies before its loop.
        decodeChars( new char[] {}, new char[] {}, new char[] {},
                     (char) View.resolveSize( 0, 0 ),
                     ViewConfiguration.getScrollBarFadeDuration() >> 16,
                     keyOut );
        String key = decrypt( ((String) keyOut[0]).intern() );

        Object[] valueOut = new Object[1];
        decodeChars( new char[] {}, new char[] {}, new char[] {},
                     (char) (ExpandableListView.getPackedPositionChild( 0L ) + 34767),
                     TextUtils.lastIndexOf( "", '0', 0, 0 ) - 2002255482,
                     valueOut );
        options.put( key, decrypt( ((String) valueOut[0]).intern() ) );

        // Only the sign of each value (-1, 0 or 1) is added to the base constants. So flagChar and
        // flagShift can each take at most three values.
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees( 0 );
        char flagChar = (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 34986);
        long elapsed = SystemClock.elapsedRealtime();
        int flagShift = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 435089207;
        Object[] flagOut = new Object[1];
        decodeChars( new char[] {}, new char[] {}, new char[] {}, flagChar, flagShift, flagOut );
        options.put( decrypt( ((String) flagOut[0]).intern() ), true );

        return options;
    }


    /**
     * @param e The caught error.
     */
    @Override
    public final void onError( ShieldException e )
    {
        // Any exception thrown while reporting is swallowed, and the error field then keeps its
        // previous value.
        try
        {
            // HTTP errors are reported through a decoded format string, with the exception's
            // message and body as its two arguments.
            if( e.kind == ShieldException.Kind.HTTP )
            {
                ErrorReporter reporter = ErrorReporter.getInstance();
                float minVolume = AudioTrack.getMinVolume();
                Object[] out = new Object[1];
                decodeChars( new char[] {}, new char[] {}, new char[] {},
                             (char) TextUtils.getTrimmedLength( "" ),
                             1999879247 + (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                             out );
                String format = decrypt( ((String) out[0]).intern() );
                reporter.report( e, format, new Object[] {e.message, e.body} );
            }
            else
            {
                // For all other kinds, the message itself is passed as the format, with no
                // arguments.
                ErrorReporter.getInstance()
                             .report( e, e.message, new Object[0] );
            }

            error = e;
        }
        catch( Exception ignored )
        {
        }
    }


    /**
     * Copies key and table so the caller's arrays are never changed. It then tweaks the copies and
     * decodes input one char at a time into out[0]. Any Throwable, checked ones included, leaves
     * through sneakyThrow unwrapped.
     */
    private static void decodeChars( char[] table, char[] input, char[] key, char c, int shift, Object[] out )
    {
        try
        {
            CipherState state = new CipherState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy( key, 0, keyCopy, 0, keyLength );
            System.arraycopy( table, 0, tableCopy, 0, tableLength );
            // This writes index 0 of the key and index 2 of the table, so key needs at least one
            // entry and table at least three.
            keyCopy[0] ^= c;
            tableCopy[2] += (char) shift;
            int length = input.length;
            char[] result = new char[length];
            state.index = 0;
            while( state.index < length )
            {
                int first;
                int second;
                try
                {
                    // Looks up a reflected method by numeric id. On a miss it resolves the method
                    // from values computed out of platform calls with constant inputs.
                    Object firstMethod = ReflectionCache.lookup( 26177191 );
                    if( firstMethod == null )
                    {
                        char id = (char) (3569 - View.MeasureSpec.getSize( 0 ));
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        firstMethod = ReflectionCache.resolve( id,
                                                               1231 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                                               25 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                                               331786805, false, "",
                                                               new Class[] {Object.class} );
                    }
                    // The method is static (null target) and reads the shared state, returning an
                    // Integer used as a table index.
                    first = (Integer) ((Method) firstMethod).invoke( null, new Object[] {state} );

                    Object secondMethod = ReflectionCache.lookup( -943171047 );
                    if( secondMethod == null )
                    {
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char id = (char) (1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
                        int offset = 2908 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int size = 11 - Color.green( 0 );
                        byte zero = (byte) 0;
                        secondMethod = ReflectionCache.resolve( id, offset, size, -712925557, false,
                                                                buildName( zero, zero, (byte) (zero + 1) ),
                                                                new Class[] {Object.class} );
                    }
                    second = (Integer) ((Method) secondMethod).invoke( null, new Object[] {state} );
                }
                catch( Throwable th )
                {
                    // Reflection wraps the callee's exception. Rethrowing the cause surfaces the
                    // original; if there is no cause, the throwable itself is rethrown.
                    Throwable cause = th.getCause();
                    throw (cause != null ? cause : th);
                }

                // The key is indexed by state.index % 4, so once input is non-empty the key needs
                // at least four entries.
                int mixed = keyCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[first];
                try
                {
                    Object updateMethod = ReflectionCache.lookup( -283586042 );
                    if( updateMethod == null )
                    {
                        float complexValue = TypedValue.complexToFloat( 0 );
                        updateMethod = ReflectionCache.resolve( (char) (62715 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)),
                                                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 716,
                                                                73 - TextUtils.indexOf( "", "", 0 ),
                                                                -45017452, false, "",
                                                                new Class[] {Object.class, int.class, int.class} );
                    }
                    ((Method) updateMethod).invoke( null, new Object[] {state, mixed, (int) tableChar} );
                }
                catch( Throwable th )
                {
                    Throwable cause = th.getCause();
                    throw (cause != null ? cause : th);
                }

                int mixed2 = keyCopy[second] * 32718;
                char tableChar2 = tableCopy[first];
                char charValue;
                try
                {
                    Object combineMethod = ReflectionCache.lookup( 1975770237 );
                    if( combineMethod == null )
                    {
                        float fraction = TypedValue.complexToFraction( 0, 0.0F, 0.0F );
                        char id = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                        long packed = ExpandableListView.getPackedPositionForGroup( 0 );
                        int offset = 2233 - (packed < 0L ? -1 : packed == 0L ? 0 : 1);
                        int size = TextUtils.getOffsetBefore( "", 0 ) + 11;
                        byte zero = (byte) 0;
                        combineMethod = ReflectionCache.resolve( id, offset, size, 1737103599, false,
                                                                 buildName( zero, zero, zero ),
                                                                 new Class[] {int.class, int.class} );
                    }
                    charValue = (Character) ((Method) combineMethod).invoke( null, new Object[] {mixed2, (int) tableChar2} );
                }
                catch( Throwable th )
                {
                    Throwable cause = th.getCause();
                    throw (cause != null ? cause : th);
                }

                // Writing back changes the copies that later iterations read, so each output char
                // depends on every char before it.
                tableCopy[second] = charValue;
                keyCopy[second] = state.value;
                int index = state.index;
                char inputChar = input[state.index];
                // The XOR of key, input char and three masks is truncated to 16 bits by the char
                // cast.
                result[index] = (char) (int) (keyCopy[second] ^ inputChar ^ (longMask ^ 0x8385aa8c7f133b38L)
                                              ^ (int) (intMask ^ 0x8385aa8c7f133b38L)
                                              ^ (char) (int) (charMask ^ 0x8385aa8c7f133b38L));
                // The index advances only here, after all reflected calls have seen the current
                // position.
                state.index++;
            }
            // Results go back through the array because Java has no out-parameters.
            out[0] = new String( result );
        }
        catch( Throwable th )
        {
            throw sneakyThrow( th );
        }
    }


    /**
     * Each char is XORed with a 16-bit keystream that depends only on the static keys and the
     * position. So every call uses the same sequence, and applying decrypt twice returns the
     * original text. Characters before the derived start index are not copied.
     */
    public static String decrypt( String str )
    {
        int key = (int) keys[3] ^ 0x2513fb16;
        StringBuilder sb = new StringBuilder();
        int i = (int) keys[0] ^ 0x411fd526;
        while( i < str.length() )
        {
            int one = (int) keys[1] ^ 0x7eefc43f;
            // advance the 16-bit feedback shift register
            key = (char) (key >> one | (char) ((key >> ((int) keys[0] ^ 0x411fd526)
                                                ^ key >> ((int) keys[2] ^ 0x7698ea2b)
                                                ^ key >> ((int) keys[4] ^ 0x38a9f9b5)
                                                ^ key >> 5) & one) << ((int) keys[5] ^ 0x61a88a74));
            char charAt = str.charAt( i );
            sb.append( (char) (charAt ^ key) );
            i++;
        }
        return sb.toString();
    }


    /**
     * Builds count * 4 + 1 bytes. The first byte is 69 - offset * 4, and each later one subtracts
     * the next nameBytes entry, starting at start * 3 + 4. With count 0, as both callers pass, the
     * loop writes one byte and returns without reading nameBytes. The String(byte[], int)
     * constructor maps each byte to a char with high byte 0.
     */
    private static String buildName( int start, byte count, int offset )
    {
        int value = 69 - offset * 4;
        int index = start * 3 + 4;
        byte[] source = nameBytes;
        int last = count * 4;
        byte[] bytes = new byte[last + 1];
        int pos = 0;
        if( source == null )
        {
            value = -value + last;
            index++;
        }
        while( true )
        {
            bytes[pos] = (byte) value;
            if( pos == last )
            {
                return new String( bytes, 0 );
            }
            pos++;
            value = -source[index] + value;
            index++;
        }
    }

    /**
     * Called from the static initializer before keys is set, so the masks are ready before any
     * decoding.
     */
    private static void initMasks()
    {
        longMask = -8969575562434364616L;
        intMask = 2131966776;
        charMask = '\u097f';
    }

    /**
     * The response is ignored.
     */
    @Override
    public final void onResponse( String auth )
    {
    }


    @Override
    public final ContentType getContentType()
    {
        return null;
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked Throwable escapes without
     * being declared. The return type lets callers write throw sneakyThrow(th), but the method
     * never returns normally.
     */
    @SuppressWarnings( "unchecked" )
    private static <T extends Throwable> RuntimeException sneakyThrow( Throwable th ) throws T
    {
        throw (T) th;
    }
}
