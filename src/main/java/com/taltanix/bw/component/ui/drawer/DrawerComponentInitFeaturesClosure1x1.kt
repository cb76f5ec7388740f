/*
 * Suspend function object that, when invoked, applies the captured availability flag to the
 * drawer's features header through ViewUtils.setCustomVisibilityGone.
 */
package com.taltanix.bw.component.ui.drawer

import com.mivenix.favourites.ui.utils.ViewUtils
import kotlinx.coroutines.CoroutineScope

internal class DrawerComponentInitFeaturesClosure1x1(
    private val component: DrawerComponent,
    private val isAvailable: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ViewUtils.setCustomVisibilityGone(component.binding.compDrawer.featuresHeader, isAvailable)
    }
}
