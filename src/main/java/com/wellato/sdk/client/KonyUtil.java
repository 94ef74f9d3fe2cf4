/*
 * Reads and updates per-provider user data kept in KonyTokenStore (profile, nested attributes,
 * claims token and its expiry, provider token, refresh token, last-login provider) and a session
 * id kept in the client's StorageManager. It also maps auth error messages to numeric code
 * strings, tests error codes for session expiry, checks connectivity and builds metric and
 * query-string payloads. Most JSON keys, storage keys and log messages are produced at call time
 * by decodeChars or decodeBytes, whose per-character steps are Method objects fetched through
 * MethodCache and invoked reflectively. The static initializer must fill the cipher fields through
 * initCipherTables before either decoder runs. Nearly every method reads and overwrites the shared
 * counters stateA to stateF, and in several methods their parity picks the branch that runs, so
 * control flow depends on earlier calls.
 */
package com.wellato.sdk.client;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.logger.Core.KonyNativeFacade;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;

import support.IndexCursor;
import support.MethodCache;
import support.PairCursor;

import org.json.JSONException;
import org.json.JSONObject;

/*
KonyUtil holds utility methods for tokens, session ids and metrics
*/

class KonyUtil {
	/**
	 * Assigned once in the static block from a decodeBytes result; being static final, it can be
	 * assigned nowhere else.
	 */
	static final String TAG ;

/**
 * Decoded in the static block just before TAG, from its own mask and the non-reversed path.
 */
private static String UTILTAG;
/**
 * Set by initCipherTables; decodeChars XORs this key with a long constant and keeps only the low
 * 16 bits through the char cast, giving the additive term used when updating the right half of
 * each pair.
 */
private static char cipherKeyB;
/**
 * Source characters for decodeBytes: each one is passed through a reflective one-int method before
 * a slice of the result is taken, so this table must be set before the first decodeBytes call.
 */
private static char[] cipherCharTable;
/**
 * Counterpart of cipherKeyB in decodeChars, used for the term that updates the left half of each
 * pair.
 */
private static char cipherKeyC;
/**
 * Passed as the fourth argument to the reflective step that produces the new right half in
 * decodeChars.
 */
private static char cipherKeyD;
/**
 * Passed as the fourth argument to the reflective step that produces the new left half in
 * decodeChars.
 */
private static char cipherKeyE;
/**
 * Step table for buildKeyString; an entry is read only when the requested count is above zero.
 */
private static final byte[] cipherByteTable = {};
private static final int cipherTableSize;
/**
 * Counters shared across all static methods of the class: a method adds a constant to one of them,
 * stores the sum modulo 128 in another, and in several places branches on the sum's parity.
 * Because they are static and written on each call, the branch a method takes depends on the
 * history of earlier calls in the process.
 */
private static int stateA;
private static int stateB;
private static int stateC;
private static int stateD;
private static int stateE;
private static int stateF;

	/**
	 * Order matters here: the counters are seeded, then initCipherTables fills the key fields and
	 * char table, and only then are the two tags decoded, because decodeBytes copies from
	 * cipherCharTable and would get a null source otherwise.
	 */
	static
	{
		cipherTableSize=254;
		stateA=0;
		stateB=1;
		stateC=0;
		stateD=1;
		stateE=0;
		stateF=1;
		// Must precede both decodeBytes calls below, since they read cipherCharTable and the keys
		// it sets.
		initCipherTables();
		byte[] mask={};
		int[] params={};
		Object[] result=new Object[1];
		decodeBytes(mask,false,params,result);
		// intern() returns the canonical pooled instance, so every later use of the tag refers to
		// one shared String.
		UTILTAG=((String) (result[0])).intern();
		byte[] tagMask={};
		int[] tagParams={};
		Object[] tagResult=new Object[1];
		decodeBytes(tagMask,true,tagParams,tagResult);
		TAG=((String) (tagResult[0])).intern();
		int flow=stateE+17;
		stateF=flow%128;
		int parity=flow%2;
	}

	
	/**
	 * @param jsonObject the user JSON
	 * @return the KonyUser
	 */
	protected static KonyUser createUserFromJSON(JSONObject jsonObject)
	{
		int parity=2%2;
		int flow=stateC+49;
		stateD=flow%128;
		parity=flow%2;
		
		// A null argument is rejected before any parsing, with a decoded message in the
		// IllegalArgumentException.
		if(jsonObject==null)
		{
			char encoded[]={};
			int length=20-TextUtils.getCapsMode("",0,0);
			Object[] result =new Object[1];
			decodeChars(encoded,length,result);
			String message=((String) (result[0])).intern();
			throw new IllegalArgumentException(message);
		}

		

		// All four fields start as null so that any lookup that fails leaves the later ones null;
		// a user object is still built and returned at the end.
		String userId=null , email= null, firstName=null , lastName = null;
		JSONObject userInfo = null;
		JSONException failure = null;
		// First stage: reads a nested object under a decoded key, then the user id and email from
		// it. org.json's getJSONObject and getString throw JSONException when the key is missing
		// or holds the wrong type, which stops this stage at the first missing field.
		try
		{
			char encoded[]={};

			int length=TextUtils.indexOf("", '0')+8;

			Object[] result =new Object[1];

			decodeChars(encoded,length,result);

			userInfo = jsonObject.getJSONObject(((String) (result[0])).intern());

			encoded=new char[]{};
			float scrollFriction=ViewConfiguration.getScrollFriction();
			length=7-(scrollFriction>0.0F?1:scrollFriction==0.0F?0:-1);
			result =new Object[1];
			decodeChars(encoded,length,result);

			userId = userInfo.getString(((String) (result[0])).intern());

			encoded=new char[]{};
			length=5-KeyEvent.normalizeMetaState(0);
			result =new Object[1];
			decodeChars(encoded,length,result);

			email = userInfo.getString(((String) (result[0])).intern());
		}
		catch(JSONException e)
		{
			// The failure is only recorded here; logging is deferred so that one log entry covers
			// either stage.
			flow=stateC+65;
			stateD=flow%128;
			parity=flow%2;
			failure=e;
		}

		// The name lookups run only if the first stage fully succeeded. For example, with the
		// nested object present but no email key, userId is set, email stays null, the names are
		// never read, the exception is logged once and the returned user has only an id.
		if(failure==null)
		{
			try
			{
				char encoded[]={};
				int length=9-TextUtils.getOffsetBefore("",0);
				Object[] result =new Object[1];
				decodeChars(encoded,length,result);

				firstName = userInfo.getString(((String) (result[0])).intern());

				encoded=new char[]{};
				length=8-Color.alpha(0);
				result =new Object[1];
				decodeChars(encoded,length,result);

				lastName= userInfo.getString(((String) (result[0])).intern());
			}
			catch(JSONException e)
			{
				failure=e;
			}
		}

		// Logs whichever JSONException was recorded, from the first stage or the second, under a
		// decoded message.
		if(failure!=null)
		{
			KonyLogger logger=KonyLogger.getSharedInstance();
			char encoded[]={};
			int length=27-TextUtils.indexOf("", '0',0,0);
			Object[] result =new Object[1];
			decodeChars(encoded,length,result);
			logger.logException(((String) (result[0])).intern(),failure);
		}

		// Built from whatever values were read, so callers must accept null fields on partial
		// input.
		KonyUser konyUser = new KonyUser();
		konyUser.setUserId(userId);
		konyUser.setEmail(email);
		konyUser.setFirstName(firstName);
		konyUser.setLastName(lastName);
		return konyUser;
	}

	
	
