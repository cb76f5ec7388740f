/*
 * Wires the main screen's chat button. A tap from a user with an account hides the button and
 * opens the chat text menu. A tap from a user without an account opens the join dialog instead.
 */
package com.taltanix.bw.component.ui

import android.app.Activity
import android.widget.FrameLayout

import com.taltanix.bw.databinding.ActivityMainBinding
import com.taltanix.bw.wrapper.NavigationWrapper
import com.taltanix.bw.wrapper.UserAccountWrapper
import com.mivenix.favourites.ui.utils.ViewUtils

class ChatInputFieldComponent(val activity: Activity, mainBinding: ActivityMainBinding) {

    private val chatButton: FrameLayout

    init {
        chatButton = mainBinding.chatButton
        chatButton.setOnClickListener {
            if (UserAccountWrapper.hasAccount()) {
                // Nothing in this class shows the button again, so some other caller must pass
                // true to setCustomVisibility.
                this.setCustomVisibility(false)
                NavigationWrapper.showMenuChatText(null, null)
            } else {
                NavigationWrapper.showJoinDialog()
            }
        }
    }

    fun setCustomVisibility(status: Boolean) {
        ViewUtils.setCustomVisibilityGone(chatButton, status);
    }
}
