package com.mivenix.favourites.data.models.post

/**
 * Holds match and competitor IDs so both kinds are subscribed in one request.
 */
internal class FavouritesMultiPost(
    /**
     *  An array of match IDs (string) to subscribe.
     */
    private val matchIds: List<String>,

    /**
     *  An array of competitor IDs (string) to subscribe
     */
    private val teamIds: List<String>
)
