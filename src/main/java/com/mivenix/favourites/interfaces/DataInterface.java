/*
 * Declares a single callback, update, that receives one DataModel item.
 */
package com.mivenix.favourites.interfaces;

import com.mivenix.favourites.data.models.core.DataModel;

public interface DataInterface {
    void update(final DataModel item);
}
