package com.mivenix.favourites.data.enums

/**
 * Backend ids of the app languages
 */
enum class LanguageId(val id: Int, val locale: String) {
    EN(1, LanguageLocale.EN.language),
    SW(2, LanguageLocale.SW.language);

    companion object {
        /**
         * @return id of the language code, English's for a language the backend doesn't know
         */
        fun getIdFromLocale(locale: String?): Int {
            entries.forEach {
                if (it.locale == locale) {
                    return it.id
                }
            }
            return EN.id
        }
    }
}
