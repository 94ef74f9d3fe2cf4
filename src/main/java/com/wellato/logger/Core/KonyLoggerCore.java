/*
 * Exposes the logger as static calls on one lazily created instance that forwards each request to
 * its LoggerEngine, so configuration, log level, persistors and listeners all end up as engine
 * state. Each log call wraps the message, level and context in a LogStatement for the engine to
 * process. A second group of calls validates input and then stores, reads or removes global
 * request headers and query parameters held in NetworkGlobalParams. The messages these calls print
 * come from decodeString, which rebuilds text character by character through methods fetched by
 * reflection and seeded with decodeKey, set when the class loads.
 */
package com.wellato.logger.Core;

import android.graphics.drawable.Drawable;
import android.os.Process;
import android.view.View;
import android.view.ViewConfiguration;

import com.wellato.logger.Constants.GlobalRequestParamType;
import com.wellato.logger.Constants.LogLevel;
import com.wellato.logger.LogUtils.LoggerCommonUtils;
import com.wellato.logger.LogUtils.LoggerUtils;
import com.wellato.logger.LogUtils.PersisterUtils;
import com.wellato.logger.LoggerEngine.LogStatement;
import com.wellato.logger.LoggerEngine.LoggerEngine;
import com.wellato.logger.LoggerException.LoggerException;
import com.wellato.logger.LoggerException.LoggerExceptionCodes;
import com.wellato.logger.NetworkPersistor.NetworkGlobalParams;
import com.wellato.logger.NetworkPersistor.NetworkPersistorUtil;
import com.wellato.logger.UserHelperClasses.IPersistor;
import com.wellato.logger.UserHelperClasses.LogListener;
import com.wellato.logger.UserHelperClasses.LoggerConfig;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import decoder.onItemLoaded;
import decoder.setCaptioningEnabled;

public final class KonyLoggerCore{

	/**
	 * Created in the constructor and never replaced, so every instance method below works against
	 * this one engine.
	 */
	private LoggerEngine engine;
	private static KonyLoggerCore konyLogger = null;

	/**
	 * Compared by logLevelsCheck and set to LogLevel.NONE's value by the static block; setLogLevel
	 * changes the engine's level, not this field.
	 */
	public static int logLevel;

	static {
		// Runs before the later declarations of emptyBytes and decodeKey in textual order;
		// decodeKey has no initializer, so the value set here survives, and giving it one there
		// would overwrite it.
		initDecodeKey();
		logLevel = LogLevel.NONE.getLogLevelValue();
	}


	private KonyLoggerCore(){
		engine = new LoggerEngine();
	}

	/**
	 * Every public static method comes through here, so whichever is called first creates the
	 * instance and runs LoggerExceptionCodes.initialize, which happens only on that creation.
	 */
	public static KonyLoggerCore getInstance(){

		if(konyLogger == null){
			konyLogger = new KonyLoggerCore();
			LoggerExceptionCodes.initialize();
		}

		return konyLogger;

	}

	public LoggerEngine getLoggerEngine(){
		return engine;
	}

	/**
	 * Passes a level whose value is at or above the static logLevel; if logLevel were 3, a level
	 * of value 3 passes and one of value 2 does not.
	 */
	public static boolean logLevelsCheck(LogLevel level) {
		int levelValue = level.getLogLevelValue();
		if(levelValue >= logLevel) {
			return true;
		}else {
			return false;
		}
	}

	/*========================================
	 * Logger Core API Implementations 
	 =======================================*/

	public static void setConfig(final LoggerConfig config){
		getInstance().iSetConfig(config);
	} 

	private void iSetConfig(final LoggerConfig config){
		engine.setLoggerConfig(config);
	}

	public static void setClaimsToken(final String claimsToken){
		getInstance().iSetClaimsToken(claimsToken);
	}

	private void iSetClaimsToken(final String claimsToken){
		engine.setClaimsToken(claimsToken);
	}

