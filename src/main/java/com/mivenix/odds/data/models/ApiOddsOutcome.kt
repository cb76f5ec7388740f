package com.mivenix.odds.data.models

import com.google.gson.annotations.SerializedName
import com.mivenix.odds.data.enums.ApiOddsOutcomeEnum

/**
 * API-модель "исхода" коэффициентов
 *
 * @property identifier  -   тип исхода
 */
data class ApiOddsOutcome(
    @SerializedName("identifier") val identifier: ApiOddsOutcomeEnum? = null
)
