/*
 * Shows the screen for a blocked identity journey, built from JalteZoInternal.blockedTransaction.
 * The screen picks a themed icon, shows the block title and message, and offers either a retry
 * path, enabled only after a confirmation checkbox is ticked, or a close path that saves the block
 * and sets the SDK state to JOURNEY_BLOCKED. Retrying fetches a device fingerprint and journey
 * metadata on the IO dispatcher and then calls the start-or-resume journey API. Exiting reports
 * onJourneyBlocked to the host callback, logs a metric with the block details, the touch count and
 * the time on screen, and finishes. Before the activity is created, attachBaseContext runs a
 * two-stage runtime check whose state lives in static fields reached through MemberCache, and the
 * companion object rebuilds metric names and reflective member names at runtime from tables and
 * keys.
 */
package com.jaltezo.sdk.intro

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Handler
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.jaltezo.common.JalteZoSDKUtils
import com.jaltezo.common.extensions.getWhiteLabelString
import com.jaltezo.common.extensions.isDarkModeEnabled
import com.jaltezo.common.extensions.setOnSingleClickListener
import com.jaltezo.common.log.TraceLog
import com.jaltezo.common.metrics.Dimension
import com.jaltezo.common.metrics.MetricLoggingRequest
import com.jaltezo.sdk.JalteZoInternal
import com.jaltezo.sdk.R
import com.jaltezo.sdk.common.JalteZoSDKBaseActivity
import com.jaltezo.sdk.common.JalteZoSDKDeviceIntelHelper
import com.jaltezo.sdk.data.JalteZoDynamicJourneyRepository
import com.jaltezo.sdk.data.metrics.JalteZoSDKMetricLogger
import com.jaltezo.sdk.data.models.JourneyBlockedInfo
import com.jaltezo.sdk.databinding.ActivityBlockedJaltezoSdkBinding
import com.jaltezo.sdk.journey.common.JalteZoSDKDeviceMetadataHelper
import com.jaltezo.sdk.utils.JalteZoSDKAppPreferences
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.utils.CallbackUtility
import guard.CharCursor
import guard.CharDecodeState
import guard.MemberCache
import guard.TextDecodeState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.net.HttpURLConnection

/**
 * The two mutable fields below hold shared screen state: screenStartTime is written once in
 * onCreate, touchCount is raised by root clicks, and both are read only by logMetricEvent when a
 * metric is sent.
 */
class JalteZoSDKBlockedActivity : JalteZoSDKBaseActivity() {

    /**
     * Created on first use only, which happens solely in the no-retry branch of initGUI, so
     * screens that allow a retry never build the preferences object.
     */
    private val preferences: JalteZoSDKAppPreferences by lazy { JalteZoSDKAppPreferences(this) }
    /**
     * Built by JalteZoSDKIntroViewModel.Factory with the application, bound into the layout in
     * onCreate, and used here only to show and hide the progress indicator around the journey
     * request.
     */
    internal val viewModel: JalteZoSDKIntroViewModel by viewModels{
        JalteZoSDKIntroViewModel.Factory(application)
    }
    /**
     * Assigned in onCreate before initGUI runs; any listener or method that touches it relies on
     * that order, since reading a lateinit property before assignment throws.
     */
    lateinit var binding: ActivityBlockedJaltezoSdkBinding

    /**
     * Wall-clock milliseconds taken at the end of onCreate; logMetricEvent subtracts it from the
     * current time to report how long the screen was shown.
     */
    private var screenStartTime: Long = 0
    /**
     * Counts clicks that reach the root view's own listener, so taps consumed by child views such
     * as the buttons or checkbox are not counted; sent as a metric dimension.
     */
    private var touchCount: Int = 0



    /**
     * The order here matters: the binding must exist and have its view model and lifecycle owner
     * set before initGUI wires listeners and texts onto it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the data-binding layout and makes it the content view in one step.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_blocked_jaltezo_sdk)
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData-backed expressions in the layout update while
        // the activity is active.
        binding.lifecycleOwner = this
        // If no blocked transaction is set, initGUI returns early and the layout keeps its default
        // texts and has no click listeners.
        initGUI()
        // Taken after the UI is wired, so the reported duration starts once the screen content is
        // set up, not when the activity object was created.
        screenStartTime = System.currentTimeMillis()
    }

    /**
     * Initializes GUI elements
     */
    private fun initGUI() {
        // With no blocked transaction there is nothing to show or report, so the method stops
        // before attaching any listener.
        val blockedTransaction = JalteZoInternal.blockedTransaction ?: return
        // The exit icon behaves differently by canRetry: with a retry allowed it simply goes back
        // with no callback or metric; otherwise it ends the journey through exitJourney with two
        // dimensions.
        binding.imgExit.setOnSingleClickListener {
            // Comparing with true makes a null canRetry behave like false, so an unknown retry
            // flag leads to the blocking exit path.
            if (blockedTransaction.canRetry == true) {
                onBackPressed()
            } else {
                // This value only feeds a sign test in the key expression below, which adds -1, 0
                // or 1 to the number handed to decodeChars.
                val scale = TypedValue.complexToFloat(0)
                // exitJourney fires the host callback, logs the metric and finishes, so the icon
                // needs nothing further after this call.
                exitJourney(
                    arrayListOf(
                        Dimension(
                            decodeChars(charArrayOf(), 46702 - ExpandableListView.getPackedPositionChild(0L)).intern(),
                            decodeString(true, intArrayOf(), byteArrayOf()).intern()
                        ),
                        Dimension(
                            decodeChars(
                                charArrayOf(),
                                59119 - (if (scale > 0f) 1 else if (scale == 0f) 0 else -1)
                            ).intern(),
                            decodeString(false, intArrayOf(), byteArrayOf()).intern()
                        )
                    )
                )

            }
        }
        // Load Icon
        val iconResource: String? =
            if (isDarkModeEnabled(JalteZoInternal.preferredTheme)) {
                // Dark mode, judged from the SDK's preferred theme, selects the dark icon URL; a
                // null or empty value makes Glide load the bundled default icon.
                blockedTransaction.blockReasonIconDark
            } else {
                blockedTransaction.blockReasonIconLight
            }

        // Load into ImageView, falling back to the default icon
        Glide.with(this)
            .load(if (iconResource.isNullOrEmpty()) R.drawable.idwisesdk_default_document_type_icon else iconResource)
            .fitCenter()
            .into(binding.ivIcon)

        // Set Text Data
        binding.header.text = blockedTransaction.blockReasonTitle
        // Title and message come straight from the transaction with no fallback, so null values
        // leave the views empty.
        binding.details.text = blockedTransaction.blockReasonMessage
        // With a retry allowed, the user must tick the confirmation checkbox before Try Again is
        // enabled; otherwise only Close is offered.
        if (blockedTransaction.canRetry == true) {
            // Handle Checkbox Logic
            binding.cbVpn.setOnCheckedChangeListener { _, isChecked ->
                // Enable Button only if CB is checked
                binding.tryAgain.isEnabled = isChecked
            }
            // The checkbox label is the server-supplied confirmation text, so what the user
            // confirms is defined by the block response.
            binding.cbVpn.text = blockedTransaction.blockReasonConfirmationMessage
            binding.cbVpn.visibility = View.VISIBLE
            // Starts disabled so the button stays unusable until the checkbox listener above sees
            // a checked state.
            binding.tryAgain.isEnabled = false
            binding.tryAgain.visibility = View.VISIBLE
            // Close is hidden on the retry path, leaving the exit icon and Try Again as the ways
            // out.
            binding.btnClose.visibility = View.GONE
        } else {
            // Only in the no-retry case is the block saved to preferences and the SDK state moved
            // to JOURNEY_BLOCKED, so a retryable block leaves both unchanged.
            preferences.blockedTransaction = JalteZoInternal.blockedTransaction
            JalteZoInternal.sdkState = JalteZoInternal.SDKInitializationState.JOURNEY_BLOCKED
            binding.tryAgain.visibility = View.GONE
            binding.btnClose.visibility = View.VISIBLE

            // Try Again is enabled here but is GONE, so it cannot be tapped on this path.
            binding.tryAgain.isEnabled = true
        }

        // Unticking the box first fires the checkbox listener, which disables Try Again again, so
        // a second tap cannot start another request while this one runs.
        binding.tryAgain.setOnSingleClickListener {
            binding.cbVpn.isChecked = false

            // The retry metric is logged before the request starts, so it is sent even if the
            // journey request later fails.
            collectAndLogMetric(
                arrayListOf(
                    Dimension(
                        decodeChars(
                            charArrayOf(),
                            59119 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        ).intern(),
                        decodeString(true, intArrayOf(), byteArrayOf()).intern()
                    )
                )
            )
            // Starts the device checks and journey request on a background coroutine; the screen
            // stays open meanwhile.
            startOrResumeJourney()
        }
        // Close ends the journey the same way the exit icon does when no retry is allowed, but
        // with one dimension instead of two.
        binding.btnClose.setOnSingleClickListener {
            exitJourney(
                arrayListOf(
                    Dimension(
                        decodeChars(charArrayOf(), 59118 - TextUtils.lastIndexOf("", '0')).intern(),
                        decodeString(false, intArrayOf(), byteArrayOf()).intern()
                    )
                )
            )
        }

        // Each click on the root view adds one to the count reported with the next metric.
        binding.root.setOnClickListener {
            touchCount++
        }
    }

