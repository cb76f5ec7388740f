/*
 * Contract for list items: serializable, with a string id, and implementers must override equals
 * and hashCode.
 */
package com.mivenix.favourites.ui.adapter.list

import java.io.Serializable

interface CoreListAdapterInterface : Serializable {
    val itemId: String

    override fun equals(other: Any?): Boolean
    override fun hashCode(): Int
}
