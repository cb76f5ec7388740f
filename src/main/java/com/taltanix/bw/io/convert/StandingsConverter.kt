/*
 * Turns standings tables into flat lists of adapter rows for a standings screen and reports which
 * kinds of table the data contains. A scope (league, conference, division) and a split (total,
 * home, away, form) are combined into one numeric table code, and getStandings, getLegends and
 * hasNrrColumn all work on the tables carrying that code. getStandings inserts the team objects
 * themselves into its rows, and getLegends writes phase colours onto those same team objects. So
 * legend colours only show in the rendered rows once getLegends has run on the same Table
 * instances.
 */
package com.taltanix.bw.io.convert

import android.content.Context
import android.graphics.Color
import com.taltanix.bw.R
import com.taltanix.bw.data.models.standings.child.Table
import com.taltanix.bw.ui.adapter.recyclerview.SharedStandingsAdapter.AdapterItem
import com.taltanix.bw.ui.adapter.recyclerview.SharedStandingsAdapter.ViewType
import com.taltanix.bw.utils.ColorUtils
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Sport
import java.io.Serializable

object StandingsConverter {

    /**
     * getType maps a stored int back to a scope; any value outside 1 to 3 falls back to LEAGUE, so
     * both 0 and 7 give LEAGUE.
     */
    enum class TableTypeLevel1(val value: Int) : Serializable {
        LEAGUE(1), CONFERENCE(2), DIVISION(3);

        companion object {
            fun getType(value: Int): TableTypeLevel1 {
                return when (value) {
                    1 -> LEAGUE
                    2 -> CONFERENCE
                    3 -> DIVISION
                    else -> LEAGUE
                }
            }
        }
    }

    /**
     * getType falls back to TOTAL for unknown ints, e.g. 5 gives TOTAL. Here AWAY is 1 and HOME is
     * 2, while the table codes below use +1 for home and +2 for away, so these values cannot be
     * added to a table code directly.
     */
    enum class TableTypeLevel2(val value: Int) : Serializable {
        AWAY(1), HOME(2), TOTAL(3), FORM(4);

        companion object {
            fun getType(value: Int): TableTypeLevel2 {
                return when (value) {
                    1 -> AWAY
                    2 -> HOME
                    3 -> TOTAL
                    4 -> FORM
                    else -> TOTAL
                }
            }
        }
    }

    /**
     * Codes compared with Table.code: the tens give the scope (0 league, 10 conference, 20
     * division) and the units give the split (0 total, 1 home, 2 away); no code exists for form.
     */
    private const val LEAGUE_TOTAL_TABLE = 0 //league total data
    private const val LEAGUE_HOME_TABLE = 1 //league home data
    private const val LEAGUE_AWAY_TABLE = 2 //league away data


    private const val CONFERENCE_TOTAL_TABLE = 10 //conference total data
    private const val CONFERENCE_HOME_TABLE = 11 //conference home data
    private const val CONFERENCE_AWAY_TABLE = 12 //conference away data

    private const val DIVISION_TOTAL_TABLE = 20 //division total data
    private const val DIVISION_HOME_TABLE = 21 //division home data
    private const val DIVISION_AWAY_TABLE = 22 //division away data

    /**
     * FORM has no table of its own, so it reads the total table of the same scope, e.g. CONFERENCE
     * with FORM gives 10. Both when blocks are exhaustive, so a new enum constant forces an update
     * here.
     */
    private fun getTableCode(tableTypeLevel1: TableTypeLevel1, tableTypeLevel2: TableTypeLevel2): Int {
        return when (tableTypeLevel1) {
            TableTypeLevel1.LEAGUE -> {
                when (tableTypeLevel2) {
                    TableTypeLevel2.TOTAL -> LEAGUE_TOTAL_TABLE
                    TableTypeLevel2.HOME -> LEAGUE_HOME_TABLE
                    TableTypeLevel2.AWAY -> LEAGUE_AWAY_TABLE
                    TableTypeLevel2.FORM -> LEAGUE_TOTAL_TABLE
                }
            }
            TableTypeLevel1.CONFERENCE -> {
                when (tableTypeLevel2) {
                    TableTypeLevel2.TOTAL -> CONFERENCE_TOTAL_TABLE
                    TableTypeLevel2.HOME -> CONFERENCE_HOME_TABLE
                    TableTypeLevel2.AWAY -> CONFERENCE_AWAY_TABLE
                    TableTypeLevel2.FORM -> CONFERENCE_TOTAL_TABLE
                }
            }
            TableTypeLevel1.DIVISION -> {
                when (tableTypeLevel2) {
                    TableTypeLevel2.TOTAL -> DIVISION_TOTAL_TABLE
                    TableTypeLevel2.HOME -> DIVISION_HOME_TABLE
                    TableTypeLevel2.AWAY -> DIVISION_AWAY_TABLE
                    TableTypeLevel2.FORM -> DIVISION_TOTAL_TABLE
                }
            }
        }
    }

