/*
 * Reads the expiry claim from a JWT-style access token and decides whether the token has more than
 * one day left. isAccessTokenValid builds on getTokenExpiration, and both return null when no
 * expiry can be read.
 */
package com.taltanix.bw.helper

import android.util.Base64
import org.json.JSONObject
import java.util.concurrent.TimeUnit

object UserAccountHelper {

    var userName: String? = null

    fun getTokenExpiration(accessToken: String?): Long? {
        if (accessToken != null) {
            val split = accessToken.split(".")
            if (split.size < 2) return null
            val string = String(Base64.decode(split[1], Base64.URL_SAFE))
            try {
                val jsonBody = JSONObject(string)
                val optLong = jsonBody.optLong("exp", -1)
                // exp is in seconds and is turned into milliseconds, so 3600 becomes 3600000.
                if (optLong != -1L) return optLong * 1000
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    fun isAccessTokenValid(accessToken: String?): Boolean? {
        getTokenExpiration(accessToken)?.let {
            return it - TimeUnit.DAYS.toMillis(1) > System.currentTimeMillis()
        }
        return null
    }
}
