package com.mivenix.odds.data.models

import com.google.gson.annotations.SerializedName

/**
 * API-модель категории коэффициентов
 *
 * @property identifier  -   идентификатор
 * @property title       -   заголовок
 */
data class ApiOddsCategory(
    @SerializedName("identifier") val identifier: String? = null,
    @SerializedName("title") val title: String? = null
)