    /**
     * Keeps every table whose code matches, in input order, since several tables such as separate
     * conferences can share one code; null input or no match gives an empty list.
     */
    private fun getSelectedTables(tables: List<Table>?, tableTypeLevel1: TableTypeLevel1, tableTypeLevel2: TableTypeLevel2): ArrayList<Table> {
        val selectedTables = ArrayList<Table>()
        if (tables != null) {
            val code = getTableCode(tableTypeLevel1, tableTypeLevel2)
            for (table in tables) {
                if (table.code == code) {
                    selectedTables.add(table)
                }
            }
        }
        return selectedTables
    }

    /**
     * Emits a header, the table's teams and a divider for each selected table; a divider also
     * follows the last table. Null tables give an empty list.
     */
    fun getStandings(context: Context, tables: List<Table>?, tableTypeLevel1: TableTypeLevel1, tableTypeLevel2: TableTypeLevel2): ArrayList<AdapterItem> {
        val items = arrayListOf<AdapterItem>()
        if (tables != null) {
            val selectedStandings = getSelectedTables(tables, tableTypeLevel1, tableTypeLevel2)
            for (element in selectedStandings) {
                // The form view puts the form string on every table's header; conference and
                // division headers use the table name even when it is empty; only league headers
                // fall back to the league string for an empty name.
                if (tableTypeLevel2 == TableTypeLevel2.FORM) {
                    items.add(AdapterItem(ViewType.VIEW_TYPE_HEADER, context.getString(R.string.form)))
                } else if ((tableTypeLevel1 == TableTypeLevel1.CONFERENCE || tableTypeLevel1 == TableTypeLevel1.DIVISION)) {
                    items.add(AdapterItem(ViewType.VIEW_TYPE_HEADER, element.name))
                } else {
                    items.add(AdapterItem(ViewType.VIEW_TYPE_HEADER, element.name.ifEmpty { context.getString(R.string.league) }))
                }
                for (team in element.teams) {
                    // The team object is inserted as-is with its view type overwritten, so the
                    // rows share objects with the input tables.
                    team.adapterViewType = ViewType.VIEW_TYPE_TEAM
                    items.add(team)
                }
                items.add(AdapterItem(ViewType.VIEW_TYPE_DIVIDER))
            }
        }
        return items
    }

