package com.mivenix.favourites.data.models.post

/**
 * Single-list counterpart of FavouritesMultiPost, carrying one kind of ID per request.
 */
internal class FavouritesSinglePost(
        /**
         * An array of either match or competitor IDs to subscribe/unsubscribe.
         */
        private val ids: List<String>)
