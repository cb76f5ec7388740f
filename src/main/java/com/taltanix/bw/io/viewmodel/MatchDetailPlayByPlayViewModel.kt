/*
 * Holds the chosen play-by-play menu filter, starting at ALL, and exposes it both as observable
 * LiveData and as the active property.
 */
package com.taltanix.bw.io.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.taltanix.bw.data.enums.MenuPlayByPlayEnum

class MatchDetailPlayByPlayViewModel(application: Application) : AndroidViewModel(application) {

    val activeMenuLiveData = MutableLiveData<MenuPlayByPlayEnum>(MenuPlayByPlayEnum.ALL)

    /**
     * The setter uses postValue, so the getter can return the previous value until the main thread
     * applies the post.
     */
    var active: MenuPlayByPlayEnum
        get() {
            return activeMenuLiveData.value!!
        }
        set(value) {
            activeMenuLiveData.postValue(value)
        }
}
