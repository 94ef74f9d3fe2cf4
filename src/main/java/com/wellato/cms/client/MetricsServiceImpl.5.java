package com.wellato.cms.client;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.wellato.cms.services.metrics.MetricsService;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds one error event from the caller's fields and sends it through sendEvent; decoded keys
 * come from decodeString, which writes its result into slot 0 of the array it is given.
 */
class MetricsServiceImpl implements MetricsService {
	/**
	 * branchState and branchSeed are updated on several paths as (value + constant) % 128, so both
	 * stay in 0..127 once written; only the title lookup reads the result to choose a path.
	 */
	static int branchState;
	static int branchSeed;

	@Override
	public void reportError(final String errorCode, final String component,
							final String logMessage, final String params) {
		// Always 0 and never read afterwards.
		int i = 2 % 2;
		JSONObject properties = new JSONObject();
		String adapterId = null;
		String serviceId = null;
		String title = null;
		// Property keys and log messages are decoded at runtime.
		try {
			// A null errorCode, logMessage or params leaves that part out of the event rather than
			// failing.
			if (errorCode != null) {
				Object[] key = new Object[1];
				decodeString((char) (View.MeasureSpec.getMode(0) + 54969), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 7, MotionEvent.axisFromString("") + 1152, key);
				properties.put(((String) key[0]).intern(), errorCode);
			}
			if (logMessage != null) {
				Object[] key = new Object[1];
				decodeString((char) (2001 - android.os.Process.getGidForName("")), 6 - TextUtils.getCapsMode("", 0, 0), Long.signum(SystemClock.uptimeMillis()) + 1157, key);
				properties.put(((String) key[0]).intern(), logMessage);
				branchState = (branchSeed + 57) % 128;
			}
			if (params == null) {
				branchSeed = (branchState + 25) % 128;
			} else {
				// params must be JSON object text; malformed text throws JSONException, which
				// skips every later field, yet the event is still sent.
				JSONObject data = new JSONObject(params);

				float maxVolume = AudioTrack.getMaxVolume();
				Object[] checkKey = new Object[1];
				decodeString((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), 7 - Color.alpha(0), 1165 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), checkKey);
				// Each field is copied only when data has its key with a non-null value; isNull is
				// true for both an absent key and an explicit JSON null.
				if (!data.isNull(((String) checkKey[0]).intern())) {
					branchState = (branchSeed + 45) % 128;
					maxVolume = AudioTrack.getMaxVolume();
					Object[] targetKey = new Object[1];
					decodeString((char) TextUtils.getCapsMode("", 0, 0), 8 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), TextUtils.lastIndexOf("", '0', 0) + 1165, targetKey);
					String target = ((String) targetKey[0]).intern();
					float length = PointF.length(0.0F, 0.0F);
					Object[] sourceKey = new Object[1];
					decodeString((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), 6 - (byte) KeyEvent.getModifierMetaStateMask(), 1164 - View.MeasureSpec.getSize(0), sourceKey);
					// getString converts a non-string value to its string form, so numbers and
					// booleans land in properties as text.
					properties.put(target, data.getString(((String) sourceKey[0]).intern()));
				}

				float scrollFriction = ViewConfiguration.getScrollFriction();
				checkKey = new Object[1];
				decodeString((char) (-1 - TextUtils.indexOf("", '0', 0)), 57 - AndroidCharacter.getMirror('0'), 1172 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), checkKey);
				if (!data.isNull(((String) checkKey[0]).intern())) {
					float length = PointF.length(0.0F, 0.0F);
					float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
					Object[] targetKey = new Object[1];
					decodeString((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), 9 - View.MeasureSpec.getMode(0), 1171 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), targetKey);
					String target = ((String) targetKey[0]).intern();
					maxVolume = AudioTrack.getMaxVolume();
					Object[] sourceKey = new Object[1];
					decodeString((char) ExpandableListView.getPackedPositionType(0L), 10 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), 1171 - (ViewConfiguration.getKeyRepeatDelay() >> 16), sourceKey);
					properties.put(target, data.getString(((String) sourceKey[0]).intern()));
				}

				checkKey = new Object[1];
				decodeString((char) TextUtils.getOffsetBefore("", 0), 6 - android.os.Process.getGidForName(""), 1179 - ImageFormat.getBitsPerPixel(0), checkKey);
				if (!data.isNull(((String) checkKey[0]).intern())) {
					Object[] targetKey = new Object[1];
					decodeString((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), View.MeasureSpec.getSize(0) + 7, 1180 - TextUtils.getOffsetAfter("", 0), targetKey);
					String target = ((String) targetKey[0]).intern();
					Object[] sourceKey = new Object[1];
					decodeString((char) TextUtils.getOffsetAfter("", 0), 8 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()), TextUtils.indexOf("", '0', 0) + 1181, sourceKey);
					properties.put(target, data.getString(((String) sourceKey[0]).intern()));
				}

				checkKey = new Object[1];
				decodeString((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), (ViewConfiguration.getJumpTapTimeout() >> 16) + 13, 1187 - View.resolveSizeAndState(0, 0, 0), checkKey);
				if (!data.isNull(((String) checkKey[0]).intern())) {
					Object[] targetKey = new Object[1];
					decodeString((char) (-1 - ImageFormat.getBitsPerPixel(0)), Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 12, 1187 - (ViewConfiguration.getDoubleTapTimeout() >> 16), targetKey);
					String target = ((String) targetKey[0]).intern();
					Object[] sourceKey = new Object[1];
					decodeString((char) (1 - Long.signum(SystemClock.uptimeMillis())), (ViewConfiguration.getWindowTouchSlop() >> 8) + 13, 1187 - View.resolveSizeAndState(0, 0, 0), sourceKey);
					properties.put(target, data.getString(((String) sourceKey[0]).intern()));
				}

				checkKey = new Object[1];
				// The next three lookups fill locals passed to sendEvent as separate arguments
				// instead of being added to properties.
				decodeString((char) (38633 - (ViewConfiguration.getScrollBarSize() >> 8)), Long.signum(SystemClock.elapsedRealtime()) + 6, Long.signum(SystemClock.elapsedRealtime()) + 54, checkKey);
				if (!data.isNull(((String) checkKey[0]).intern())) {
					float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
					Object[] sourceKey = new Object[1];
					decodeString((char) (View.MeasureSpec.getSize(0) + 38633), 6 - TextUtils.lastIndexOf("", '0'), (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 55, sourceKey);
					serviceId = data.getString(((String) sourceKey[0]).intern());
				}

				float length = PointF.length(0.0F, 0.0F);
				checkKey = new Object[1];
				decodeString((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), 6 - (ViewConfiguration.getWindowTouchSlop() >> 8), (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 41, checkKey);
				if (!data.isNull(((String) checkKey[0]).intern())) {
					// step is branchSeed + 65; with branchSeed 0 that gives 65, which is odd, so
					// the first decodeString call below is taken, and branchState becomes 65.
					int step = branchSeed + 65;
					branchState = step % 128;
					Object[] sourceKey = new Object[1];
					if (step % 2 != 0) {
						// In Java the int shift distance is masked to its low five bits, so << 99
						// shifts by 3.
						decodeString((char) (ViewConfiguration.getScrollDefaultDelay() << 99), 37 << Color.blue(1), 75 % (ViewConfiguration.getScrollBarSize() - 121), sourceKey);
					} else {
						decodeString((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), Color.blue(0) + 6, 41 - (ViewConfiguration.getScrollBarSize() >> 8), sourceKey);
					}
					// title stays null, and is sent as null, when params has no such key.
					title = data.getString(((String) sourceKey[0]).intern());
				}

				checkKey = new Object[1];
				decodeString((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11116), Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 7, (android.os.Process.myPid() >> 22) + 47, checkKey);
				if (!data.isNull(((String) checkKey[0]).intern())) {
					Object[] sourceKey = new Object[1];
					decodeString((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 11116), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 8, KeyEvent.getDeadChar(0, 0) + 47, sourceKey);
					adapterId = data.getString(((String) sourceKey[0]).intern());
				}
			}
		}
		catch (JSONException exception) {
			KonyLogger sharedInstance = KonyLogger.getSharedInstance();
			float scrollFriction = ViewConfiguration.getScrollFriction();
			Object[] message = new Object[1];
			decodeString((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1), (ViewConfiguration.getLongPressTimeout() >> 16) + 57, 1239 - Drawable.resolveOpacity(0, 0), message);
			sharedInstance.logException(((String) message[0]).intern(), exception);
		}
		catch (Exception exception) {
			KonyLogger sharedInstance = KonyLogger.getSharedInstance();
			Object[] message = new Object[1];
			decodeString((char) (Drawable.resolveOpacity(0, 0) + 3811), (KeyEvent.getMaxKeyCode() >> 16) + 39, View.getDefaultSize(0, 0) + 1200, message);
			sharedInstance.logException(((String) message[0]).intern(), exception);
		}
		// Runs on every path, including after either catch, so an error event is always attempted;
		// properties is sent as JSON text, "{}" when nothing was added.
		sendEvent(MetricsService.EventType.EVENT_TYPE_ERROR, component, title, adapterId, serviceId, properties.toString());
	}
}