	/**
	 * Any LoggerException from building or processing the statement is caught and printed to
	 * standard output, so callers never see it; other exceptions still propagate.
	 */
	private void log(final String message , final LogLevel level , final Hashtable<Object, Object> logContext){
		try{
			LogStatement statement = new LogStatement(message,level,logContext);
			engine.processLogStatement(statement);
		}catch(LoggerException e){
			// decodeString fills decoded[0] with the text to print.
			Object[] decoded = new Object[1];
			decodeString(new char[]{}, 1, decoded);
			System.out.println(((String) decoded[0]).intern());
		}
	}

	public static void logTrace(final String message, final Hashtable<Object, Object> logContext){
		getInstance().iLogTrace(message, logContext);
	}

	private void iLogTrace(final String message , final Hashtable<Object, Object> logContext){
		log(message, LogLevel.TRACE, logContext);
	}

	public static void logPerf(final String message, final Hashtable<Object, Object> logContext){
		getInstance().iLogPerf(message, logContext);
	}

	private void iLogPerf(final String message , final Hashtable<Object, Object> logContext){
		log(message, LogLevel.PERF, logContext);
	}

	public static void logWarning(final String message, final Hashtable<Object, Object> logContext){
		getInstance().iLogWarning(message, logContext);
	}

	private void iLogWarning(final String message , final Hashtable<Object, Object> logContext){
		log(message, LogLevel.WARN, logContext);
	}

	public static void logError(final String message, final Hashtable<Object, Object> logContext){
		getInstance().iLogError(message, logContext);
	}

	private void iLogError(final String message , final Hashtable<Object, Object> logContext){
		log(message, LogLevel.ERROR, logContext);
	}

	public static void logFatal(final String message, final Hashtable<Object, Object> logContext){
		getInstance().iLogFatal(message, logContext);
	}

	private void iLogFatal(final String message , final Hashtable<Object, Object> logContext){
		log(message, LogLevel.FATAL, logContext);
	}

	public static void logDebug(final String message, final Hashtable<Object, Object> logContext){
		getInstance().iLogDebug(message, logContext);
	}

	private void iLogDebug(final String message , final Hashtable<Object, Object> logContext){
		log(message, LogLevel.DEBUG, logContext);
	}

	public static void logInfo(final String message, final Hashtable<Object, Object>logContext){
		getInstance().iLogInfo(message, logContext);
	}

	private void iLogInfo(final String message , final Hashtable<Object, Object> logContext){
		log(message, LogLevel.INFO, logContext);
	}

	public static void setPersisterConfig(final IPersistor persisterConfig){
		getInstance().iSetPersisterConfig(persisterConfig);
	}

	private void iSetPersisterConfig(final IPersistor persisterConfig){
		// Runs before the engine receives the config, so anything it throws keeps the config out
		// of the engine.
		PersisterUtils.isValidPersisterConfig(persisterConfig);
		engine.setPersisterConfig(persisterConfig);

	}

	public static void flush(){
		getInstance().iFlush();
	}

	private void iFlush(){
		engine.flush();
	}

	public static void setLogLevel(LogLevel logLevel){
		getInstance().iSetLogLevel(logLevel);
	}

	private void iSetLogLevel(LogLevel logLevel){
		engine.setLogLevel(logLevel);
	}

	public static int getLogLevel(){
		return getInstance().iGetLogLevel();
	}

	/**
	 * Reads the engine's level, which can differ from the static logLevel field used by
	 * logLevelsCheck.
	 */
	public int iGetLogLevel(){
		return engine.getLogLevel();
	}

	public static void activatePersistor(Integer persistorId){
		getInstance().iActivatePersistor(persistorId);
	}

	private void iActivatePersistor(Integer persistorId){
		engine.activatePersistor(persistorId);
	}

	public static void deactivatePersistor(Integer persistorId){
		getInstance().iDeactivatePersistor(persistorId);
	}

	private void iDeactivatePersistor(Integer persistorId){
		engine.deactivatePersistor(persistorId);
	}
	
	public static void subscribeJSLogListener(Object jsLogListener) {
		getInstance().isubscribeJSLogListener(jsLogListener);
	}
	
	private void isubscribeJSLogListener(Object jsLogListener) {
		engine.subscribeJSLogListener(jsLogListener);
	}
	
