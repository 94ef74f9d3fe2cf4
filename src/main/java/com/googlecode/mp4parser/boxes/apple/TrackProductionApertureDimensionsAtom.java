/*
 * Implements a full box holding two dimensions, width and height, as doubles, serialised as a
 * version-and-flags header followed by two 16.16 fixed-point values. _parseDetails fills the
 * fields from a buffer in the same order that getContent writes them, so a box that is parsed and
 * then written again keeps the same layout. Each getter and setter first builds an AspectJ join
 * point and passes it to RequiresParseDetailAspect. The static initializer fills the key state,
 * then produces TYPE and the join-point descriptors through the private string routines, so it
 * must finish before any accessor runs. Several static counters are shared by all instances and
 * updated on most calls.
 */
package com.googlecode.mp4parser.boxes.apple;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.coremedia.iso.IsoTypeReader;
import com.coremedia.iso.IsoTypeWriter;
import com.googlecode.mp4parser.AbstractFullBox;
import com.googlecode.mp4parser.RequiresParseDetailAspect;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import runtime.MethodLookup;
import runtime.RangeHolder;
import runtime.ValueHolder;

import org.welsaza.aspectj.lang.JoinPoint;
import org.welsaza.aspectj.runtime.internal.Conversions;
import org.welsaza.aspectj.runtime.reflect.Factory;

public class TrackProductionApertureDimensionsAtom extends AbstractFullBox
{
	/**
	 * Read from and written to the box as the second 16.16 value, after width.
	 */
	double height;

	/**
	 * Read from and written to the box as the first 16.16 value, straight after the
	 * version-and-flags header.
	 */
	double width;
	/**
	 * Box type string, produced in the static block by decryptBytes and then interned.
	 */
	public static final String TYPE;
	/**
	 * Key used by decryptString; it stays 0 until initTables sets it, so any decoding done before
	 * initTables would use the wrong key.
	 */
	private static long decodeKey ;
	/**
	 * Static join-point descriptors for the four accessors; they stay null until initJoinPoints
	 * has run, and makeJP is given them on every accessor call.
	 */
	private static JoinPoint.StaticPart tjpWidthGet = null;
	private static JoinPoint.StaticPart tjpWidthSet = null;
	private static JoinPoint.StaticPart tjpHeightGet = null;
	private static JoinPoint.StaticPart tjpHeightSet = null;
	/**
	 * Source characters for decryptBytes; initTables replaces it, and decryptBytes first maps each
	 * of its characters through a reflective call before copying a slice.
	 */
	private static char[] decodeTable;
	/**
	 * Byte deltas read by buildKeyString when it needs more than one output byte.
	 */
	private static final byte[] shiftTable = {};
	private static final int keyBase;
	/**
	 * Static counters shared by all instances and by the string routines; each update has the form
	 * (constant + counter) % 128, which keeps them in 0..127, and branches test the parity of the
	 * sum, with no synchronisation between threads.
	 */
	private static int flowStateA;
	private static int flowStateB;
	private static int flowIndexA;
	private static int flowIndexB;
	private static int staticFlowIndex;
	private static int staticFlowState;

	/**
	 * The order matters: initTables sets decodeTable and decodeKey before the first decryptBytes
	 * call reads them, and TYPE is assigned before the join points are built.
	 */
	static
	{
		keyBase = 167;
		flowStateA = 0;
		flowStateB = 1;
		flowIndexA = 0;
		flowIndexB = 1;
		staticFlowIndex = 0;
		staticFlowState = 1;
		initTables();
		Object[] typeResult = new Object[1];
		decryptBytes(new byte[] {}, true, new int[] {}, typeResult);
		// intern makes TYPE the canonical String instance, so identity comparison against other
		// interned literals of the same text holds.
		TYPE = ((String) typeResult[0]).intern();
		// Runs after initTables because decryptString reads decodeKey.
		initJoinPoints();
		int i = staticFlowIndex + 33;
		staticFlowState = i % 128;
		if (i % 2 == 0)
		{
			int k = 42 / 0;
		}
	}

