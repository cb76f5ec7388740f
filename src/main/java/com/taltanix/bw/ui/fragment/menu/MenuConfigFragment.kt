/*
 * Shows a read-only screen of configuration values. initViews sets up the toolbar and banner like
 * the other menu screens and then calls setConfig. setConfig writes three kinds of value into text
 * views: each country check as the text true or false, a shortened drawer aviator URL from remote
 * config and the stored user country code. Values are read once per initViews call and are not
 * refreshed afterwards, since setViewsOnDataChange is empty.
 */
package com.taltanix.bw.ui.fragment.menu

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.bw.component.function.country.CountryBrazilComponent
import com.taltanix.bw.component.function.country.CountryCanadaComponent
import com.taltanix.bw.component.function.country.CountryGermanyComponent
import com.taltanix.bw.component.function.country.CountryIndiaComponent
import com.taltanix.bw.component.function.country.CountryMexicoComponent
import com.taltanix.bw.component.function.country.CountrySpainComponent
import com.taltanix.bw.component.function.country.CountryUnitedStatesComponent
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.databinding.FragmentMenuConfigBinding
import com.taltanix.bw.ui.fragment.base.ExtendedCoreFragment
import com.taltanix.bw.wrapper.UserAccountWrapperOld
import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.favourites.data.enums.Screen

class MenuConfigFragment : ExtendedCoreFragment<FragmentMenuConfigBinding>() {

    override fun getScreen(): Screen = Screen.MENU_CONFIG

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMenuConfigBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun subscribeViewModels() {}

    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.MENU)
        initToolbar(binding?.compToolbar, MenuStateEnum.BACK)
        showAdsBanner(false)
        setConfig()
    }

    private fun setConfig() {
        // apply on a null binding skips every assignment, so nothing is written once the view is
        // gone.
        binding?.apply {
           isCountryBrazil.text =  CountryBrazilComponent.isCountryBrazil().toString()
           isCountryCanada.text =  CountryCanadaComponent.isCountryCanada().toString()
           isCountryGermany.text =  CountryGermanyComponent.isCountryGermany().toString()
           isCountryIndia.text =  CountryIndiaComponent.isCountryIndia().toString()
           isCountryMexico.text =  CountryMexicoComponent.isCountryMexico().toString()
           isCountrySpain.text =  CountrySpainComponent.isCountrySpain().toString()
           isCountryUsa.text =  CountryUnitedStatesComponent.isCountryUnitedStates().toString()
           aviatorUrl.text =  filterBaseUrl(RemoteConfigWrapper.drawerAviatorUrl)
           // When the user config has no country, the safe call yields null and the TextView shows
           // empty text.
           userConfig.text =  UserAccountWrapperOld.userConfig.country?.code
        }
    }



    private fun filterBaseUrl(url: String): String {
        val uri = Uri.parse(url)
        return "${uri.scheme}://${uri.host}${uri.pathSegments.take(2).joinToString("/") { "/$it" }}"
    }
    override fun setViewsOnDataChange() {}
}
