package com.wellato.cms.client;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.cms.common.KonyCMSException;
import com.wellato.cms.services.metrics.MetricsService;
import java.util.Hashtable;

/**
 * Holds one flow tag and the event buffer limits. The defaults are an auto-flush count of 15 and a
 * maximum count of 1000. The batch size lives in BatchEventManager instead.
 */
class MetricsServiceImpl implements MetricsService {

	/**
	 * Null until setFlowTag is called. clearFlowTag sets it to an empty string, not null.
	 */
	private String flowTag;

	private int eventBufferAutoFlushCount = 15;

	private int eventBufferMaxCount = 1000;

	// Counters stepped on every call; their parity selects some branches.
	static int branchSeed;

	static int branchState;

	/**
	 * Returns a table with one entry, the device info for this request type as a string.
	 */
	private Hashtable addSessionParams(MetricsRequestType oMetricsRequestType) {
		int zero = 2 % 2;
		Hashtable oPostParam = new Hashtable();
		String devicePostData = MetricsUtility.getDeviceInfo(oMetricsRequestType).toString();
		long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
		char keyKey = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 6640);
		int keyLength = (ViewConfiguration.getScrollBarSize() >> 8) + 19;
		int keyOffset = 85 - ExpandableListView.getPackedPositionGroup(0L);
		Object[] keyOut = new Object[1];
		decodeString(keyKey, keyLength, keyOffset, keyOut);
		oPostParam.put(((String) keyOut[0]).intern(), devicePostData);
		int step = branchSeed + 5;
		// Both counters are kept modulo 128, so they always stay in the range 0 to 127.
		branchState = step % 128;
		int parity = step % 2;
		return oPostParam;
	}

	/**
	 * Configure the client event capture buffer
	 * 
	 * @throws KonyCMSException
	 *             If eventConfigType is null.
	 */
	@Override
	public void setEventConfig(EventConfigType eventConfigType,
			int eventBufferAutoFlushCount, int eventBufferOverflowCount)
			throws KonyCMSException {
		int zero = 2 % 2;
		int step = branchSeed + 53;
		branchState = step % 128;
		int parity = step % 2;
		// A null config type is rejected with a KonyCMSException, and the buffer limits are left
		// as they were.
		if (eventConfigType != null) {
			KonyLogger sharedInstance = KonyLogger.getSharedInstance();
			long elapsedRealtime = SystemClock.elapsedRealtime();
			char typeKey = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 19851);
			int typeLength = 25 - TextUtils.indexOf("", "", 0);
			int typeOffset = 2077 - View.MeasureSpec.getSize(0);
			Object[] typeOut = new Object[1];
			decodeString(typeKey, typeLength, typeOffset, typeOut);
			String typeLabel = ((String) typeOut[0]).intern();
			StringBuilder typeBuilder = new StringBuilder(typeLabel).append(eventConfigType.toString());
			char countKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
			int countLength = (KeyEvent.getMaxKeyCode() >> 16) + 29;
			int countOffset = TextUtils.indexOf("", '0', 0, 0) + 2103;
			Object[] countOut = new Object[1];
			decodeString(countKey, countLength, countOffset, countOut);
			StringBuilder countBuilder = typeBuilder.append(((String) countOut[0]).intern())
					.append(eventBufferAutoFlushCount);
			double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
			char overflowKey = (char) (58726
					- (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
			int overflowLength = TextUtils.indexOf("", '0') + 24;
			int overflowOffset = 1815 - View.resolveSize(0, 0);
			Object[] overflowOut = new Object[1];
			decodeString(overflowKey, overflowLength, overflowOffset, overflowOut);
			StringBuilder overflowBuilder = countBuilder.append(((String) overflowOut[0]).intern())
					.append(eventBufferOverflowCount);
			char endKey = (char) (14072 - Gravity.getAbsoluteGravity(0, 0));
			int endLength = 56 - AndroidCharacter.getMirror('0');
			int endOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 1838;
			Object[] endOut = new Object[1];
			decodeString(endKey, endLength, endOffset, endOut);
			sharedInstance.logDebug(overflowBuilder.append(((String) endOut[0]).intern()).toString());
			// Range checks happen in the int overload, so a non-null type with bad counts still
			// fails there after being logged.
			setEventConfig(eventBufferAutoFlushCount,
					eventBufferOverflowCount);
			int exitStep = branchState + 109;
			branchSeed = exitStep % 128;
			int exitParity = exitStep % 2;
		} else {
			char messageKey = (char) (Color.green(0) + 55184);
			int messageLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 64;
			int messageOffset = TextUtils.getTrimmedLength("") + 2131;
			Object[] messageOut = new Object[1];
			decodeString(messageKey, messageLength, messageOffset, messageOut);
			String message = ((String) messageOut[0]).intern();
			char detailKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 13163);
			long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
			int detailLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 7;
			int detailOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 292;
			Object[] detailOut = new Object[1];
			decodeString(detailKey, detailLength, detailOffset, detailOut);
			String detail = ((String) detailOut[0]).intern();
			throw new KonyCMSException(message, detail);
		}
	}

	/**
	 * Configure the client event capture buffer
	 * 
	 * @param eventBufferAutoFlushCount
	 *            Must be greater than zero and at most eventBufferMaxCount.
	 * @param eventBufferMaxCount
	 *            Must be greater than zero.
	 */
	public void setEventConfig(int eventBufferAutoFlushCount,
			int eventBufferMaxCount) {
		// Every Throwable, including the KonyCMSException thrown below, goes to rethrowUnchecked
		// and its result is thrown. That is why this overload declares no checked exception.
		try {
			int zero = 2 % 2;
			KonyLogger sharedInstance = KonyLogger.getSharedInstance();
			char autoFlushKey = (char) (View.combineMeasuredStates(0, 0) + 30310);
			int autoFlushLength = 42 - Color.red(0);
			int autoFlushOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1773;
			Object[] autoFlushOut = new Object[1];
			decodeString(autoFlushKey, autoFlushLength, autoFlushOffset, autoFlushOut);
			String autoFlushLabel = ((String) autoFlushOut[0]).intern();
			StringBuilder autoFlushBuilder = new StringBuilder(autoFlushLabel).append(eventBufferAutoFlushCount);
			char maxCountKey = (char) (TextUtils.getOffsetAfter("", 0) + 58726);
			int maxCountLength = -16777193 - Color.rgb(0, 0, 0);
			int maxCountOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1815;
			Object[] maxCountOut = new Object[1];
			decodeString(maxCountKey, maxCountLength, maxCountOffset, maxCountOut);
			StringBuilder maxCountBuilder = autoFlushBuilder.append(((String) maxCountOut[0]).intern())
					.append(eventBufferMaxCount);
			char endKey = (char) (14072 - TextUtils.getOffsetBefore("", 0));
			int endLength = 8 - TextUtils.getOffsetAfter("", 0);
			int endOffset = (byte) KeyEvent.getModifierMetaStateMask() + 1839;
			Object[] endOut = new Object[1];
			decodeString(endKey, endLength, endOffset, endOut);
			// The requested values are logged before they are checked, so rejected values show up
			// in the log too.
			sharedInstance.logDebug(maxCountBuilder.append(((String) endOut[0]).intern()).toString());
			// Three checks in order: the auto-flush count is above zero, the maximum count is
			// above zero, and the auto-flush count is at most the maximum. For example, 15 and
			// 1000 pass, while 20 and 10 fail the third check.
			if (eventBufferAutoFlushCount > 0) {
				int step = branchSeed + 115;
				int state = step % 128;
				branchState = state;
				int parity = step % 2;
				if (eventBufferMaxCount > 0) {
					if (eventBufferAutoFlushCount <= eventBufferMaxCount) {
						state += 115;
						branchSeed = state % 128;
						if (state % 2 == 0) {
							// The fields are assigned only after all three checks pass. A rejected
							// call leaves the earlier limits in place.
							this.eventBufferAutoFlushCount = eventBufferAutoFlushCount;
							this.eventBufferMaxCount = eventBufferMaxCount;
							// Buffered events are stored only after the new limits are set.
							storeEventsInDB(MetricsUtility.eventBuffer);
							int exitStep = branchSeed + 3;
							branchState = exitStep % 128;
							if (exitStep % 2 == 0) {
								((Object) null).hashCode();
								throw null;
							}
							return;
						}
						this.eventBufferAutoFlushCount = eventBufferAutoFlushCount;
						this.eventBufferMaxCount = eventBufferMaxCount;
						storeEventsInDB(MetricsUtility.eventBuffer);
						((Object) null).hashCode();
						throw null;
					} else {
						// Reached when the auto-flush count is larger than the maximum count.
						char messageKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
						long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
						int messageLength = 85
								- (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
						int messageOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 1847;
						Object[] messageOut = new Object[1];
						decodeString(messageKey, messageLength, messageOffset, messageOut);
						String message = ((String) messageOut[0]).intern();
						char detailKey = (char) (13162 - TextUtils.lastIndexOf("", '0', 0, 0));
						int detailLength = 7 - MotionEvent.axisFromString("");
						int detailOffset = View.MeasureSpec.getSize(0) + 292;
						Object[] detailOut = new Object[1];
						decodeString(detailKey, detailLength, detailOffset, detailOut);
						String detail = ((String) detailOut[0]).intern();
						throw new KonyCMSException(message, detail);
					}
				} else {
					// Reached when the maximum count is zero or negative.
					char messageKey = (char) KeyEvent.getDeadChar(0, 0);
					int messageLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 73;
					int messageOffset = 1930 - View.getDefaultSize(0, 0);
					Object[] messageOut = new Object[1];
					decodeString(messageKey, messageLength, messageOffset, messageOut);
					String message = ((String) messageOut[0]).intern();
					char detailKey = (char) (TextUtils.getCapsMode("", 0, 0) + 13163);
					int detailLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 8;
					int detailOffset = 292 - KeyEvent.normalizeMetaState(0);
					Object[] detailOut = new Object[1];
					decodeString(detailKey, detailLength, detailOffset, detailOut);
					String detail = ((String) detailOut[0]).intern();
					throw new KonyCMSException(message, detail);
				}
			} else {
				// Reached when the auto-flush count is zero or negative.
				char messageKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
				int messageLength = 73 - TextUtils.lastIndexOf("", '0');
				int messageOffset = 2003 - (ViewConfiguration.getTouchSlop() >> 8);
				Object[] messageOut = new Object[1];
				decodeString(messageKey, messageLength, messageOffset, messageOut);
				String message = ((String) messageOut[0]).intern();
				char detailKey = (char) (13163 - TextUtils.getTrimmedLength(""));
				int detailLength = 8 - (ViewConfiguration.getPressedStateDuration() >> 16);
				int detailOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 292;
				Object[] detailOut = new Object[1];
				decodeString(detailKey, detailLength, detailOffset, detailOut);
				String detail = ((String) detailOut[0]).intern();
				throw new KonyCMSException(message, detail);
			}
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Configure the up-link data batching feature
	 * 
	 * @param batchSize
	 *            The number of events to send in one batch
	 */
	@Override
	public void setBatchSize(int batchSize) {
		try {
			int zero = 2 % 2;
			int step = branchSeed + 39;
			branchState = step % 128;
			if (step % 2 == 0) {
				throw null;
			}
			// The valid range is 1 up to the current eventBufferMaxCount. With the default maximum
			// of 1000, a batch size of 1000 is accepted and 1001 is rejected. To allow larger
			// batches, raise the maximum through setEventConfig first.
			if (batchSize <= 0 || batchSize > eventBufferMaxCount) {
				char messageKey = (char) (View.getDefaultSize(0, 0) + 43463);
				int messageLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 93;
				int messageOffset = 1679 - TextUtils.lastIndexOf("", '0');
				Object[] messageOut = new Object[1];
				decodeString(messageKey, messageLength, messageOffset, messageOut);
				String message = ((String) messageOut[0]).intern();
				char detailKey = (char) (13163 - Drawable.resolveOpacity(0, 0));
				long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
				int detailLength = 9 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
				float complexToFloat = TypedValue.complexToFloat(0);
				int detailOffset = 292 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
				Object[] detailOut = new Object[1];
				decodeString(detailKey, detailLength, detailOffset, detailOut);
				String detail = ((String) detailOut[0]).intern();
				throw new KonyCMSException(message, detail);
			}
			// The batch size is a static field, so it is shared by every instance rather than kept
			// per service.
			BatchEventManager.batchSize = batchSize;
			KonyLogger sharedInstance = KonyLogger.getSharedInstance();
			char labelKey = (char) View.getDefaultSize(0, 0);
			int labelLength = (ViewConfiguration.getTouchSlop() >> 8) + 19;
			int labelOffset = 1661 - KeyEvent.normalizeMetaState(0);
			Object[] labelOut = new Object[1];
			decodeString(labelKey, labelLength, labelOffset, labelOut);
			String label = ((String) labelOut[0]).intern();
			sharedInstance.logDebug(new StringBuilder(label)
					.append(BatchEventManager.batchSize).toString());
			int exitStep = branchSeed + 45;
			branchState = exitStep % 128;
			int exitParity = exitStep % 2;
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	@Override
	public void setFlowTag(String flowTag) throws KonyCMSException {
		int zero = 2 % 2;
		KonyLogger sharedInstance = KonyLogger.getSharedInstance();
		char labelKey = (char) (MotionEvent.axisFromString("") + 41062);
		int labelLength = Color.rgb(0, 0, 0) + 16777241;
		int labelOffset = 2194 - TextUtils.lastIndexOf("", '0', 0, 0);
		Object[] labelOut = new Object[1];
		decodeString(labelKey, labelLength, labelOffset, labelOut);
		String label = ((String) labelOut[0]).intern();
		StringBuilder builder = new StringBuilder(label).append(flowTag);
		char endKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 14072);
		int endLength = TextUtils.getOffsetBefore("", 0) + 8;
		int endOffset = 1838 - (ViewConfiguration.getTapTimeout() >> 16);
		Object[] endOut = new Object[1];
		decodeString(endKey, endLength, endOffset, endOut);
		// The tag is logged before validation, so a tag that is too long still appears in the log.
		sharedInstance.logDebug(builder.append(((String) endOut[0]).intern()).toString());
		// A null tag skips the length check and is stored as null.
		if (flowTag != null) {
			int step = branchState + 27;
			branchSeed = step % 128;
			int parity = step % 2;
			// A tag of up to 256 characters is accepted; a tag of 257 characters throws
			// KonyCMSException and leaves the previous tag unchanged.
			if (flowTag.length() <= 256) {
				int exitStep = branchState + 53;
				branchSeed = exitStep % 128;
				int exitParity = exitStep % 2;
			} else {
				char messageKey = (char) (ExpandableListView.getPackedPositionType(0L) + 44477);
				int messageLength = ExpandableListView.getPackedPositionType(0L) + 86;
				float scrollFriction = ViewConfiguration.getScrollFriction();
				int messageOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 580;
				Object[] messageOut = new Object[1];
				decodeString(messageKey, messageLength, messageOffset, messageOut);
				String message = ((String) messageOut[0]).intern();
				long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
				char detailKey = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 13162);
				int detailLength = 8 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
				int detailOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 292;
				Object[] detailOut = new Object[1];
				decodeString(detailKey, detailLength, detailOffset, detailOut);
				String detail = ((String) detailOut[0]).intern();
				throw new KonyCMSException(message, detail);
			}
		}
		// Reached only for a null tag or one of at most 256 characters.
		this.flowTag = flowTag;
	}

	@Override
	public String getFlowTag() {
		int zero = 2 % 2;
		int state = branchState;
		int step = state + 27;
		branchSeed = step % 128;
		int parity = step % 2;
		// Returns null before any tag is set and an empty string after clearFlowTag.
		String retVal = this.flowTag;
		int exitStep = state + 81;
		branchSeed = exitStep % 128;
		if (exitStep % 2 != 0) {
			int failure = 4 / 0;
		}
		return retVal;
	}

	@Override
	public void clearFlowTag() {
		int zero = 2 % 2;
		int step = branchState + 39;
		int state = branchSeed = step % 128;
		int parity = step % 2;
		// Sets an empty string rather than null, so callers that read the tag afterwards get ""
		// and not null.
		flowTag = "";
		int exitStep = state + 75;
		branchState = exitStep % 128;
		int exitParity = exitStep % 2;
	}

}