	// Builds the static join points used by the parse-detail aspect
	private static void initJoinPoints()
	{
		int i = 2 % 2;
		int fileNameSeed = ExpandableListView.getPackedPositionChild(0L) + 1;
		Object[] fileNameResult = new Object[1];
		decryptString(new char[] {}, fileNameSeed, fileNameResult);
		String fileName = ((String) fileNameResult[0]).intern();
		// One Factory serves all four join points; it ties each descriptor to this class and to
		// the decoded file name.
		Factory factory = new Factory(fileName, TrackProductionApertureDimensionsAtom.class);

		// Each seed comes from a platform call with fixed arguments and is passed to decryptString
		// as its integer argument.
		int widthGetKindSeed = ViewConfiguration.getScrollBarFadeDuration() >> 16;
		Object[] widthGetKindResult = new Object[1];
		decryptString(new char[] {}, widthGetKindSeed, widthGetKindResult);
		String widthGetKind = ((String) widthGetKindResult[0]).intern();
		int widthGetNameSeed = TextUtils.lastIndexOf("", '0', 0) + 1;
		Object[] widthGetNameResult = new Object[1];
		decryptString(new char[] {}, widthGetNameSeed, widthGetNameResult);
		String widthGetName = ((String) widthGetNameResult[0]).intern();
		int widthGetTypeSeed = View.combineMeasuredStates(0, 0);
		Object[] widthGetTypeResult = new Object[1];
		decryptString(new char[] {}, widthGetTypeSeed, widthGetTypeResult);
		String widthGetType = ((String) widthGetTypeResult[0]).intern();
		Object[] widthGetReturnResult = new Object[1];
		decryptBytes(new byte[] {0, 1, 0, 1, 1, 1}, true, new int[] {}, widthGetReturnResult);
		// The method signature combines the modifiers string "1" with the decoded name, declaring
		// type and return type; the getter has no parameters, so the parameter fields are empty.
		tjpWidthGet = factory.makeSJP(widthGetKind, factory.makeMethodSig("1", widthGetName, widthGetType, "", "", "", ((String) widthGetReturnResult[0]).intern()), 44);

		int widthSetKindSeed = Color.red(0);
		Object[] widthSetKindResult = new Object[1];
		decryptString(new char[] {}, widthSetKindSeed, widthSetKindResult);
		String widthSetKind = ((String) widthSetKindResult[0]).intern();
		Object[] widthSetNameResult = new Object[1];
		decryptBytes(new byte[] {}, false, new int[] {}, widthSetNameResult);
		String widthSetName = ((String) widthSetNameResult[0]).intern();
		float complex = TypedValue.complexToFloat(0);
		int widthSetTypeSeed = complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1;
		Object[] widthSetTypeResult = new Object[1];
		decryptString(new char[] {}, widthSetTypeSeed, widthSetTypeResult);
		String widthSetType = ((String) widthSetTypeResult[0]).intern();
		Object[] widthSetParamTypesResult = new Object[1];
		decryptBytes(new byte[] {0, 1, 0, 1, 1, 1}, true, new int[] {}, widthSetParamTypesResult);
		String widthSetParamTypes = ((String) widthSetParamTypesResult[0]).intern();
		int widthSetParamNamesSeed = TextUtils.indexOf("", '0', 0) + 1;
		Object[] widthSetParamNamesResult = new Object[1];
		decryptString(new char[] {}, widthSetParamNamesSeed, widthSetParamNamesResult);
		String widthSetParamNames = ((String) widthSetParamNamesResult[0]).intern();
		int widthSetReturnSeed = ViewConfiguration.getTouchSlop() >> 8;
		Object[] widthSetReturnResult = new Object[1];
		decryptString(new char[] {}, widthSetReturnSeed, widthSetReturnResult);
		// Unlike the getter, the setter signature also carries decoded parameter types and names,
		// because setWidth takes one argument.
		tjpWidthSet = factory.makeSJP(widthSetKind, factory.makeMethodSig("1", widthSetName, widthSetType, widthSetParamTypes, widthSetParamNames, "", ((String) widthSetReturnResult[0]).intern()), 48);

		int heightGetKindSeed = ViewConfiguration.getMaximumFlingVelocity() >> 16;
		Object[] heightGetKindResult = new Object[1];
		decryptString(new char[] {}, heightGetKindSeed, heightGetKindResult);
		String heightGetKind = ((String) heightGetKindResult[0]).intern();
		int heightGetNameSeed = TextUtils.getCapsMode("", 0, 0);
		Object[] heightGetNameResult = new Object[1];
		decryptString(new char[] {}, heightGetNameSeed, heightGetNameResult);
		String heightGetName = ((String) heightGetNameResult[0]).intern();
		int heightGetTypeSeed = android.os.Process.getThreadPriority(0) + 20 >> 6;
		Object[] heightGetTypeResult = new Object[1];
		decryptString(new char[] {}, heightGetTypeSeed, heightGetTypeResult);
		String heightGetType = ((String) heightGetTypeResult[0]).intern();
		Object[] heightGetReturnResult = new Object[1];
		decryptBytes(new byte[] {0, 1, 0, 1, 1, 1}, true, new int[] {}, heightGetReturnResult);
		tjpHeightGet = factory.makeSJP(heightGetKind, factory.makeMethodSig("1", heightGetName, heightGetType, "", "", "", ((String) heightGetReturnResult[0]).intern()), 52);

		int heightSetKindSeed = TextUtils.getOffsetAfter("", 0);
		Object[] heightSetKindResult = new Object[1];
		decryptString(new char[] {}, heightSetKindSeed, heightSetKindResult);
		String heightSetKind = ((String) heightSetKindResult[0]).intern();
		int heightSetNameSeed = Color.argb(0, 0, 0, 0);
		Object[] heightSetNameResult = new Object[1];
		decryptString(new char[] {}, heightSetNameSeed, heightSetNameResult);
		String heightSetName = ((String) heightSetNameResult[0]).intern();
		int heightSetTypeSeed = ViewConfiguration.getScrollDefaultDelay() >> 16;
		Object[] heightSetTypeResult = new Object[1];
		decryptString(new char[] {}, heightSetTypeSeed, heightSetTypeResult);
		String heightSetType = ((String) heightSetTypeResult[0]).intern();
		Object[] heightSetParamTypesResult = new Object[1];
		decryptBytes(new byte[] {0, 1, 0, 1, 1, 1}, true, new int[] {}, heightSetParamTypesResult);
		String heightSetParamTypes = ((String) heightSetParamTypesResult[0]).intern();
		Object[] heightSetParamNamesResult = new Object[1];
		decryptBytes(new byte[] {}, true, new int[] {}, heightSetParamNamesResult);
		String heightSetParamNames = ((String) heightSetParamNamesResult[0]).intern();
		int heightSetReturnSeed = Color.blue(0);
		Object[] heightSetReturnResult = new Object[1];
		decryptString(new char[] {}, heightSetReturnSeed, heightSetReturnResult);
		tjpHeightSet = factory.makeSJP(heightSetKind, factory.makeMethodSig("1", heightSetName, heightSetType, heightSetParamTypes, heightSetParamNames, "", ((String) heightSetReturnResult[0]).intern()), 56);

		// Advances the shared counters once more when initialisation finishes.
		int j = flowIndexA + 17;
		flowIndexB = j % 128;
		if (j % 2 == 0)
		{
			int k = 58 / 0;
		}
	}