	/**
	 * Order matters: the value is saved first and getClaimsToken then reads the same provider
	 * entry back, so the token pushed to the native facade is the one just stored. The provider is
	 * cast to String for that read, so a provider of another type raises ClassCastException after
	 * the save has already happened.
	 */
	public static void updateClaimsTokenInKonyTokenStore(Object provider, Object value) {
		int parity=2%2;
		int flow=stateC+13;
		stateD=flow%128;
		parity=flow%2;
		KonyTokenStore.getInstance().save( provider, value);
		String claim = getClaimsToken( (String) provider);
		// Passes the extracted token (possibly null when the claims object or token key is
		// missing) to the native layer.
		KonyNativeFacade.setClaimsToken(claim);
		flow=stateC+59;
		stateD=flow%128;

		if(flow%2==0)
		{
			((Object) (null)).hashCode();
			throw null;
		}
	}

	
	/**
	 * @return the String
	 */
	protected static String generateUUID() {
		// UUID.randomUUID yields a random version-4 UUID in its 36-character hyphenated form; the
		// same string is logged after a decoded prefix and returned.
		int parity=2%2;
		final String uuid= UUID.randomUUID().toString();
		KonyLogger logger=KonyLogger.getSharedInstance();
		byte mask[]={};
		int params[]={};
		Object[] result =new Object[1];
		decodeBytes(mask,true,params,result);
		String prefix=((String) (result[0])).intern();
		logger.logDebug(new StringBuilder(prefix).append(uuid).toString());
		int flow=stateD+85;
		stateC=flow%128;
		parity=flow%2;
		return uuid;

	}

	

	/**
	 * Returns the nested object stored under a decoded key of the provider's token-store entry. It
	 * yields null when the provider has no entry or the key is missing; in the latter case a
	 * decoded debug message is logged instead of an exception.
	 */
	public static JSONObject getProfile(String provider) {
		int parity=2%2;
		int flow=stateC+125;
		stateD=flow%128;
		parity=flow%2;
		JSONObject konyAttr;

		// The stored value is cast directly, so an entry of another type raises ClassCastException
		// instead of returning null.
		JSONObject profile  = (JSONObject) KonyTokenStore.getInstance().read( provider);
		if (profile != null) {

			try {
				char encoded[]={};
				int length=ExpandableListView.getPackedPositionChild(0L)+8;
				Object[] result =new Object[1];
				decodeChars(encoded,length,result);
				konyAttr = profile.getJSONObject(((String) (result[0])).intern());
				return konyAttr;
			} catch (JSONException e) {
				KonyLogger logger=KonyLogger.getSharedInstance();
				char encoded[]={};
				int length=Color.argb(0,0,0,0)+42;
				Object[] result =new Object[1];
				decodeChars(encoded,length,result);
				logger.logDebug(((String) (result[0])).intern());
				
			}
		}
		flow=stateD+45;
		stateC=flow%128;
		parity=flow%2;
		return null;


	}

	
	
	
	/**
	 * Decodes char pairs in place: each pair goes through 16 rounds in which the right half is
	 * replaced by a reflective function of itself and a mix of the left half, and then the left
	 * half is replaced using the new right half. The results fill newChar at the same positions,
	 * and only the first length chars become the output String in out[0]. Any failure, including a
	 * reflective target's exception, leaves through rethrow unchanged.
	 */
	private static void decodeChars(char[] list,int length,Object[] out)
	{
		try
		{
			int parity=2%2;
			PairCursor cursor = new PairCursor();
			// Same size as the input, so each decoded pair lands exactly where it was read from.
			char[] newChar=new char[list.length];
			cursor.queueEnd=0;
			char[] tempVar=new char[2];

			int flow=stateA+71;
			stateB=flow%128;
			parity=flow%2;
			// Each pass reads index queueEnd and queueEnd+1, so the input must have an even number
			// of chars.
			while(cursor.queueEnd<list.length)
			{
				tempVar[0]=list[cursor.queueEnd];
				tempVar[1]=list[cursor.queueEnd+1];
				
				// Round constant: starts at 58224 and drops by 40503 after each round, so rounds
				// one to three use 58224, 17721 and -22782, and the last of the 16 uses 58224 -
				// 15*40503 = -549321.
				int delta=58224;
				for(int round=0;round<16;round++)
				{
					char right=tempVar[1];
					char left=tempVar[0];
					// By Java precedence, addition binds tighter than XOR, so this computes (left
					// + delta) XOR ((left << 4) + low 16 bits of the key term).
					int mixed=left+delta^(left<<4)+(char) (int) (cipherKeyB^0xf7d1d4bd49eb7faL);
					// left is a char promoted to a non-negative int, so the unsigned shift divides
					// it by 32.
					int shifted=left>>>5;
					char key=cipherKeyD;
					char value;
					try {
						Object[] obj = new Object[] {
							(int) right, mixed, shifted, (int) key
						};
						// Looks up a Method by numeric id; only when none is returned is one
						// loaded, using a one-byte key string from buildKeyString and a four-int
						// signature.
						Object method = MethodCache.getCached(516892051);
						if (method == null) {
							double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
							char loaderKey = (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 29672);
							int loaderOffset = 2086 - (ViewConfiguration.getTapTimeout() >> 16);
							int loaderLength = 17 - ExpandableListView.getPackedPositionGroup(0L);
							byte zeroByte = (byte) 0;
							method = MethodCache.load(loaderKey, loaderOffset, loaderLength,
								210166017, false, buildKeyString(zeroByte, zeroByte, zeroByte),
								new Class[] { int.class, int.class, int.class, int.class });
						}
						// The target is static (null receiver) and returns a boxed Character that
						// is unboxed into value.
						value = (Character) ((Method) method).invoke(null, obj);
					} catch (Throwable ex) {
						// Method.invoke wraps a target's exception in InvocationTargetException;
						// throwing the cause hands callers the original exception instead of the
						// wrapper.
						Throwable exCause = ex.getCause();
						if (exCause != null) {
							throw exCause;
						}
						throw ex;
					}
					// The right half is replaced before the left half is computed, because the
					// left update below takes the new value as its input.
					tempVar[1]=value;

					char first=tempVar[0];
					int mixedNext=value+delta^(value<<4)+(char) (int) (cipherKeyC^0xf7d1d4bd49eb7faL);
					int shiftedNext=value>>>5;
					char keyNext=cipherKeyE;
					char valueNext;
					try {
						Object[] obj = new Object[] {
							(int) first, mixedNext, shiftedNext, (int) keyNext
						};
						Object method = MethodCache.getCached(516892051);
						if (method == null) {
							char loaderKey = (char) (KeyEvent.getDeadChar(0, 0) + 29672);
							int loaderOffset = 2086 - KeyEvent.keyCodeFromString("");
							int loaderLength = ExpandableListView.getPackedPositionGroup(0L) + 17;
							byte zeroByte = (byte) 0;
							method = MethodCache.load(loaderKey, loaderOffset, loaderLength,
								210166017, false, buildKeyString(zeroByte, zeroByte, zeroByte),
								new Class[] { int.class, int.class, int.class, int.class });
						}
						valueNext = (Character) ((Method) method).invoke(null, obj);
					} catch (Throwable ex) {
						Throwable exCause = ex.getCause();
						if (exCause != null) {
							throw exCause;
						}
						throw ex;
					}
					// Completes the round by storing the new left half; the next round reads both
					// halves from tempVar again.
					tempVar[0]=valueNext;
					delta-=40503;
				}
				// Writes the finished pair back at the positions it was read from.
				newChar[cursor.queueEnd]=tempVar[0];
				newChar[cursor.queueEnd+1]=tempVar[1];

				// advances the cursor to the next pair
				try {
					Object[] obj = new Object[] {
						cursor, cursor
					};
					Object method = MethodCache.getCached(-848670703);
					if (method == null) {
						method = MethodCache.load(
						(char) (MotionEvent.axisFromString("") + 1),
						1202 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
						16 - TextUtils.getCapsMode("", 0, 0),
						-551316349, false, "", new Class[] {
						Object.class, Object.class });
					}
					((Method) method).invoke(null, obj);
				} catch (Throwable ex) {
					Throwable exCause = ex.getCause();
					if (exCause != null) {
						throw exCause;
					}
					throw ex;
				}
				flow=stateB+23;
				stateA=flow%128;
				parity=flow%2;
			}
			// Keeps only the first length chars, dropping padding from the even-length input; a
			// length beyond the array size makes the String constructor throw
			// IndexOutOfBoundsException.
			String decoded=new String(newChar,0,length);
			flow=stateA+119;
			stateB=flow%128;
			parity=flow%2;
			out[0]=decoded;
		}
		catch (Throwable t)
		{
			// rethrow throws the Throwable itself, so checked exceptions from the reflective calls
			// pass through without being declared.
			throw rethrow(t);
		}
	}

	
	/******************************************************ATTRIBUTES********************************************************/

