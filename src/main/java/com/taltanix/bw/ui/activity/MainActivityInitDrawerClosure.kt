/*
 * Drawer toggle for MainActivity's DrawerLayout, with no toolbar and the drawer_open and
 * drawer_close strings as its accessibility descriptions.
 */
package com.taltanix.bw.ui.activity

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout

import com.taltanix.bw.R

class MainActivityInitDrawerClosure internal constructor(
        activity: MainActivity,
        layout: DrawerLayout
) : ActionBarDrawerToggle(
        activity,
        layout,
        null,
        R.string.drawer_open,
        R.string.drawer_close
)
