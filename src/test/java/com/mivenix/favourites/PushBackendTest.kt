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
 * subscription, posted as the library posts it, comes back among the ids the backend keeps, which marks it as set
 * on the push server.
 */
@RunWith(AppTestRunner::class)
class PushBackendTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() = SampleBackend.start()
    }

    @Test
    fun storedTokenAPostedSubscriptionConfirmedAndASettingTakenByTheBackend() {
        MessageWrapper.sendToken("firebase-token", true)
        await { MessageWrapper.internalToken?.takeIf { MessageWrapper.isTokenValid() } }

        FavouritesWrapper.setMatchFavourite(Sport.SOCCER, "m2", true)
        val pending = SubscriptionWrapper.getSubscriptionsForPushServer()
        assertTrue(pending.any { it.itemId == "m2" })

        // what MessageWrapper.sendSubscriptions hands the pending subscriptions to (it returns earlier here: no Play services)
        MessageWrapperSendSubscriptionsClosure().returnList(pending)
        await { SubscriptionWrapper.getSubscriptionsForPushServer().takeIf { it.isEmpty() } }

        // a changed notification setting of a sport is taken by the backend for the stored token
        NotificationComponent.setNotificationSettingsSetOnPushServer(Sport.SOCCER, false)
        MessageWrapper.sendSettingsUpdate(Sport.SOCCER)
        await { NotificationComponent.isNotificationSettingsSetOnPushServer(Sport.SOCCER).takeIf { it } }

        // the library's database outlives this test's app (its wrappers keep it for the process)
        FavouritesWrapper.setMatchFavourite(Sport.SOCCER, "m2", false)
    }
}
