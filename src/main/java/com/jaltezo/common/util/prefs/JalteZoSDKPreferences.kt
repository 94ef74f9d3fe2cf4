/*
 * Stores and reads typed values in the app's default SharedPreferences, so keys written here share
 * one file with any other code that uses the default preferences. Each save opens an editor and
 * calls apply(), which updates the in-memory map at once and writes to disk in the background, so
 * a read right after a save already sees the new value. The plain getters fall back to 0, 0f,
 * false or null when a key is absent, while the DefValue variants take the fallback from the
 * caller.
 */
package com.jaltezo.common.util.prefs

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

open class JalteZoSDKPreferences(context: Context) {

    /**
     * Opened once at construction from the given context, and nothing in this class reassigns it
     * afterwards.
     */
    private var sharedPreferences: SharedPreferences? =
        PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Save String Value to Pref
     */
    fun saveString(key: String?, value: String?) {
        if (sharedPreferences != null) sharedPreferences!!.edit()
            ?.putString(key, value)
            ?.apply()
    }

    fun getString(key: String?): String? {
        return sharedPreferences!!.getString(key, null)
    }

    fun getStringDefValue(key: String?, defValue: String): String {
        // The elvis operator turns a null from the platform call into defValue, so callers always
        // get a non-null String.
        return sharedPreferences!!.getString(key, defValue) ?: defValue
    }

    fun saveInt(key: String?, value: Int) {
        if (sharedPreferences != null) sharedPreferences!!.edit()
            ?.putInt(key, value)
            ?.apply()
    }

    fun getInt(key: String?): Int {
        return sharedPreferences!!.getInt(key, 0)
    }

    fun getIntDefValue(key: String?, defValue: Int): Int {
        return sharedPreferences!!.getInt(key, defValue)
    }

    fun saveLong(key: String?, value: Long) {
        if (sharedPreferences != null) sharedPreferences!!.edit()
            ?.putLong(key, value)
            ?.apply()
    }

    fun getLong(key: String?): Long {
        return sharedPreferences!!.getLong(key, 0)
    }

    fun getLongDefValue(key: String?, defValue: Long): Long {
        return sharedPreferences!!.getLong(key, defValue)
    }

    fun saveFloat(key: String?, value: Float) {
        if (sharedPreferences != null) sharedPreferences!!.edit()
            ?.putFloat(key, value)
            ?.apply()
    }

    fun getFloat(key: String?): Float {
        return sharedPreferences!!.getFloat(key, 0f)
    }

    fun getFloatDefValue(key: String?, defValue: Float): Float {
        return sharedPreferences!!.getFloat(key, defValue)
    }

    fun saveBoolean(key: String?, value: Boolean) {
        if (sharedPreferences != null) sharedPreferences!!.edit()
            ?.putBoolean(key, value)
            ?.apply()
    }

    fun getBoolean(key: String?): Boolean {
        return sharedPreferences!!.getBoolean(key, false)
    }

    fun getBooleanDefValue(key: String?, defValue: Boolean): Boolean {
        return sharedPreferences!!.getBoolean(key, defValue)
    }

    fun clearSpecific(key: String?) {
        if (sharedPreferences != null) sharedPreferences!!.edit()
            ?.remove(key)
            ?.apply()
    }


    /**
     * Removes every key in the default preferences, including keys written by code outside this
     * class.
     */
    fun clear() {
        if (sharedPreferences != null) {
            sharedPreferences!!.edit().clear().apply()
        }
    }

    /**
     * Does exactly the same as clear().
     */
    fun reset() {
        if (sharedPreferences != null) {
            sharedPreferences!!.edit().clear().apply()
        }
    }
}
