package com.wellato.logger.LoggerException;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.DecodeCursor;
import runtime.MethodCache;

/**
 * Represents an error that may occur within the Logger application.
 */
public class LoggerException extends RuntimeException {
	private static final long serialVersionUID = 2944849129185900906L;
	
	/** The unique ID for this error. */
	private int code;
	/** Optional additional information on this error. */
	private String extraContext;


	/**
	 * Creates an empty exception.
	 */
	public LoggerException() { 
		super();
		this.code = -1;
		this.extraContext = null;
	}


	/**
	 * Creates a Logger exception.
	 * @param LoggerExceptionCode The unique ID for this error.
	 * @param extraContext Optional additional information on this error.
	 */
	public LoggerException(int LoggerExceptionCode, String extraContext) {
		super(LoggerExceptionCodes.getString(LoggerExceptionCode));
		this.code = LoggerExceptionCode;
		this.extraContext = extraContext;
	}


	/**
	 * Creates a Logger exception.
	 * @param LoggerExceptionCode The unique ID for this error.
	 * @param t The underlying source exception.
	 */
	public LoggerException(int LoggerExceptionCode, Throwable t) {
		super(LoggerExceptionCodes.getString(LoggerExceptionCode), t);
		this.code = LoggerExceptionCode;
		this.extraContext = null;
	}


	/**
	 * Creates a Logger exception.
	 * @param LoggerExceptionCode The unique ID for this error.
	 * @param extraContext Optional additional information on this error.
	 * @param t The underlying source exception.
	 */
	public LoggerException(int LoggerExceptionCode, String extraContext, Throwable t) {
		super(LoggerExceptionCodes.getString(LoggerExceptionCode), t);
		this.extraContext = extraContext;
		this.code = LoggerExceptionCode;
	}
	

	/**
	 * Returns the error message for this exception.
	 * @return The error message for this exception.
	 */
	@Override
	public String getMessage() {
		int zero = 2 % 2;
		char[] encoded = {};
		float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		int length = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 12;
		Object[] result = new Object[1];
		decodeChars(encoded, length, result);
		String prefix = ((String) result[0]).intern();
		String message = prefix + code + "][" + super.getMessage() + "]";
		int counter = stateNext + 85;
		stateValue = counter % 128;
		int parity = counter % 2;
		return message;
	}
	

