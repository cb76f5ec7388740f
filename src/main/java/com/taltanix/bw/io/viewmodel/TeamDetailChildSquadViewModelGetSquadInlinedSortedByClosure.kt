/*
 * Orders Team objects numerically by number after removing backticks; a number that does not parse
 * becomes null, and compareValues sorts null first.
 */
package com.taltanix.bw.io.viewmodel

import com.taltanix.bw.data.models.api.main.Team

class TeamDetailChildSquadViewModelGetSquadInlinedSortedByClosure<T> : Comparator<Team>
{
	override fun compare(first: Team, second: Team) = compareValues(first.number.replace("`", "").toIntOrNull(), second.number.replace("`", "").toIntOrNull())
}