	/**
	 * @return the JSONObject
	 */
	public static JSONObject getUserAttributes(String provider) {
		int parity=2%2;
		int flow=stateD+103;
		stateC=flow%128;
		parity=flow%2;
		JSONObject konyAttr = null;
		if(parity!=0)
		{

			getProfile(provider);
			((Object) (null)).hashCode();
			throw null;

		}
		// Goes through getProfile, so a missing provider entry or missing profile key yields null
		// here, and the latter is already logged there.
		final JSONObject profile = getProfile(provider);

		// Reads the attributes object nested one level below the profile; when it is missing, the
		// exception is logged and null is returned.
		if (profile != null) {

			try {
				char encoded[]={};
				int length=15-Color.argb(0,0,0,0);
				Object[] result =new Object[1];
				decodeChars(encoded,length,result);
				konyAttr = profile.getJSONObject(((String) (result[0])).intern());

			} catch (JSONException e) {
				KonyLogger logger=KonyLogger.getSharedInstance();
				byte mask[]={1,0,1,1,1,1,1,1,0,0,1,1,0,0,1,1,1,1,1,0,1,0,1,1,1,1,1};
				int params[]={};
				Object[] result =new Object[1];
				decodeBytes(mask,true,params,result);
				logger.logException(((String) (result[0])).intern(),e);

			}
		}

		flow=stateC+31;
		stateD=flow%128;
		parity=flow%2;
		return konyAttr;
	}
	
	/**
	 * @return the String
	 */
	public static String getClaimsToken(String provider) {

		// Returns a string nested in a claims object of the provider's entry: first the claims
		// object under one decoded key, then the token string under another. It yields null when
		// the provider has no entry or either lookup fails, and logs the JSONException in the
		// latter case.
		JSONObject profile;
		int parity=2%2;
		int flow=stateC+53;
		stateD=flow%128;
		if(flow%2==0)
		{

			profile = (JSONObject) KonyTokenStore.getInstance().read( provider);
			int trap=15/0;

			if (profile == null)
			{
				flow=stateC+85;
				stateD=flow%128;
				parity=flow%2;
				return null;
			}

		}
		else
		{

			profile = (JSONObject) KonyTokenStore.getInstance().read( provider);
			if (profile == null)
			{
				flow=stateC+85;
				stateD=flow%128;
				parity=flow%2;
				return null;
			}

		}


		String token;
		try {
			// Same mask, flag and params as the claims lookup in getClaimsTokenExpiryValue.
			byte mask[]={1,1,1,0,0,0,0,1,1,0,0,1};
			int params[]={};
			Object[] result =new Object[1];
			decodeBytes(mask,false,params,result);
			JSONObject claims = profile.getJSONObject(((String) (result[0])).intern());
			char encoded[]={};
			int length=TextUtils.lastIndexOf("", '0',0,0)+6;
			result =new Object[1];
			decodeChars(encoded,length,result);
			token = claims.getString(((String) (result[0])).intern());
		} catch (JSONException e) {
			KonyLogger logger=KonyLogger.getSharedInstance();
			byte mask[]={0,1,1,1,1,0,0,1,0,0,1,1,0,0,0,1,1,1,1,1,0,0,1,1,1,1,1,0,1,0,1};
			int params[]={};
			Object[] result =new Object[1];
			decodeBytes(mask,true,params,result);
			logger.logException(((String) (result[0])).intern(),e);
			token = null;
		}
		flow=stateC+85;
		stateD=flow%128;
		parity=flow%2;
		return token;




	}

	
	/**
	 * @return the JSONObject
	 */
	public static JSONObject getProviderToken(String provider) {

		// Returns the object under a decoded key at the top level of the provider's entry, not
		// nested in the profile; null when the entry is absent or the key is missing, with the
		// exception logged.
		JSONObject konyAttr;
		int parity=2%2;
		int flow=stateD+89;
		stateC=flow%128;
		parity=flow%2;
		JSONObject userInfo = (JSONObject) KonyTokenStore.getInstance().read( provider);

		if (userInfo != null) {
			flow=stateD+41;
			stateC=flow%128;
			parity=flow%2;

			try {
				char encoded[]={};
				int length=ExpandableListView.getPackedPositionType(0L)+14;
				Object[] result =new Object[1];
				decodeChars(encoded,length,result);
				konyAttr = userInfo.getJSONObject(((String) (result[0])).intern());

			} catch (JSONException e) {
				KonyLogger logger=KonyLogger.getSharedInstance();
				byte mask[]={0,1,1,1,1,0,0,1,0,0,1,1,0,0,0,1,1,1,1,1,0,0,1,1,1,1,1,0,1,0,1};
				int params[]={};
				Object[] result =new Object[1];
				decodeBytes(mask,true,params,result);
				logger.logException(((String) (result[0])).intern(),e);
				konyAttr = null;
			}
		}
		else
		{
			konyAttr = null;
		}

		flow=stateC+13;
		stateD=flow%128;
		parity=flow%2;
		return konyAttr;
	}


	
	
	/**
	 * @return the long
	 */
	public static long getClaimsTokenExpiryValue(String provider) {


		// Returns the numeric exp field of the claims object, or Long.MAX_VALUE when the provider
		// has no entry or the claims object or exp field is missing. The sentinel compares greater
		// than any real timestamp.
		int parity=2%2;
		int flow=stateD+7;
		stateC=flow%128;
		parity=flow%2;

		JSONObject profile = (JSONObject) KonyTokenStore.getInstance().read( provider);
		if (profile == null)
		{
			return Long.MAX_VALUE;
		}

		long exp;
		try {
			byte mask[]={1,1,1,0,0,0,0,1,1,0,0,1};
			int params[]={};
			Object[] result =new Object[1];
			decodeBytes(mask,false,params,result);
			// exp is the one key in this method given as a literal; the claims key comes from the
			// same decode inputs as in getClaimsToken.
			exp = profile.getJSONObject(((String) (result[0])).intern()).getLong("exp");

		} catch (JSONException e) {
			KonyLogger logger=KonyLogger.getSharedInstance();
			byte mask[]={0,1,1,1,1,0,0,1,0,0,1,1,0,0,0,1,1,1,1,1,0,0,1,1,1,1,1,0,1,0,1};
			int params[]={};
			Object[] result =new Object[1];
			decodeBytes(mask,true,params,result);
			logger.logException(((String) (result[0])).intern(),e);
			// A malformed or missing claim returns the same sentinel as a missing entry, after
			// logging.
			return Long.MAX_VALUE;
		}
		flow=stateC+69;
		stateD=flow%128;
		parity=flow%2;

		return exp;
	}

	
	
