package com.mivenix.odds.data.models

import com.google.gson.annotations.SerializedName

/**
 * API-модель колонки таблицы коэффициентов
 *
 * @property header  -   заголовок колонки
 */
data class ApiOddsColumn(
    @SerializedName("header") val header: String? = null
)