	/**
	 * Returns the error message for this exception.
	 * @param extra Whether or not to log the extra context for this error.
	 * @return The error message for this exception.
	 */
	public String getMessage(boolean extra) {
		int zero = 2 % 2;
		if (extra) {
			int counter = stateNext + 117;
			stateValue = counter % 128;
			if (counter % 2 != 0) {
				throw null;
			}
			if (extraContext != null) {
				char[] encoded = {};
				long timeout = ViewConfiguration.getZoomControlsTimeout();
				int length = 13 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1);
				Object[] result = new Object[1];
				decodeChars(encoded, length, result);
				String prefix = ((String) result[0]).intern();
				return prefix + code + "][" + super.getMessage() + "][" + extraContext + "]";
			}
		}
		String message = getMessage();
		int counter = stateValue + 5;
		stateNext = counter % 128;
		if (counter % 2 == 0) {
			throw null;
		}
		return message;
	}


	/**
	 * Returns the error code for this exception.
	 * @return The error code for this exception.
	 */
	public int getCode() {
		int zero = 2 % 2;
		int counter = stateNext + 53;
		stateValue = counter % 128;
		if (counter % 2 != 0) {
			throw null;
		}
		return this.code;
	}


	/**
	 * Sets the error code for this exception.
	 * @param code The error code for this exception.
	 */
	public void setCode(int code) {
		int zero = 2 % 2;
		int state = LoggerException.stateValue;
		int counter = state + 55;
		stateNext = counter % 128;
		int parity = counter % 2;
		this.code = code;
		if (parity == 0) {
			throw null;
		}
		state += 19;
		stateNext = state % 128;
		if (state % 2 == 0) {
			throw null;
		}
	}

	/** Returns the extraContext for this exception. 
	 * @return The extraContext;
	 */
	public String getExtraContext() {
		int zero = 2 % 2;
		int counter = stateValue + 113;
		int next = counter % 128;
		stateNext = next;
		if (counter % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
		String context = this.extraContext;
		next += 97;
		stateValue = next % 128;
		int parity = next % 2;
		return context;
	}
	private static final int blockSize=194;
	  private static final byte[] encodedBytes=new byte[]{};
	  private static int cursorA=0;
	  private static int cursorB=1;
	  private static char maskB='\u2567';
	  private static char maskC='\u7687';
	  private static char maskD='\ub989';
	  private static char maskE='\ubaf0';
	  private static int stateValue=0;
	  private static int stateNext=1;

	  /**
	   * Decodes pairs of encoded chars through reflectively resolved helpers and stores
	   * the first {@code length} decoded chars as a string in {@code result[0]}.
	   */
	  private static void decodeChars(char[] encodedChars,int length,Object[] result){
	    try {
	      int zero=2%2;
	      DecodeCursor cursor=new DecodeCursor();
	      char[] decodedChars=new char[encodedChars.length];
	      cursor.queueEnd=0;
	      char[] chars=new char[2];
	      int counter=cursorB+11;
	      cursorA=counter%128;
	      int parity=counter%2;
	      while (cursor.queueEnd<encodedChars.length){
	        chars[0]=encodedChars[cursor.queueEnd];
	        chars[1]=encodedChars[cursor.queueEnd+1];
	        int sum=58224;
	        for (int round=0; round<16; round++) {
	          int roundCounter=cursorA+1;
	          cursorB=roundCounter%128;
	          int roundParity=roundCounter%2;
	          char high=chars[1];
	          char low=chars[0];
	          int mixed=low+sum^(low<<4)+(char)(int)(maskD^0xf7d1d4bd49eb7faL);
	          int shifted=low>>>5;
	          char key=maskE;
	          char first;
	          try {
	            Object[] args=new Object[4];
	            args[3]=(int)key;
	            args[2]=shifted;
	            args[1]=mixed;
	            args[0]=(int)high;
	            Object method=MethodCache.get(516892051);
	            if (method==null) {
	              long elapsed=SystemClock.elapsedRealtimeNanos();
	              char nameKey=(char)(29673-(elapsed<0L ? -1 : elapsed==0L ? 0 : 1));
	              float minVolume=AudioTrack.getMinVolume();
	              int offset=2086-(minVolume>0.0F ? 1 : minVolume==0.0F ? 0 : -1);
	              int nameLength=TextUtils.indexOf("", '0', 0)+18;
	              byte b=(byte)0;
	              byte b2=(byte)b;
	              method=MethodCache.resolve(nameKey, offset, nameLength, 210166017, false, decodeString(b, b2, (byte)b2),
	                  new Class[]{int.class, int.class, int.class, int.class});
	            }
	            first=(Character)((Method)method).invoke(null, args);
	          } catch (Throwable th) {
	            Throwable cause=th.getCause();
	            if (cause!=null) {
	              throw cause;
	            }
	            throw th;
	          }
	          chars[1]=first;
	          char low2=chars[0];
	          int mixed2=first+sum^(first<<4)+(char)(int)(maskB^0xf7d1d4bd49eb7faL);
	          int shifted2=first>>>5;
	          char key2=maskC;
	          char second;
	          try {
	            Object[] args=new Object[4];
	            args[3]=(int)key2;
	            args[2]=shifted2;
	            args[1]=mixed2;
	            args[0]=(int)low2;
	            Object method=MethodCache.get(516892051);
	            if (method==null) {
	              char nameKey=(char)(TextUtils.lastIndexOf("", '0', 0)+29673);
	              int offset=View.resolveSize(0, 0)+2086;
	              int nameLength=android.os.Process.getGidForName("")+18;
	              byte b=(byte)0;
	              byte b2=(byte)b;
	              method=MethodCache.resolve(nameKey, offset, nameLength, 210166017, false, decodeString(b, b2, (byte)b2),
	                  new Class[]{int.class, int.class, int.class, int.class});
	            }
	            second=(Character)((Method)method).invoke(null, args);
	          } catch (Throwable th) {
	            Throwable cause=th.getCause();
	            if (cause!=null) {
	              throw cause;
	            }
	            throw th;
	          }
	          chars[0]=second;
	          sum-=40503;
	        }

	        decodedChars[cursor.queueEnd]=chars[0];
	        decodedChars[cursor.queueEnd+1]=chars[1];
	        try {
	          Object[] args2={cursor, cursor};
	          Object method2=MethodCache.get(-848670703);
	          if (method2==null) {
	            char nameKey2=(char)(-1-MotionEvent.axisFromString(""));
	            int offset2=(ViewConfiguration.getEdgeSlop()>>16)+1202;
	            long packedPosition=ExpandableListView.getPackedPositionForGroup(0);
	            method2=MethodCache.resolve(nameKey2, offset2,
	                16-(packedPosition<0L ? -1 : packedPosition==0L ? 0 : 1),
	                -551316349, false, "", new Class[]{Object.class, Object.class});
	          }
	          ((Method)method2).invoke(null, args2);
	        } catch (Throwable th2) {
	          Throwable cause2=th2.getCause();
	          if (cause2!=null) {
	            throw cause2;
	          }
	          throw th2;
	        }
	      }
	      result[0]=new String(decodedChars,0,length);
	    } catch (Throwable thrown) {
	      throw rethrow(thrown);
	    }
	  }
	  private static String decodeString(byte arg0,int arg1,int arg2) {
		  byte[] source = encodedBytes;
		  int outLength = 1 - arg2 * 3;
		  int index = arg0 * 4 + 4;
		  int value = arg1 * 3 + 111;
		  byte[] out = new byte[outLength];
		  int pos;
		  if (source == null) {
				int nextIndex = index;
				nextIndex++;
				pos = 0;
				value = -index + value;
				index = nextIndex;
			} else {
				pos = 0;
			}
		  while (true) {
				int next = pos + 1;
				out[pos] = (byte) value;
				if (next == outLength) {
					return new String(out, 0);
				}
				byte delta = source[index];
				index++;
				pos = next;
				value = -delta + value;
			}
	  }

	  /** Throws the given throwable without declaring it. */
	  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		  throw (T) thrown;
	  }

}
