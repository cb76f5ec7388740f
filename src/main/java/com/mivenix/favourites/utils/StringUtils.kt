/*
 * Normalises letter case in display text and formats numbers as strings; every function returns an
 * empty string for null text input rather than throwing.
 */
package com.mivenix.favourites.utils

object StringUtils
{
    fun capitalizeFirstLetter(string: String?): String
    {
        // Lowercasing the whole string first means only the first character ends up upper case,
        // e.g. "mANCHESTER" becomes "Manchester".
        var convertedSring = string?.lowercase() ?: ""
        if(convertedSring.isNotEmpty())
            convertedSring = convertedSring[0].toString().uppercase() + convertedSring.substring(1)
        return convertedSring
    }

    fun capitalizeFirstLetters(string: String?): String
    {
        var convertedSring = ""
        // Splitting on single spaces keeps empty tokens for repeated spaces, so inner spacing
        // survives; trimEnd then removes only the space added after the last word, e.g. "rEAL
        // mADRID" gives "Real Madrid".
        string?.split(" ")?.forEach {
            var tempString = it.lowercase()
            if (tempString.isNotEmpty())
                tempString = tempString[0].toString().uppercase() + tempString.substring(1)
            convertedSring +=  tempString.plus(" ")
        }
        return convertedSring.trimEnd()
    }

    fun formatThousand(string: String?): String
    {
        // With a comma grouping separator, "1234567" formats as "1,234,567" and then becomes "1
        // 234 567".
        var convertedNumber = String.format("%,d", string?.toInt())
        convertedNumber = convertedNumber.replace(",", " ")
        return convertedNumber
    }

    fun translateNumber(number: Int): String = String.format("%d", number)
}
