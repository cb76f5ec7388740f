/*
 * Shares menu actions and menu state between components through two LiveData fields. The setters
 * use postValue, so they can be called off the main thread, and only the last of several quick
 * posts may be delivered.
 */
package com.taltanix.bw.io.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.taltanix.bw.data.enums.MenuActionEnum
import com.taltanix.bw.data.enums.MenuStateEnum

class CompMenuViewModel(application: Application) :
    AndroidViewModel(application) {
  val menuActionData = MutableLiveData<MenuActionEnum>()
  val menuStateData = MutableLiveData<MenuStateEnum>()

  fun setAction(action: MenuActionEnum) {
    menuActionData.postValue(action)
  }

  fun setState(action: MenuStateEnum) {
    menuStateData.postValue(action)
  }
}