	/**
	 * The type string comes from typeName, not from TYPE, but it is produced by the same
	 * decryptBytes call with the same arguments.
	 */
	public TrackProductionApertureDimensionsAtom()
	{
		super(typeName());
	}

	/**
	 * Decodes the type string fresh on each call and interns it, so every constructed box is given
	 * the same String instance that TYPE holds.
	 */
	private static String typeName()
	{
		Object[] arrayOfObject = new Object[1];
		decryptBytes(new byte[0] , true, new int[0] , arrayOfObject);
		return ((String)arrayOfObject[0]).intern();
	}

	@Override
	public void getContent(ByteBuffer paramByteBuffer)
	{
		int i = 2 % 2;
		int j = 115 + flowIndexB;
		flowIndexA = j % 128;
		int k = j % 2;
		// The full-box header comes first; the order of the three writes must match _parseDetails
		// and the 12 bytes reported by getContentSize.
		writeVersionAndFlags(paramByteBuffer);
		// Written as 16.16 fixed point, so 1.5 is stored as 98304 (1.5 × 65536), and any
		// fractional part finer than 1/65536 is lost.
		IsoTypeWriter.writeFixedPoint1616(paramByteBuffer, this.width);
		IsoTypeWriter.writeFixedPoint1616(paramByteBuffer, this.height);
		int m = 117 + flowIndexB;
		flowIndexA = m % 128;
		if (m % 2 != 0)
		{
			int n = 24 / 0;
		}
	}

