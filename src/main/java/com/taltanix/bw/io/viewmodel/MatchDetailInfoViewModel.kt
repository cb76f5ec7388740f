/*
 * Builds the row lists for a match's info screen from a Match on a background coroutine, then
 * publishes them through LiveData. convertItems clears the per-section lists in one shared Data
 * object and awaits five prepare steps in turn: scores, odds, incidents, pitch report and match
 * info. It then posts that same Data instance. The scores and pitch report steps pass withContext
 * a block object built from the match and this view model. The other steps write into Data fields
 * directly. Match info rows form cards, each closed by an empty delimiter item, and the last row
 * of each card is flagged.
 */
package com.taltanix.bw.io.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.taltanix.bw.R
import com.taltanix.bw.data.enums.TeamHabEnum
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.io.convert.MatchIncidentConverter
import com.taltanix.bw.io.convert.MatchOddsConverter
import com.taltanix.bw.ui.adapter.recyclerview.MatchInfoAdapter
import com.taltanix.bw.utils.CoroutinesUtils
import com.taltanix.bw.utils.DateUtils
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.MatchTypeEnum
import com.mivenix.favourites.data.enums.ParticipantKindEnum
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.utils.StringUtils
import com.mivenix.odds.data.models.ApiOddsRowGroup
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MatchDetailInfoViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Application context, used only to resolve string resources for row labels and values.
     */
    internal val context = getApplication<Application>()
    /**
     * One Data instance is reused for every conversion, so each post hands observers the same
     * object reference with new lists inside.
     */
    internal val data: Data = Data()
    /**
     * Receives the Data object once all sections for a match are ready; it is set with postValue
     * because the work runs off the main thread.
     */
    val mutableLiveData = MutableLiveData<Data>()

    /**
     * Holds one list per section of the info screen, filled by the matching prepare step.
     */
    class Data {
        var oddsItemsList: ArrayList<ApiOddsRowGroup> = arrayListOf()
        var scorItemsList: ArrayList<MatchInfoAdapter.AdapterItem> = arrayListOf()
        var inciItemsList: ArrayList<MatchInfoAdapter.AdapterItem> = arrayListOf()
        var pitcItemsList: ArrayList<MatchInfoAdapter.AdapterItem> = arrayListOf()
        var infoItemsList: ArrayList<MatchInfoAdapter.AdapterItem> = arrayListOf()
    }

    /**
     * A null match does nothing: no coroutine starts and nothing is posted, so observers keep the
     * previous value.
     */
    fun convertItems(match: Match?) {
        if (match != null) {
            viewModelScope.launch(CoroutinesUtils.getDispatcherForDataProcessing()) {
                // New lists are assigned instead of clearing the old ones, so a list taken from an
                // earlier post is not changed. oddsItemsList is not reset here because
                // prepareOddsItems replaces it outright.
                data.inciItemsList = arrayListOf()
                data.infoItemsList = arrayListOf()
                data.pitcItemsList = arrayListOf()
                data.scorItemsList = arrayListOf()

                // Each step is a suspend call and is awaited before the next one starts, so every
                // list is complete before the post below.
                prepareScoresItems(match)
                prepareOddsItems(match)
                prepareIncidentItems(match)
                preparePitchReportItems(match)
                prepareMatchInfoItems(match)

                // Posted only after all five steps finish; a later convertItems call posts the
                // same Data object again.
                mutableLiveData.postValue(data)
            }
        }
    }

    /**
     * Prepare Scores items
     */
    private suspend fun prepareScoresItems(matchRawData: Match) {
            // The block object receives this view model, so it can write its results into data.
            withContext(CoroutinesUtils.getDispatcherForDataProcessing(),
                    MatchDetailInfoViewModelPrepareScoresItemsClosure2(matchRawData, this))
    }

    /**
     * Prepare Odds items
     */
    private suspend fun prepareOddsItems(match: Match) {
            withContext(CoroutinesUtils.getDispatcherForDataProcessing()) {
                // Replaces the whole odds list instead of adding to it.
                data.oddsItemsList = MatchOddsConverter.convert(context, match)
            }
    }

    /**
     * Prepare Incident items
     */
    private suspend fun prepareIncidentItems(matchRawData: Match) {
        withContext(CoroutinesUtils.getDispatcherForDataProcessing()) {
            // Only substitution incidents for both teams go into the incidents list.
            data.inciItemsList = MatchIncidentConverter.getSubstitutionItems(matchRawData, TeamHabEnum.BOTH)
        }
    }

    /**
     * Prepare Pitch Report items
     */
    private suspend fun preparePitchReportItems(match: Match) {
            withContext(CoroutinesUtils.getDispatcherForDataProcessing(),
                    MatchDetailInfoViewModelPreparePitchReportItemsClosure2(match, this))
    }

    /**
     * Prepare Match Info items
     */
    private fun prepareMatchInfoItems(match: Match) {
        // Rows are built in a local list and added to infoItemsList in one step at the end.
        val items = arrayListOf<MatchInfoAdapter.AdapterItem>()

        // Инфо о матче
        items.add(MatchInfoAdapter.AdapterItem(context.getString(R.string.match_info)))

        // Игрок матча
        if (match.manOfMatch != null)
            items.add(MatchInfoAdapter.AdapterItem(context.getString(R.string.man_of_match), match.manOfMatch?.name))

        // Очередность матча
        if (match.order != null)
            items.add(MatchInfoAdapter.AdapterItem(context.getString(R.string.match), match.order))

        // Серия матчей
        if (match.stageName != null && SportWrapper.getActiveSport() == Sport.CRICKET)
            items.add(MatchInfoAdapter.AdapterItem(context.getString(R.string.series), match.stageName))

        // Тип матча
        if (match.matchType != null
                && SportWrapper.getActiveSport() == Sport.CRICKET)
            items.add(MatchInfoAdapter.AdapterItem(context.getString(R.string.match_type),
                    MatchTypeEnum.getStringValue(context, match.matchType!!)))

        // Дата и время начала
        items.add(MatchInfoAdapter.AdapterItem(context.getString(R.string.date_time), DateUtils.getFormattedDateTime(match.start)))

        // Монетка
        if (match.toss != null && match.toss?.teamPos != null) {
            // The toss team's name is looked up in teams with teamPos. If teams is null, a null
            // name is passed to both arguments.
            val tossArgument1 = match.toss?.getTossArgument1(match.teams?.get(match.toss!!.teamPos!!)?.teamName,
                    match.teams?.get(match.toss!!.teamPos!!)?.teamName)
            val tossArgument2 = match.toss?.getTossArgument2(context.getString(R.string.toss_bat), context.getString(R.string.toss_field))

            // The toss row is added only when both formatted parts exist; otherwise the toss is
            // left out.
            if (tossArgument1 != null && tossArgument2 != null)
                items.add(MatchInfoAdapter.AdapterItem(context.getString(R.string.toss), context.getString(R.string.toss_value, tossArgument1, tossArgument2)))
        }

        // Судья
        if (match.getRefereeMatch() != null)
            items.add(MatchInfoAdapter.AdapterItem(context.getString(R.string.referee), match.getRefereeMatch()))

        // Стадион
        if (match.venue?.venueName != null)
            items.add(MatchInfoAdapter.AdapterItem(context.getString(R.string.stadium), match.venue!!.venueName))

        // Город
        if (match.venue?.city != null)
            items.add(MatchInfoAdapter.AdapterItem(context.getString(R.string.city), match.venue!!.city))

        // Страна
        if (match.venue?.country != null && SportWrapper.getActiveSport() != Sport.BASEBALL)
            items.add(MatchInfoAdapter.AdapterItem(context.getString(R.string.country), match.venue!!.country))

        // Вместимость
        if (match.venue?.capacity != null)
            items.add(MatchInfoAdapter.AdapterItem(context.getString(R.string.capacity), StringUtils.formatThousand(match.venue!!.capacity)))

        // Посетительство
        if (match.venue?.spectators != null)
            items.add(MatchInfoAdapter.AdapterItem(context.getString(R.string.attendance), StringUtils.formatThousand(match.venue!!.spectators)))

        // Поверхность
        if (match.venue?.surface != null && SportWrapper.getActiveSport() != Sport.BASEBALL)
            items.add(MatchInfoAdapter.AdapterItem(context.getString(R.string.surface), match.venue!!.surface))

        // Погода
        if (match.venue?.weather != null) {
            // Weather produces two rows: temperature with condition, then wind speed with
            // direction.
            val tmp = match.venue!!.weather!!
            items.add(MatchInfoAdapter.AdapterItem(context.getString(R.string.weather), tmp.temperature + ", " + tmp.condition))
            items.add(MatchInfoAdapter.AdapterItem(context.getString(R.string.wind), match.venue!!.weather!!.windSpeed + ", " + match.venue!!.weather!!.windDirection))
        }

        // items always holds at least the heading and the date row here, so the check always
        // passes. For a football match with only a venue name, the card is heading, date_time and
        // stadium, and stadium gets lastInCard.
        if (items.isNotEmpty())
            items[items.size - 1].lastInCard = true

        // Delim
        items.add(MatchInfoAdapter.AdapterItem())


        // Умпайры
        if (SportWrapper.getActiveSport() == Sport.BASEBALL
                || SportWrapper.getActiveSport() == Sport.CRICKET) {
            val refereeUmpires = match.getRefereeUmpires()
            val refereeUmpiresTv = match.getRefereeUmpiresTv()
            val refereeByPlateUmpire = match.getRefereeByType(ParticipantKindEnum.HOME_PLATE_UMPIRE)
            val refereeByFirstBaseUmpire =  match.getRefereeByType(ParticipantKindEnum.FIRST_BASE_UMPIRE)
            val refereeBySecondBaseUmpire =  match.getRefereeByType(ParticipantKindEnum.SECOND_BASE_UMPIRE)
            val refereeByThirdBaseUmpire =  match.getRefereeByType(ParticipantKindEnum.THIRD_BASE_UMPIRE)
            val refereeByLeftFieldUmpire =  match.getRefereeByType(ParticipantKindEnum.LEFT_FIELD_UMPIRE)
            val refereeByRightFieldUmpire =  match.getRefereeByType(ParticipantKindEnum.RIGHT_FIELD_UMPIRE)

            // Without this check, an umpire heading with no rows under it would follow the match
            // card.
            if (refereeUmpires != null            ||
                    refereeUmpiresTv != null      ||
                    refereeByPlateUmpire != null  ||
                    refereeByFirstBaseUmpire != null  ||
                    refereeBySecondBaseUmpire != null  ||
                    refereeByThirdBaseUmpire != null  ||
                    refereeByLeftFieldUmpire != null  ||
                    refereeByRightFieldUmpire != null) {

            // The heading row uses the same umpires label as the first detail row below.
            items.add(MatchInfoAdapter.AdapterItem(context.getString(R.string.umpires)))

            if (refereeUmpires != null)
                items.add(MatchInfoAdapter.AdapterItem(context.getString(R.string.umpires), refereeUmpires))

            if (refereeUmpiresTv != null)
                items.add(MatchInfoAdapter.AdapterItem(context.getString(R.string.umpires_tv), refereeUmpiresTv))

            if (refereeByPlateUmpire != null)
                items.add(MatchInfoAdapter.AdapterItem(context.getString(R.string.umpires_home_plate), refereeByPlateUmpire))

            if (refereeByFirstBaseUmpire != null)
                items.add(MatchInfoAdapter.AdapterItem(context.getString(R.string.umpires_first_base), refereeByFirstBaseUmpire))

            if (refereeBySecondBaseUmpire != null)
                items.add(MatchInfoAdapter.AdapterItem(context.getString(R.string.umpires_second_base), refereeBySecondBaseUmpire))

            if (refereeByThirdBaseUmpire != null)
                items.add(MatchInfoAdapter.AdapterItem(context.getString(R.string.umpires_third_base), refereeByThirdBaseUmpire))

            if (refereeByLeftFieldUmpire != null)
                items.add(MatchInfoAdapter.AdapterItem(context.getString(R.string.umpires_left_field), refereeByLeftFieldUmpire))

            if (refereeByRightFieldUmpire != null)
                items.add(MatchInfoAdapter.AdapterItem(context.getString(R.string.umpires_right_field), refereeByRightFieldUmpire))


                // Flags the last umpire row so it closes the umpire card. The list cannot be empty
                // at this point.
                if (items.isNotEmpty())
                    items[items.size - 1].lastInCard = true

            // Delim
                items.add(MatchInfoAdapter.AdapterItem())
            }
        }

        // infoItemsList was reset to empty in convertItems, so after this call it holds only this
        // match's rows. This step is not suspend and runs on the dispatcher that launched the
        // conversion.
        data.infoItemsList.addAll(items)
    }

}
