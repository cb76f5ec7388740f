package com.taltanix.bw.utils

import android.content.Context
import com.mivenix.favourites.utils.IntentUtils

object ShareUtils {

    /** Shares the app's store page as text through the app the user picks */
    fun shareWithFriend(context: Context) {
        IntentUtils.shareUrl(context, "https://play.google.com/store/apps/details?id=${context.packageName}")
    }
}
