/*
 * Shares the selected home or away team; each assignment to active is posted to activeLiveData.
 */
package com.taltanix.bw.io.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.bw.wrapper.HomeAwayWrapper
import com.taltanix.bw.wrapper.SportWrapper

class SharedActiveTeamModel(application: Application): AndroidViewModel(application) {

    enum class Active(var index: Int) {
        /**
         * Each index is computed once, when the enum is first loaded, from the sport active then.
         */
        HOME(HomeAwayWrapper.getHomeIndex(SportWrapper.getActiveSport())),
        AWAY(HomeAwayWrapper.getAwayIndex(SportWrapper.getActiveSport()))
    }

    var active: Active = Active.HOME
        set(value){
            field = value
            this.activeLiveData.postValue(value)
        }

    val activeLiveData = MutableLiveData<Active>()

}
