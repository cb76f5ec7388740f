/*
 * A two-value enum whose constants carry no data or behaviour.
 */
package com.taltanix.bw.data.enums

enum class SearchEnum {
    Preloaded, Search
}
