/*
 * Holds which of four innings is selected and shares it through activeLiveData. Every assignment
 * to active posts the new value and sets isDefaultSet, but the initial Inning1 is not posted.
 */
package com.taltanix.bw.io.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class SharedActiveInningModel(application: Application): AndroidViewModel(application) {

    enum class Active(var index: Int) {
        Inning1(0),
        Inning2(1),
        Inning3(2),
        Inning4(3);

        companion object {
            /**
             * Any index outside 0..3, and null, falls back to Inning1; fromIndex(7) returns
             * Inning1.
             */
            fun fromIndex(id: Int?) : Active {
                for (i in values()) {
                    if (id != null && i.index == id) {
                        return i
                    }
                }
                return Inning1
            }
        }
    }

    var active: Active = Active.Inning1
        set(value){
            isDefaultSet = true
            field = value
            this.activeLiveData.postValue(value)
        }

    val activeLiveData = MutableLiveData<Active>()
    /**
     * Stays false until active is first assigned, even if it is assigned Inning1.
     */
    var isDefaultSet = false

}
