package com.wellato.sdk.services.sync.model;

/**
 * An object of the offline store. Its values live in the native sync engine (loaded by KonyClient.loadLibs),
 * which SyncDataStoreImpl hands the object pointer; like PrimaryKeyImpl, each value is read and written there.
 */
public class SyncObject {
	private long objPtr;

	public long getObjPtr() {
		return objPtr;
	}

	public void setObjPtr(long objPtr) {
		this.objPtr = objPtr;
	}

	public boolean getBoolean(String columnName) {
		return getBooleanJNI(objPtr, columnName);
	}

	public void setBoolean(String columnName, boolean value) {
		setBooleanJNI(objPtr, columnName, value);
	}

	public byte getByte(String columnName) {
		return getByteJNI(objPtr, columnName);
	}

	public void setByte(String columnName, byte value) {
		setByteJNI(objPtr, columnName, value);
	}

	public char getChar(String columnName) {
		return getCharJNI(objPtr, columnName);
	}

	public void setChar(String columnName, char value) {
		setCharJNI(objPtr, columnName, value);
	}

	public double getDouble(String columnName) {
		return getDoubleJNI(objPtr, columnName);
	}

	public void setDouble(String columnName, double value) {
		setDoubleJNI(objPtr, columnName, value);
	}

	public float getFloat(String columnName) {
		return getFloatJNI(objPtr, columnName);
	}

	public void setFloat(String columnName, float value) {
		setFloatJNI(objPtr, columnName, value);
	}

	public int getInt(String columnName) {
		return getIntJNI(objPtr, columnName);
	}

	public void setInt(String columnName, int value) {
		setIntJNI(objPtr, columnName, value);
	}

	public long getLong(String columnName) {
		return getLongJNI(objPtr, columnName);
	}

	public void setLong(String columnName, long value) {
		setLongJNI(objPtr, columnName, value);
	}

	public short getShort(String columnName) {
		return getShortJNI(objPtr, columnName);
	}

	public void setShort(String columnName, short value) {
		setShortJNI(objPtr, columnName, value);
	}

	public String getString(String columnName) {
		return getStringJNI(objPtr, columnName);
	}

	public void setString(String columnName, String value) {
		setStringJNI(objPtr, columnName, value);
	}

	private native boolean getBooleanJNI(long ptr, String columnName);

	private native void setBooleanJNI(long ptr, String columnName, boolean value);

	private native byte getByteJNI(long ptr, String columnName);

	private native void setByteJNI(long ptr, String columnName, byte value);

	private native char getCharJNI(long ptr, String columnName);

	private native void setCharJNI(long ptr, String columnName, char value);

	private native double getDoubleJNI(long ptr, String columnName);

	private native void setDoubleJNI(long ptr, String columnName, double value);

	private native float getFloatJNI(long ptr, String columnName);

	private native void setFloatJNI(long ptr, String columnName, float value);

	private native int getIntJNI(long ptr, String columnName);

	private native void setIntJNI(long ptr, String columnName, int value);

	private native long getLongJNI(long ptr, String columnName);

	private native void setLongJNI(long ptr, String columnName, long value);

	private native short getShortJNI(long ptr, String columnName);

	private native void setShortJNI(long ptr, String columnName, short value);

	private native String getStringJNI(long ptr, String columnName);

	private native void setStringJNI(long ptr, String columnName, String value);
}
