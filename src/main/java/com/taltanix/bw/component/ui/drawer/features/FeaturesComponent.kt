/*
 * Combines the drawer features into two flags: whether any feature should be offered, and whether
 * any should be highlighted. Both checks run on Dispatchers.IO and stop at the first component
 * that answers true.
 */
package com.taltanix.bw.component.ui.drawer.features

import com.taltanix.bw.component.ui.drawer.DrawerPromotionComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FeaturesComponent {

    suspend fun isAvailable(): Boolean {
        return withContext(Dispatchers.IO) {
            when {
                DrawerBetwayAviatorComponent.component.isAvailable() -> true
                DrawerBetwaySelectComponent.component.isAvailable() -> true
                DrawerBetwayPredictorComponent.component.isAvailable() -> true
                DrawerWeeklyPollComponent.component.isAvailable() -> true
                DrawerWeeklyQuizComponent.component.isAvailable() -> true
                // The promotion counts here only through isNew, the same check isHighlight uses,
                // not through an availability check.
                DrawerPromotionComponent.isNew() -> true
                else -> false
            }
        }
    }

    /**
     * True when any of the five listed features has a URL different from the one saved at its last
     * opening, or the promotion reports new. For example, a changed weekly quiz URL makes this
     * true.
     */
    suspend fun isHighlight(): Boolean {
        return withContext(Dispatchers.IO) {
            when {
                DrawerBetwayAviatorComponent.component.isNew() -> true
                DrawerBetwaySelectComponent.component.isNew() -> true
                DrawerBetwayPredictorComponent.component.isNew() -> true
                DrawerWeeklyPollComponent.component.isNew() -> true
                DrawerWeeklyQuizComponent.component.isNew() -> true
                DrawerPromotionComponent.isNew() -> true
                else -> false
            }
        }
    }
}
