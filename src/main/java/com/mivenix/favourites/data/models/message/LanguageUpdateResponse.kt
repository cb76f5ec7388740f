package com.mivenix.favourites.data.models.message

/**
 * Answer of the push server to a language update (only its status code is read)
 */
class LanguageUpdateResponse