	public static void unsubscribeJSLogListener() {
		getInstance().iunsubscribeJSLogListener();
	}
	
	private void iunsubscribeJSLogListener() {
		engine.unsubscribeJSLogListener();
	}
	
	public static void subscribeNativeLogListener(LogListener nativeLogListener) {
		getInstance().isubscribeNativeLogListener(nativeLogListener);
	}
	
	private void isubscribeNativeLogListener(LogListener nativeLogListener) {
		engine.subscribeNativeLogListener(nativeLogListener);
	}
	
	public static void unsubscribeNativeLogListener() {
		getInstance().iunsubscribeNativeLogListener();
	}
	
	private void iunsubscribeNativeLogListener() {
		engine.unsubscribeNativeLogListener();
	}

	////////////////////////////////////////////////////
	//Start of - Network Persistence specific functions
	///////////////////////////////////////////////////
	
	/**
	 * 
	 * @param globalReqParamKey ( key in the request that you want to add to log network request)
	 * @param globalReqParamValue (value in the request that you want to add to log network request)
	 * @param globalReqParamType (types: "headers" or "queryparams")
	 * headers: Passed in request headers
	 * queryparams: Passed as part of url query parameters
	 */
	public static void setGlobalRequestParam (String globalReqParamKey ,String globalReqParamValue ,String globalReqParamType ){

		// The entry message is logged before any validation, so it appears even for rejected
		// input.
		Object[] decoded = new Object[1];
		decodeString(new char[]{}, 1, decoded);
		LoggerUtils.log(((String) decoded[0]).intern());

		//Input validations
		if(!LoggerCommonUtils.isValidString(globalReqParamKey) || !LoggerCommonUtils.isValidString(globalReqParamValue) || !LoggerCommonUtils.isValidString(globalReqParamType)){

			//All the 3 inputs are must
			Object[] decodedError = new Object[1];
			// Input failing LoggerCommonUtils.isValidString stops here and nothing is stored.
			decodeString(new char[]{}, 1, decodedError);
			LoggerUtils.log(((String) decodedError[0]).intern());
			return;
		}

		//Global ReqParamType validation
		if(!NetworkPersistorUtil.isValidGlobalRequestParamType(globalReqParamType)){

			Object[] decodedError = new Object[1];
			decodeString(new char[]{}, 1, decodedError);
			LoggerUtils.log(((String) decodedError[0]).intern() + globalReqParamType);
			return;
		}

		//Store the globalReqParamKey in the data structure
		HashMap<String, String> globalReqParamMap = new HashMap<String ,String>();
		// Wrapped in a one-entry map because NetworkGlobalParams takes headers and query params as
		// maps.
		globalReqParamMap.put(globalReqParamKey, globalReqParamValue);

		// Matched against the enum constant names; a type that passes validation but equals
		// neither name stores nothing.
		if(globalReqParamType.equals(GlobalRequestParamType.headers.name())){
			NetworkGlobalParams.getInstance().addHeaders(globalReqParamMap);
		}
		else if(globalReqParamType.equals(GlobalRequestParamType.queryparams.name())){
			NetworkGlobalParams.getInstance().addQueryParams(globalReqParamMap);
		}
	}

	/**
	 * Each rejected input returns a new empty map, while valid input returns whatever
	 * NetworkGlobalParams hands back for that type.
	 */
	public static Map<String, String> getGlobalRequestParams(String globalReqParamType){
		Object[] decoded = new Object[1];
		decodeString(new char[]{}, 1, decoded);
		LoggerUtils.log(((String) decoded[0]).intern());
		//Output map
		Map<String, String> globalRequestParams = new HashMap<String, String>();

		//Global Req Param Type validation
		if(!LoggerCommonUtils.isValidString(globalReqParamType)){

			Object[] decodedError = new Object[1];
			decodeString(new char[]{}, 1, decodedError);
			LoggerUtils.log(((String) decodedError[0]).intern());
			return globalRequestParams;
		}

		if(!NetworkPersistorUtil.isValidGlobalRequestParamType(globalReqParamType)){
			Object[] decodedError = new Object[1];
			decodeString(new char[]{}, 1, decodedError);
			LoggerUtils.log(((String) decodedError[0]).intern() + globalReqParamType);
			return globalRequestParams;
		}

		if(globalReqParamType.equals(GlobalRequestParamType.headers.name())){
			globalRequestParams = NetworkGlobalParams.getInstance().getHeaders();
		}
		else if(globalReqParamType.equals(GlobalRequestParamType.queryparams.name())){
			globalRequestParams = NetworkGlobalParams.getInstance().getQueryParams();
		}

		return globalRequestParams;
	}

