/*
 * Turns incoming Firebase data messages into local notifications and tracks which ones are
 * showing. parseNotification sorts a message into a match or news notification, each gated by the
 * user's settings, and makes sure the channel exists. It then either builds at once or first loads
 * the logo through Glide. buildNotification checks the permission, assembles the text and posts
 * under an id from getUniqueNotificationId. Posted ids are kept oldest first in a cached list that
 * is persisted as JSON in preferences and synchronized on this object; past 20 entries the oldest
 * is cancelled.
 */
package com.mivenix.favourites.wrapper

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.RemoteMessage
import com.mivenix.favourites.component.NotificationComponent
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.receiver.NotificationDismissedReceiver
import com.mivenix.favourites.utils.AndroidApiLevel
import com.mivenix.favourites.utils.BitmapUtils
import com.mivenix.favourites.utils.BundleUtils
import com.mivenix.favourites.utils.LogUtils
import java.util.HashMap
import java.util.Random
import java.util.concurrent.CopyOnWriteArrayList

object NotificationWrapper {

    private const val TAG = "#NotificationWrapper#"

    /**
     * Keys read from the message's data map: a match needs both match_id and sport, while a news
     * item needs news_title.
     */
    private const val FIELD_MATCH_MATCH_ID = "match_id"
    private const val FIELD_MATCH_SPORT_ID = "sport"
    private const val FIELD_MATCH_STAGE_ID = "stage_id"
    private const val FIELD_MATCH_TITLE = "title"
    private const val FIELD_NEWS_TITLE = "news_title"
    private const val FIELD_NEWS_BODY = "news_body"

    /**
     * Preference key under which the list of active notification ids is stored.
     */
    private const val NOTIFICATION_LIST_KEY = "NOTIFICATION_LIST_KEY"
    /**
     * The single channel id used both when creating the channel and when building every
     * notification, so match and news notifications share one channel.
     */
    private const val CHANNEL_MATCH_ID = "CHANNEL_MATCH_ID"
    /**
     * Padding amount handed to BitmapUtils.setPadding, for both the downloaded logo and the
     * fallback icon.
     */
    private const val LARGE_IMAGE_PADDING = 10
    /**
     * Source of fallback ids when a message carries no usable notification_id.
     */
    private val random = Random()
    /**
     * In-memory list of posted notification ids, oldest first; it stays null until
     * getActiveNotificationIds loads it from preferences.
     */
    private var activeNotificationIds: ArrayList<Int>? = null


    class Config {
        /**
         * Set as the content intent, which fires when the notification is tapped.
         */
        @JvmField
        var pendingIntent: PendingIntent? = null
        /**
         * Used as the small icon and, drawn to a padded bitmap, as the large icon when the logo
         * download fails.
         */
        @JvmField
        @DrawableRes
        var notificationIcon: Int = 0
        /**
         * Color resource id resolved with ContextCompat.getColor on every build, so it has to name
         * an existing color.
         */
        @JvmField
        @ColorRes
        var notificationColor: Int = 0
        @JvmField
        var intent: Intent? = null
        /**
         * The channel name and description only take effect on Android O and later, where the
         * channel is created.
         */
        @JvmField
        var notificationChannelName: String? = null
        @JvmField
        var notificationChannelDescription: String? = null
    }


