package com.taltanix.bw.io.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * Asks the screen that holds it to call its endpoint again
 */
class RefreshViewModel(application: Application) : AndroidViewModel(application) {
    val mutableLiveData = MutableLiveData<Boolean>()
}
