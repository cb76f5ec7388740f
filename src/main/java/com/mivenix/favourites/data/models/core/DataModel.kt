/*
 * Wraps the outcome of a data load. The state is always set, while data or exception is set
 * depending on the constructor. data is untyped, so callers must cast it to the type they expect.
 */
package com.mivenix.favourites.data.models.core

class DataModel {

    var dataState: DataState
    var data: Any? = null
    var exception: Exception? = null

    enum class DataState {
        IN_PROGRESS,
        SUCCESS,
        NETWORK_ERROR,
        SERVER_RESTART_IN_PROGRESS,
        PARSE_ERROR,
        WRONG_PARAMETER,
        NO_INTERNET,
        NO_DATA
    }

    constructor(dataState: DataState) {
        this.dataState = dataState
    }

    constructor(dataState: DataState, data: Any?) {
        this.dataState = dataState
        this.data = data
    }

    constructor(dataState: DataState, exception: Exception?) {
        this.dataState = dataState
        this.exception = exception
    }
}