    /**
     * Called before each notification is built and creates CHANNEL_MATCH_ID with default
     * importance. Below Android O it does nothing.
     */
    private fun buildNotificationChannel(config: Config) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(
                CHANNEL_MATCH_ID,
                config.notificationChannelName, importance
            )
            channel.description = config.notificationChannelDescription
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            val notificationManager = LibraryWrapper.context.getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(channel)
        }
    }


    /**
     * Loads the list lazily on first use and falls back to an empty list when the stored value
     * converts to null, so callers never get null. The lock on this object is reentrant, so the
     * synchronized callers below can call it repeatedly.
     */
    @Synchronized
    private fun getActiveNotificationIds(): ArrayList<Int> {
        if (activeNotificationIds == null) {
            activeNotificationIds = GsonWrapper.convertStringToArrayListInteger(PreferenceWrapper.getString(NOTIFICATION_LIST_KEY))
        }
        if (this.activeNotificationIds == null) {
            activeNotificationIds = ArrayList()
        }
        return activeNotificationIds!!
    }

    /**
     * Get the body lines (body1 to body5) used to build the notification body
     */
    private fun getNotificationMatchLines(remoteMessage: RemoteMessage): ArrayList<String> {
        // Lines keep the order body1 to body5, and missing keys are skipped; for example, a
        // message with only body1 and body3 gives a two-element list.
        val notificationMatchLines = ArrayList<String>()
        try {
            if (remoteMessage.data.isNotEmpty()) {
                remoteMessage.data["body1"]?.let { notificationMatchLines.add(it) }
                remoteMessage.data["body2"]?.let { notificationMatchLines.add(it) }
                remoteMessage.data["body3"]?.let { notificationMatchLines.add(it) }
                remoteMessage.data["body4"]?.let { notificationMatchLines.add(it) }
                remoteMessage.data["body5"]?.let { notificationMatchLines.add(it) }
            }
        } catch (e: Exception) {
            // The exception is recorded, and the lines gathered so far are still returned.
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        return notificationMatchLines

    }

    /**
     * A null result sends parseNotification down the path without an image.
     */
    private fun getLargeImageUrl(remoteMessage: RemoteMessage): String? {
        return remoteMessage.data["logo_url"]
    }

    private fun isMatch(remoteMessage: RemoteMessage): Boolean {
        return remoteMessage.data[FIELD_MATCH_MATCH_ID] != null &&
                remoteMessage.data[FIELD_MATCH_SPORT_ID] != null
    }

    private fun isNews(remoteMessage: RemoteMessage): Boolean {
        return remoteMessage.data[FIELD_NEWS_TITLE] != null
    }

    /**
     * Match handling wins when a message qualifies as both kinds. A message that matches neither
     * kind, or whose kind is switched off, produces no notification.
     */
    fun parseNotification(config: Config, remoteMessage: RemoteMessage) {
        Log.d(TAG, "parseNotification: ${remoteMessage.data}")

        FirebaseCrashlytics.getInstance().log(remoteMessage.data.toString())

        // Builds match notification


        if (NotificationComponent.isNotificationMatchEnabled() && isMatch(remoteMessage)) {
            buildNotificationChannel(config)
            val notificationTitle = getNotificationTitle(remoteMessage)
            val imageUrl = getLargeImageUrl(remoteMessage)
            if (imageUrl == null) {
                buildNotification(config, remoteMessage, notificationTitle, getNotificationMatchLines(remoteMessage), null)
            } else {
                // Returns before the notification exists; Glide posts it later from its callback.
                getBitmapAndBuildNotification(config, remoteMessage, notificationTitle, getNotificationMatchLines(remoteMessage), imageUrl)
            }
            // Builds news notification
        } else if (NotificationComponent.isNotificationNewsEnabled() && isNews(remoteMessage)) {
            buildNotificationChannel(config)
            try {
                val notificationTitle = remoteMessage.data[FIELD_NEWS_TITLE]
                // A missing news_body makes the !! throw, and the catch records it without posting
                // anything. A missing news_title only leaves the title unset.
                val notificationBody = remoteMessage.data[FIELD_NEWS_BODY]!!
                val notificationMatchLines = arrayListOf(notificationBody)
                buildNotification(config, remoteMessage, notificationTitle, notificationMatchLines, null)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

        }
    }

    private fun getBitmapAndBuildNotification(
        config: Config,
        remoteMessage: RemoteMessage,
        notificationTitle: String?,
        notificationMatchLines: ArrayList<String>,
        imageUrl: String
    ) {
        // Loads the logo asynchronously as a bitmap. Both the success callback and the failure
        // callback end in buildNotification, so an unreachable logo still yields a notification.
        Glide.with(LibraryWrapper.context)
            .asBitmap()
            .load(imageUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    buildNotification(
                        config,
                        remoteMessage,
                        notificationTitle,
                        notificationMatchLines,
                        BitmapUtils.setPadding(resource, LARGE_IMAGE_PADDING)
                    )
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    buildNotification(
                        config,
                        remoteMessage,
                        notificationTitle,
                        notificationMatchLines,
                        BitmapUtils.setPadding(
                            BitmapUtils.getXmlDrawable(LibraryWrapper.context, config.notificationIcon),
                            LARGE_IMAGE_PADDING
                        )
                    )
                }

            })

    }

    /**
     * Packs sport, match id and stage id for BundleUtils. The !! throws on a null message, and
     * sport is null when the sport field is not a number.
     */
    fun getBundle(remoteMessage: RemoteMessage?): Bundle {
        val sport = getSport(remoteMessage!!)
        val matchId = getMatchId(remoteMessage)
        val stageId = getStageId(remoteMessage)
        return BundleUtils.getBundle(sport, matchId,stageId)
    }

    /**
     * Builds the broadcast sent to NotificationDismissedReceiver when the notification is
     * dismissed; it carries the id under the extra key "NotificationDismissedReceiver".
     */
    private fun createOnDismissedIntent(context: Context, notificationId: Int): PendingIntent? {
        val intent = Intent(context, NotificationDismissedReceiver::class.java)
        intent.putExtra("NotificationDismissedReceiver", notificationId)

        // The notification id doubles as the request code, so each id gets its own PendingIntent,
        // and a reused id updates that intent's extras.
        return PendingIntent.getBroadcast(
            context.applicationContext,
            notificationId, intent, getPendingIntentFlag()
        )
    }

    /**
     * FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent, and
     * FLAG_IMMUTABLE stops the receiving side from changing the wrapped intent.
     */
    fun getPendingIntentFlag(): Int {
        return PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    }

    @SuppressLint("MissingPermission")
    @Suppress("DEPRECATION")
    internal fun buildNotification(
        config: Config,
        remoteMessage: RemoteMessage,
        notificationTitle: String?,
        notificationMatchLines: ArrayList<String>,
        bitmap: Bitmap?
    ) {
        // Android 12 and below need no runtime permission. From Android 13 on, nothing is posted
        // unless POST_NOTIFICATIONS is granted.
        if (AndroidApiLevel.isAndroid12OrBellow() || ContextCompat.checkSelfPermission(LibraryWrapper.context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            // Object used to build buildNotification final body string
            val bigText = StringBuilder()
            // The first line becomes the collapsed text, and all lines joined by newlines become
            // the expanded text; for example, ["Goal 1-0", "Minute 12"] gives "Goal 1-0" and "Goal
            // 1-0\nMinute 12". An empty list leaves the content text null and the big text empty.
            var first: String? = null
            for (text in notificationMatchLines) {
                if (first == null) {
                    first = text
                    bigText.append(first)
                } else {
                    bigText.append("\n").append(text)
                }
            }

            // Build buildNotification
            val mBuilder = NotificationCompat.Builder(
                LibraryWrapper.context,
                CHANNEL_MATCH_ID
            )

            notificationTitle?.let { mBuilder.setContentTitle(it) }
            mBuilder.setContentText(first)
            bitmap?.let { mBuilder.setLargeIcon(it) }
            // Sound and vibration follow the user's settings; the vibration pattern waits 150 ms
            // and then vibrates for 150 ms.
            if (NotificationComponent.isNotificationSound()) {
                mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            }
            if (NotificationComponent.isNotificationVibration()) {
                mBuilder.setVibrate(longArrayOf(150, 150))
            }
            mBuilder.setAutoCancel(true)
            mBuilder.setContentIntent(config.pendingIntent)
            mBuilder.setColor(ContextCompat.getColor(LibraryWrapper.context, config.notificationColor))
            mBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
            mBuilder.setSmallIcon(config.notificationIcon)
            val bigTextStyle = NotificationCompat.BigTextStyle().bigText(bigText.toString())
            mBuilder.setStyle(bigTextStyle)
            val notificationManager = NotificationManagerCompat.from(LibraryWrapper.context)

            // Notification id
            val notificationId = getUniqueNotificationId(remoteMessage)

            // 0 comes back for an update to an untracked id, or for an explicit id of 0, and then
            // nothing is posted. Otherwise the notification is shown, recorded and the queue
            // trimmed, in that order, so the new id counts toward the limit.
            if (notificationId != 0) {
                LogUtils.d(TAG, "buildNotification", notificationId.toString())
                mBuilder.setDeleteIntent(createOnDismissedIntent(LibraryWrapper.context, notificationId))
                notificationManager.notify(notificationId, mBuilder.build())
                addNotificationId(notificationId)
                cleanNotificationQueue(notificationManager)
            }
        }
    }

    @Synchronized
    private fun saveNotificationIds() {
        if (activeNotificationIds != null) {
            PreferenceWrapper.saveString(NOTIFICATION_LIST_KEY, GsonWrapper.convertObjectToString(CopyOnWriteArrayList(
                activeNotificationIds!!
            )))
        }
    }

    @Synchronized
    private fun addNotificationId(notificationId: Int) {
        LogUtils.d(TAG, "addNotificationId", notificationId.toString())
        getActiveNotificationIds().remove(notificationId)
        getActiveNotificationIds().add(notificationId)
        saveNotificationIds()
    }

    @Synchronized
    fun removeNotificationId(notificationId: Int) {
        LogUtils.d(TAG, "removeNotificationId", notificationId.toString())
        getActiveNotificationIds().remove(notificationId)
        saveNotificationIds()
    }

    @Synchronized
    private fun cleanNotificationQueue(notificationManager: NotificationManagerCompat?) {
        if (notificationManager == null || getActiveNotificationIds().isEmpty()) {
            return
        }
        if (getActiveNotificationIds().size > 20) {
            val oldestNotificationId = getActiveNotificationIds()[0]
            notificationManager.cancel(oldestNotificationId)
            getActiveNotificationIds().removeAt(0)
            saveNotificationIds()
        }
    }


    @Synchronized
    private fun getUniqueNotificationId(remoteMessage: RemoteMessage): Int {
        if (remoteMessage.data.containsKey("notification_id")) {
            val notificationIdText = remoteMessage.data["notification_id"]
            if (notificationIdText != null) {
                val isUpdate = remoteMessage.data["is_update"]
                try {
                    val notificationId = notificationIdText.toInt()
                    return if (isUpdate != null && isUpdate == "true" && !getActiveNotificationIds().contains(notificationId)) {
                        0
                    } else {
                        notificationId
                    }
                } catch (e: NumberFormatException) {
                    LogUtils.e(TAG, "getUniqueNotificationId", e)
                }
            }
        }
        // nextInt(1000000001) yields 0 to 1000000000, so ids fall between 1000000000 and
        // 2000000000: within Int range and never 0.
        return random.nextInt(1000000001) + 1000000000
    }

    /**
     * Get the sport id if exists. If [FIELD_MATCH_SPORT_ID] is invalid null is returned
     */
    private fun getSport(remoteMessage: RemoteMessage): Sport? {
        if (remoteMessage.data[FIELD_MATCH_SPORT_ID] != null) {
            try {
                // Only a non-numeric value is caught here and gives null; how an unlisted number
                // maps is left to Sport.fromId.
                remoteMessage.data[FIELD_MATCH_SPORT_ID]?.let {
                    return Sport.fromId(it.toInt())
                }
            } catch (e: NumberFormatException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

        }
        return null
    }

    /**
     * Get the [FIELD_MATCH_MATCH_ID] if exists.
     */
    private fun getMatchId(remoteMessage: RemoteMessage): String? {
        return remoteMessage.data[FIELD_MATCH_MATCH_ID]
    }

    /**
     * Get the [FIELD_MATCH_STAGE_ID] if exists.
     */
    private fun getStageId(remoteMessage: RemoteMessage): String? {
        return remoteMessage.data[FIELD_MATCH_STAGE_ID]
    }

    /**
     * Get the [FIELD_MATCH_TITLE] if exists.
     */
    private fun getNotificationTitle(remoteMessage: RemoteMessage): String? {
        return remoteMessage.data[FIELD_MATCH_TITLE]
    }

    /**
     * Get a test RemoteMessage
     */
    fun getTestRemoteMessage(): RemoteMessage {
        // A match payload with a title, two body lines, sport, match id and logo URL, so it passes
        // isMatch and takes the image-loading path; with no notification_id it gets a random id.
        val testData = HashMap<String, String>()
        testData[FIELD_MATCH_TITLE] = "[Inter]-Brescia"
        testData["body1"] = "Update - Palmerston CC lead by 4 - Palmerston CC 124/8"
        testData["body2"] = "inning 1, over 7"
        testData["sound"] = "default"
        testData[FIELD_MATCH_SPORT_ID] = "1"
        testData[FIELD_MATCH_MATCH_ID] = "55365"
        testData["logo_url"] = "https://api.logos.example/logos/soccer/1/1-5144/teamlogo.png"
        return RemoteMessage.Builder("internal").setData(testData).build()
    }

    /**
     * Same shape as the first test message, with one body line and sport 5. The two cricket
     * variants differ only in title and match id.
     */
    fun getTestRemoteMessageCricket1(): RemoteMessage {
        val testData = HashMap<String, String>()
        testData[FIELD_MATCH_TITLE] = "Test 1"
        testData["body1"] = "Fall of wicket: (Derbyshire) vs Surrey 174/7"
        testData["sound"] = "default"
        testData[FIELD_MATCH_SPORT_ID] = "5"
        testData[FIELD_MATCH_MATCH_ID] = "55638"
        testData["logo_url"] = "https://api.logos.example/logos/soccer/1/1-5144/teamlogo.png"
        return RemoteMessage.Builder("internal").setData(testData).build()
    }

    fun getTestRemoteMessageCricket2(): RemoteMessage {
        val testData = HashMap<String, String>()
        testData[FIELD_MATCH_TITLE] = "Test 2"
        testData["body1"] = "Fall of wicket: (Derbyshire) vs Surrey 174/7"
        testData["sound"] = "default"
        testData[FIELD_MATCH_SPORT_ID] = "5"
        testData[FIELD_MATCH_MATCH_ID] = "55847"
        testData["logo_url"] = "https://api.logos.example/logos/soccer/1/1-5144/teamlogo.png"
        return RemoteMessage.Builder("internal").setData(testData).build()
    }


    @Suppress("UNUSED_PARAMETER")
    /**
     * Test hook; currently does nothing.
     */
    fun createTestNotification(config: Config, remoteMessage: RemoteMessage) {
    }


}
