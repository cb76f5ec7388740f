/*
 * Converts between JSON text and objects or integer lists with Gson, creating a new Gson on each
 * call.
 */
package com.mivenix.favourites.wrapper

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object GsonWrapper {

    fun <T> convertStringToObject(string: String?, className: Class<T>): T? =
        Gson().fromJson(string, className)

    fun convertObjectToString(obj: Any?): String =
        Gson().toJson(obj)

    /**
     * Reified T lets the anonymous TypeToken keep the concrete element type at runtime, so Gson
     * knows what to build for each list item.
     */
    inline fun <reified T> convertStringToList(string: String?): List<T>? =
        Gson().fromJson(
            string,
            object : TypeToken<List<T>>() {}.type
        )

    fun convertStringToListInteger(string: String?): List<Int>? = Gson().fromJson(
        string,
        object : TypeToken<List<Int>>() {}.type
    )

    fun convertStringToArrayListInteger(string: String?): java.util.ArrayList<Int>? = Gson().fromJson(
        string,
        object : TypeToken<java.util.ArrayList<Int>>() {}.type
    )
}