	@Override
	public void _parseDetails(ByteBuffer paramByteBuffer)
	{
		int i = 2 % 2;
		int j = 33 + flowIndexB;
		flowIndexA = j % 128;
		if (j % 2 != 0)
		{
			parseVersionAndFlags(paramByteBuffer);
			this.width = IsoTypeReader.readFixedPoint1616(paramByteBuffer);
			this.height = IsoTypeReader.readFixedPoint1616(paramByteBuffer);
			int k = 50 / 0;
		}
		else
		{
			// Reads in the same order as getContent writes: header, then width, then height, 4
			// bytes each, which moves the buffer position forward by 12.
			parseVersionAndFlags(paramByteBuffer);
			this.width = IsoTypeReader.readFixedPoint1616(paramByteBuffer);
			this.height = IsoTypeReader.readFixedPoint1616(paramByteBuffer);
		}
	}

	@Override
	public long getContentSize()
	{
		int i = 2 % 2;
		int j = flowIndexA;
		int k = 91 + j;
		flowIndexB = k % 128;
		int m = k % 2;
		int n = j + 17;
		flowIndexB = n % 128;
		if (n % 2 == 0)
		{
			((Object) null).hashCode();
			throw null;
		}
		// 4 bytes of version and flags plus 4 for width plus 4 for height gives 12; this must
		// change whenever getContent writes more or fewer fields.
		return 12L;
	}

	public double getHeight()
	{
		int i = 2 % 2;
		int j = 123 + flowIndexB;
		flowIndexA = j % 128;
		if (j % 2 != 0)
		{
			JoinPoint localJoinPoint = Factory.makeJP(tjpHeightGet, this, this);
			RequiresParseDetailAspect.aspectOf().before(localJoinPoint);
			localJoinPoint = null;
			int k = localJoinPoint.hashCode();
			throw null;
		}
		// The join point records this object as both target and this, so the aspect's before
		// advice runs before the field is read.
		JoinPoint localJoinPoint = Factory.makeJP(tjpHeightGet, this, this);
		RequiresParseDetailAspect.aspectOf().before(localJoinPoint);
		return this.height;
	}

	public double getWidth()
	{
		int i = 2 % 2;
		int j = 73 + flowIndexB;
		flowIndexA = j % 128;
		if (j % 2 == 0)
		{
			// The same pattern as getHeight, using the width descriptor.
			JoinPoint localJoinPoint = Factory.makeJP(tjpWidthGet, this, this);
			RequiresParseDetailAspect.aspectOf().before(localJoinPoint);
			return this.width;
		}
		JoinPoint localJoinPoint = Factory.makeJP(tjpWidthGet, this, this);
		RequiresParseDetailAspect.aspectOf().before(localJoinPoint);
		localJoinPoint = null;
		int k = localJoinPoint.hashCode();
		throw null;
	}

	public void setHeight(double paramDouble)
	{
		int i = 2 % 2;
		int j = 25 + flowIndexB;
		flowIndexA = j % 128;
		if (j % 2 == 0)
		{
			// The join point also carries the new value, boxed by Conversions.doubleObject, so the
			// advice sees the argument before the field changes.
			JoinPoint localJoinPoint = Factory.makeJP(tjpHeightSet, this, this, Conversions.doubleObject(paramDouble));
			RequiresParseDetailAspect.aspectOf().before(localJoinPoint);
			this.height = paramDouble;
			return;
		}
		JoinPoint localJoinPoint = Factory.makeJP(tjpHeightSet, this, this, Conversions.doubleObject(paramDouble));
		RequiresParseDetailAspect.aspectOf().before(localJoinPoint);
		this.height = paramDouble;
		localJoinPoint = null;
		int k = localJoinPoint.hashCode();
		throw null;
	}