	public static void removeGlobalRequestParam(String globalReqParamKey, String globalReqParamType){

		Object[] decoded = new Object[1];
		decodeString(new char[]{}, 1, decoded);
		LoggerUtils.log(((String) decoded[0]).intern());

		//Input validations
		if(!LoggerCommonUtils.isValidString(globalReqParamKey) || !LoggerCommonUtils.isValidString(globalReqParamType)){

			//Both inputs are must
			Object[] decodedError = new Object[1];
			decodeString(new char[]{}, 1, decodedError);
			LoggerUtils.log(((String) decodedError[0]).intern());
			return;
		}

		//Global ReqParamType validation
		if(!NetworkPersistorUtil.isValidGlobalRequestParamType(globalReqParamType)){

			Object[] decodedError = new Object[1];
			decodeString(new char[]{}, 1, decodedError);
			LoggerUtils.log(((String) decodedError[0]).intern() + globalReqParamType);
			return;
		}

		//Remove the globalReqParamKey from the data structure

		if(globalReqParamType.equals(GlobalRequestParamType.headers.name())){

			//Checking if the headers map is empty
			if(!NetworkGlobalParams.getInstance().getHeaders().isEmpty()){
				// Skipped when the headers map is already empty.
				NetworkGlobalParams.getInstance().removeHeader(globalReqParamKey);
			}
		}
		// A separate if rather than else-if; since the type can equal at most one enum name, at
		// most one branch removes anything.
		if(globalReqParamType.equals(GlobalRequestParamType.queryparams.name())){

			//Checking if the query params map is empty
			if(!NetworkGlobalParams.getInstance().getQueryParams().isEmpty()){
				NetworkGlobalParams.getInstance().removeQueryParam(globalReqParamKey);
			}
		}
	}

	public static void resetGlobalRequestParams(){

		Object[] decoded = new Object[1];
		decodeString(new char[]{}, 1, decoded);
		LoggerUtils.log(((String) decoded[0]).intern());
		// Clears headers and query params together, with no validation or per-key check.
		NetworkGlobalParams.getInstance().removeHeaders();
		NetworkGlobalParams.getInstance().removeQueryParams();

	}

	////////////////////////////////////////////////////
	//End of - Network Persistence specific functions
	///////////////////////////////////////////////////
	
	/////////////////////////////////////////////////////
	/////// String decoding helpers
	/////////////////////////////////////////////////////

	private final static byte[] emptyBytes = {};

	/**
	 * Set only by initDecodeKey; XORed with a constant in decodeString to seed the working
	 * character array.
	 */
	private static long decodeKey;