    /**
     * Only league tables get legends; other scopes and null or empty input return an empty list.
     * As a side effect, teams are coloured in place.
     */
    fun getLegends(tables: List<Table>?, tableTypeLevel1: TableTypeLevel1, tableTypeLevel2: TableTypeLevel2): ArrayList<AdapterItem> {
        if (tables.isNullOrEmpty() ||
                tableTypeLevel1 != TableTypeLevel1.LEAGUE) {
            return arrayListOf()
        }

        val items = arrayListOf<AdapterItem>()
        val colors = ColorUtils.getLegendColors()
        // Maps each stage phase to one colour string across all selected tables, so a phase listed
        // by two tables gets one legend row and one colour; i advances only for phases taking a
        // palette colour.
        val selectedColors = hashMapOf<Int, String>()
        var i = 0
        val selectedStandings = getSelectedTables(tables, tableTypeLevel1, tableTypeLevel2)
        if (selectedStandings.isNotEmpty()) {
            for (element in selectedStandings) {
                if (element.legends.isNotEmpty()) {
                    for (legend in element.legends) {
                        // The palette bound also blocks the phases with fixed colours. With a
                        // palette of 2 and phases 5, 9, 3, phase 5 takes colors[0] and phase 9
                        // takes colors[1]. That leaves i at 2, so phase 3 gets no row.
                        if (!selectedColors.containsKey(legend.stagePhase) && i < colors.size) {
                            when (legend.stagePhase) {
                                6 -> {
                                    items.add(getLegendItem(legend.stagePhaseText, ColorUtils.getLegendColorForRelegationPlayOff()))
                                    selectedColors[legend.stagePhase] = ColorUtils.getLegendColorForRelegationPlayOff()
                                }
                                8 -> {
                                    items.add(getLegendItem(legend.stagePhaseText, ColorUtils.getLegendColorForEuropeLeague()))
                                    selectedColors[legend.stagePhase] = ColorUtils.getLegendColorForEuropeLeague()
                                }
                                3 -> {
                                    items.add(getLegendItem(legend.stagePhaseText, ColorUtils.getLegendColorForChampionsLeague()))
                                    selectedColors[legend.stagePhase] = ColorUtils.getLegendColorForChampionsLeague()
                                }
                                2 -> {
                                    items.add(getLegendItem(legend.stagePhaseText, ColorUtils.getLegendColorForRelegation()))
                                    selectedColors[legend.stagePhase] = ColorUtils.getLegendColorForRelegation()
                                }
                                68 -> {
                                    items.add(getLegendItem(legend.stagePhaseText, ColorUtils.getLegendColorForEuropeConferenceLeagueQualification()))
                                    selectedColors[legend.stagePhase] = ColorUtils.getLegendColorForEuropeConferenceLeagueQualification()
                                }
                                else -> {
                                    items.add(getLegendItem(legend.stagePhaseText, colors[i]))
                                    // The stored colour is the same colors[i] used for the row;
                                    // the increment happens only after the read.
                                    selectedColors[legend.stagePhase] = colors[i++]
                                }
                            }
                        }
                    }

                    // This runs after each table's legends, so colours from earlier tables also
                    // apply. Phases at positions 0 to 2 fill the three colour slots. A matched
                    // phase at a later position only sets hasPhaseColor, and an unmatched phase
                    // leaves its slot unchanged.
                    for (team in element.teams) {
                        if (!team.stagePhases.isNullOrEmpty()) {
                            for (k in team.stagePhases!!.indices) {
                                val stagePhase = team.stagePhases!![k]
                                if (selectedColors.containsKey(stagePhase)) {
                                    team.hasPhaseColor = true
                                    when (k) {
                                        0 -> team.stagePhaseColor1 = Color.parseColor(selectedColors[stagePhase]!!)
                                        1 -> team.stagePhaseColor2 = Color.parseColor(selectedColors[stagePhase]!!)
                                        2 -> team.stagePhaseColor3 = Color.parseColor(selectedColors[stagePhase]!!)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return items
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, so every
     * colour from ColorUtils must be in a format it accepts.
     */
    private fun getLegendItem(stagePhaseText: String, color: String): AdapterItem {
        val item = AdapterItem(ViewType.VIEW_TYPE_LEGEND)
        item.isLegend = true
        item.legendText = stagePhaseText
        item.legendColor = Color.parseColor(color)
        return item
    }

    /**
     * Returns on the first table matching any of the three codes; form has no code to check.
     */
    private fun isAnyTableAvailable(tables: List<Table>, codeTotal: Int, codeHome: Int, codeAway: Int): Boolean {
        //check if tables contain code_total or code_home or code_away
        for (table in tables) {
            if (table.code == codeTotal || table.code == codeHome || table.code == codeAway)
                return true
        }
        return false
    }

    /**
     * Null or empty input gives false, as in the conference and division checks below.
     */
    fun isAnyLeagueAvailable(tables: List<Table>?): Boolean {
        return if (!tables.isNullOrEmpty()) {
            isAnyTableAvailable(tables, LEAGUE_TOTAL_TABLE, LEAGUE_HOME_TABLE, LEAGUE_AWAY_TABLE)
        } else false
    }

    fun isAnyConferenceAvailable(tables: List<Table>?): Boolean {
        return if (!tables.isNullOrEmpty()) {
            isAnyTableAvailable(tables, CONFERENCE_TOTAL_TABLE, CONFERENCE_HOME_TABLE, CONFERENCE_AWAY_TABLE)
        } else false
    }

    fun isAnyDivisionAvailable(tables: List<Table>?): Boolean {
        return if (!tables.isNullOrEmpty()) {
            isAnyTableAvailable(tables, DIVISION_TOTAL_TABLE, DIVISION_HOME_TABLE, DIVISION_AWAY_TABLE)
        } else false
    }

    /**
     * Scans every table whatever its code and returns true as soon as any team has a non-null
     * form.
     */
    fun isFormAvailable(tables: List<Table>?): Boolean {
        if (tables != null) {
            for (table in tables) {
                if (table.teams.isNotEmpty()) {
                    for (team in table.teams) {
                        if (team.form != null)
                            return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Only cricket can show this column. Tables are selected by the same code as getStandings, so
     * the answer matches the displayed table; null tables give an empty selection and false.
     */
    fun hasNrrColumn(tables: List<Table>?, tableTypeLevel1: TableTypeLevel1, tableTypeLevel2: TableTypeLevel2): Boolean {
        if (SportWrapper.getActiveSport() == Sport.CRICKET) {
            val selectedStandings = getSelectedTables(tables, tableTypeLevel1, tableTypeLevel2)
            for (currentTable in selectedStandings) {
                for (team in currentTable.teams) {
                    if (team.nrr != null) {
                        return true
                    }
                }
            }
        }
        return false
    }

}
