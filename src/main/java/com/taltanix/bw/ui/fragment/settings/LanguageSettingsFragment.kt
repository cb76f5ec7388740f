/*
 * Settings screen that lists the locales in RootConfig.LOCALE_LANGUAGES, marks the current one and
 * applies a tapped one. getLanguages sets the active flag on each shared config entry by comparing
 * it with LanguageWrapper's current language and country. The adapter then shows that list. A
 * selection goes through the adapter callback: changeLanguage runs first, then trackLanguage sends
 * the event.
 */
package com.taltanix.bw.ui.fragment.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.databinding.FragmentSettingsLanguageBinding
import com.taltanix.bw.interfaces.LanguageSettingsInterface
import com.taltanix.bw.root.data.constants.RootConfig
import com.taltanix.bw.ui.adapter.recyclerview.function.settings.LanguageSettingsAdapter
import com.taltanix.bw.ui.fragment.base.ExtendedCoreFragment
import com.mivenix.favourites.data.enums.LanguageLocale
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import com.mivenix.favourites.wrapper.LanguageWrapper

class LanguageSettingsFragment : ExtendedCoreFragment<FragmentSettingsLanguageBinding>() {

    override fun getScreen(): Screen {
        return Screen.SETTINGS
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingsLanguageBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.SETTINGS)
        initToolbar(binding?.compToolbar, MenuStateEnum.BACK)
        showAdsBanner(false)

        initAdapter()
    }

    private fun initAdapter() {
        binding?.recyclerView?.adapter = LanguageSettingsAdapter(getLanguages(), object : LanguageSettingsInterface {
            override fun onChange(language: LanguageLocale) {
                changeLanguage(language)
                // Called after changeLanguage, so the tracked value is whatever
                // LanguageWrapper.applicationLanguage holds once setLocale has run.
                trackLanguage("language_changed")
            }
        })
    }

    private fun getLanguages(): List<LanguageLocale> {
        val applicationCountry = LanguageWrapper.applicationCountry
        val applicationLanguage = LanguageWrapper.applicationLanguage

        // This is the config list itself, not a copy, so the active flags written below stay on
        // those shared entries. Every pass overwrites every entry's flag, which clears any flag
        // left from an earlier call.
        val languages = RootConfig.LOCALE_LANGUAGES
        var found = false

        languages.forEach { item ->
            if (!applicationCountry.isNullOrEmpty()) {
                // With a country set, both fields must match. For language "de" and country "AT",
                // only an entry with language "de" and country "AT" becomes active.
                item.active = (applicationLanguage == item.language && applicationCountry == item.country)
                if (item.active) {
                    found = true
                }
            } else {
                // Without a country, only a language entry that has no country can match.
                item.active = (applicationLanguage == item.language && item.country == null)
                if (item.active) {
                    found = true
                }
            }
        }

        // Fallback when no exact entry exists. In the "de"/"AT" case, with entries ("de", null)
        // and ("de", "DE"), the first pass finds nothing, and this pass marks ("de", null) as
        // active.
        if (!found) {
            languages.forEach { item ->
                item.active = (applicationLanguage == item.language && item.country == null)
            }
        }

        return languages
    }

    override fun setViewsOnDataChange() {

    }

    override fun subscribeViewModels() {

    }

    private fun changeLanguage(item: LanguageLocale) {
        LanguageWrapper.setLocale(item)
    }

    companion object {

        /**
         * Lives in the companion object, so it can be called without a fragment instance. It
         * always reports the current application language with the given event key.
         */
        fun trackLanguage(key: String) {
            AnalyticsWrapper.trackEvent(key, LanguageWrapper.applicationLanguage)
        }

    }

}
