package com.mivenix.favourites

import com.mivenix.favourites.component.NotificationComponent
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.wrapper.FavouritesWrapper
import com.mivenix.favourites.wrapper.MessageWrapper
import com.mivenix.favourites.wrapper.MessageWrapperSendSubscriptionsClosure
import com.mivenix.favourites.wrapper.SubscriptionWrapper
import com.taltanix.bw.AppTestRunner
import com.taltanix.bw.SampleBackend
import com.taltanix.bw.io.viewmodel.await
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The favourites library and the push backend stand-in: the device's token is stored, and a favourite match's
 * subscription and its removal, posted as the library posts them, come back among the ids the backend takes, which
 * marks them as set on the push server.
 */
@RunWith(AppTestRunner::class)
class PushBackendTest {

    /**
     * Starts the backend once for the class. AppTestRunner starts it again before each test.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun start() = SampleBackend.start()
    }

    @Test
    fun storedTokenAPostedSubscriptionConfirmedAndASettingTakenByTheBackend() {
        MessageWrapper.sendToken("firebase-token", true)
        // Waits for the backend's answer to leave a valid internal token, since the posts below
        // are made for it.
        await { MessageWrapper.internalToken?.takeIf { MessageWrapper.isTokenValid() } }

        FavouritesWrapper.setMatchFavourite(Sport.SOCCER, "m2", true)
        // The new favourite is pending, not yet marked as set on the push server.
        val pending = SubscriptionWrapper.getSubscriptionsForPushServer()
        assertTrue(pending.any { it.itemId == "m2" })

        // what MessageWrapper.sendSubscriptions hands the pending subscriptions to
        MessageWrapperSendSubscriptionsClosure().returnList(pending)
        // An empty pending list means the backend's answer marked every posted subscription as
        // set.
        await { SubscriptionWrapper.getSubscriptionsForPushServer().takeIf { it.isEmpty() } }

        // and its removal too (which also leaves the library's database, kept for the process, as it was)
        FavouritesWrapper.setMatchFavourite(Sport.SOCCER, "m2", false)
        // Unfavouriting creates a pending removal of its own, which has to be posted the same way
        // before the list empties again.
        MessageWrapperSendSubscriptionsClosure().returnList(SubscriptionWrapper.getSubscriptionsForPushServer())
        await { SubscriptionWrapper.getSubscriptionsForPushServer().takeIf { it.isEmpty() } }

        // a changed notification setting of a sport is taken by the backend for the stored token
        NotificationComponent.setNotificationSettingsSetOnPushServer(Sport.SOCCER, false)
        // The setting was just marked as not set, so the await passes only once the backend's
        // answer sets it again.
        MessageWrapper.sendSettingsUpdate(Sport.SOCCER)
        await { NotificationComponent.isNotificationSettingsSetOnPushServer(Sport.SOCCER).takeIf { it } }
    }
}