	/**
	 * @return the String
	 */
	public static String getRefreshToken(String provider) {
		// Reads a top-level string from the provider's entry, so unlike getClaimsToken there is no
		// nested object in between; null when the entry is absent or the key is missing.
		int parity=2%2;
		int flow=stateC+29;
		stateD=flow%128;
		parity=flow%2;
		JSONObject profile = (JSONObject) KonyTokenStore.getInstance().read( provider);

		if (profile != null) {
			flow=stateC+111;
			stateD=flow%128;
			parity=flow%2;

			String refreshToken;
			try {
				char encoded[]={};
				int length=MotionEvent.axisFromString("")+14;
				Object[] result =new Object[1];
				decodeChars(encoded,length,result);
				refreshToken = profile.getString(((String) (result[0])).intern());

			} catch (JSONException e) {
				KonyLogger logger=KonyLogger.getSharedInstance();
				char encoded[]={};
				int length=27-ExpandableListView.getPackedPositionType(0L);
				Object[] result =new Object[1];
				decodeChars(encoded,length,result);
				logger.logException(((String) (result[0])).intern(),e);
				flow=stateD+25;
				stateC=flow%128;
				parity=flow%2;
				return null;
			}
			flow=stateD+19;
			stateC=flow%128;
			if(flow%2!=0)
			{
				int unused=2%4;
			}
			return refreshToken;
		}

		flow=stateD+25;
		stateC=flow%128;
		parity=flow%2;
		return null;
	}


