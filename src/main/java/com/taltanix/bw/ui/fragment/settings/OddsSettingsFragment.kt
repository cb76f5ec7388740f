/*
 * Settings screen where the user picks one of three odds formats: American, decimal or fraction.
 * setCheckboxes reads the stored format from OddsFormatComponent and checks the view that matches
 * it, unchecking the others. A click on any option stores that format and then runs setCheckboxes
 * again, so the option picked before is cleared.
 */
package com.taltanix.bw.ui.fragment.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.bw.component.function.odds.OddsFormatComponent
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.databinding.FragmentSettingsOddsBinding
import com.taltanix.bw.ui.fragment.base.ExtendedCoreFragment
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.odds.data.enums.OddsFormat

class OddsSettingsFragment : ExtendedCoreFragment<FragmentSettingsOddsBinding>() {

    override fun getScreen(): Screen {
        return Screen.SETTINGS
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingsOddsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.SETTINGS)
        initToolbar(binding?.compToolbar, MenuStateEnum.BACK)
        showAdsBanner(false)

        setCheckboxes()

        binding?.americanFormat?.setOnClickListener {
            changeFormat(OddsFormat.AMERICAN)
        }

        binding?.decimalFormat?.setOnClickListener {
            changeFormat(OddsFormat.DECIMAL)
        }

        binding?.fractionFormat?.setOnClickListener {
            changeFormat(OddsFormat.FRACTION)
        }
    }

    /**
     * Recomputes all three states from the stored value instead of trusting the clicked view's own
     * toggle. This keeps exactly one option checked when the stored format is one of the three.
     */
    private fun setCheckboxes() {
        val format = OddsFormatComponent.getFormat()

        binding?.americanFormat?.isChecked = format == OddsFormat.AMERICAN
        binding?.decimalFormat?.isChecked = format == OddsFormat.DECIMAL
        binding?.fractionFormat?.isChecked = format == OddsFormat.FRACTION
    }

    /**
     * Stores first and redraws second, so the checkboxes always reflect what OddsFormatComponent
     * returns after the write.
     */
    private fun changeFormat(format: OddsFormat) {
        OddsFormatComponent.setFormat(format)
        setCheckboxes()
    }

    override fun setViewsOnDataChange() {

    }

    override fun subscribeViewModels() {

    }

}
