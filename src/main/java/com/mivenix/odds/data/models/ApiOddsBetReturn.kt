package com.mivenix.odds.data.models

import com.google.gson.annotations.SerializedName

/**
 * API-модель возврата ставки - показывает, сколько вы получите если угадаете исход.
 *
 * @property betPrice           - сколько вы ставите.
 * @property winPrice           - сколько получите, если угадаете.
 * @property currencySymbol     - символ валюты.
 */

data class ApiOddsBetReturn(
        @SerializedName("priceBet") val betPrice: String? = null,
        @SerializedName("priceWin") val winPrice: String? = null,
        @SerializedName("currencySymbol") val currencySymbol: String? = null
)