    /**
     * Shows the loading indicator on the main thread first, then does all network and device work
     * in a coroutine on Dispatchers.IO tied to lifecycleScope, so it is cancelled if the activity
     * is destroyed.
     */
    private fun startOrResumeJourney() {
        viewModel.showProgressIndicator(getWhiteLabelString(R.string.loader_message_loading))
        lifecycleScope.launch(Dispatchers.IO) {
            // Only its sign is used, to shift one of the decodeText arguments by -1, 0 or 1.
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // The fingerprint call gets the configured vendor, customer id, reference number and a
            // runtime-decoded text; its result has first and second parts, saved below as the
            // request id and visitor id.
            JalteZoSDKDeviceIntelHelper.getDeviceFingerprint(this@JalteZoSDKBlockedActivity,
                JalteZoInternal.deviceIntelligence.vendor,
                JalteZoInternal.customerId, JalteZoInternal.referenceNo,
                decodeText(
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1172831678,
                    TextUtils.getCapsMode("", 0, 0) + 1784946805,
                    -53 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    (51 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toShort(),
                    TextUtils.getTrimmedLength("").toByte()
                ).intern())
                .apply {
                    // Stored on the shared deviceIntelligence object so later requests can send
                    // the same identifiers.
                    JalteZoInternal.deviceIntelligence.requestId = first
                    JalteZoInternal.deviceIntelligence.visitorId = second
                }
            // Collects journey metadata with false as its flag before the journey API call, so the
            // request runs after both the fingerprint and the metadata steps.
            JalteZoSDKDeviceMetadataHelper.getJourneyMetadata(this@JalteZoSDKBlockedActivity, false)
            // The repository call returns a numeric status; true is passed as its flag, and the
            // status decides how the indicator is hidden below.
            val status =
                JalteZoDynamicJourneyRepository().startOrResumeJourneyAPI(this@JalteZoSDKBlockedActivity, true)
            // No status triggers navigation here; every branch only hides the progress indicator.
            when (status) {
                HttpURLConnection.HTTP_OK -> {
                    // Switching to the main dispatcher puts the hide call on the UI thread.
                    withContext(Dispatchers.Main) {
                        viewModel.hideProgressIndicator()
                    }
                }

                // Status 600 is not an HTTP code; it is returned by the repository and handled
                // here exactly like HTTP_OK.
                600 -> {
                    withContext(Dispatchers.Main) {
                        viewModel.hideProgressIndicator()
                    }
                }

                else -> {
                    // This branch calls the view model from the IO coroutine without switching
                    // dispatchers.
                    viewModel.hideProgressIndicator()
                }
            }
        }

    }

    /**
     * Casts of reflectively read static fields to Array<Any?> and Array<String?> are unchecked, so
     * the warning is silenced for the whole method.
     */
    @Suppress("UNCHECKED_CAST")
    override fun attachBaseContext(newBase: Context) {
        // The base context is attached first, so the activity already has a context when it is
        // handed as the argument to the checksum method further down.
        super.attachBaseContext(newBase)
        // Runtime integrity check: the stored state is reused while its timestamp is recent,
        // otherwise it is recomputed and stored again; a mismatch aborts the start
        val stampField = MemberCache.lookup(1168907926) ?: run {
            val maxVolume = AudioTrack.getMaxVolume()
            // The key is 18486 adjusted by the sign of the maximum AudioTrack volume, giving -1, 0
            // or 1 off that base.
            val key = (18486 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1)).toChar()
            val offset = (ViewConfiguration.getJumpTapTimeout() shr 16) + 1975
            val length = 46 - TextUtils.indexOf("", '0', 0, 0)
            // Both the name arguments derive from entry 12 of LOOKUP_NAME_BYTES: the negated
            // value, the same value with bits 0x34 set, and the negated value again.
            val base = LOOKUP_NAME_BYTES[12]
            val negated = (-base).toByte()
            MemberCache.load(
                key, offset, length, 1474681348, false,
                lookupName(negated.toInt(), (negated.toInt() or 0x34).toByte().toInt(), (-base).toByte().toInt()),
                null
            )
        }
        // Read as a static long; the value -1 means no stored state to reuse, so the check below
        // skips straight to recomputing.
        val lastCheck = (stampField as Field).getLong(null)
        var cachedState: Array<Any?>? = null
        // Any value other than -1 is treated as a previous timestamp and compared with the current
        // time of a clock class resolved by name.
        if (lastCheck != -1L) {
            // The class name is decoded with a key taken from the second code point of the running
            // application's package name plus 5536, so the resolved name depends on the host app's
            // package.
            val clockClass = Class.forName(
                decodeName(
                    charArrayOf(),
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.packageName.codePointAt(1) + 5536
                )
            )
            // Reuse happens when the stored stamp plus 1851 is at least the current clock value:
            // with a stamp of 10000, a clock of 11500 reuses the state, while 12000 recomputes it.
            if (lastCheck + 1851L >= (clockClass.getDeclaredMethod(
                    decodeName(charArrayOf(), TextUtils.indexOf("", '0', 0) + 22512)
                ).invoke(null) as Long)
            ) {
                // This field holds the four-slot state array from the last full computation; its
                // id matches the one used when fresh state is stored below.
                val stateField = MemberCache.lookup(-95005533) ?: run {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val key = (18486 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1)).toChar()
                    val offset = 1975 - View.resolveSizeAndState(0, 0, 0)
                    val length = KeyEvent.getDeadChar(0, 0) + 47
                    val base = LOOKUP_NAME_BYTES[12]
                    val first = (base + 1).toByte()
                    MemberCache.load(
                        key, offset, length, -400584655, false,
                        lookupName(first.toInt(), (first.toInt() or 0x10).toByte().toInt(), (base + 1).toByte().toInt()),
                        null
                    )
                }
                // The stored array is not modified: slots 0 and 3 are copied into new one-element
                // IntArrays, slot 2 keeps the same String array reference, and slot 1 is replaced
                // with a newly mixed value.
                val stored = (stateField as Field).get(null) as Array<Any?>
                val reused = arrayOfNulls<Any>(4)
                reused[0] = intArrayOf((stored[0] as IntArray)[0])
                reused[1] = IntArray(1)
                reused[3] = intArrayOf((stored[3] as IntArray)[0])
                reused[2] = stored[2] as Array<String?>?
                val memory = Runtime.getRuntime().maxMemory().toInt()
                // Slot 1 is rebuilt from the runtime's maximum memory mixed with fixed constants,
                // then scrambled by the xorshift steps below.
                val memoryInverted = memory.inv()
                val mixed = -450798862 + (memory or 0x20841000) * 988 +
                        (0x104005a8 or (0x24ad7057 or memoryInverted).inv()) * -1976 +
                        ((memory or 0xeb969a00.toInt()).inv() or 0x20841000 or (0x146965ff or memoryInverted).inv()) * 988 +
                        629089502
                // The shifts 13, 17 and 5 are the xorshift32 sequence: left 13 xor, unsigned right
                // 17 xor, left 5 xor, each folding the previous result.
                val shifted = (mixed shl 13) xor mixed
                val folded = shifted xor (shifted ushr 17)
                (reused[1] as IntArray)[0] = folded xor (folded shl 5)
                // Setting cachedState skips the full computation in the next block.
                cachedState = reused
            }
        }
        // Runs only when no recent state exists: it computes a checksum, builds fresh state from
        // it, stores that state, and then stores the clock time as the new stamp.
        val state: Array<Any?> = cachedState ?: run {
            // compareTo returns -1, 0 or 1, so the decoded class name comes from a key of 2, 3 or
            // 4 depending on how uptime compares with zero.
            val helperClass = Class.forName(decodeName(charArrayOf(), 3 - SystemClock.uptimeMillis().compareTo(0L)))
            // The checksum method takes a single Any parameter and is invoked statically with this
            // activity as the argument, returning an Int.
            val checksum = helperClass.getMethod(
                decodeName(
                    charArrayOf(),
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 19807
                ),
                Any::class.java
            ).invoke(null, this) as Int
            // A static method taking three Int parameters is called with the checksum, 0 and a
            // constant; its result is the new four-slot state array.
            val fresh = try {
                val method = MemberCache.lookup(2039209191) ?: run {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val key = (threadTime.compareTo(-1L) + 18484).toChar()
                    val offset = 1974 - MotionEvent.axisFromString("")
                    val length = (KeyEvent.getMaxKeyCode() shr 16) + 47
                    val name = (LOOKUP_NAME_BYTES[12] + 1).toByte().toInt()
                    MemberCache.load(
                        key, offset, length, 1807882357, false, lookupName(name, name, name),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, checksum, 0, 629089502) as Array<Any?>
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so the cause is
                // rethrown to surface the original exception; when there is no cause, the wrapper
                // itself is thrown.
                throw e.cause ?: e
            }
            // The fresh state is written to the same static field read on the reuse path, under
            // the same id, so the next start within the window can reuse it.
            val stateField = MemberCache.lookup(-95005533) ?: run {
                val key = (18485 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                val offset = 1975 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                val length = AndroidCharacter.getMirror('0').code - 1
                val base = LOOKUP_NAME_BYTES[12]
                val first = (base + 1).toByte()
                MemberCache.load(
                    key, offset, length, -400584655, false,
                    lookupName(first.toInt(), (first.toInt() or 0x10).toByte().toInt(), (base + 1).toByte().toInt()),
                    null
                )
            }
            (stateField as Field).set(null, fresh)
            // The clock class name key depends on the seventh character of a string resource, so
            // changing that resource text changes which class is looked up.
            val now = try {
                val clockClass = Class.forName(
                    decodeName(
                        charArrayOf(),
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources
                            .getString(com.jaltezo.jaltezo_flutter.R.string.selfie_no_face_detected).substring(6, 7)
                            .codePointAt(0) + 5615
                    )
                )
                clockClass.getDeclaredMethod(
                    decodeName(charArrayOf(), 22511 - ExpandableListView.getPackedPositionGroup(0L))
                ).invoke(null) as Long
            } catch (e: Exception) {
                // Any lookup or invocation error here becomes a RuntimeException with no message
                // or cause, ending the start with the state stored but the stamp not yet updated.
                throw RuntimeException()
            }
            // Storing the stamp after the state means a failed clock read leaves the older stamp
            // in place for the next start.
            val storedStampField = MemberCache.lookup(1168907926) ?: run {
                val key = (18485 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                val offset = Color.blue(0) + 1975
                val length = 48 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)
                val base = LOOKUP_NAME_BYTES[12]
                val negated = (-base).toByte()
                MemberCache.load(
                    key, offset, length, 1474681348, false,
                    lookupName(negated.toInt(), (negated.toInt() or 0x34).toByte().toInt(), (-base).toByte().toInt()),
                    null
                )
            }
            (storedStampField as Field).set(null, now)
            // The fresh array becomes the state checked below.
            fresh
        }
        // The first stage passes only when slot 0 equals slot 3; on a mismatch the code falls
        // through to the throw at the end of the method.
        val expected = (state[3] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        if (actual == expected) {
            // A derived copy is built the same way as on the reuse path, with slot 1 now mixed
            // from the state's own slot 1 seed and the current thread id.
            val nextState = arrayOfNulls<Any>(4)
            nextState[0] = intArrayOf((state[0] as IntArray)[0])
            nextState[1] = IntArray(1)
            nextState[3] = intArrayOf((state[3] as IntArray)[0])
            val seed = (state[1] as IntArray)[0]
            nextState[2] = state[2] as Array<String?>?
            val threadId = Thread.currentThread().id.toInt()
            val threadInverted = threadId.inv()
            // The seed is added to a combination of the thread id, its inverse and fixed
            // constants, each term scaled by 168, before the xorshift folding below.
            val threadMixed = seed + (-1038471706 + ((0xefea004d.toInt() or threadInverted).inv() or 0xd6a0) * 168 +
                    (0xffff295f.toInt() or threadId).inv() * 168 +
                    ((threadId or 0xefead6ed.toInt()).inv() or ((threadInverted or 0xd6ff295b.toInt()).inv() or 0x29000004)) * 168)
            val threadShifted = (threadMixed shl 13) xor threadMixed
            val threadFolded = threadShifted xor (threadShifted ushr 17)
            (nextState[1] as IntArray)[0] = threadFolded xor (threadFolded shl 5)

            // The second stage repeats the same reuse-or-recompute pattern with its own timestamp
            // field id and state field id.
            val verifiedStampField = MemberCache.lookup(1946468112) ?: run {
                val key = (55686 - ExpandableListView.getPackedPositionType(0L)).toChar()
                val offset = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2350
                val maxVolume = AudioTrack.getMaxVolume()
                val length = (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) + 44
                val name = (LOOKUP_NAME_BYTES[12] + 1).toByte().toInt()
                MemberCache.load(key, offset, length, 1716353922, false, lookupName(name, name, name), null)
            }
            // As before, -1 marks that no second-stage state has been stored yet.
            val lastVerification = (verifiedStampField as Field).getLong(null)
            var cachedVerification: Array<Any?>? = null
            if (lastVerification != -1L) {
                // Here the class name key is the app's targetSdkVersion plus 5613, so a different
                // target SDK resolves a different name.
                val clockClass = Class.forName(
                    decodeName(
                        charArrayOf(),
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 5613
                    )
                )
                // The second stage uses a window of 1975 clock units instead of 1851; its method
                // name key is targetSdkVersion plus 22477.
                if (lastVerification + 1975L >= (clockClass.getDeclaredMethod(
                        decodeName(
                            charArrayOf(),
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 22477
                        )
                    ).invoke(null) as Long)
                ) {
                    // Same field id as the one written on the fresh path below, so reuse reads
                    // what the last full run stored.
                    val verificationField = MemberCache.lookup(1769847972) ?: run {
                        val key = (Color.alpha(0) + 55686).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val offset = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 2350
                        val length = 45 - KeyEvent.getDeadChar(0, 0)
                        val base = LOOKUP_NAME_BYTES[12]
                        val first = (base + 1).toByte()
                        MemberCache.load(
                            key, offset, length, 2067036214, false,
                            lookupName(first.toInt(), (first.toInt() or 0x10).toByte().toInt(), (base + 1).toByte().toInt()),
                            null
                        )
                    }
                    // The copy follows the first stage's layout: new arrays for slots 0 and 3, the
                    // shared String array in slot 2, and a recomputed slot 1.
                    val stored = (verificationField as Field).get(null) as Array<Any?>
                    val reused = arrayOfNulls<Any>(4)
                    reused[0] = intArrayOf((stored[0] as IntArray)[0])
                    reused[1] = IntArray(1)
                    reused[3] = intArrayOf((stored[3] as IntArray)[0])
                    reused[2] = stored[2] as Array<String?>?
                    val orientation = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).resources.configuration.orientation
                    // Slot 1 mixes the current screen orientation of the application's
                    // configuration with constants, so rotating the device changes the value on
                    // the next reuse.
                    val mixed = (orientation or 0xda15807f.toInt()).inv() * 420 + 1357253554 +
                            ((orientation.inv() or 0xda15807f.toInt()).inv() or 0x1200004f) * 420 + 1830635616
                    val shifted = (mixed shl 13) xor mixed
                    val folded = shifted xor (shifted ushr 17)
                    (reused[1] as IntArray)[0] = folded xor (folded shl 5)
                    cachedVerification = reused
                }
            }
            // Without recent second-stage state, a new checksum is computed from a class named by
            // targetSdkVersion minus 32, using the same checksum method name key as the first
            // stage.
            val verification: Array<Any?> = cachedVerification ?: run {
                val helperClass = Class.forName(
                    decodeName(
                        charArrayOf(),
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 32
                    )
                )
                val checksum = helperClass.getMethod(
                    decodeName(
                        charArrayOf(),
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 19807
                    ),
                    Any::class.java
                ).invoke(null, this) as Int
                // A constructor taking one Int is resolved through MemberCache and called with a
                // constant; the new object is the seed passed to the state builder below.
                val seedObject = try {
                    val constructor = MemberCache.lookup(-1240103143) ?: MemberCache.load(
                        Gravity.getAbsoluteGravity(0, 0).toChar(),
                        Drawable.resolveOpacity(0, 0) + 2334,
                        16 - (Process.myTid() shr 22),
                        -1537457269, false, null, arrayOf<Class<*>>(Int::class.java)
                    )
                    (constructor as Constructor<*>).newInstance(-587773668)
                } catch (e: Throwable) {
                    // Unwraps the constructor's reflective wrapper so the original failure
                    // propagates.
                    throw e.cause ?: e
                }
                // The new second-stage state is the array returned by
                // CallbackUtility.`bitmapToByteArray$416652c1`, called with the checksum, 0, the
                // seed object and a constant.
                val fresh: Array<Any?> = CallbackUtility.`bitmapToByteArray$416652c1`(checksum, 0, seedObject, 1830635616)
                // Written to the second-stage field before its stamp, the same order as the first
                // stage.
                val verificationField = MemberCache.lookup(1769847972) ?: run {
                    val key = (TextUtils.indexOf("", '0', 0, 0) + 55687).toChar()
                    val offset = 2349 - ImageFormat.getBitsPerPixel(0)
                    val length = 44 - Process.getGidForName("")
                    val base = LOOKUP_NAME_BYTES[12]
                    val first = (base + 1).toByte()
                    MemberCache.load(
                        key, offset, length, 2067036214, false,
                        lookupName(first.toInt(), (first.toInt() or 0x10).toByte().toInt(), (base + 1).toByte().toInt()),
                        null
                    )
                }
                (verificationField as Field).set(null, fresh)
                // The class name key comes from the fifteenth character of one string resource and
                // the method name key from the length of a one-character substring of another, so
                // both depend on those resource texts.
                val now = try {
                    val clockClass = Class.forName(
                        decodeName(
                            charArrayOf(),
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null) as Context).applicationContext.resources
                                .getString(com.jaltezo.jaltezo_flutter.R.string.image_size_gallery_accepted_msg)
                                .substring(14, 15).codePointAt(0) + 5615
                        )
                    )
                    clockClass.getDeclaredMethod(
                        decodeName(
                            charArrayOf(),
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null) as Context).applicationContext.resources
                                .getString(com.jaltezo.jaltezo_flutter.R.string.intro_screen_header_1)
                                .substring(9, 10).length + 22510
                        )
                    ).invoke(null) as Long
                } catch (e: Exception) {
                    // Failures become a message-less RuntimeException, which stops the activity
                    // from starting.
                    throw RuntimeException()
                }
                // The new stamp goes into the field that the next start compares against the
                // 1975-unit window.
                val storedStampField = MemberCache.lookup(1946468112) ?: run {
                    val key = ((ViewConfiguration.getPressedStateDuration() shr 16) + 55686).toChar()
                    val offset = 2349 - TextUtils.lastIndexOf("", '0', 0)
                    val length = AndroidCharacter.getMirror('0').code - 3
                    val name = (LOOKUP_NAME_BYTES[12] + 1).toByte().toInt()
                    MemberCache.load(key, offset, length, 1716353922, false, lookupName(name, name, name), null)
                }
                (storedStampField as Field).set(null, now)
                fresh
            }
            // The second comparison uses the same slot rule as the first stage: slot 0 must equal
            // slot 3.
            val verifiedExpected = (verification[3] as IntArray)[0]
            val verifiedActual = (verification[0] as IntArray)[0]
            if (verifiedActual == verifiedExpected) {
                // On a match, a derived copy is built with slot 1 mixed from the verified seed and
                // the length of a one-character substring of a string resource.
                val finalState = arrayOfNulls<Any>(4)
                finalState[0] = intArrayOf((verification[0] as IntArray)[0])
                finalState[1] = IntArray(1)
                finalState[3] = intArrayOf((verification[3] as IntArray)[0])
                val verifiedSeed = (verification[1] as IntArray)[0]
                finalState[2] = verification[2] as Array<String?>?
                val phraseInverted = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getString(com.jaltezo.jaltezo_flutter.R.string.privacy_policy_phrase)
                    .substring(23, 24).length + 1558220259).inv()
                // The mixed value adds the seed to constant-weighted terms of the inverted
                // resource-derived number, then passes through the same xorshift folding.
                val mixed = verifiedSeed + (-1209270204 + ((0xea8deeb9.toInt() or phraseInverted).inv() or 0x7d255f7) * -933 +
                        ((phraseInverted or 0x7d255f7).inv() or 0xe80daa08.toInt()) * 933 + 494557461)
                val shifted = (mixed shl 13) xor mixed
                val folded = shifted xor (shifted ushr 17)
                (finalState[1] as IntArray)[0] = folded xor (folded shl 5)
            } else {
                // On a mismatch, the names in slot 2 are gathered into a list before the remaining
                // steps run.
                val names = ArrayList<String?>()
                val verificationNames = verification[2] as Array<String?>?
                if (verificationNames != null) {
                    for (name in verificationNames) {
                        names.add(name)
                    }
                }
                val flags = IntArray(verifiedActual)
                val lastFlag = verifiedActual - 1
                flags[lastFlag] = 1
                Toast.makeText(null, flags[verifiedActual * lastFlag % 2 - 1], 1).show()
                // A derived copy is still built, with slot 1 mixed from the verified seed and the
                // application's current uiMode.
                val finalState = arrayOfNulls<Any>(4)
                finalState[0] = intArrayOf((verification[0] as IntArray)[0])
                finalState[1] = IntArray(1)
                finalState[3] = intArrayOf((verification[3] as IntArray)[0])
                val verifiedSeed = (verification[1] as IntArray)[0]
                finalState[2] = verification[2] as Array<String?>?
                val uiMode = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).resources.configuration.uiMode
                val mixed = verifiedSeed + (((uiMode or 0x15f1c5e3).inv() or 0xf7adf56b.toInt()) * 56 + 1379700190 +
                        ((uiMode.inv() or 0xf7adf56b.toInt()).inv() or 0x15f1c5e3) * 56)
                val shifted = (mixed shl 13) xor mixed
                val folded = shifted xor (shifted ushr 17)
                (finalState[1] as IntArray)[0] = folded xor (folded shl 5)
            }
            // Both second-stage branches end here, so returning from this method requires the
            // first-stage comparison to have matched.
            return
        }
        // Reached only when the first-stage values differ: the slot 2 names are gathered and the
        // start is aborted with the slot 0 value as the exception message.
        val names = ArrayList<String?>()
        val stateNames = state[2] as Array<String?>?
        if (stateNames != null) {
            for (name in stateNames) {
                names.add(name)
            }
        }
        throw RuntimeException(actual.toString())
    }

    /**
     * onPause, onResume and onStart only call super; they add no behaviour of their own.
     */
    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Logs a trace line whose message ends with the result of isJourneyLeaving, then, only when
     * the journey is leaving, logs a metric and schedules the SDK unload.
     */
    override fun onStop() {
        super.onStop()
        TraceLog(
            decodeString(
                true,
                intArrayOf(),
                byteArrayOf(1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 0, 1, 0, 1, 1, 1, 0, 0, 0, 0, 1, 1)
            ).intern(),
            decodeString(false, intArrayOf(), byteArrayOf()).intern() + isJourneyLeaving()
        )
        // The leave metric has two dimensions; the first key is 46677 plus the length of the host
        // package name, so that name's length selects what is decoded.
        if (isJourneyLeaving()) {
            collectAndLogMetric(
                arrayListOf(
                    Dimension(
                        decodeChars(
                            charArrayOf(),
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null) as Context).applicationContext.packageName.length + 46677
                        ).intern(),
                        decodeString(true, intArrayOf(), byteArrayOf()).intern()
                    ),
                    Dimension(
                        decodeChars(
                            charArrayOf(),
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null) as Context).applicationContext.resources
                                .getString(com.jaltezo.jaltezo_flutter.R.string.selfie_confirm_detail)
                                .substring(11, 12).length + 59118
                        ).intern(),
                        decodeString(false, intArrayOf(), byteArrayOf()).intern()
                    )
                )
            )

            // Handler() uses the looper of the thread calling onStop, the main thread, and runs
            // the unload 2000 ms later; the runnable uses no activity reference.
            Handler().postDelayed({
                JalteZoInternal.unloadSDK()
            }, 2000)
        }
    }

    /**
     * Reports the block to the host, then logs the metric, then finishes; with no journeyCallback
     * set, the report is skipped and the other two steps still run.
     */
    private fun exitJourney(metricDimensions: ArrayList<Dimension>) {
        // A missing journey id is sent as an empty string, so the callback always receives a
        // non-null id.
        val journeyId = JalteZoInternal.journeyInfo.journeyId ?: ""
        val transaction = JalteZoInternal.blockedTransaction
        // Report the blocked journey to the host app
        val result = JourneyBlockedInfo(journeyId, transaction)
        // The callback receives the current blocked transaction as it is, which may be null if it
        // was cleared after the screen was built.
        JalteZoInternal.journeyCallback?.onJourneyBlocked(result)
        collectAndLogMetric(metricDimensions)
        // Finishing last means the callback and metric run while the activity is still alive.
        finish()
    }

    /**
     * Adds the block details to the caller's dimensions and logs them as one event; with no
     * blocked transaction it returns without logging anything, not even the caller's dimensions.
     */
    private fun collectAndLogMetric(metricDimensions: ArrayList<Dimension>) {
        val blockedTransaction = JalteZoInternal.blockedTransaction ?: return;
        // The caller's dimensions come first, followed by five block dimensions in a fixed order.
        val finalDimensions = ArrayList<Dimension>().apply {
            addAll(metricDimensions)
            // Retry is sent as the strings "1" or "0"; a null canRetry is sent as "0".
            val canRetry = if (
                blockedTransaction.canRetry == true
            ) "1" else "0"
            add(
                Dimension(decodeString(true, intArrayOf(), byteArrayOf()).intern(), canRetry)
            )
            add(
                Dimension(
                    decodeString(true, intArrayOf(), byteArrayOf()).intern(),
                    JalteZoInternal.journeyInfo.journeyId
                )
            )
            // The reason code and cool-down value are passed through unchanged, so null values
            // become null dimension values.
            val blockReasonCode = blockedTransaction.blockReasonCode
            add(
                Dimension(
                    decodeString(
                        false,
                        intArrayOf(),
                        byteArrayOf(0, 0, 1, 0, 0, 0, 1, 1, 0, 0, 0, 1, 1, 0, 0, 1, 1)
                    ).intern(),
                    blockReasonCode
                )
            )
            // The name key is 44163 plus the length of the host package name.
            val coolDownUntil = blockedTransaction.coolDownUntil
            add(
                Dimension(
                    decodeChars(
                        charArrayOf(),
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.packageName.length + 44163
                    ).intern(),
                    coolDownUntil
                )
            )
            // Reasons are joined with commas, so ["VPN", "ROOT"] becomes "VPN,ROOT"; a null list
            // gives a null value.
            val allBlockReasons = blockedTransaction.allBlockReasons?.joinToString(",")
            add(
                Dimension(decodeString(true, intArrayOf(), byteArrayOf()).intern(), allBlockReasons)
            )

        }
        // Passing null flags makes decodeString skip its per-character pass for the event name.
        logMetricEvent(decodeString(true, intArrayOf(), null).intern(), finalDimensions)
    }

    /**
     * Adds the touch count to the given list, which changes the caller's list, and sends one
     * metric whose value is the time on screen in milliseconds.
     */
    private fun logMetricEvent(name: String, dimensions: ArrayList<Dimension>) {
        // With screenStartTime at 1000 and this reading at 4500, the value sent is "3500".
        val screenEndTime = System.currentTimeMillis()
        dimensions.add(
            Dimension(
                decodeChars(charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0) + 2371).intern(),
                touchCount.toString()
            )
        )
        // The timestamp is the UTC time from JalteZoSDKUtils at logging time, separate from the
        // duration in the value field.
        JalteZoSDKMetricLogger.logMetric(
            MetricLoggingRequest(
                name = name,
                value = (screenEndTime - screenStartTime).toString(),
                timestamp = JalteZoSDKUtils.getUTCTimestamp(),
                dimensions = dimensions
            )
        )
    }

    /**
     * Holds the static tables, seeds and keys read by the decoding helpers and by the integrity
     * check in attachBaseContext.
     */
    companion object {
        /**
         * Read by memberName as the step values added to each output byte.
         */
        private val MEMBER_NAME_BYTES = byteArrayOf()
        /**
         * Masked with 7 in decodeString to get the first argument for memberName.
         */
        private const val MEMBER_NAME_SEED = 185
        /**
         * Step source for lookupName; entry 12 also seeds the name arguments in attachBaseContext.
         */
        private val LOOKUP_NAME_BYTES = byteArrayOf()
        /**
         * Source table for decodeString, which maps every entry through a reflective method before
         * taking a slice.
         */
        private val STRING_TABLE = charArrayOf()
        /**
         * decodeChars xors each computed value with this key xored with 0x7df3d14ad44def89.
         */
        private const val CHAR_KEY = 8928490908060381721L
        /**
         * decodeName uses this key in the same way decodeChars uses CHAR_KEY, with the same second
         * constant.
         */
        private const val NAME_KEY = -420463718250041797L
        /**
         * XOR key for the text tables and the text offset and shift constants in decodeText.
         */
        private const val ENCODED_KEY = 0x5f5a52ba47b79c06L
        /**
         * Step source for textMemberName, with each byte subtracted from the running value.
         */
        private val TEXT_NAME_BYTES = byteArrayOf()
        /**
         * Masked with 3 in decodeText to get the second argument for textMemberName.
         */
        private const val TEXT_NAME_SEED = 85
        private const val TEXT_OFFSET = -768851012
        private const val TEXT_SHIFT = 1203215410
        private const val TEXT_SEED = -38822259
        private val TEXT_BYTES = byteArrayOf()
        /**
         * Read with a non-null assertion only on the decodeText paths taken when TEXT_BYTES is
         * null.
         */
        private val TEXT_SHORTS: ShortArray? = null

        /**
         * Decodes a string from the shared character table using the given offset, length,
         * shift and rotation, optionally reversing it.
         */
        private fun decodeString(reverse: Boolean, params: IntArray, flags: ByteArray?): String {
            // cursor.index is the shared loop counter; the per-character loop never advances it
            // directly and relies on the reflective call made with cursor after each character.
            val cursor = CharCursor()
            // The params layout is fixed: index 0 is the slice start, 1 its length, 2 the shift
            // subtracted from each char, and 3 the rotation.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table: CharArray? = STRING_TABLE
            if (table != null) {
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    // Each table entry's code is passed to a one-Int static method and its Char
                    // result replaces the entry; the member is looked up again on every iteration.
                    mapped[index] = try {
                        val method = MemberCache.lookup(1907107854) ?: run {
                            val key = (14155 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar()
                            val nameOffset = 2961 - SystemClock.elapsedRealtimeNanos().compareTo(0L)
                            val nameLength = 39 - TextUtils.indexOf("", '0', 0, 0)
                            MemberCache.load(
                                key, nameOffset, nameLength, 1676012700, false, memberName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the reflected method's own exception instead of the invocation
                        // wrapper.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            var chars = CharArray(length)
            // Copies length chars starting at offset from the mapped table; an out-of-range slice
            // makes arraycopy throw.
            System.arraycopy(table, offset, chars, 0, length)
            // Non-null flags choose, per character, between two reflective decoders; null flags
            // keep the slice as copied.
            if (flags != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                // Starts at the NUL char, so the first decoded character is chained to code 0.
                var previous = '\u0000'
                while (cursor.index < length) {
                    val index = cursor.index
                    // Flag 1 uses one two-Int decoder and any other flag value uses the other;
                    // both get the current char code and the previous decoded char code.
                    if (flags[cursor.index].toInt() == 1) {
                        decoded[index] = try {
                            val method = MemberCache.lookup(44351741) ?: run {
                                val key = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                                val nameOffset = ((Process.getThreadPriority(0) + 20) shr 6) + 3662
                                val nameLength = 10 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                val first = (MEMBER_NAME_SEED and 7).toByte()
                                val second = (first - 1).toByte()
                                MemberCache.load(
                                    key, nameOffset, nameLength, 283968623, false,
                                    memberName(first.toInt(), second.toInt(), second.toInt()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, chars[index].code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[index] = try {
                            val method = MemberCache.lookup(-1026622430) ?: run {
                                val key = (41830 - TextUtils.indexOf("", "", 0)).toChar()
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                MemberCache.load(
                                    key,
                                    909 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1),
                                    71 - Color.argb(0, 0, 0, 0), -796444496, false, "",
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, chars[index].code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Chaining each output to the one before means one wrong character also
                    // changes every character after it.
                    previous = decoded[cursor.index]
                    // Called with cursor twice after each character; the while condition depends
                    // on this call moving cursor.index forward.
                    try {
                        val method = MemberCache.lookup(-1863390846) ?: run {
                            val key = (28714 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                            val nameOffset = 173 - ImageFormat.getBitsPerPixel(0)
                            val minVolume = AudioTrack.getMinVolume()
                            MemberCache.load(
                                key, nameOffset,
                                72 - (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1),
                                -2102973168, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation places: with "abcde" and rotation 2, split is 3, so "ab"
            // moves to the end and "cde" to the front, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index = cursor.index + 1
                }
                chars = reversed
            }
            // Subtracts the shift from every char, last of the three steps: with shift 3, 'd'
            // (100) becomes 'a' (97); zero or negative shifts leave the chars as they are.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = chars[cursor.index] - params[2]
                    cursor.index = cursor.index + 1
                }
            }
            return String(chars)
        }

        /**
         * Decodes a character array with the character key.
         */
        private fun decodeChars(encoded: CharArray, key: Int): String {
            // The decode state carries the key and the index; the reflective calls read and
            // advance it, and the loop only resets index to 0 between its two passes.
            val state = CharDecodeState()
            state.key = key
            val length = encoded.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                val index = state.index
                // A static method with an Int and two Any parameters turns each encoded char,
                // together with the state, into a long.
                val value = try {
                    val method = MemberCache.lookup(-1473744609) ?: MemberCache.load(
                        ((Process.myPid() shr 22) + 17871).toChar(),
                        1108 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        Color.blue(0) + 20, -1168001651, false, "",
                        arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, encoded[state.index].code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The long is xored with CHAR_KEY xor 0x7df3d14ad44def89 before being stored for
                // the second pass.
                values[index] = value xor (CHAR_KEY xor 0x7df3d14ad44def89L)
                // Advances the state after each value; the first loop has no other way to move
                // state.index.
                try {
                    val method = MemberCache.lookup(1140222391) ?: MemberCache.load(
                        (3570 - SystemClock.elapsedRealtime().compareTo(0L)).toChar(),
                        1230 - KeyEvent.getDeadChar(0, 0),
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 24,
                        1371516197, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                // toInt().toChar() keeps only the low 16 bits of each value, so higher bits of the
                // long are dropped.
                chars[state.index] = values[state.index].toInt().toChar()
                // The second pass advances the state the same way; index was reset to 0 so it
                // walks the same positions.
                try {
                    val method = MemberCache.lookup(1140222391) ?: MemberCache.load(
                        (3569 - TextUtils.indexOf("", "", 0)).toChar(),
                        SystemClock.elapsedRealtimeNanos().compareTo(0L) + 1229,
                        25 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                        1371516197, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        /**
         * Decodes a class or method name with the name key.
         */
        private fun decodeName(encoded: CharArray, key: Int): String {
            // Same two-pass process as decodeChars, differing only in xoring with NAME_KEY, and
            // used for class and method names passed to Class.forName and getMethod.
            val state = CharDecodeState()
            state.key = key
            val length = encoded.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                val index = state.index
                val value = try {
                    val method = MemberCache.lookup(-1473744609) ?: MemberCache.load(
                        (17870 - TextUtils.lastIndexOf("", '0')).toChar(),
                        View.resolveSize(0, 0) + 1108,
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 20,
                        -1168001651, false, "",
                        arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, encoded[state.index].code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both decoders xor with the same second constant, so only CHAR_KEY and NAME_KEY
                // separate their outputs for equal input.
                values[index] = value xor (NAME_KEY xor 0x7df3d14ad44def89L)
                try {
                    val method = MemberCache.lookup(1140222391) ?: MemberCache.load(
                        (3568 - ImageFormat.getBitsPerPixel(0)).toChar(),
                        TextUtils.indexOf("", "", 0) + 1230,
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 24,
                        1371516197, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass truncates each long to a char exactly as decodeChars does.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    val method = MemberCache.lookup(1140222391) ?: MemberCache.load(
                        (3570 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar(),
                        1230 - (ViewConfiguration.getTouchSlop() shr 8),
                        TextUtils.indexOf("", '0', 0, 0) + 25,
                        1371516197, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        /**
         * Decodes a text from the text tables, starting at the position resolved from the given values.
         */
        private fun decodeText(seed: Int, start: Int, probe: Int, shift: Short, mask: Byte): String {
            // The decode state tracks position, current and previous chars and a count; the first
            // character comes from a reflective call and the rest are built here.
            val state = TextDecodeState()
            val builder = StringBuilder()
            val textShift = TEXT_SHIFT
            // A two-Int static method given probe and TEXT_SHIFT returns the character count, or
            // -1 to ask for the count to be read from the tables.
            var count = try {
                val method = MemberCache.lookup(-67778186) ?: run {
                    val key = (ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 39665).toChar()
                    val nameOffset = Color.red(0) + 3275
                    val nameLength = 48 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)
                    MemberCache.load(
                        key, nameOffset, nameLength, -373551644, false, textMemberName(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, probe, textShift) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The -1 answer selects the table path and also moves the starting position one
            // further along below.
            val useTable = count == -1
            if (useTable) {
                var bytes: ByteArray? = TEXT_BYTES
                if (bytes != null) {
                    val mapped = ByteArray(bytes.size)
                    // Each TEXT_BYTES entry is mapped through a one-Int method; the mapped copy is
                    // only checked for null afterwards.
                    for (index in bytes.indices) {
                        mapped[index] = try {
                            val method = MemberCache.lookup(1389978994) ?: run {
                                val key = (Process.myPid() shr 22).toChar()
                                val fraction = TypedValue.complexToFraction(0, 0f, 0f)
                                val nameOffset = (if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1) + 3524
                                val nameLength = TextUtils.indexOf("", "", 0) + 30
                                val second = (TEXT_NAME_SEED and 3).toByte()
                                val third = (second - 1).toByte()
                                MemberCache.load(
                                    key, nameOffset, nameLength, 1083220448, false,
                                    textMemberName(second.toInt(), third.toInt(), third.toInt()),
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = mapped
                }
                if (bytes != null) {
                    val table = TEXT_BYTES
                    val textOffset = TEXT_OFFSET
                    // The same count method is reused with start and TEXT_OFFSET to get the index
                    // of the table entry that holds the count.
                    val tableIndex = try {
                        val method = MemberCache.lookup(-67778186) ?: run {
                            val key = (ExpandableListView.getPackedPositionType(0L) + 39665).toChar()
                            val nameOffset = Color.rgb(0, 0, 0) + 16780491
                            val nameLength = 48 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)
                            MemberCache.load(
                                key, nameOffset, nameLength, -373551644, false, textMemberName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, start, textOffset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The count is the decoded table byte plus the decoded TEXT_SHIFT, truncated
                    // to a signed byte, so it falls between -128 and 127.
                    count = ((table[tableIndex].toLong() xor ENCODED_KEY).toInt().toByte() +
                            (TEXT_SHIFT.toLong() xor ENCODED_KEY).toInt()).toByte().toInt()
                } else {
                    // Without a byte table, the count comes from TEXT_SHORTS in the same way but
                    // truncated to a short.
                    count = ((TEXT_SHORTS!![start + (TEXT_OFFSET.toLong() xor ENCODED_KEY).toInt()].toLong() xor ENCODED_KEY)
                        .toInt().toShort() + (TEXT_SHIFT.toLong() xor ENCODED_KEY).toInt()).toShort().toInt()
                }
            }
            // A count of zero or less skips decoding and returns an empty string.
            if (count > 0) {
                // The start position is start plus count minus 2 plus the decoded TEXT_OFFSET; the
                // loop below reads the tables backwards from there.
                val position = start + count - 2 + (TEXT_OFFSET.toLong() xor ENCODED_KEY).toInt()
                val adjust = if (useTable) 1 else 0
                state.position = position + adjust
                val textSeed = TEXT_SEED
                // The reflective call receives the state, the seed, TEXT_SEED and the builder, and
                // must set state.current, which is appended as the first character.
                val result = try {
                    val method = MemberCache.lookup(-1442059856) ?: MemberCache.load(
                        (36045 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                        Color.alpha(0) + 1128,
                        11 - TextUtils.lastIndexOf("", '0', 0, 0),
                        -1203622622, false, "",
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, state, seed, textSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes: ByteArray? = TEXT_BYTES
                if (bytes != null) {
                    val mapped = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        mapped[index] = (bytes[index].toLong() xor ENCODED_KEY).toInt().toByte()
                    }
                    bytes = mapped
                }
                // fromBytes is true whenever TEXT_BYTES is non-null; the loop then reads
                // TEXT_BYTES directly and xors each entry with ENCODED_KEY itself.
                val fromBytes = bytes != null
                state.count = 1
                // Count starts at 1 because the first character is already appended, so the loop
                // adds count minus 1 more.
                while (state.count < count) {
                    if (fromBytes) {
                        val value = (TEXT_BYTES[state.position--].toLong() xor ENCODED_KEY).toInt().toByte()
                        // Each char is the previous char plus (value + shift) xored with mask:
                        // previous 'a' (97) with value 2, shift 0 and mask 0 gives 'c' (99).
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        // The short path uses the same rule but truncates value + shift to 16 bits
                        // instead of 8.
                        val value = (TEXT_SHORTS!![state.position--].toLong() xor ENCODED_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        /**
         * Builds the name of a reflective member used by the string decoder.
         */
        private fun memberName(first: Int, second: Int, third: Int): String {
            // Builds a byte string that starts at first + 118, each later byte adding the next
            // MEMBER_NAME_BYTES entry to the one before, read as unsigned chars.
            var value = first + 118
            val source = MEMBER_NAME_BYTES
            // The output size is 1 - 2 * third, so third must be 0 or negative: third 0 gives one
            // byte, returned before any source byte is read, and third -2 gives five bytes with
            // last index 4.
            val doubled = third * 2
            // Reading starts at 4 - 4 * second in the source table.
            var sourceIndex = 4 - second * 4
            val out = ByteArray(1 - doubled)
            val last = 0 - doubled
            var outIndex: Int
            if (source == null) {
                value += sourceIndex
                sourceIndex++
                outIndex = 0
            } else {
                outIndex = 0
            }
            while (true) {
                out[outIndex] = value.toByte()
                if (outIndex == last) {
                    // Bytes are masked with 0xFF so values above 127 become chars 128 to 255
                    // instead of negative codes.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
                }
                val step = source[sourceIndex]
                outIndex++
                value = step + value
                sourceIndex++
            }
        }

        /**
         * Builds the name of a reflective member used by the text decoder.
         */
        private fun textMemberName(first: Int, second: Int, third: Int): String {
            // Builds third * 4 + 1 bytes starting at first * 2 + 99, subtracting the next
            // TEXT_NAME_BYTES entry for each later byte; third 1 gives five bytes.
            var sourceIndex = 3 - second * 2
            val source = TEXT_NAME_BYTES
            val last = third * 4
            var value = first * 2 + 99
            // A negative third makes this size zero or less, which fails on the first write or on
            // allocation.
            val out = ByteArray(last + 1)
            var outIndex = -1
            if (source == null) {
                value += -last
            }
            while (true) {
                outIndex++
                out[outIndex] = value.toByte()
                if (outIndex == last) {
                    return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
                }
                // The index is advanced before the read, so the first step comes from entry 4 - 2
                // * second.
                sourceIndex++
                value += -source[sourceIndex]
            }
        }

        /**
         * Builds the name of a reflective member used by the integrity check.
         */
        private fun lookupName(first: Int, second: Int, third: Int): String {
            // Builds third * 21 + 17 bytes starting at first * 2 + 98, reading steps from
            // LOOKUP_NAME_BYTES starting at 57 - second.
            var value = first * 2 + 98
            var sourceIndex = 57 - second
            val source = LOOKUP_NAME_BYTES
            // third 0 gives 17 bytes with last index 16; third 1 gives 38 bytes.
            val extra = third * 21
            val out = ByteArray(extra + 17)
            val last = extra + 16
            run fill@{
                var step: Int
                var outIndex: Int
                if (source == null) {
                    step = last
                    outIndex = 0
                } else {
                    outIndex = 0
                    // The first byte is written before any step is read, so every later byte
                    // depends on this starting value.
                    out[outIndex] = value.toByte()
                    if (outIndex == last) {
                        return@fill
                    }
                    outIndex++
                    step = source[sourceIndex].toInt()
                }
                while (true) {
                    sourceIndex++
                    value = value - step + 5
                    out[outIndex] = value.toByte()
                    if (outIndex == last) {
                        break
                    }
                    outIndex++
                    step = source[sourceIndex].toInt()
                }
            }
            // As in the other name builders, bytes are read as unsigned values from 0 to 255 to
            // form the chars.
            return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
        }


    }

}
