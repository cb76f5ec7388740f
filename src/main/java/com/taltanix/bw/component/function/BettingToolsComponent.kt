/*
 * Reads the remote config bettingTools value: 0 hides the tools, 1 also enables trends, and any
 * other value enables the tools only.
 */
package com.taltanix.bw.component.function

import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper

object BettingToolsComponent {
    fun isAvailable() = RemoteConfigWrapper.bettingTools != 0L
    fun isTrendsAvailable() = RemoteConfigWrapper.bettingTools == 1L
}
