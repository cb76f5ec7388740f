/*
 * Orders Team objects by teamName through compareValues, for use as a sort comparator.
 */
package com.taltanix.bw.io.viewmodel

import com.taltanix.bw.data.models.api.main.Team

class TeamDetailChildSquadViewModelGetPitchersInlinedSortedByClosure<T> : Comparator<Team>
{
	override fun compare(first: Team, second: Team) = compareValues(first.teamName, second.teamName)
}
