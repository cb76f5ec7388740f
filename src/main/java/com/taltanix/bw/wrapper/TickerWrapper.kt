package com.taltanix.bw.wrapper

import com.google.firebase.messaging.RemoteMessage
import com.taltanix.bw.app.App
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.root.data.models.bus.BusOnTickerChanged
import com.mivenix.favourites.data.models.core.CoreNotification
import com.mivenix.favourites.wrapper.PreferenceWrapper

import org.greenrobot.eventbus.EventBus

/**
 * The ticker: while the app is on one of the main screens, a match push message is shown as a line above the menu
 * (newest first, one line per match) instead of as a system notification.
 */
object TickerWrapper {

    private const val TICKER_ENABLED_KEY = "TICKER_ENABLED_KEY"
    private const val TICKER_DIALOG_KEY = "TICKER_DIALOG_KEY"
    private const val FIELD_MATCH_ID = "match_id"

    /** The screens the ticker is shown on. */
    private val validScreens = setOf(
        ActiveFragmentEnum.SCORES,
        ActiveFragmentEnum.LIVE,
        ActiveFragmentEnum.UPCOMING,
        ActiveFragmentEnum.FAVOURITES,
        ActiveFragmentEnum.FAVOURITES_GAMES,
        ActiveFragmentEnum.MEDIA
    )

    private var activeScreen: ActiveFragmentEnum? = null

    private val items = ArrayList<CoreNotification>()

    fun isEnabled(): Boolean = PreferenceWrapper.isBooleanDefaultTrue(TICKER_ENABLED_KEY)

    fun setEnabled(enabled: Boolean) {
        PreferenceWrapper.saveBoolean(TICKER_ENABLED_KEY, enabled)
        if (!enabled) clearAll()
    }

    fun setActiveScreen(activeFragmentEnum: ActiveFragmentEnum) {
        activeScreen = activeFragmentEnum
    }

    fun isValidScreen(): Boolean = activeScreen in validScreens

    /** A match message becomes a ticker when the ticker is on and the main activity shows a screen that has it. */
    fun isAllowed(remoteMessage: RemoteMessage): Boolean {
        return isEnabled() &&
                App.instance.isMainActivityActive &&
                isValidScreen() &&
                remoteMessage.data[FIELD_MATCH_ID] != null
    }

    /** Adds the message as the first ticker line, in place of an older line of the same match. */
    fun createTicker(remoteMessage: RemoteMessage) {
        val notification = CoreNotification.parseNotification(remoteMessage)
        synchronized(items) {
            items.removeAll { it.matchId == notification.matchId }
            items.add(0, notification)
        }
        EventBus.getDefault().post(BusOnTickerChanged(javaClass))
    }

    fun getTickerAdapterItems(): ArrayList<CoreNotification> = synchronized(items) { ArrayList(items) }

    fun clearAll() {
        synchronized(items) { items.clear() }
        EventBus.getDefault().post(BusOnTickerChanged(javaClass))
    }

    /** The dialog that presents the ticker is shown once, while the ticker is on. */
    fun shouldShowDialog(): Boolean {
        return isEnabled() && PreferenceWrapper.isNotCalled(TICKER_DIALOG_KEY)
    }
}
