/*
 * Callback telling a listener that the onboarding team selection changed.
 */
package com.taltanix.bw.interfaces

interface OnBoardingTeamInterface {
    fun teamsChanged()
}
