/*
 * A sample entry for WebVTT tracks: parse reads the entry's child boxes into its container, and
 * getBox writes the header and then those children back out. The type code given to the parent
 * constructor, the static TYPE field, and the path strings used by getConfig and getSourceLabel
 * are all built at run time by decryptString. decryptString works from numeric arguments and the
 * static key fields, so initKeys must run first. It reaches helper methods through onItemLoaded by
 * reflection. Static counters in pairs are updated as calls pass through.
 */
package com.welsaza.iso14496.part30;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.coremedia.iso.BoxParser;
import com.coremedia.iso.boxes.sampleentry.AbstractSampleEntry;
import com.googlecode.mp4parser.DataSource;
import com.googlecode.mp4parser.util.Path;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

import support.onItemLoaded;
import support.validateCustomAction;

public class WebVTTSampleEntry extends AbstractSampleEntry {
    
   /**
    * Counter pair written only inside decryptString; each update adds a constant to one member and
    * stores the sum modulo 128 in the other.
    */
   private static int tickA = 0;
   private static int tickB = 1;
   
   /**
    * Pair updated only by the static initializer, which sets flagA to (flagB + 43) % 128.
    */
   private static int flagA = 0;
   private static int flagB = 1;
   
   /**
    * Pair that parse, getBox, getConfig and getSourceLabel update in turn, each storing (one +
    * constant) % 128 into the other.
    */
   private static int flagC = 0;
   private static int flagD = 1;
   
   
   /**
    * Assigned once in the static block from decryptString's output, interned.
    */
   public static final String TYPE;
    
    private static final int lengthLimit = 28; 
    /**
     * Byte source that buildName walks from a computed index.
     */
    private static final byte[] emptyBytes = new byte[]{}; 
    /**
     * Shared decoding state. initKeys sets keyInt, keyOffset, keyMask and keyBytes. keyShorts is
     * never assigned here and is read only on paths taken when keyBytes is null.
     */
    private static int keyInt; private static int keyMask; private static byte[] keyBytes; private static short[] keyShorts; private static int keyOffset; 

    static {
        // Must come before decryptString, which reads every key field that initKeys sets.
        initKeys();
        // MeasureSpec.getMode(0) and getTrimmedLength("") are 0, giving offset -1955322941 and
        // base 131537575. Any key-repeat timeout below 65536 ms shifts to 0, so count is -4.
        int offset = -1955322941 - View.MeasureSpec.getMode(0);
        int base = TextUtils.getTrimmedLength("") + 131537575;
        int count = -4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // A positive scroll friction gives 1 - 53 = -52. A positive zoom timeout gives a mask of 1
        // - 1 = 0.
        short shift = (short) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 53);
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        byte mask = (byte) (1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
        // decryptString returns its string through element 0 of this one-slot array.
        Object[] result = new Object[1]; decryptString( offset, base, count, shift, mask, result );
        TYPE = ((String) result[0]).intern();
        // flagB starts at 1, so tick is 44, which is even, and the branch below is skipped.
        int tick = flagB + 43;
        flagA = tick % 128;
        if (tick % 2 != 0) {
            throw null;
        }
    }
    
    public WebVTTSampleEntry() {
        // The parent receives a freshly decoded type string on every construction.
        super(createType());
    }

    private static String createType()
    {
        // A child packed position has its top bit set, so packedOffset is negative and offset is
        // -1955322942 + 1. getPackedPositionChild(0L) is -1, giving shift -52, and a minimum
        // volume of 0 gives mask 0. These match the static block's arguments.
        long packedOffset = ExpandableListView.getPackedPositionForChild( 0, 0 ); int offset = (int)(-1955322942 - (packedOffset<0? -1:(packedOffset==0?0:1))); int base = 131537575 + TextUtils.getCapsMode( "", 0, 0 ); int count = (int)(-4 - ( ViewConfiguration.getLongPressTimeout() >> 16 ) ); short shift = (short)(ExpandableListView.getPackedPositionChild( 0L ) - 51); float maxOffset = AudioTrack.getMinVolume(); byte mask = (byte)(maxOffset>0? 1:(maxOffset==0? 0:-1));
        		
        		Object[] result = new Object[1]; decryptString( offset, base, count, shift, mask, result );
         return ((String)result[0]).intern();
    }
    
