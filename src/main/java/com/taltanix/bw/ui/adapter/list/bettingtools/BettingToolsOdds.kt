package com.taltanix.bw.ui.adapter.list.bettingtools

import com.taltanix.bw.databinding.AdapterComponentBettingToolsOddsBinding
import com.taltanix.bw.data.models.bettingtools.BettingToolsMarket
import com.mivenix.favourites.utils.IntentUtils

/**
 * The odds box of the betting tools rows: probability, price and "claim now", which opens the outcome's link
 */
internal object BettingToolsOdds {

    fun setOdds(binding: AdapterComponentBettingToolsOddsBinding, market: BettingToolsMarket?) {
        binding.oddsProbability.text = market?.getProbabilityPercent()
        binding.oddsPrice.text = market?.outcome?.priceDec
        binding.oddsClaimNow.setOnClickListener {
            IntentUtils.openUrl(it.context, market?.outcome?.links?.firstOrNull()?.url)
        }
    }
}
