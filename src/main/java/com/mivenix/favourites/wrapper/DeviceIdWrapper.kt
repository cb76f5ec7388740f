/*
 * Provides a device id that persists across launches: it is read from preferences, or generated as
 * a random UUID and saved on first use, then cached in memory.
 */
package com.mivenix.favourites.wrapper

import java.util.UUID

object DeviceIdWrapper
{
    private const val ID_KEY = "pref_device_id"
    private var DEVICE_ID: String? = null

    @Synchronized
    private fun generateId(): String =
        UUID.randomUUID().toString()

    @Synchronized
    private fun loadId(): String =
        PreferenceWrapper.getString(ID_KEY)
            ?: run{
                generateId()
                    .also { saveId(it) }
            }

    @Synchronized
    private fun saveId(id: String) =
        PreferenceWrapper.saveString(ID_KEY, id)

    @Synchronized
    fun getId(): String?
    {
        // Synchronized on the object, so concurrent first calls load or create the id only once
        // per process.
        if (DEVICE_ID == null)
            DEVICE_ID = loadId()
        return DEVICE_ID
    }
}