    @Override
    public void parse(DataSource dataSource, ByteBuffer header, long contentSize, BoxParser boxParser) throws IOException
    { 
        int tick = 2 % 2;
        int counter = flagC + 43;
        flagD = counter % 128;
        int parity = counter % 2;
        initContainer(dataSource, contentSize, boxParser);
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
    
    @Override
    public void getBox(WritableByteChannel writableByteChannel) { try { int tick = 2 % 2; int counter = flagD + 43; flagC = counter % 128; if(counter%2!=0) {
            writableByteChannel.write(getHeader());
        writeContainer(writableByteChannel); int unused = 86 / 0; }else { writableByteChannel.write( getHeader() ); writeContainer( writableByteChannel ); }
		}catch(Throwable e){ throw rethrow(e); }
    }

		
		public WebVTTConfigurationBox getConfig() { int tick = 2 % 2; int counter = flagD + 27; flagC = counter % 128; int parity = counter % 2;
        
 // Each framework call here returns 0 for these inputs, and elapsed time is positive after boot.
 // That makes offset -1955322942, base 131537579, count -4, shift 40 and mask 0.
 int offset = -1955322942 + TextUtils.getOffsetBefore( "", 0 );
 int base = 131537579 + KeyEvent.normalizeMetaState( 0 );
 long elapsed = SystemClock.elapsedRealtime();
 int count = -3 - ( elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1 );
 short shift = (short)( 40 - KeyEvent.getDeadChar( 0, 0 ) ); byte mask = (byte)(TextUtils.getTrimmedLength( "" ));
        		
        		Object[] result = new Object[1]; decryptString( offset, base, count, shift, mask, result );
        		
        		// The decoded string is a box path resolved against this entry, and the result is
        		// cast to the configuration box type.
        		WebVTTConfigurationBox path = (WebVTTConfigurationBox)( Path.getPath( this, ((String)result[0]).intern()  ) ); int after = flagD + 33; flagC = after % 128;
        		if (after % 2 != 0) {
        		    throw null;
        		}
        		return path; }
		
		
/**
 * Jump-tap timeouts under 65536 ms shift to 0, and a pid below 4194304 leaves base at 131537583. A
 * touch slop under 256 keeps count at -4.
 */
public WebVTTSourceLabelBox getSourceLabel() { int tick = 2 % 2; int counter = flagD + 83; flagC = counter % 128; int parity = counter % 2; int offset = -1955322942 + ( ViewConfiguration.getJumpTapTimeout() >> 16 );
 int base = 131537583 - ( android.os.Process.myPid() >> 22 );
 int count = (int)(-4 + ( ViewConfiguration.getWindowTouchSlop() >> 8 ) );
 // lastIndexOf on an empty string is -1, so shift is 66. A positive elapsed time gives mask 1 - 1
 // = 0.
 short shift = (short)( 67 + TextUtils.lastIndexOf( "", '0', 0, 0 ) ); long elapsed = SystemClock.elapsedRealtime(); byte mask = (byte)((elapsed<0L? -1:(elapsed==0L? 0:1)) - 1);
        		
        		Object[] result = new Object[1]; decryptString( offset, base, count, shift, mask, result );
        		
        		WebVTTSourceLabelBox path = (WebVTTSourceLabelBox)( Path.getPath( this, ((String)result[0]).intern()  ) );
        		
        		int after = flagD + 55; flagC = after % 128; int afterParity = after % 2; return path; }

		
// Decodes an encoded string from the parameters and the key tables; the result is stored in result[0].
private static void decryptString(int mod, int key, int position, short fill, byte pos, Object[] result) { try { 
    // The first helper call maps position and keyOffset to a value. A value of -1 selects the
    // keyBytes path, where a length is read from the table. A positive length then yields that
    // many characters: one from a helper and the rest read backward from the table.
    int tick = 2 % 2; validateCustomAction param = new validateCustomAction(); StringBuilder data = new StringBuilder();
    int offset = keyOffset;
    
       int type;
   try{
       Object[] args = new Object[2];
       args[1] = offset;
       args[0] = position;
       // A null lookup means the helper is not yet resolved. It is then fetched with a name from
       // buildName and the parameter types that the invoke below passes.
       Object methodNameO = onItemLoaded.bitmapToByteArray( -67778186 );
    if( methodNameO == null ) {
        char lookupChar = (char) (39665 - TextUtils.getTrimmedLength(""));
        int lookupStart = 3275 - Gravity.getAbsoluteGravity(0, 0);
        int lookupLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 47;
        byte zero = (byte) 0;
        byte zeroCopy = (byte) zero;
        methodNameO = onItemLoaded.deleteImagesFromInternalStoragedefault( lookupChar, lookupStart, lookupLength, -373551644, false, buildName( zero, zeroCopy, (byte) zeroCopy ), new Class[]{ int.class, int.class } );
    }
      // The catch unwraps the invocation's cause, so the helper's own exception propagates rather
      // than the reflection wrapper.
      type = (Integer)((Method)methodNameO).invoke( null, args );
   }catch(Throwable t){ Throwable cause=t.getCause(); if( cause!=null ) throw cause; throw t; }

    int isString;
    if( type == -1 ){ int counter = tickA + 95; tickB = counter % 128; int parity = counter % 2; isString = 1; } else { isString = 0; }
    
    if( isString != 0 ){ int counter = tickA + 123; tickB = counter % 128; if( counter % 2 == 0 ) { throw null; }
        
        // Each byte is passed through a one-int helper into a new array. The keyBytes field itself
        // is left unchanged.
        byte[] arr = keyBytes;
         if( arr != null ) { int basicLen = arr.length; byte[] arr_=new byte[ basicLen ]; for( int i=0; i < basicLen; i++ ) 
                          { int loopCounter = tickA + 35; tickB = loopCounter % 128; int loopParity = loopCounter % 2; byte b=arr[i]; byte bb;
   try{
       Object[] args = { (int) b };
       Object methodName = onItemLoaded.bitmapToByteArray( 1389978994 );
    if( methodName == null ) {
        char lookupChar = (char) KeyEvent.normalizeMetaState( 0 );
        int lookupStart = 3524 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int lookupLength = ExpandableListView.getPackedPositionChild( 0L ) + 31;
        byte zero = (byte) 0;
        byte zeroCopy = (byte) zero;
        methodName = onItemLoaded.deleteImagesFromInternalStoragedefault( lookupChar, lookupStart, lookupLength, 1083220448, false, buildName( zero, zeroCopy, (byte) (zeroCopy + 1) ), new Class[]{ int.class } );
    }
      bb = (Byte)((Method)methodName).invoke( null, args );
   }catch(Throwable t){ Throwable cause=t.getCause(); if( cause!=null ) throw cause; throw t; }
      arr_[i]=bb; }
             int afterCounter = tickB + 53; tickA = afterCounter % 128; int afterParity = afterCounter % 2; arr=arr_; }
         
         if( arr != null ) { 
             byte[] table = keyBytes;
             int keyValue = keyInt;
             int data2Int;
   try{
       Object[] args = new Object[2];
       args[1] = keyValue;
       args[0] = key;
       Object methodName = onItemLoaded.bitmapToByteArray( -67778186 );
    if( methodName == null ) {
        char lookupChar = (char) (39664 - TextUtils.lastIndexOf( "", '0', 0 ));
        int lookupStart = 3275 - ( ViewConfiguration.getTapTimeout() >> 16 );
        int lookupLength = ( ViewConfiguration.getJumpTapTimeout() >> 16 ) + 47;
        byte zero = (byte) 0;
        byte zeroCopy = (byte) zero;
        methodName = onItemLoaded.deleteImagesFromInternalStoragedefault( lookupChar, lookupStart, lookupLength, -373551644, false, buildName( zero, zeroCopy, (byte) zeroCopy ), new Class[]{ int.class, int.class } );
    }
      data2Int = (Integer)((Method)methodName).invoke( null, args );
   }catch(Throwable t){ Throwable cause=t.getCause(); if( cause!=null ) throw cause; throw t; }

      // XOR with the long constant and narrowing to int keeps only the constant's low 32 bits. The
      // table entry becomes the output length after keyOffset is added.
      type = (byte)((byte)(int)(table[ data2Int ] ^ 0x5f5a52ba47b79c06L) + (int)(keyOffset ^ 0x5f5a52ba47b79c06L)); int afterCounter = tickB + 13; tickA = afterCounter % 128; int afterParity = afterCounter % 2;
            }else {
 type = (short)((short)(int)(keyShorts[ key + (int)(keyInt ^ 0x5f5a52ba47b79c06L)] ^ 0x5f5a52ba47b79c06L) + (int)(keyOffset ^ 0x5f5a52ba47b79c06L)); }
    }

    // A length of zero or less produces no characters, so result[0] becomes an empty string.
    if( type > 0 ) {
        int counter = tickA + 35; tickB = counter % 128;
        int start;
        int extra;
        if( counter % 2 == 0 ) {
            start = (key << type >>> 4) / (int)(keyInt | 0x5f5a52ba47b79c06L);
            if( isString == 0 ) { extra = 0; } else { extra = 1; }
        } else {
            start = key + type - 2 + (int)(keyInt ^ 0x5f5a52ba47b79c06L);
            if( isString == 0 ) { extra = 0; } else { extra = 1; }
        }
        // The cursor marks where backward reading starts. On the keyBytes path, extra adds 1 in
        // both parity branches.
        param.cursor = start + extra;
        int maskValue = keyMask;
        Object appended;
        try {
            Object[] args = new Object[4];
            args[3] = data;
            args[2] = maskValue;
            args[1] = mod;
            args[0] = param;
            Object methodName = onItemLoaded.bitmapToByteArray( -1442059856 );
            // The helper gets param, mod, keyMask and the builder. Its return value is used as the
            // builder, and the char it leaves in param.current becomes the first character.
            appended = ((Method)( methodName == null
                    ? onItemLoaded.deleteImagesFromInternalStoragedefault( (char)(Drawable.resolveOpacity( 0, 0 ) + 36045), 1128 - TextUtils.indexOf( "", "", 0 ), View.MeasureSpec.getMode( 0 ) + 12, -1203622622, false, "", new Class[]{ Object.class, int.class, int.class, Object.class } )
                    : methodName )).invoke( null, args );
        }catch( Throwable t ) { Throwable cause=t.getCause(); if( cause!=null ) throw cause; throw t; }
        ((StringBuilder) appended).append( param.current );
        param.previous = param.current;
        byte[] arr = keyBytes; if( arr != null ) { int basicLen = arr.length; byte[] arr_=new byte[ basicLen ]; for( int i=0; i < basicLen; i++ ) { arr_[i] = (byte)(int)(arr[i] ^ 0x5f5a52ba47b79c06L); }
            arr=arr_;
        }

    int isBytes;
    if( arr != null ) { isBytes = 1; } else { int afterCounter = tickB + 41; tickA = afterCounter % 128; int afterParity = afterCounter % 2; isBytes = 0; }
    // Indexes 1 through type - 1 add the remaining characters; for type 3, the helper's character
    // plus indexes 1 and 2 give three.
    param.index = 1;
    while ( param.index < type )
    {
        if (isBytes != 0) {
            // Characters are stored as differences. For example, previous 97 plus ((2 + 0) ^ 0)
            // gives 99. The cursor moves one entry back per character.
            byte b = (byte)(int)(keyBytes[param.cursor--] ^ 0x5f5a52ba47b79c06L);
            param.current = (char)(param.previous + ( (byte)(b + fill) ^ pos ));
        } else {
            short s = (short)(int)(keyShorts[param.cursor--] ^ 0x5f5a52ba47b79c06L);
            param.current = (char)(param.previous + ( (short)(s + fill) ^ pos ));
        }
        data.append( param.current );
        param.previous = param.current;
        param.index++;
    }
    }

    // An empty builder here yields an empty string.
    result[0] = data.toString();

}catch(Throwable t ){ throw rethrow(t); } } 
    

/**
 * The values are fixed and keyBytes is an empty array, so keyBytes is non-null for every later
 * read.
 */
static void initKeys() { keyInt = -1080067745; keyOffset = 1203215365; keyMask = 859586738; 
     keyBytes = new byte[]{};  
    
}

// Builds a name from the bytes of emptyBytes, starting at the given offsets.
private static String buildName( short begin, int len, short rand )
    {
        // The output array holds 1 - 3*len bytes and the loop ends when ii reaches -3*len. With
        // len 0, only the start value 99 + 2*rand is stored before returning. new String(byte[],
        // int) puts high byte 0 above each byte.
        int k = 99 + (rand<<1); int d = 3*len; byte[] arr1 = emptyBytes; int index = 4 + (begin<<1); byte[] arr = new byte[ 1-d ]; 
        int end = 0-d;
	    int ii=0; if ( arr1 == null ) { k+= -(index++); } while ( true ) { arr[ii] = (byte) k; if ( ii == end ) { return new String( arr, 0 ); } ii++; k+= -arr1[index++]; }
    }

/**
 * The unchecked cast to T lets a checked Throwable escape without a throws clause. The
 * RuntimeException return type lets callers write throw rethrow(e).
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
	throw (T) e; }}
