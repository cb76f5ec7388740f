/*
 * Models a quiz as parsed by Gson, plus derived checks used for display. The type, newness and
 * timer flags are computed on first call and cached in private nullable fields, so later calls
 * reuse the first answer. isOther is recomputed on every call. The cache fields are declared in
 * the class body, so they are not part of equals, hashCode or copy, and a copy starts with empty
 * caches.
 */
package com.taltanix.bw.data.models.quiz

import com.google.gson.annotations.SerializedName
import com.taltanix.bw.root.utils.TextUtils
import com.taltanix.bw.utils.DateUtils
import com.taltanix.bw.wrapper.SportWrapper
import java.util.concurrent.TimeUnit

data class Quiz(
    val id: String?,
    val title: String?,
    val description: String?,
    val type: String?,
    val images: Images?,
    @SerializedName("participation_count")
    val participationCount: Int?,
    @SerializedName("questions_count")
    val questionsCount: Int?,
    val status: String?,
    val flags: List<String>?,
    val time: Int?,
    @SerializedName("custom_fields")
    val customFields: Any?,
    val labels: Any?,
    @SerializedName("average_score")
    val averageScore: Double?,
    @SerializedName("perfect_score")
    val perfectScore: Int?,
    @SerializedName("ad_content")
    val adContent: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    val rules: Any?,
    val questions: List<Question>?
){
    private var isCounter: Boolean? = null
    private var isNew: Boolean? = null
    private var isTimed: Boolean? = null

    fun isCounter(): Boolean {
        if (isCounter == null){
            // For example, type "countdown" caches true, while "timed" or null caches false.
            isCounter = type == "countdown"
        }

        return isCounter == true
    }

    fun isNew(): Boolean {
        if (isNew == null){
            // The result is fixed at the first call. A quiz created 3 days earlier gives a diff of
            // 259,200,000 ms, which is under 604,800,000 ms, so it is new.
            val created = DateUtils.getTimeInMsFromDate(createdAt)
            val diff = System.currentTimeMillis() - created
            isNew = diff < TimeUnit.DAYS.toMillis(7)
        }

        return isNew == true
    }

    // A quiz counts as "other" when none of its flags is a prize or a sport
    fun isOther():Boolean{
        // A null flags list skips the loop and counts as other.
        flags?.let { flagsStringList ->
            flagsStringList.forEach { tag ->
                if(tag.lowercase() == "Prize".lowercase() || SportWrapper.isSport(tag)){
                    return false
                }
            }
        }
        return true
    }

    fun isTimed(): Boolean {
        if (isTimed == null){
            isTimed = type == "timed"
        }

        return isTimed == true
    }

    fun hasAds():Boolean{
        // Only null means no ads; an empty string still counts as having ads.
        return adContent != null
    }

    fun getAdWithoutTags():String?{
        return TextUtils.removeHtmlTags(adContent)
    }

    fun getCounterTime(): Long {
        // Multiplies time by 1000, so 30 becomes 30000; a null time gives 0.
        return ((time?.toLong() ?: 0L) * 1000)
    }

}
