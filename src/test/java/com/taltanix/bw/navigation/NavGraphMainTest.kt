package com.taltanix.bw.navigation

import android.app.Application
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.taltanix.bw.R
import org.junit.Assert.assertEquals
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavGraphMainTest {

    @Ignore("until the destinations' classes (BaseDialogFragment, BaseParentFragment, ... users) are off build/excluded.txt")
    @Test
    fun graphInflatesAndEachDestinationNamesAFragmentOfItsKind() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
            addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        }

        val graph = NavInflater(activity, provider).inflate(R.navigation.nav_graph_main)

        assertEquals(R.id.scoresParentDefaultFragment, graph.startDestinationId)
        val wrong = graph.mapNotNull { destination ->
            val (className, base) = when (destination) {
                is DialogFragmentNavigator.Destination -> destination.className to DialogFragment::class.java
                is FragmentNavigator.Destination -> destination.className to Fragment::class.java
                else -> return@mapNotNull "${destination.displayName}: not a fragment or dialog"
            }
            val type = runCatching { Class.forName(className) }.getOrNull()
            when {
                type == null -> "$className: no such class"
                !base.isAssignableFrom(type) -> "$className: not a ${base.simpleName}"
                else -> null
            }
        }
        assertEquals(emptyList<String>(), wrong)
    }
}
