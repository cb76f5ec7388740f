/*
 * Entity kind passed, possibly null, to UrlUtils.getSearchUrl to build search URLs.
 */
package com.taltanix.bw.data.enums

enum class TypeEnum {
    MATCH, TEAM, PLAYER, STAGE
}
