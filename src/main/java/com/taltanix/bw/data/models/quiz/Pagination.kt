/*
 * Cursor-style paging: where the next page starts and how many items per page.
 */
package com.taltanix.bw.data.models.quiz

import com.google.gson.annotations.SerializedName

data class Pagination(
    @SerializedName("next_page_starts_after")
    val nextPageStartsAfter: String,
    @SerializedName("items_per_page")
    val itemsPerPage: Int
)
