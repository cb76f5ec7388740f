/*
 * Keeps subscriptions in a Room database and holds four in-memory caches of query results, one
 * entry per sport and type pair. The direct write methods insert a whole Subscription row built
 * through the buildSubscription overloads. They then drop that pair's cache entries through
 * clearCache, which starts a background refill, and many of them also call
 * MessageWrapper.sendSubscriptions. The @Synchronized getters go to the DAO only when the cache
 * has no entry. Rows also carry a push-server flag: rows flagged false are read out, confirmed
 * uuids are set to true, and resetSubscriptionsForPushServer clears the flags again.
 */
package com.mivenix.favourites.wrapper

import android.os.Handler
import android.os.Looper

import androidx.room.Room

import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.data.enums.Type
import com.mivenix.favourites.data.models.core.BuildConfig
import com.mivenix.favourites.data.models.core.NotificationSettings
import com.mivenix.favourites.data.models.core.Subscription
import com.mivenix.favourites.interfaces.OnCompletedInterface
import com.mivenix.favourites.room.SubscriptionDatabase
import com.mivenix.favourites.utils.TimeUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object SubscriptionWrapper {
    /**
     * Used as the position when a caller gives none, and returned by getSubscriptionPosition when
     * no row matches.
     */
    private const val defaultPosition: Int = 1000000

    /**
     * Keyed by getUniqueSportType. These are var because resetCache and
     * resetSubscriptionsForPushServer swap in new maps instead of clearing them.
     */
    private var enabledIdCacheList = HashMap<Int, List<String>>()
    private var favouriteIdCacheList = HashMap<Int, List<String>>()
    private var disabledIdCacheList = HashMap<Int, List<String>>()
    private var subscriptionCacheList = HashMap<Int, List<Subscription>>()

    /**
     * allowMainThreadQueries lets the synchronous methods, such as addSubscription without a
     * callback, reach the DAO on whatever thread calls them, the main thread included. Both
     * migrations are registered, so older schema versions 1 and 2 can be opened.
     */
    internal val subscriptionDatabase = Room.databaseBuilder(
        LibraryWrapper.getContext(),
        SubscriptionDatabase::class.java, BuildConfig.DATABASE_NAME
    ).addMigrations(SubscriptionDatabase.Migration_from_1_to_2).addMigrations(SubscriptionDatabase.Migration_from_2_to_3).allowMainThreadQueries().build()

    /**
     * Warms the caches in the background: the disabled MATCH list, the favourite MATCH, TEAM and
     * STAGE lists, and the full STAGE list. Enabled lists are not preloaded, and a null sport does
     * nothing.
     */
    @JvmStatic
    fun initCache(sport: Sport?) {
        sport?.let {
            GlobalScope.launch(Dispatchers.IO) {
                getDisabledSubscriptions(sport, Type.MATCH)
                getFavouriteSubscriptions(sport, Type.MATCH)
                getFavouriteSubscriptions(sport, Type.TEAM)
                getFavouriteSubscriptions(sport, Type.STAGE)

                getSubscriptions(sport, Type.STAGE)
            }
        }
    }

    private fun buildUUID(sport: Sport, type: Type, id: String): String {
        // Joins the string forms of sport and type with the id, separated by '#'. The same sport,
        // type and id therefore always give the same uuid.
        val instance = "$sport#$type#$id"
        return instance
    }

    /**
     * Cache key combining the sport id and the type id
     */
    private fun getUniqueSportType(sport: Sport, type: Type): Int {
        // For example, sport.id 3 and type.id 2 give 32. Keys stay distinct only while type.id is
        // a single digit from 0 to 9.
        return (sport.id * 10) + type.id
    }

    internal fun buildSubscription(
        sport: Sport,
        type: Type,
        id: String,
        enabled: Boolean
    ): Subscription {
        // Here one flag sets both enabled and favourite, so adding marks the item as a favourite
        // and removing clears both.
        return buildSubscription(sport, type, id, enabled, enabled)
    }

    private fun buildSubscription(
        sport: Sport,
        type: Type,
        id: String,
        enabled: Boolean,
        favourite: Boolean
    ): Subscription {
        return buildSubscription(sport, type, id, enabled, favourite, defaultPosition)
    }

    private fun buildSubscription(
        sport: Sport,
        type: Type,
        id: String,
        enabled: Boolean,
        favourite: Boolean,
        position: Int
    ): Subscription {
        // New rows start with the push-server flag false, the value getSubscriptionsForPushServer
        // queries for, so they are picked up on the next sync.
        return buildSubscription(sport, type, id, enabled, favourite, position, false)
    }

    private fun buildSubscription(
        sport: Sport,
        type: Type,
        id: String,
        enabled: Boolean,
        favourite: Boolean,
        position: Int,
        setOnPushServer: Boolean
    ): Subscription {
        // Each build takes a fresh snapshot of NotificationSettings for this sport and type, and
        // stamps the row with the current time in microseconds.
        val subscription = Subscription(
            buildUUID(sport, type, id),
            id,
            sport.id,
            type.id,
            NotificationSettings.getCurrentSettings(sport, type),
            enabled,
            favourite,
            TimeUtils.currentTimeInMicroSeconds,
            setOnPushServer,
            position
        )
        return subscription
    }

    private fun resetCache() {
        // Replaces all four caches, then refills only for the sport currently in LibraryWrapper.
        enabledIdCacheList = HashMap<Int, List<String>>()
        favouriteIdCacheList = HashMap<Int, List<String>>()
        disabledIdCacheList = HashMap<Int, List<String>>()
        subscriptionCacheList = HashMap<Int, List<Subscription>>()

        initCache(LibraryWrapper.sport)
    }

    /**
     * Shares a monitor with the getters, so a getter cannot fill an entry while it is being
     * removed here.
     */
    @Synchronized
    @JvmStatic
    internal fun clearCache(sport: Sport, type: Type) {
        enabledIdCacheList.remove(getUniqueSportType(sport, type))
        favouriteIdCacheList.remove(getUniqueSportType(sport, type))
        disabledIdCacheList.remove(getUniqueSportType(sport, type))
        subscriptionCacheList.remove(getUniqueSportType(sport, type))
        initCache(sport)
    }

    @JvmStatic
    fun addSubscription(sport: Sport, type: Type, id: String?) {
        // A null id is ignored. The row is written first and the cache dropped next, so the next
        // read and the backend message both see the new state.
        id?.let {
            subscriptionDatabase.subscriptionDao().insertAll(buildSubscription(sport, type, it, true))
            clearCache(sport, type)
            MessageWrapper.sendSubscriptions()
        }
    }

    /**
     * Pinned the stage without set the stage for notification
     */
    fun updatePinnedStageSubscription(sport: Sport, id: String, favourite: Boolean) {
        // Stores the pin as a favourite flag while keeping notifications disabled. The backend is
        // not messaged.
        subscriptionDatabase.subscriptionDao().insertAll(buildSubscription(sport, Type.STAGE, id, false, favourite))
        clearCache(sport, Type.STAGE)
    }

    /**
     * Pinned the stage without set the stage for notification
     */
    fun updatePinnedStageSubscription(sport: Sport, id: String, favourite: Boolean, position: Int) {
        // Writes the row with the push-server flag already true, so it is not queued for the next
        // sync.
        subscriptionDatabase.subscriptionDao().insertAll(buildSubscription(sport, Type.STAGE, id, false, favourite, position, true))
        clearCache(sport, Type.STAGE)
    }

    fun addSubscription(sport: Sport, type: Type, id: String, onCompletedInterface: OnCompletedInterface?) {
        // The database work runs on Dispatchers.IO, so this returns before the row is written.
        CoroutineScope(Dispatchers.IO).launch(
            block = SubscriptionWrapperAddSubscriptionClosure(sport, type, id, onCompletedInterface)
        )
    }

    fun addSubscriptionWithoutNotification(sport: Sport, type: Type, id: String, position: Int) {
        // Stores a favourite with notifications disabled at the caller's position. It sends no
        // backend message.
        subscriptionDatabase.subscriptionDao().insertAll(buildSubscription(sport, type, id, false, true, position))
        clearCache(sport, type)
    }

    fun updateSubscription(sport: Sport, type: Type, id: String, favourite: Boolean, enabled: Boolean) {
        subscriptionDatabase.subscriptionDao().insertAll(buildSubscription(sport, type, id, enabled, favourite))
        clearCache(sport, type)
        MessageWrapper.sendSubscriptions()
    }

    fun updateSubscriptions(sport: Sport, type: Type, subscriptions: List<Subscription>, actionCompleted: OnCompletedInterface) {
        CoroutineScope(Dispatchers.IO).launch(
            block = SubscriptionWrapperUpdateSubscriptionsClosure(subscriptions, sport, type, actionCompleted)
        )
    }

    @JvmStatic
    fun removeSubscription(sport: Sport, type: Type, id: String?) {
        id?.let {
            // Removal is not a delete: it overwrites the row with enabled and favourite both
            // false, and the row stays in the table.
            subscriptionDatabase.subscriptionDao().insertAll(buildSubscription(sport, type, it, false))
            clearCache(sport, type)
            MessageWrapper.sendSubscriptions()
        }
    }

    @JvmStatic
    fun removeSubscription(sport: Sport, type: Type, id: String, actionCompleted: OnCompletedInterface?) {
        CoroutineScope(Dispatchers.IO).launch {
            subscriptionDatabase.subscriptionDao().insertAll(buildSubscription(sport, type, id, false))
            clearCache(sport, type)
            MessageWrapper.sendSubscriptions()

            // The callback fires on the IO thread, not the main thread.
            actionCompleted?.completed()
        }
    }

    fun removeSubscriptions(sport: Sport, type: Type) {
        CoroutineScope(Dispatchers.IO).launch(
            block = SubscriptionWrapperRemoveSubscriptionsClosure(sport, type)
        )
    }

    fun removeSubscriptions(sport: Sport, type: Type, ids: ArrayList<String>, onCompletedInterface: OnCompletedInterface?) {
        CoroutineScope(Dispatchers.IO).launch(
            block = SubscriptionWrapperRemoveSubscriptionsClosure2(ids, sport, type, onCompletedInterface)
        )
    }

    fun removeSubscriptionsWithoutNotifyBackend() {
        // Deletes every row and every cache without calling MessageWrapper, then refills for the
        // current sport.
        subscriptionDatabase.subscriptionDao().deleteAll()
        resetCache()
    }

    fun removeStageSubscription(sport: Sport, id: String) {
        // Unpins the stage and marks it as already on the push server, at the default position.
        subscriptionDatabase.subscriptionDao().insertAll(buildSubscription(sport, Type.STAGE, id, false, false, defaultPosition, true))
        clearCache(sport, Type.STAGE)
    }

    @Synchronized
    @JvmStatic
    fun getEnabledSubscriptions(): List<String> {
        // Not cached: each call queries the DAO across all sports and types.
        val ids = subscriptionDatabase.subscriptionDao().loadEnable(true)
        return ids
    }

    @Synchronized
    @JvmStatic
    fun getEnabledSubscriptions(sport: Sport, type: Type): List<String> {
        val idIntent = getUniqueSportType(sport, type)

        var ids = enabledIdCacheList[idIntent]
        // Only a null entry counts as a miss. An empty list is cached, so a pair with no rows is
        // queried once until its entry is cleared.
        if (ids == null) {
            ids = subscriptionDatabase.subscriptionDao().loadEnable(sport.id, type.id, true)
            enabledIdCacheList[idIntent] = ids
        }

        return ids
    }

    @Synchronized
    @JvmStatic
    fun getFavouriteSubscriptions(sport: Sport, type: Type): List<String> {
        val idIntent = getUniqueSportType(sport, type)

        var ids = favouriteIdCacheList[idIntent]
        if (ids == null) {
            ids = subscriptionDatabase.subscriptionDao().loadFavourite(sport.id, type.id, true)
            favouriteIdCacheList[idIntent] = ids
        }

        return ids
    }

    @Synchronized
    @JvmStatic
    fun getDisabledSubscriptions(sport: Sport, type: Type): List<String> {
        val idIntent = getUniqueSportType(sport, type)

        var ids = disabledIdCacheList[idIntent]
        if (ids == null) {
            // Disabled ids come from the same loadEnable query with false.
            ids = subscriptionDatabase.subscriptionDao().loadEnable(sport.id, type.id, false)
            disabledIdCacheList[idIntent] = ids
        }

        return ids
    }

    @Synchronized
    @JvmStatic
    fun getSubscriptions(sport: Sport, type: Type): List<Subscription> {
        val idIntent = getUniqueSportType(sport, type)

        var ids = subscriptionCacheList[idIntent]
        if (ids == null) {
            // Loads full rows through loadSubscriptions with true and caches them under the same
            // key as the id lists.
            ids = subscriptionDatabase.subscriptionDao().loadSubscriptions(sport.id, type.id, true)
            subscriptionCacheList[idIntent] = ids
        }

        return ids
    }

    fun getSubscriptionPosition(sport: Sport, type: Type, id: String?): Int {
        id?.let {
            // A linear scan over the cached list. A null id or an id with no match falls through
            // to defaultPosition.
            for (subscription in getSubscriptions(sport, type)) {
                if (subscription.itemId == id) {
                    return subscription.position
                }
            }
        }

        return defaultPosition
    }

    @JvmStatic
    fun getSubscriptionsForPushServer(): List<Subscription> {
        // Returns the rows whose push-server flag is false, meaning they are not yet confirmed as
        // sent.
        val subscriptions = subscriptionDatabase.subscriptionDao().loadForPushServer(false)
        return subscriptions
    }

    @JvmStatic
    @Synchronized
    fun getSubscriptionsForPushServer(subscriptionInterface: SubscriptionInterface) {
        // The Handler is bound to the main looper, so the callback runs on the main thread.
        // @Synchronized covers only launching the coroutine, not the query.
        val handler = Handler(Looper.getMainLooper())
        CoroutineScope(Dispatchers.IO).launch {
            val subscriptionsForPushServer = getSubscriptionsForPushServer()
            handler.post { subscriptionInterface.returnList(subscriptionsForPushServer) }
        }
    }

    @JvmStatic
    @Synchronized
    fun getResetSubscriptionsForPushServer(subscriptionInterface: SubscriptionInterface) {
        val handler = Handler(Looper.getMainLooper())
        CoroutineScope(Dispatchers.IO).launch {
            // Clears the flags before reading, so the callback receives every row for a full
            // resend.
            subscriptionDatabase.subscriptionDao().resetPushServerSubscriptions(false)
            val subscriptions = subscriptionDatabase.subscriptionDao().getAll()
            handler.post { subscriptionInterface.returnList(subscriptions) }
        }
    }


    @JvmStatic
    @Synchronized
    fun setSubscriptionsForPushServer(uuids: List<String>) {
        // An empty list launches nothing. Otherwise each uuid is flagged true with its own update.
        if (uuids.isNotEmpty()) {
            CoroutineScope(Dispatchers.IO).launch {
                for (uuid in uuids) {
                    subscriptionDatabase.subscriptionDao().updatePushServerSubscriptions(uuid, true)
                }
            }
        }
    }

    fun resetSubscriptionsForPushServer() {
        // The three DAO calls run in this order and synchronously on the caller's thread.
        subscriptionDatabase.subscriptionDao().enablePushServerSubscriptions(false)
        subscriptionDatabase.subscriptionDao().deleteAfterSendPushServerSubscriptions(true)
        subscriptionDatabase.subscriptionDao().resetPushServerSubscriptions(false)

        // Only the enabled and disabled caches are replaced. The favourite and full-subscription
        // caches keep their entries.
        enabledIdCacheList = HashMap<Int, List<String>>()
        disabledIdCacheList = HashMap<Int, List<String>>()
    }

    fun hasAnyRecordInDatabase(): Boolean {
        // Counts every row, including rows that are both disabled and not favourites.
        return subscriptionDatabase.subscriptionDao().getCount() > 0
    }

    /**
     * Receives the lists from the async push-server queries. Both of them post the call to the
     * main thread.
     */
    interface SubscriptionInterface {
        fun returnList(subscriptions: List<Subscription>)
    }
}