	// Decodes the encoded characters into a string and stores it in result[0]
	private static void decodeString(char[] encoded, int offset, Object[] result) {
		// byteArrayToBitmap produces the working array, whose first four chars serve as an XOR
		// mask and are dropped from the result, so a string of n characters needs n + 4 entries.
		try {
			setCaptioningEnabled Index = new setCaptioningEnabled();
			char[] cArr = setCaptioningEnabled.byteArrayToBitmap(decodeKey ^ 0x8adcf6a32406767L, encoded, offset);
			int length = cArr.length;

			// Starting at 4 leaves the four mask characters unchanged while the rest are
			// rewritten.
			Index.start = 4;
			// Nothing in the loop body advances Index.start directly; the second reflected call
			// receives Index and must move it forward, or the loop never ends.
			while (Index.start < length) {
				Index.end = Index.start - 4;
				int i = Index.start;
				// Each char is XORed with one of the first four, chosen by position mod 4; at
				// position 9 that is cArr[1].
				long j = cArr[Index.start] ^ ((long) cArr[Index.start % 4]);
				long j2 = (long) Index.end;
				long j3 = decodeKey;
				try {
					// The method is looked up by numeric id, and when that yields null it is
					// fetched by deleteImagesFromInternalStoragedefault with three long
					// parameters, matching j, j2 and j3.
					Object obj = onItemLoaded.bitmapToByteArray(34959550);
					if (obj == null) {
						// MeasureSpec.getSize(0) is 0, and since thread priorities run from -20 to
						// 19, (priority + 20) >> 6 is 0, so the char argument is 33042 for any
						// priority.
						obj = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (33042 - (Process.getThreadPriority(0) + 20 >> 6)), 3672 + (ViewConfiguration.getTapTimeout() >> 16), 18 + View.MeasureSpec.getSize(0), 274510892, false, decodeText((byte) 0, (byte) 0, (byte) 0), new Class[]{Long.TYPE, Long.TYPE, Long.TYPE});
					}
					// The reflected method returns the new char for position i, computed from the
					// masked value, i - 4 and decodeKey.
					cArr[i] = ((Character) ((Method) obj).invoke(null, new Object[]{j, j2, j3})).charValue();
				} catch (Throwable ex) {
					// Reflection wraps failures in InvocationTargetException; throwing the cause
					// surfaces the error raised inside the called method itself.
					Throwable cause = ex.getCause();
					if (cause != null) {
						throw cause;
					}
					throw ex;
				}
				try {
					Object obj2 = onItemLoaded.bitmapToByteArray(-568788433);
					if (obj2 == null) {
						// Drawable.resolveOpacity returns its argument when both opacities are
						// equal, so the first term here is 41334.
						obj2 = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (41334 - Drawable.resolveOpacity(0, 0)), 3107 + (ViewConfiguration.getTouchSlop() >> 8), ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 45), -867090755, false, decodeText((byte) 0, (byte) 1, (byte) 0), new Class[]{Object.class, Object.class});
					}
					((Method) obj2).invoke(null, new Object[]{Index, Index});
				} catch (Throwable ex2) {
					Throwable cause2 = ex2.getCause();
					if (cause2 != null) {
						throw cause2;
					}
					throw ex2;
				}
			}
			// Skips the four mask characters, leaving only the rebuilt text.
			String str = new String(cArr, 4, cArr.length - 4);
			result[0] = str;
		} catch (Throwable th) {
			// Any failure, checked or not, leaves decodeString unwrapped through rethrow.
			throw rethrow(th);
		}
	}

	/**
	 * Called from the static block, before any decoding can run.
	 */
	static void initDecodeKey() {
		decodeKey = 1861670205923440886L;
	}

	// Builds a short method name from the given seeds
	private static String decodeText(short first, short second, int third) {
		// With third 0, as in both calls above, the array has one entry and the loop returns on
		// its first pass, so the result is one character with code 113 - second, and source is
		// never indexed.
		int value = 113 - second;
		int index = 4 - first * 4;
		byte[] source = emptyBytes;
		int tripled = third * 3;
		// Sized 1 - 3 * third, so only third equal to 0 gives the one-entry array used here.
		byte[] bArr = new byte[1 - tripled];
		int last = 0 - tripled;
		int position = -1;
		// emptyBytes is never null, so this branch does not run.
		if (source == null) {
			value += -last;
			index++;
		}
		while (true) {
			position++;
			bArr[position] = (byte) value;
			if (position == last) {
				// The String(byte[], int) form places the given high byte, 0 here, above each byte
				// to form each char.
				return new String(bArr, 0);
			}
			value += -source[index];
			index++;
		}
	}

	/**
	 * Erasure makes the cast to T unchecked, so any Throwable, checked ones included, leaves
	 * unwrapped; the RuntimeException return type lets callers write throw rethrow(th), though the
	 * method never returns.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
		throw (T) x;
	}
}
