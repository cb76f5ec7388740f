/*
 * Reads and writes values in the app's default SharedPreferences, which are fetched from
 * LibraryWrapper.context when this object is first used. The suspend load methods run their reads
 * on the IO dispatcher. The deprecated getters read on whatever thread calls them. The save
 * methods and clear stage changes on one shared editor and apply them. isNotCalled and
 * isNotCalledToday turn a caller-supplied name into a stored key and use it as a gate: the first
 * call writes the key, so later calls see it.
 */
package com.mivenix.favourites.wrapper

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.mivenix.favourites.utils.DateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PreferenceWrapper {

    private const val ONCE_KEY = "ONCE_KEY"
    private const val ONCE_PER_DAY_KEY = "ONCE_PER_DAY_KEY"

    private val dispatcher = Dispatchers.IO

    private val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(LibraryWrapper.context)
    /**
     * One editor is created here and reused by every save method and by clear, so all writes go
     * through the same Editor instance.
     */
    private val sharedPreferenceEditor = PreferenceManager.getDefaultSharedPreferences(LibraryWrapper.context).edit()

    //load preference async - main thread safe
    suspend fun loadBooleanDefaultTrue(key: String): Boolean {
        // A key that has never been saved reads as true. Dispatchers.IO here is the same
        // dispatcher held in the dispatcher field.
        return withContext(Dispatchers.IO) {
            sharedPreferences.getBoolean(key, true)
        }
    }

    //load preference async - main thread safe
    suspend fun loadLong(key: String, defaultValue: Long): Long {
        return withContext(dispatcher) {
            sharedPreferences.getLong(key, defaultValue)
        }
    }

    //load preference async - main thread safe
    suspend fun loadString(key: String?): String? {
        return withContext(dispatcher) {
            sharedPreferences.getString(key, null)
        }
    }

    //Save preference Async - named as Save<TypeOfVariable>
    fun saveString(key: String?, value: String?) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read made straight after this call already returns the new value.
        sharedPreferenceEditor.putString(key, value).apply()
    }

    fun saveInt(key: String, value: Int) {
        sharedPreferenceEditor.putInt(key, value).apply()
    }

    fun saveBoolean(key: String, value: Boolean) {
        sharedPreferenceEditor.putBoolean(key, value).apply()
    }

    fun saveLong(key: String, value: Long) {
        sharedPreferenceEditor.putLong(key, value).apply()
    }

    //Fetch preferences synchronously

    @Deprecated("Deprecated, replace with suspend function")
    fun isBooleanDefaultTrue(key: String): Boolean {
        return sharedPreferences.getBoolean(key, true)
    }

    @Deprecated("Deprecated, replace with suspend function")
    fun isBooleanDefaultFalse(key: String): Boolean {
        return sharedPreferences.getBoolean(key, false)
    }


    @Deprecated("Deprecated, replace with suspend function")
    fun getInt(key: String): Int {
        return sharedPreferences.getInt(key, 0)
    }

    @Deprecated("Deprecated, replace with suspend function")
    fun getInt(key: String, defValue: Int): Int {
        return sharedPreferences.getInt(key, defValue)
    }

    @Deprecated("Deprecated, replace with suspend function")
    fun getString(key: String): String? {
        return sharedPreferences.getString(key, null)
    }

    @Deprecated("Deprecated, replace with suspend function")
    fun getLong(key: String): Long {
        return sharedPreferences.getLong(key, 0)
    }

    @Deprecated("Deprecated, replace with suspend function")
    fun getLong(key: String, defaultValue: Long): Long {
        return sharedPreferences.getLong(key, defaultValue)
    }

    @Deprecated("Deprecated, replace with suspend function")
    fun clear() {
        // Removes every key in the default preferences, including the gate keys, so isNotCalled
        // and isNotCalledToday return true again for every name.
        sharedPreferenceEditor.clear().apply()
    }

    @Deprecated("Deprecated, replace with suspend function")
    fun isNotCalled(nameOfFunction: String): Boolean {
        // Make page_key based on caller page_key name -> now it also same as return object name
        val key = "${nameOfFunction}_ONCE_KEY"

        //return if function is called only once ever
        val result = isBooleanDefaultTrue(key)

        // The key is missing on the first call, so it reads as true, is set to false and true is
        // returned. For example, "rate" gives the key "rate_ONCE_KEY": the first call returns true
        // and every later call returns false until clear runs.
        if (result) {
            saveBoolean(key, false)
            return true
        }
        return false
    }

    @Deprecated("Deprecated, replace with suspend function")
    fun isNotCalledToday(nameOfFunction: String): Boolean {
        // Make page_key based on caller page_key name -> now it also same as return object name
        val key = "${nameOfFunction}_ONCE_PER_DAY_KEY"

        val currentTime = System.currentTimeMillis()
        val currentDay = DateUtils.getBeginningOfDay(currentTime)

        // getLong defaults to 0, so on the first run this is the start of the day that holds epoch
        // time 0. That never matches today, so the first call returns true.
        val lastRunDay = DateUtils.getBeginningOfDay(getLong(key))

        if (lastRunDay != currentDay) {
            // The start-of-day value is stored, not currentTime. The key is rewritten only when
            // the day changes, so repeat calls on the same day leave it as it is and return false.
            saveLong(key, currentDay)
        }

        //return if function has not been called yet today
        return lastRunDay != currentDay
    }
}
