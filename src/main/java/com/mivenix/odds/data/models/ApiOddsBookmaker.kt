package com.mivenix.odds.data.models

import com.google.gson.annotations.SerializedName

/**
 * API-модель букмекера
 *
 * @property name               - идентификатор букмекера
 * @property bookmakerTitle     - заголовок букмекера
 * @property logo               - ссылка на логотип букмекера
 * @property homepageUrl        - ссылка на домашнюю страницу букмекера
 */
data class ApiOddsBookmaker(
        @SerializedName("identifier") val name: String?,
        @SerializedName("title")      val bookmakerTitle: String?,
        @SerializedName("logo")       val logo: String?,
        @SerializedName("homepage_url") val homepageUrl : String?
)
