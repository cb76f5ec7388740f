package com.taltanix.bw.ui.fragment.base

import androidx.annotation.ColorRes
import androidx.viewbinding.ViewBinding

import com.taltanix.bw.R

/**
 * Base of the feature screens (quiz, predictor): a full screen fragment without a data refresh of its own.
 */
abstract class BaseComponentFragment<VB : ViewBinding> : ExtendedCoreFragment<VB>() {

    override fun setViewsOnDataChange() {}

    @ColorRes
    fun getValidButtonColor(): Int = R.color.selected_color_green

    @ColorRes
    fun getInvalidButtonColor(): Int = R.color.color_gray_80
}