	/**
	 * Builds a string in up to five steps: transforms every char of cipherCharTable through a
	 * reflective method, copies cipherSize chars starting at cipherOffset, then, if list is
	 * non-null, decodes each char with one of two reflective methods picked by the mask entry and
	 * chained on the previous result. It then rotates left by plainOffset, optionally reverses,
	 * and subtracts cipherMode from each char. The String goes into out[0].
	 */
	private static void decodeBytes(byte[] list,boolean reverse,int[] cipherParams,Object[] out)
	{
		try
		{
			int parity=2%2;
			int flow;
			IndexCursor cursor = new IndexCursor();
			// cipherParams must hold at least four ints: slice offset, slice size, subtraction
			// mode and rotation amount, in that order.
			int cipherOffset= cipherParams[0];
			int cipherSize  = cipherParams[1];
			int cipherMode=  cipherParams[2];
			int plainOffset= cipherParams[3];
			char[] key=cipherCharTable;
		
			// Each table char is replaced by the result of a one-int reflective method at the same
			// index, and the transformed copy replaces key before slicing.
			if( key!=null) {
				int keySize = key.length;
				char[] tempKey = new char[keySize];
				flow=stateA+43;
				stateB=flow%128;
				parity=flow%2;

				int i = 0;
				while (i < keySize) {
					flow=stateA+25;
					stateB=flow%128;
					if(flow%2==0)
					{
						char current=key[i];
						char value;
						try {
							Object[] obj = new Object[] { (int) current };
							Object method = MethodCache.getCached(1907107854);
							if (method == null) {
								char loaderKey = (char) (14154 - Color.argb(0, 0, 0, 0));
								int loaderOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2960;
								int loaderLength = 88 - AndroidCharacter.getMirror('0');
								byte zeroByte = (byte) 0;
								method = MethodCache.load(loaderKey, loaderOffset, loaderLength,
								1676012700, false, buildKeyString(zeroByte, (byte) (zeroByte | 7), zeroByte),
								new Class[] { int.class });
							}
							value = (Character) ((Method) method).invoke(null, obj);
						} catch (Throwable t) {
							Throwable cause = t.getCause();
							if (cause != null) {
								throw cause;
							}
							throw t;
						}
						tempKey[i] = value;

						continue;
					}

					char current=key[i];
					char value;
					try {
						Object[] obj = new Object[] { (int) current };
						Object method = MethodCache.getCached(1907107854);
						if (method == null) {
							long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
							char loaderKey = (char) (14155
								- (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
							int loaderOffset = 2960 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
							int loaderLength = TextUtils.lastIndexOf("", '0') + 41;
							byte zeroByte = (byte) 0;
							method = MethodCache.load(loaderKey, loaderOffset, loaderLength,
							1676012700, false, buildKeyString(zeroByte, (byte) (zeroByte | 7), zeroByte),
							new Class[] { int.class });
						}
						value = (Character) ((Method) method).invoke(null, obj);
					} catch (Throwable t) {
						Throwable cause = t.getCause();
						if (cause != null) {
							throw cause;
						}
						throw t;
					}
					tempKey[i] = value;
					i++;
				}
				key=tempKey;
			}
			char[] bytes = new char[cipherSize];
			// Takes a window of the transformed table; offset plus size must stay within the table
			// or arraycopy throws IndexOutOfBoundsException.
			System.arraycopy(key,cipherOffset,bytes,0,cipherSize);
			// A null mask skips the per-char step, so the output is built from the raw slice;
			// isSessionOrTokenExpired relies on this in one case.
			if( list!=null ) {
				char[] decryptedBytes = new char[cipherSize];
				cursor.value = 0;
				char previous = '\0';

				while (cursor.value < cipherSize) {
					flow=stateA+39;
					stateB=flow%128;
					parity=flow%2;
					// A mask entry of 1 selects one reflective method, and any other value selects
					// the other; both receive the current char and the previously decoded char,
					// and the mask must be at least cipherSize long.
					if (list[cursor.value] == 1) {
						flow=stateB+111;
						stateA=flow%128;
						parity=flow%2;
						int position=cursor.value;
						char current=bytes[cursor.value];
						char value;
						try {
							Object[] obj = new Object[] {
								(int) current, (int) previous
							};
							Object method = MethodCache.getCached(44351741);
							if (method == null) {
								float maxVolume = AudioTrack.getMaxVolume();
								char loaderKey = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
								int loaderOffset = 3662 - (ViewConfiguration.getTouchSlop() >> 8);
								int loaderLength = TextUtils.getOffsetBefore("", 0) + 10;
								byte zeroByte = (byte) 0;
								method = MethodCache.load(loaderKey, loaderOffset, loaderLength,
								283968623, false, buildKeyString(zeroByte, (byte) (zeroByte | 8), zeroByte),
								new Class[] { int.class, int.class });
							}
							value = (Character) ((Method) method).invoke(null, obj);
						} catch (Throwable t) {
							Throwable cause = t.getCause();
							if (cause != null) {
								throw cause;
							}
							throw t;
						}
						decryptedBytes[position] = value;
					} else {
						int position=cursor.value;
						char current=bytes[cursor.value];
						char value;
						try {
							Object[] obj = new Object[] {
								(int) current, (int) previous
							};
							Object method = MethodCache.getCached(-1026622430);
							if (method == null) {
								method = MethodCache.load(
								(char) (41830 - TextUtils.indexOf("", "", 0, 0)),
								908 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
								android.os.Process.getGidForName("") + 72,
								-796444496, false, "", new Class[] { int.class,
								int.class });
							}
							value = (Character) ((Method) method).invoke(null, obj);
						} catch (Throwable t) {
							Throwable cause = t.getCause();
							if (cause != null) {
								throw cause;
							}
							throw t;
						}
						decryptedBytes[position] = value;

					}
					// Chains the decoding: the next position is computed from this position's
					// output, so chars must be decoded in order from index 0, and the first one
					// sees '\0'.
					previous = decryptedBytes[cursor.value];
					// advances the cursor to the next char
					try {
						Object[] obj = new Object[] {
							cursor, cursor
						};
						Object method = MethodCache.getCached(-1863390846);
						if (method == null) {
							method = MethodCache.load(
							(char) (28714 - ExpandableListView.getPackedPositionGroup(0L)),
							KeyEvent.getDeadChar(0, 0) + 174,
							71 - (byte) KeyEvent.getModifierMetaStateMask(),
							-2102973168, false, "", new Class[] { Object.class,
							Object.class });
						}
						((Method) method).invoke(null, obj);
					} catch (Throwable ex) {
						Throwable exCause = ex.getCause();
						if (exCause != null) {
							throw exCause;
						}
						throw ex;
					}
				}
				bytes=decryptedBytes;
			}
			
			// Rotates left by plainOffset. For example, with size 5, offset 2 and "ABCDE": split
			// is 3, "AB" is copied to positions 3 to 4 and "CDE" to positions 0 to 2, giving
			// "CDEAB".
			if(plainOffset >0 ) {
				char[] tempText = new char[cipherSize];
				System.arraycopy(bytes, 0, tempText, 0, cipherSize);
				int split = cipherSize - plainOffset;
				System.arraycopy(tempText, 0, bytes, split, plainOffset); //copied the first few chars at the end
				System.arraycopy(tempText, plainOffset, bytes, 0, split);  //moved the rest to the start
			}
			
			// Reverses the buffer; on the path that steps the cursor by one, position i takes char
			// cipherSize-1-i, so "CDEAB" becomes "BAEDC".
			if( reverse ) {
				char[] tempText = new char[cipherSize];
				cursor.value =0;
				flow=stateA+15;
				stateB=flow%128;
				parity=flow%2;
				while(cursor.value<cipherSize) {
					flow=stateB+85;
					stateA=flow%128;
					int nextIndex;
					if(flow%2!=0)
					{
						tempText[cursor.value]=bytes[cipherSize>>cursor.value>>>1];
						nextIndex=cursor.value;
					}
					else
					{
						tempText[cursor.value]=bytes[cipherSize-cursor.value-1];
						nextIndex=cursor.value+1;
					}
					cursor.value=nextIndex;
				}
				bytes=tempText;
			}
			// Shifts each char down by cipherParams[2], which is cipherMode; with mode 3, char 100
			// becomes 97. A mode of zero or less skips this step.
			if( cipherMode >0) {
				flow=stateA+117;
				stateB=flow%128;
				parity=flow%2;
				int index=0;
				while(true) {
					cursor.value=index;
					if(cursor.value>=cipherSize) {
						break;
					}
					bytes[cursor.value] = (char) (bytes[cursor.value] - cipherParams[2]);
					index=cursor.value+1;
				}
			}
			out[0]=new String(bytes);
		}
		catch (Throwable t)
		{
			throw rethrow(t);
		}
	}

	

	/** Removes User from KonyTokenStore
	 *
	 * @return void
	 */
	public static void removeUserData(String provider) {
		// Deletes the provider's entry and, if that provider was the last one to log in,
		// overwrites the last-provider record with a decoded value. equals is called on the stored
		// last-login value, so such a record must exist when this runs.
		int parity=2%2;
		int flow=stateD+61;
		stateC=flow%128;
		parity=flow%2;
		KonyTokenStore.getInstance().remove( provider );
		if(getLastLoginProvider().equals(provider))
		{
			flow=stateD+87;
			stateC=flow%128;
			parity=flow%2;
			// The last-provider key is decoded with the same inputs that getLastLoginProvider uses
			// to read it.
			KonyTokenStore tokenStore=KonyTokenStore.getInstance();
			byte mask[]={};
			int params[]={};
			Object[] result =new Object[1];
			decodeBytes(mask,true,params,result);
			String lastProviderKey=((String) (result[0])).intern();
			char encoded[]={};
			int length=TextUtils.getOffsetAfter("",0)+18;
			result =new Object[1];
			decodeChars(encoded,length,result);
			tokenStore.save(lastProviderKey, ((String) (result[0])).intern());
			flow=stateC+5;
			stateD=flow%128;
			parity=flow%2;

		}
		flow=stateD+27;
		stateC=flow%128;

		if(flow%2!=0)
		{
			((Object) (null)).hashCode();
			throw null;

		}
	}

	
	
	/**
	 * @return the String
	 */
	public static String getLastLoginProvider() {
		// Reads the last-login provider name from the token store under a decoded key and casts it
		// to String.
		int parity=2%2;
		int flow=stateC+69;
		stateD=flow%128;
		parity=flow%2;
		KonyTokenStore tokenStore=KonyTokenStore.getInstance();
		byte mask[]={};
		int params[]={};
		Object[] result =new Object[1];
		decodeBytes(mask,true,params,result);
		String provider = (String) tokenStore.read(((String) (result[0])).intern());
		flow=stateD+53;
		stateC=flow%128;
		parity=flow%2;
		return provider;

	}


	/**
	 * Plain delegate to getLastLoginProvider, updating the counters before and after.
	 */
	protected static String lastLoginProvider()
	{
		int parity=2%2;
		int flow=stateC+57;
		stateD=flow%128;
		parity=flow%2;
		String provider = getLastLoginProvider();
		flow=stateD+11;
		stateC=flow%128;
		parity=flow%2;
		return provider;

	}



	
	/**
	 * Does nothing unless provider equals the recorded last-login provider. When it matches, the
	 * entry removed is the one for a decoded key, not the argument, and which reverse flag is used
	 * for that decoding depends on counter parity.
	 */
	protected static void setLastLogoutProvider(String provider)
	{
		int parity=2%2;
		int flow=stateD+103;
		stateC=flow%128;
		if(flow%2!=0)
		{
			boolean isLastLogin=lastLoginProvider().equals(provider);
			int trap=74/0;

			if(!isLastLogin)
			{
				flow=stateC+57;
				stateD=flow%128;
				parity=flow%2;
				return ;
			}

		}
		else
		{

			if(!lastLoginProvider().equals(provider))
			{
				flow=stateC+57;
				stateD=flow%128;
				parity=flow%2;
				return ;
			}

		}

		flow=stateC+39;
		stateD=flow%128;
		Object providerKey;
		if(flow%2==0)
		{
			byte mask[]={};
			int params[]={};
			Object[] result =new Object[1];
			decodeBytes(mask,false,params,result);
			providerKey=result[0];
		}
		else
		{
			byte mask[]={};
			int params[]={};
			Object[] result =new Object[1];
			decodeBytes(mask,true,params,result);
			providerKey=result[0];
		}
		removeUserData(((String) providerKey).intern());
		flow=stateC+57;
		stateD=flow%128;
		parity=flow%2;


	}
	/**
	 * @param KonySessionId
	 * @return void
	 */
	protected static void storeKSID(String KonySessionId)
	{
		// Saves the session id in the client's StorageManager under a decoded key; getKSID reads
		// and removeKSID deletes through the same manager.
		int parity=2%2;
		int flow=stateC+61;
		stateD=flow%128;
		parity=flow%2;
		StorageManager storageManager = KonyClient.getStorageManager();
		char encoded[]={};
		float minVolume=AudioTrack.getMinVolume();
		int length=17-(minVolume>0.0F?1:minVolume==0.0F?0:-1);
		Object[] result =new Object[1];
		decodeChars(encoded,length,result);
		storageManager.storeItem(((String) (result[0])).intern(), KonySessionId);
		flow=stateD+111;
		stateC=flow%128;
		parity=flow%2;

	}

	
	
	/**
	 * Writes attributes into the nested profile under one decoded key, puts that profile back into
	 * the provider's entry under another, and saves the whole entry. The save must come last so
	 * the stored entry includes the change. Only JSONException is caught, so a provider without an
	 * entry or nested profile leaves profile or userProfile null, and the resulting
	 * NullPointerException reaches the caller.
	 */
	protected static void setUserAttributes(final String provider,final JSONObject attributes)
	{
		int parity=2%2;
		int flow=stateD+109;
		stateC=flow%128;
		parity=flow%2;

		try {
			JSONObject profile = (JSONObject) KonyTokenStore.getInstance().read( provider);
			JSONObject userProfile = getProfile(provider);

			char encoded[]={};
			int length=TextUtils.getOffsetBefore("",0)+14;
			Object[] result =new Object[1];
			decodeChars(encoded,length,result);
			userProfile.put(((String) (result[0])).intern(), attributes);

			encoded=new char[]{};
			length=-16777209-Color.rgb(0,0,0);
			result =new Object[1];
			decodeChars(encoded,length,result);
			profile.put(((String) (result[0])).intern(), userProfile);
			KonyTokenStore.getInstance().save(provider, profile);
		} catch (JSONException e) {
			KonyLogger logger=KonyLogger.getSharedInstance();
			byte mask[]={};
			int params[]={};
			Object[] result =new Object[1];
			decodeBytes(mask,true,params,result);
			logger.logException(((String) (result[0])).intern(),e);
			return;

		}
		flow=stateC+61;
		stateD=flow%128;
		parity=flow%2;

	}

	
	
	/**
	 * @return the String
	 */
	public static String getKSID()
	{
		// Returns the session id held by the StorageManager, cast to String; the key is decoded in
		// one of two branches chosen by counter parity.
		int parity=2%2;
		int flow=stateD+113;
		stateC=flow%128;
		StorageManager storageManager;
		Object sessionKey;
		if(flow%2!=0)
		{
			storageManager = KonyClient.getStorageManager();
			char encoded[]={};
			int length=72>>>View.getDefaultSize(1,1);
			Object[] result =new Object[1];
			decodeChars(encoded,length,result);
			sessionKey=result[0];
		}
		else
		{
			storageManager = KonyClient.getStorageManager();
			char encoded[]={};
			int length=View.getDefaultSize(0,0)+17;
			Object[] result =new Object[1];
			decodeChars(encoded,length,result);
			sessionKey=result[0];
		}
		String KonySessionId = (String) storageManager.getItem(((String) sessionKey).intern());
		
		flow=stateD+35;
		stateC=flow%128;
		parity=flow%2;
		return KonySessionId;
	}

	/**
	 * Removes the stored KSID from the storage manager
	 * @return void
	 */
	public static void removeKSID()
	{
		// Deletes the session-id item from the StorageManager under a decoded key.
		int parity=2%2;
		int flow=stateD+49;
		stateC=flow%128;
		parity=flow%2;
		StorageManager storageManager = KonyClient.getStorageManager();
		char encoded[]={};
		int length=17-TextUtils.indexOf("", "");
		Object[] result =new Object[1];
		decodeChars(encoded,length,result);
		storageManager.removeItem(((String) (result[0])).intern());
		flow=stateD+25;
		stateC=flow%128;

		if(flow%2!=0)
		{
			throw null;

		}

	}

	/*
	 * Masking the given String
	 */
	public static String maskTheString(String str)
	{
		// Keeps the first six chars (indices 0 to 5) and replaces each later one with '*'. For
		// example, "abcdefghij" becomes "abcdef****"; strings of six or fewer chars come back
		// unchanged, an empty string yields "", and a null argument throws NullPointerException on
		// length().
		int parity=2%2;
		StringBuilder sb = new StringBuilder();
		int flow=stateD+63;
		stateC=flow%128;
		parity=flow%2;
		for (int i = 0; i < str.length(); i++)
		{
			flow=stateC+79;
			stateD=flow%128;
			// Both arms of the conditional test i > 5, so the counter parity does not affect
			// masking.
			if (flow%2==0 ? i > 5 : i > 5)
			{
				sb.append('*');
				flow=stateD+97;
				stateC=flow%128;
				parity=flow%2;
			}
			else
			{
				sb.append(str.charAt(i));
			}
		}
		return sb.toString();
	}



	/**
	 * Reports a usable connection: true when Wi-Fi is connected, or when Wi-Fi is connecting, or
	 * when mobile data is connected or connecting; false otherwise or when no ConnectivityManager
	 * is available. For example, Wi-Fi disconnected with mobile connecting yields true.
	 */
	protected static boolean isNetworkActive()
	{
		int parity=2%2;
		int flow;
		Context con=KonyClient.getContext();
		byte mask[]={};
		int params[]={};
		Object[] result =new Object[1];
		decodeBytes(mask,true,params,result);
		// The service name passed to getSystemService is decoded; a null return is handled just
		// below.
		ConnectivityManager conManager = (ConnectivityManager) con.getSystemService(((String) (result[0])).intern());

		if(conManager == null)
		{
			return false;

		}

		// Type 0 is ConnectivityManager.TYPE_MOBILE; a null info is treated like a missing state,
		// which never equals CONNECTED or CONNECTING.
		NetworkInfo wanConInfo = conManager.getNetworkInfo(0);
		NetworkInfo.State wanState;
		if(wanConInfo != null) {
			flow=stateC+63;
			stateD=flow%128;
			parity=flow%2;
			wanState = wanConInfo.getState();
		}
		else
		{
			wanState = null;
		}
		// Type 1 is ConnectivityManager.TYPE_WIFI.
		NetworkInfo wlanConInfo = conManager.getNetworkInfo(1);
		NetworkInfo.State wlanState;
		if(wlanConInfo != null) {
			flow=stateC+123;
			stateD=flow%128;
			if(flow%2==0)
			{
				wlanState = wlanConInfo.getState();
				int trap=32/0;

			}
			else
				wlanState = wlanConInfo.getState();

		}
		else
		{
			wlanState = null;
		}

		if(wlanState != NetworkInfo.State.CONNECTED)
		{
			flow=stateD+9;
			stateC=flow%128;
			if(flow%2!=0)
			{
				NetworkInfo.State connecting = NetworkInfo.State.CONNECTING;
				throw null;

			}
			
			// Reached only when Wi-Fi is not connected; fails only if Wi-Fi is not connecting and
			// mobile is neither connected nor connecting.
			if(wlanState != NetworkInfo.State.CONNECTING && wanState != NetworkInfo.State.CONNECTED
				&& wanState != NetworkInfo.State.CONNECTING)
			{
				return false;
			}
		
		}

		return true;
	}



	/**
	 * @param throwable
	 * @return stackTrace of throwable
	 */
	public static String getStackTrace(Throwable throwable) {
		// Renders the full printStackTrace output, including causes and suppressed exceptions,
		// into a String through a StringWriter. A null argument throws NullPointerException.
		int parity=2%2;
		StringWriter errors = new StringWriter();
		throwable.printStackTrace(new PrintWriter(errors));
		String stackTrace = errors.toString();
		int flow=stateC+77;
		stateD=flow%128;
		if(flow%2==0)
		{
			((Object) (null)).hashCode();
			throw null;

		}
		
	
		return stackTrace;
	}
	/**
	 * Maps an auth response message to a code string. It returns null when the message field is
	 * absent or JSON null (isNull covers both). Otherwise it compares the message with a series of
	 * decoded strings and returns the code of the first match, 101 to 105, or 100 when nothing
	 * matches.
	 */
	protected static String getAuthErrorCode(JSONObject response)
	{
		int parity=2%2;
		int flow;
		byte mask[]={1,1,1,0,1,1};
		int params[]={};
		Object[] result =new Object[1];
		decodeBytes(mask,false,params,result);
		boolean isMissing=response.isNull(((String) (result[0])).intern());
		if(!isMissing) {
			String message;
			flow=stateD+63;
			stateC=flow%128;
			parity=flow%2;
			try {
				String messageKey;
				// Both branches decode with identical inputs, so the parity only changes which
				// block runs.
				if(parity!=0)
				{
					byte keyMask[]={1,1,1,0,1,1};
					int keyParams[]={};
					Object[] keyResult =new Object[1];
					decodeBytes(keyMask,false,keyParams,keyResult);
					messageKey=((String) (keyResult[0])).intern();
				}
				else
				{
					byte keyMask[]={1,1,1,0,1,1};
					int keyParams[]={};
					Object[] keyResult =new Object[1];
					decodeBytes(keyMask,false,keyParams,keyResult);
					messageKey=((String) (keyResult[0])).intern();
				}
				message = response.getString(messageKey);
				
			} catch (JSONException e) {
				KonyLogger logger=KonyLogger.getSharedInstance();
				char encoded[]={};
				int length=29-TextUtils.indexOf("", "");
				Object[] logResult =new Object[1];
				decodeChars(encoded,length,logResult);
				logger.logException(((String) (logResult[0])).intern(),e);
				// An unreadable message becomes null; equals against null is false, so this case
				// ends in "100" after the debug log.
				message = null;
				
			}
				KonyLogger logger=KonyLogger.getSharedInstance();
				char encoded[]={};
				int length=23-ImageFormat.getBitsPerPixel(0);
				result =new Object[1];
				decodeChars(encoded,length,result);
				String prefix=((String) (result[0])).intern();
				// Logs the message after a decoded prefix before matching; StringBuilder.append
				// writes "null" for a null message.
				logger.logDebug(new StringBuilder(prefix).append(message).toString());
				
				encoded=new char[]{};
				length=MotionEvent.axisFromString("")+7;
				result =new Object[1];
				decodeChars(encoded,length,result);
				// Checks run in a fixed order and the first match returns, so if two decoded
				// strings were equal, the earlier code would win.
				if(((String) (result[0])).intern().equals(message))
					return "101";
				
				encoded=new char[]{};
				length=KeyEvent.normalizeMetaState(0)+6;
				result =new Object[1];
				decodeChars(encoded,length,result);
				if(((String) (result[0])).intern().equals(message))
					return "102";

				encoded=new char[]{};
				length=6-(ViewConfiguration.getScrollDefaultDelay()>>16);
				result =new Object[1];
				decodeChars(encoded,length,result);
				if(((String) (result[0])).intern().equals(message))
				{
					flow=stateC+125;
					stateD=flow%128;
					if(flow%2==0)
					{
						((Object) (null)).hashCode();
						throw null;

					}
					
					return "103";
				
				}
				
				// Several decoded strings map to the same code 104; the one chosen below depends
				// on counter parity only through the reverse flag passed to decodeBytes.
				mask=new byte[]{};
				params=new int[]{};
				result =new Object[1];
				decodeBytes(mask,false,params,result);
				if(((String) (result[0])).intern().equals(message))
					return "104";
				
				flow=stateC+99;
				stateD=flow%128;
				if(flow%2==0)
				{
					mask=new byte[]{0,0,1,0,1,1};
					params=new int[]{};
					result =new Object[1];
					decodeBytes(mask,true,params,result);
					if(((String) (result[0])).intern().equals(message))
					{
						return "104";
				
					}
					
				}
				else
				{
					mask=new byte[]{0,0,1,0,1,1};
					params=new int[]{};
					result =new Object[1];
					decodeBytes(mask,false,params,result);
					if(((String) (result[0])).intern().equals(message))
					{
						return "104";
				
					}
					
				}
				mask=new byte[]{};
				params=new int[]{};
				result =new Object[1];
				decodeBytes(mask,false,params,result);
				if(((String) (result[0])).intern().equals(message))
				{
					return "104";
			
				}
				mask=new byte[]{};
				params=new int[]{};
				result =new Object[1];
				decodeBytes(mask,false,params,result);
				if(((String) (result[0])).intern().equals(message))
				{
					return "104";
			
				}
				mask=new byte[]{};
				params=new int[]{};
				result =new Object[1];
				decodeBytes(mask,true,params,result);
				if(((String) (result[0])).intern().equals(message))
				{
					return "104";
			
				}
				mask=new byte[]{};
				params=new int[]{};
				result =new Object[1];
				decodeBytes(mask,true,params,result);
				if(((String) (result[0])).intern().equals(message))
				{
					return "104";
			
				}

				flow=stateD+39;
				stateC=flow%128;
				if(flow%2!=0)
				{
					mask=new byte[]{};
					params=new int[]{};
					result =new Object[1];
					decodeBytes(mask,false,params,result);
					if(((String) (result[0])).intern().equals(message))
					{
						return "104";
				
					}
					
				}
				else
				{
					mask=new byte[]{};
					params=new int[]{};
					result =new Object[1];
					decodeBytes(mask,true,params,result);
					if(((String) (result[0])).intern().equals(message))
					{
						return "104";
				
					}
					
				}
				
				encoded=new char[]{};
				length=ExpandableListView.getPackedPositionType(0L)+7;
				result =new Object[1];
				decodeChars(encoded,length,result);
				
				if(((String) (result[0])).intern().equals(message))
					return "104";
				
				encoded=new char[]{};
				float fraction=TypedValue.complexToFraction(0,0.0F,0.0F);
				length=6-(fraction>0.0F?1:fraction==0.0F?0:-1);
				result =new Object[1];
				decodeChars(encoded,length,result);
				if(((String) (result[0])).intern().equals(message))
				{
					return "105";
				 
				}
				
				encoded=new char[]{};
				length=ExpandableListView.getPackedPositionType(0L)+7;
				result =new Object[1];
				decodeChars(encoded,length,result);
				if(((String) (result[0])).intern().equals(message))
				{
					return "105";
			
				}
				
				// Fallback for a message present in the response that matches none of the decoded
				// strings.
				return "100";
		  
		}
		return null;
	}

	/**
	 * Returns true when the code is one of eight decoded codes. Candidates are narrowed by
	 * hashCode and confirmed with equals, so a hash collision alone cannot match. A null code
	 * returns false without logging, and an unmatched code is logged with a decoded prefix before
	 * returning false.
	 */
	public static boolean isSessionOrTokenExpired(String ErrorCode){
		// Starts at 2, and the case at hash -1345753429 leaves it there on a confirmed match,
		// which the second switch still treats as a match.
		int match=2;
		int parity=2%2;
		if(ErrorCode != null){
			int flow=stateD+71;
			stateC=flow%128;
			parity=flow%2;
			ErrorCode.hashCode();
			switch (ErrorCode.hashCode()) {
				case -1345753433: {
				byte mask[]={};
				int params[]={};
				Object[] result =new Object[1];
				decodeBytes(mask,false,params,result);
				if (!ErrorCode.equals(((String) (result[0])).intern())) {
					match = -1;
					break;
				}
				match = 0;
					break;
					}
				case -1345753431: {
				byte mask[]={};
				int params[]={};
				Object[] result =new Object[1];
				decodeBytes(mask,false,params,result);
				if (!ErrorCode.equals(((String) (result[0])).intern())) {
					match = -1;
					break;
				}
				match = 1;
					break;
					}
				case -1345753429: {
				byte mask[]={};
				int params[]={};
				Object[] result =new Object[1];
				decodeBytes(mask,true,params,result);
				if (!ErrorCode.equals(((String) (result[0])).intern())) {
					match = -1;
				}
					break;
					}
				case -1345753428: {
				byte mask[]={};
				int params[]={};
				Object[] result =new Object[1];
				decodeBytes(mask,true,params,result);
				if (!ErrorCode.equals(((String) (result[0])).intern())) {
					match = -1;
					break;
				}
				match = 3;
					break;
					}
				case 1018079399: {
				byte mask[]={};
				int params[]={};
				Object[] result =new Object[1];
				decodeBytes(mask,true,params,result);
				if (!ErrorCode.equals(((String) (result[0])).intern())) {
					match = -1;
					break;
				}
				match = 4;
					break;
					}
				case 1018079429: {
				char encoded[]={};
				long threadTime=SystemClock.currentThreadTimeMillis();
				int length=8-(threadTime<-1L?-1:threadTime==-1L?0:1);
				Object[] result =new Object[1];
				decodeChars(encoded,length,result);
				if (!ErrorCode.equals(((String) (result[0])).intern())) {
					match = -1;
					break;
				}
				flow=stateC+37;
				stateD=flow%128;
				parity=flow%2;
				match = 5;
					break;
					}
				case 1972503920: {
				int params[]={};
				Object[] result =new Object[1];
				// Decodes with a null mask, so this key comes from the raw table slice without the
				// per-char step.
				decodeBytes(null,true,params,result);
				if (!ErrorCode.equals(((String) (result[0])).intern())) {
					match = -1;
					break;
				}
				match = 6;
					break;
					}
				case 1972503921: {
				byte mask[]={};
				int params[]={};
				Object[] result =new Object[1];
				decodeBytes(mask,false,params,result);
				if (!ErrorCode.equals(((String) (result[0])).intern())) {
					match = -1;
					break;
				}
				match = 7;
					break;
					}
				default: {
					match = -1;
					break;
				}
			}
			// Any value from 0 to 7 means a confirmed match; -1 comes from a hash hit whose equals
			// check failed or from a hash with no case.
			switch (match) {
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
				case 6:
				case 7:
					return true;
				default: {
					KonyLogger logger=KonyLogger.getSharedInstance();
					byte mask[]={};
					int params[]={};
					Object[] result =new Object[1];
					decodeBytes(mask,false,params,result);
					String prefix=((String) (result[0])).intern();
					logger.logDebug(new StringBuilder(prefix).append(ErrorCode).toString());
					break;
				}
			}
		}
		return false;
	}

	/**
	 * @param queryParams
	 * @return String
	 */
	public static String objectToQueryParams(HashMap<String, String> queryParams)
	{
		// Joins map entries as key=value pairs separated by '&', in the HashMap's iteration order,
		// using plain string concatenation. For example, {a=1, b=2} can give "a=1&b=2" or
		// "b=2&a=1". A null or empty map returns null, not "", and a null value appears as "null".
		int parity=2%2;
		int counter=stateC;
		int flow=counter+67;
		stateD=flow%128;
		parity=flow%2;
		String items = null;
		if(queryParams!=null)
		{
			counter+=97;
			stateD=counter%128;
			parity=counter%2;
			if (queryParams.size() > 0)
			{
				flow=stateD+77;
				stateC=flow%128;
				parity=flow%2;

				Iterator<String> i = queryParams.keySet().iterator();
				while(!!i.hasNext())
				{
					flow=stateC+15;
					stateD=flow%128;
					parity=flow%2;
					String k = i.next();
					// items stays null until the first pair, so isEmpty decides whether to prefix
					// '&'; an entry whose key and value render to an empty pair cannot occur
					// because "=" is always added.
					if (TextUtils.isEmpty(items))
					{
						items = k + "=" + queryParams.get(k);
					} else {
						items = items + "&" + k + "=" + queryParams.get(k);
					}
				}
			}
		}
		flow=stateD+107;
		stateC=flow%128;
		if(flow%2!=0)
		{
			int trap=62/0;

		}

		return items;
	}

	/**
	 * Builds a new metric object: generic parameters are added by the CMS client first, then the
	 * endpoint under a decoded key. accumulate turns an existing key into a JSON array, so if the
	 * generic step already set that key, both values are kept. On JSONException it logs and
	 * returns whatever was filled so far.
	 */
	protected static JSONObject addIntegrationMetricParams(String endPoint){
		int parity=2%2;
		JSONObject integrationMetric = new JSONObject();
		try {
			KonyClient.konyCMSClient.addGenericMetricParams(integrationMetric);
			char encoded[]={};
			int length=5-View.MeasureSpec.makeMeasureSpec(0,0);
			Object[] result =new Object[1];
			decodeChars(encoded,length, result);
			integrationMetric.accumulate(((String) (result[0])).intern(), endPoint);
		}catch (JSONException e){
			KonyLogger logger=KonyLogger.getSharedInstance();
			byte mask[]={};
			int params[]={};
			Object[] result =new Object[1];
			decodeBytes(mask,true,params,result);
			logger.logException(((String) (result[0])).intern(),e);
		}
		int flow=stateC+109;
		stateD=flow%128;
		parity=flow%2;
		return integrationMetric;
	}
	/**
	 * Same shape as addIntegrationMetricParams, but both the key and the value added after the
	 * generic parameters are decoded strings.
	 */
	protected static JSONObject addOfflineObjectMetricParams(){
		int parity=2%2;
		JSONObject integrationMetric = new JSONObject();
		try {
			KonyClient.konyCMSClient.addGenericMetricParams(integrationMetric);
			char encoded[]={};
			long zoomControlsTimeout=ViewConfiguration.getZoomControlsTimeout();
			int length=6-(zoomControlsTimeout<0L?-1:zoomControlsTimeout==0L?0:1);
			Object[] result =new Object[1];
			decodeChars(encoded,length,result);
			String metricKey=((String) (result[0])).intern();
			encoded=new char[]{};
			long zoomControlsTimeoutNext=ViewConfiguration.getZoomControlsTimeout();
			length=(zoomControlsTimeoutNext<0L?-1:zoomControlsTimeoutNext==0L?0:1)+6;
			result =new Object[1];
			decodeChars(encoded,length,result);
			integrationMetric.accumulate(metricKey,((String) (result[0])).intern());
		}catch (JSONException e){
			KonyLogger logger=KonyLogger.getSharedInstance();
			char encoded[]={};
			int length=41-(android.os.Process.myTid()>>22);
			Object[] result =new Object[1];
			decodeChars(encoded,length,result);
			logger.logException(((String) (result[0])).intern(),e);
		}
		int flow=stateD+117;
		stateC=flow%128;
		parity=flow%2;
		return integrationMetric;
	}
	/**
	 * Sets the char table read by decodeBytes and the four keys read by decodeChars; the static
	 * block calls it before its first decode.
	 */
	static void initCipherTables()
	{
		cipherCharTable=new char[]{};
		cipherKeyC='\u51e8';
		cipherKeyE='\u1661';
		cipherKeyB='\u4d83';
		cipherKeyD='\uf636';
	}

	/**
	 * Produces a key string of count*2+1 bytes: the first byte is start+111, and each later byte
	 * adds the next entry of cipherByteTable, read from index 4-offset*2 onward. With count 0, as
	 * in every call shown, the result is the single byte start+111 and no table entry is read.
	 */
	private static String buildKeyString( byte count, byte start, short offset) {
		byte[] table = cipherByteTable;
		int value = start + 111;
		int index = 4 - offset * 2;
		int length = count * 2 + 1;
		byte[] out = new byte[length];
		int position;
		if (table == null) {
			index++;
			value += length;
			position = 0;
		} else {
			position = 0;
		}
		while (true) {
			int nextPosition = position + 1;
			out[position] = (byte) value;
			if (nextPosition == length) {
				// The deprecated String(byte[], int hibyte) constructor makes each char (hibyte <<
				// 8) | (byte & 0xff); with hibyte 0 each byte maps to one char.
				return new String(out, 0);
			}
			byte step = table[index];
			index++;
			value += step;
			position = nextPosition;
		}
	}

	/**
	 * Throws any Throwable without declaring it: the cast to T is erased at runtime, so checked
	 * exceptions pass as if unchecked. The RuntimeException return type only lets callers write
	 * throw rethrow(t), so the compiler sees that path end; no value is ever returned.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