	public void setWidth(double paramDouble)
	{
		int i = 2 % 2;
		int j = 69 + flowIndexB;
		flowIndexA = j % 128;
		j = j % 2;
		// Advice runs before the assignment; the field changes only if the before advice returns
		// normally.
		JoinPoint localJoinPoint = Factory.makeJP(tjpWidthSet, this, this, Conversions.doubleObject(paramDouble));
		RequiresParseDetailAspect.aspectOf().before(localJoinPoint);
		this.width = paramDouble;
		int k = 35 + flowIndexB;
		flowIndexA = k % 128;
		int m = k % 2;
	}

	// Decodes an obfuscated string; the result is stored in paramArrayOfObject[0]
	private static void decryptString(char[] paramArrayOfChar, int paramInt, Object[] paramArrayOfObject) {
		// Any Throwable, checked or not, is passed to sneakyThrow at the end, so callers see it
		// without a throws clause.
		try {
			int i = 2 % 2;
			RangeHolder localRangeHolder = new RangeHolder();
			// The input chars are first XORed with decodeKey mixed with a fixed constant and with
			// paramInt; the first four chars of the result act as a rolling key for the rest.
			char[] chars = RangeHolder.xorChars(decodeKey ^ 0x8ADCF6A32406767L, paramArrayOfChar, paramInt);
			// Decoding starts at index 4 because indices 0 to 3 hold the key chars and are left
			// out of the returned string.
			localRangeHolder.start = 4;
			int k = 17 + flowStateB;
			flowStateA = k % 128;
			k = k % 2;

			// start is changed only by the reflective step call below, so whether the loop ends
			// depends on what that method does with the holder.
			while (localRangeHolder.start < chars.length) {
				int m = 45 + flowStateB;
				flowStateA = m % 128;
				int n = m % 2;
				// end holds the position of the current char within the output, that is, its index
				// minus the four key chars.
				localRangeHolder.end = localRangeHolder.start - 4;
				int index = localRangeHolder.start;
				// Each char is combined with key char index % 4; at index 6, for example, it is
				// XORed with chars[2].
				long mixed = chars[localRangeHolder.start] ^ chars[localRangeHolder.start % 4];
				long position = localRangeHolder.end;
				long key = decodeKey;
				try {
					Object[] arrayOfObject1 = new Object[3];
					arrayOfObject1[2] = key;
					arrayOfObject1[1] = position;
					arrayOfObject1[0] = mixed;
					// The resolved Method is looked up in a cache by an integer id, and the lookup
					// arguments are built only when the cache has no entry.
					Object localMethod = MethodLookup.findCached(34959550);
					if (localMethod == null) {
						char lookupChar = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 33042);
						double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
						int lookupStart = 3672 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
						int lookupLength = View.MeasureSpec.getSize(0) + 18;
						byte keyOffset = (byte) 0;
						byte keyCount = keyOffset;
						localMethod = MethodLookup.lookupMethod(lookupChar, lookupStart, lookupLength, 274510892, false, buildKeyString(keyOffset, keyCount, (byte) (keyCount | 6)), new Class[] { long.class, long.class, long.class });
					}
					// The reflective call gets the mixed char, its output position and the key, in
					// that order, and its Character result overwrites the char in place.
					chars[index] = (Character) ((Method) localMethod).invoke(null, arrayOfObject1);

					Object[] arrayOfObject2 = new Object[2];
					arrayOfObject2[1] = localRangeHolder;
					arrayOfObject2[0] = localRangeHolder;
					Object stepMethod = MethodLookup.findCached(-568788433);
					if (stepMethod == null) {
						char lookupChar = (char) (TextUtils.lastIndexOf("", '0') + 41335);
						int lookupStart = 3107 - ExpandableListView.getPackedPositionGroup(0L);
						int lookupLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 45;
						byte keyOffset = (byte) 0;
						byte keyCount = keyOffset;
						stepMethod = MethodLookup.lookupMethod(lookupChar, lookupStart, lookupLength, -867090755, false, buildKeyString(keyOffset, keyCount, (byte) (keyCount | 7)), new Class[] { Object.class, Object.class });
					}
					((Method) stepMethod).invoke(null, arrayOfObject2);
				} catch (Throwable localThrowable) {
					// Method.invoke wraps exceptions thrown by the target in an
					// InvocationTargetException; rethrowing the cause lets callers see the
					// original exception.
					Throwable localThrowable1 = localThrowable.getCause();
					if (localThrowable1 != null)
						throw localThrowable1;
					throw localThrowable;
				}
			}
			// Drops the four key chars; when the input holds four chars or fewer, the loop does
			// not run and the constructor is given a negative or zero length.
			String result = new String(chars, 4, chars.length - 4);
			int i2 = 81 + flowStateB;
			flowStateA = i2 % 128;
			if (i2 % 2 != 0) {
				int i3 = 30 / 0;
				paramArrayOfObject[0] = result;
				return;
			}
			paramArrayOfObject[0] = result;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Must run before the first decryptBytes or decryptString call; the static block calls it
	 * first.
	 */
	static void initTables()
	{
		decodeTable = new char[] {};
		decodeKey = 5186300138049916749L;
	}

	// Decodes an obfuscated string from decodeTable; the result is stored in paramArrayOfObject[0]
	private static void decryptBytes(byte[] paramArrayOfByte, boolean paramBoolean, int[] paramArrayOfInt, Object[] paramArrayOfObject) {
		try {
			int i = 2 % 2;
			ValueHolder localValueHolder = new ValueHolder();
			// The int array packs four values: start offset in the table, char count, shift to
			// subtract and rotation amount, in that order.
			int start = paramArrayOfInt[0];
			int count = paramArrayOfInt[1];
			int shift = paramArrayOfInt[2];
			int rotation = paramArrayOfInt[3];

			char[] table = decodeTable;
			// When the table is null, the raw table reference is kept and System.arraycopy below
			// then fails on it.
			if (table != null) {
				int tableLength = table.length;
				char[] decodedTable = new char[tableLength];
				for (int i2 = 0; i2 < tableLength; i2++) {
					char c = table[i2];
					try {
						Object[] arrayOfObject = { (int) c };
						Object localMethod = MethodLookup.findCached(1907107854);
						if (localMethod == null) {
							char lookupChar = (char) (14154 - View.MeasureSpec.getMode(0));
							long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
							int lookupStart = 2961 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1);
							int lookupLength = ExpandableListView.getPackedPositionGroup(0L) + 40;
							byte keyOffset = (byte) 0;
							byte keyCount = keyOffset;
							localMethod = MethodLookup.lookupMethod(lookupChar, lookupStart, lookupLength, 1676012700, false, buildKeyString(keyOffset, keyCount, (byte) (keyCount + 1)), new Class[] { int.class });
						}
						// Each table char is mapped through a cached reflective method taking one
						// int; the mapped copy is used for this call only, and decodeTable itself
						// is not changed.
						decodedTable[i2] = (Character) ((Method) localMethod).invoke(null, arrayOfObject);
					} catch (Throwable localThrowable) {
						Throwable localThrowable1 = localThrowable.getCause();
						if (localThrowable1 != null)
							throw localThrowable1;
						throw localThrowable;
					}
				}
				table = decodedTable;
			}
			// Takes count chars starting at start; if start + count goes past the table, arraycopy
			// throws IndexOutOfBoundsException.
			char[] chars = new char[count];
			System.arraycopy(table, start, chars, 0, count);

			// The byte array chooses, per char, which of two reflective transforms applies; both
			// are given the current char and the previously decoded char, which chains each output
			// to the one before.
			if (paramArrayOfByte != null)
			{
				char[] decoded = new char[count];
				localValueHolder.value = 0;
				char previous = '\0';

				while (localValueHolder.value < count)
				{
					int i3 = 65 + flowStateB;
					flowStateA = i3 % 128;
					// Which flag value picks the first transform depends on the parity of the
					// shared counter, so the same bytes can take different paths on different
					// calls.
					if (i3 % 2 != 0 ? paramArrayOfByte[localValueHolder.value] == 0 : paramArrayOfByte[localValueHolder.value] == 1)
					{
						int i4 = 65 + flowStateA;
						flowStateB = i4 % 128;
						if (i4 % 2 == 0)
						{
							int index = localValueHolder.value;
							char current = chars[localValueHolder.value];
							try {
								Object[] arrayOfObject = new Object[2];
								arrayOfObject[1] = (int) previous;
								arrayOfObject[0] = (int) current;
								Object localMethod = MethodLookup.findCached(44351741);
								if (localMethod == null) {
									float complex = TypedValue.complexToFloat(0);
									char lookupChar = (char) (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1);
									int lookupStart = TextUtils.getOffsetBefore("", 0) + 3662;
									int lookupLength = 9 - TextUtils.lastIndexOf("", '0', 0, 0);
									byte keyOffset = (byte) 0;
									byte keyCount = keyOffset;
									localMethod = MethodLookup.lookupMethod(lookupChar, lookupStart, lookupLength, 283968623, false, buildKeyString(keyOffset, keyCount, keyCount), new Class[] { int.class, int.class });
								}
								// The first transform, resolved from the cache id or through a
								// lookup built from platform calls with fixed arguments.
								decoded[index] = (Character) ((Method) localMethod).invoke(null, arrayOfObject);
							} catch (Throwable localThrowable) {
								Throwable localThrowable1 = localThrowable.getCause();
								if (localThrowable1 != null)
									throw localThrowable1;
								throw localThrowable;
							}
							throw null;
						}
						int index = localValueHolder.value;
						char current = chars[localValueHolder.value];
						try {
							Object[] arrayOfObject = new Object[2];
							arrayOfObject[1] = (int) previous;
							arrayOfObject[0] = (int) current;
							Object localMethod = MethodLookup.findCached(44351741);
							if (localMethod == null) {
								char lookupChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
								float complex = TypedValue.complexToFloat(0);
								int lookupStart = (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1) + 3662;
								int lookupLength = Color.rgb(0, 0, 0) + 16777226;
								byte keyOffset = (byte) 0;
								byte keyCount = keyOffset;
								localMethod = MethodLookup.lookupMethod(lookupChar, lookupStart, lookupLength, 283968623, false, buildKeyString(keyOffset, keyCount, keyCount), new Class[] { int.class, int.class });
							}
							decoded[index] = (Character) ((Method) localMethod).invoke(null, arrayOfObject);
						} catch (Throwable localThrowable) {
							Throwable localThrowable1 = localThrowable.getCause();
							if (localThrowable1 != null)
								throw localThrowable1;
							throw localThrowable;
						}
					}
					else
					{
						int index = localValueHolder.value;
						char current = chars[localValueHolder.value];
						try {
							Object[] arrayOfObject = new Object[2];
							arrayOfObject[1] = (int) previous;
							arrayOfObject[0] = (int) current;
							Object localMethod = MethodLookup.findCached(-1026622430);
							if (localMethod == null) {
								char lookupChar = (char) (41830 - TextUtils.getOffsetBefore("", 0));
								long threadTime = SystemClock.currentThreadTimeMillis();
								localMethod = MethodLookup.lookupMethod(lookupChar, (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 907, 71 - TextUtils.getOffsetBefore("", 0), -796444496, false, "", new Class[] { int.class, int.class });
							}
							// The second transform, with its own cache id; it is used when the
							// flag test fails.
							decoded[index] = (Character) ((Method) localMethod).invoke(null, arrayOfObject);
						} catch (Throwable localThrowable) {
							Throwable localThrowable1 = localThrowable.getCause();
							if (localThrowable1 != null)
								throw localThrowable1;
							throw localThrowable;
						}
						int i5 = 65 + flowStateA;
						flowStateB = i5 % 128;
						int i6 = i5 % 2;
					}
					// The decoded char, not the source char, becomes the chaining input for the
					// next position.
					previous = decoded[localValueHolder.value];
					try {
						Object[] arrayOfObject = { localValueHolder, localValueHolder };
						// Advances the ValueHolder index through a reflective call; the loop has
						// no other increment.
						Object stepMethod = MethodLookup.findCached(-1863390846);
						if (stepMethod == null)
							stepMethod = MethodLookup.lookupMethod((char) (28714 + (ViewConfiguration.getScrollDefaultDelay() >> 16)), 174 - (android.os.Process.myTid() >> 22), 72 - TextUtils.getOffsetAfter("", 0), -2102973168, false, "", new Class[] { Object.class, Object.class });
						((Method) stepMethod).invoke(null, arrayOfObject);
					} catch (Throwable localThrowable) {
						Throwable localThrowable1 = localThrowable.getCause();
						if (localThrowable1 != null)
							throw localThrowable1;
						throw localThrowable;
					}
				}
				int i7 = 7 + flowStateB;
				flowStateA = i7 % 128;
				int i8 = i7 % 2;
				chars = decoded;
			}

			// Left rotation by rotation places: with count 5 and rotation 2, "abcde" becomes
			// "cdeab" (the first two chars move to the end).
			if (rotation > 0) {
				char[] arrayOfChar1 = new char[count];
				System.arraycopy(chars, 0, arrayOfChar1, 0, count);
				int split = count - rotation;
				System.arraycopy(arrayOfChar1, 0, chars, split, rotation);
				System.arraycopy(arrayOfChar1, rotation, chars, 0, split);
			}

			// Reversal runs after the rotation, so the two steps do not commute: "cdeab" reversed
			// is "baedc".
			if (paramBoolean)
			{
				char[] arrayOfChar3 = new char[count];
				localValueHolder.value = 0;
				while (localValueHolder.value < count) {
					arrayOfChar3[localValueHolder.value] = chars[(count - localValueHolder.value - 1)];
					localValueHolder.value += 1;
				}
				chars = arrayOfChar3;
			}

			// Subtracts paramArrayOfInt[2] from every char, so with shift 3, 'd' becomes 'a'; a
			// shift of 0 or less is skipped.
			if (shift > 0) {
				localValueHolder.value = 0;
				while (localValueHolder.value < count) {
					int i9 = 125 + flowStateA;
					flowStateB = i9 % 128;
					int i10 = i9 % 2;
					chars[localValueHolder.value] = (char) (chars[localValueHolder.value] - paramArrayOfInt[2]);
					localValueHolder.value += 1;
				}
			}
			// The result goes into slot 0 of the caller's array rather than being returned.
			paramArrayOfObject[0] = new String(chars);
		} catch (Throwable thrown) {
			// sneakyThrow always throws, so this throw statement is never reached; it lets the
			// compiler see that the catch block ends the method.
			throw sneakyThrow(thrown);
		}
	}

	// Builds the lookup key string from shiftTable
	private static String buildKeyString(short paramShort, int paramInt, byte paramByte) {
		// The first output byte is 119 minus paramByte, and each later byte subtracts the next
		// table delta from the one before.
		int value = 119 - paramByte;
		byte[] table = shiftTable;
		// paramShort picks which four-byte group of shiftTable to start at; 0 starts at index 4.
		int tableIndex = 4 - paramShort * 4;
		// Output length is paramInt * 4 + 1; every call here passes 0, so the result is one byte
		// long and shiftTable is never read.
		int resultLength = paramInt * 4 + 1;
		byte[] arrayOfByte = new byte[resultLength];
		int k;
		// With a null table, the start value is also reduced by the table index and the index
		// moves on one; the loop would then throw when it indexes the null table.
		if (table == null) {
			int next = tableIndex;
			next++;
			k = 0;
			value = -tableIndex + value;
			tableIndex = next;
		} else {
			k = 0;
		}
		while (true) {
			int nextK = k + 1;
			arrayOfByte[k] = (byte) value;
			if (nextK == resultLength)
				return new String(arrayOfByte, 0);
			byte delta = table[tableIndex];
			tableIndex++;
			k = nextK;
			// The delta is subtracted and the value then cast to byte, so results wrap within the
			// signed byte range.
			value = -delta + value;
		}
	}

	/**
	 * Erasure makes the cast to T unchecked, so a checked exception is thrown unchanged without a
	 * throws clause; the RuntimeException return type only lets callers write throw
	 * sneakyThrow(e).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
