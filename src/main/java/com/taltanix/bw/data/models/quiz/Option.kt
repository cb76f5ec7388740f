/*
 * One answer choice of a question, parsed by Gson, with a mutable selection flag.
 */
package com.taltanix.bw.data.models.quiz

import com.google.gson.annotations.SerializedName

data class Option(
    @SerializedName("option_id")
    val optionId: Int?,
    val option: String?,
    val images: Images?,
    var isSelected:Boolean = false
)
