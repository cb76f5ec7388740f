package com.mivenix.favourites.data.models.message

/**
 * Answer of the push server to a notification settings update (only its status code is read)
 */
class SettingsUpdateResponse
