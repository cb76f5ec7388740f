/*
 * Signals observers that tab titles should refresh by posting true, which is safe to call from any
 * thread.
 */
package com.taltanix.bw.io.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class MenuViewModel(application: Application) : AndroidViewModel(application) {
    val mutableLiveData = MutableLiveData<Boolean>()

    fun updateTabTitles() {
        mutableLiveData.postValue(true)
    }
}
