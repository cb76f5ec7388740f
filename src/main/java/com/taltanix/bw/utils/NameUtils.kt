/*
 * Shortens person names to fit a length. The text is first sanitized by turning hyphens into
 * spaces and removing some name particles. Leading words are then cut to initials, and if that is
 * not enough they are dropped one at a time, with a final cut ending in "..". The one-argument
 * form keeps only the first initial and the second word.
 */
package com.taltanix.bw.utils

import com.mivenix.favourites.utils.LogUtils

object NameUtils {

    private const val TAG = "NameUtils"

    /**
     * Words of this length or shorter are never abbreviated.
     */
    private const val MIN_LENGTH = 2

    const val DEFAULT_LENGTH = 17

    /**
     * Example: "Jan de Vries" sanitizes to "Jan Vries" and returns "J. Vries". Words after the
     * second are dropped, and a single word comes back sanitized but otherwise unchanged.
     */
    @Deprecated(message = "Bad solution")
    @JvmStatic
    fun shortenName(string: String?): String {
        val text = sanitizeText(string)

        val arr = text.split(" ").toTypedArray()
        return if (arr.size > 1) {
            arr[0][0].toString() + ". " + arr[1]
        } else {
            text
        }
    }

    @JvmStatic
    fun shortenName(string: String?, maxLength: Int): String {
        var returnString: String = ""
        // Null or a maxLength below 1 returns the empty string. A string that already fits is
        // returned unchanged, without sanitizing or trimming.
        if (string != null && maxLength >= 1) {
            if (string.length <= maxLength) {
                return string
            } else {
                var text: String = string
                try {
                    //  Default text
                    text = sanitizeText(string)

                    // At most six passes. Example with maxLength 10: "Johannes van Berg" sanitizes
                    // to "Johannes Berg" (13), the first pass gives "J. Berg" (7), and the next
                    // pass stops.
                    for (i in 0..5) {
                        if (text.length <= maxLength) {
                            break
                        }

                        val arr = text.split(" ")

                        //  minimum 2 words needed
                        if (arr.size <= 1) {
                            break
                        }

                        //  Shorten each word except the last one
                        text = arr.mapIndexed { index, word ->
                            return@mapIndexed if (index < (arr.size - 1)) {
                                //  Abbreviate to initial
                                if (canBeShorten(word)) {
                                    shortedText(word)
                                } else {
                                    word
                                }
                            } else {
                                word
                            }
                        }.joinToString(separator = " ")

                        //  Still too long with abbreviations: drop the first word
                        if (text.length > maxLength && text.contains(".")) {
                            // This is rebuilt from arr, the words before this pass, so the
                            // remaining words go back to full length and the next pass abbreviates
                            // them again.
                            text = arr.drop(1).joinToString(separator = " ")
                        }
                    }

                    if (text.length > maxLength) {
                        // Last resort: with maxLength 10, the first 8 characters are kept and ".."
                        // is added.
                        text = text.substring(0, maxLength - 2) + ".."
                    }
                } catch (e: Exception) {
                    LogUtils.e(
                        TAG, "shortenName",
                        e.toString() + " # " + string + " # " + maxLength
                    )
                }
                returnString = text.trim()
            }
        }
        return returnString
    }

    /**
     * All-uppercase words such as "PSV", words that already contain a dot, and words of two
     * characters or fewer stay whole. Empty words from double spaces fail the length test.
     */
    private fun canBeShorten(text: String): Boolean {
        return !text.contains(".") && text.length > MIN_LENGTH && text != text.uppercase()
    }

    private fun shortedText(string: String): String {
        return if (string.length > MIN_LENGTH) {
            "${string[0]}."
        } else {
            string
        }
    }

    /**
     * Particles are removed only when there is a space on both sides, so one at the very start or
     * end stays.
     */
    private fun sanitizeText(string: String?): String {
        return when (string) {
            null -> ""
            else -> {
                //  Text
                string
                    //  Remove hyphen
                    .replace("-", " ")
                    //  Remove name particles
                    .replace(" DE ", " ")
                    .replace(" De ", " ")
                    .replace(" de ", " ")
                    .replace(" der ", " ")
                    .replace(" Fa ", " ")
                    .replace(" ter ", " ")
                    .replace(" van ", " ")
            }
        }
    }

}
