/*
 * Holds the bottom menu's colour rules and its remotely configured custom item as process-wide
 * state in a singleton. Each colour getter compares NavigationWrapper.activeFragmentEnum with the
 * screen its item opens and returns the selected or unselected menu colour, so callers must read
 * the colours again after navigation. setConfigItemInMenu parses the custom item JSON from remote
 * config into customItemStage or customItemUrl and caches the result. It then binds the image,
 * title, visibility and click handling of the custom menu layout. getCustomColor uses the cached
 * stage to highlight that item.
 */
package com.taltanix.bw.component.ui.menu

import com.google.gson.Gson
import com.taltanix.bw.component.function.country.CountrySpainComponent
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.models.config.BottomMenuItemStageConfig
import com.taltanix.bw.data.models.config.BottomMenuItemUrlConfig
import com.taltanix.bw.databinding.ActivityComponentMenuBinding
import com.taltanix.bw.ui.activity.MainActivity
import com.taltanix.bw.utils.ColorUtils
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.utils.UrlUtils
import com.taltanix.bw.wrapper.NavigationWrapper
import com.taltanix.bw.wrapper.SportWrapper
import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import com.mivenix.favourites.wrapper.CrashlyticsWrapper

object MenuComponent {

    /**
     * These hold cached parse results. Null means either not yet parsed or parsing failed, and in
     * both cases the next setConfigItemInMenu call parses again.
     */
    var customItemStage: BottomMenuItemStageConfig? = null
    var customItemUrl: BottomMenuItemUrlConfig? = null

    fun getScoresColor(): Int {
        // With SCORES active outside Spain, this getter and getApuestasColor both return selected.
        // In Spain, the scores item is selected only when the Spain adapter is not allowed;
        // otherwise the betting item gets the highlight.
        return if (NavigationWrapper.activeFragmentEnum == ActiveFragmentEnum.SCORES) {
            if (CountrySpainComponent.isCountrySpain()) {
                if (CountrySpainComponent.isCountrySpainAdapterAllowed()) {
                    ColorUtils.getColorMenuUnselected
                } else {
                    ColorUtils.getColorMenuSelected
                }
            } else {
                ColorUtils.getColorMenuSelected
            }
        } else {
            ColorUtils.getColorMenuUnselected
        }
    }

    fun getApuestasColor(): Int {
        // This mirrors getScoresColor for the betting item, and any screen other than SCORES
        // leaves the item unselected.
        return if (NavigationWrapper.activeFragmentEnum == ActiveFragmentEnum.SCORES) {
            if (CountrySpainComponent.isCountrySpain()) {
                if (CountrySpainComponent.isCountrySpainAdapterAllowed()) {
                    ColorUtils.getColorMenuSelected
                } else {
                    ColorUtils.getColorMenuUnselected
                }
            } else {
                ColorUtils.getColorMenuSelected
            }
        } else {
            ColorUtils.getColorMenuUnselected
        }
    }

    fun getLiveColor(): Int {
        return if (NavigationWrapper.activeFragmentEnum == ActiveFragmentEnum.LIVE) {
            ColorUtils.getColorMenuSelected
        } else {
            ColorUtils.getColorMenuUnselected
        }
    }

    fun getFavouritesColor(): Int {
        return if (NavigationWrapper.activeFragmentEnum == ActiveFragmentEnum.FAVOURITES) {
            ColorUtils.getColorMenuSelected
        } else {
            ColorUtils.getColorMenuUnselected
        }
    }

    fun getMediaColor(): Int {
        return if (NavigationWrapper.activeFragmentEnum == ActiveFragmentEnum.MEDIA) {
            ColorUtils.getColorMenuSelected
        } else {
            ColorUtils.getColorMenuUnselected
        }
    }

    fun getSearchColor(): Int {
        return if (NavigationWrapper.activeFragmentEnum == ActiveFragmentEnum.SEARCH) {
            ColorUtils.getColorMenuSelected
        } else {
            ColorUtils.getColorMenuUnselected
        }
    }

    fun getBetSlipColor(): Int {
        return if (NavigationWrapper.activeFragmentEnum == ActiveFragmentEnum.MENU_BET_SLIP) {
            ColorUtils.getColorMenuSelected
        } else {
            ColorUtils.getColorMenuUnselected
        }
    }

    fun getCustomColor(): Int {
        // && binds tighter than ||, so the item is selected on MENU_CUSTOM, or on DETAIL_STAGE
        // when the shown stage is the configured one. With no cached stage, activeStageId is
        // compared with null.
        return if (NavigationWrapper.activeFragmentEnum == ActiveFragmentEnum.MENU_CUSTOM ||
                NavigationWrapper.activeFragmentEnum == ActiveFragmentEnum.DETAIL_STAGE &&
                NavigationWrapper.activeStageId == customItemStage?.stageId) {
            ColorUtils.getColorMenuSelected
        } else {
            ColorUtils.getColorMenuUnselected
        }
    }

    /**
     * The Tint getters return ColorUtils.colorMenuSelected and colorMenuUnselected instead of the
     * getColorMenu values that the other getters use.
     */
    fun getLiveColorTint(): Int {
        return if (NavigationWrapper.activeFragmentEnum == ActiveFragmentEnum.LIVE) {
            ColorUtils.colorMenuSelected
        } else {
            ColorUtils.colorMenuUnselected
        }
    }

    fun getFavouritesColorTint(): Int {
        return if (NavigationWrapper.activeFragmentEnum == ActiveFragmentEnum.FAVOURITES) {
            ColorUtils.colorMenuSelected
        } else {
            ColorUtils.colorMenuUnselected
        }
    }

    fun getBetSlipColorTint(): Int {
        return if (NavigationWrapper.activeFragmentEnum == ActiveFragmentEnum.MENU_BET_SLIP) {
            ColorUtils.colorMenuSelected
        } else {
            ColorUtils.colorMenuUnselected
        }
    }

    fun getQuizzesColor(): Int {
        return if (NavigationWrapper.activeFragmentEnum == ActiveFragmentEnum.QUIZZES) {
            ColorUtils.getColorMenuSelected
        } else {
            ColorUtils.getColorMenuUnselected
        }
    }

    fun setConfigItemInMenu(mainActivity: MainActivity, binding: ActivityComponentMenuBinding) {
        val jsonCustomStageItem = RemoteConfigWrapper.menuBottomCustomStageItem
        val jsonCustomUrlItem = RemoteConfigWrapper.menuBottomCustomUrlItem

        // When both remote values are empty, nothing is changed, so the custom layout keeps
        // whatever visibility it already has.
        if (jsonCustomStageItem.isNotEmpty() || jsonCustomUrlItem.isNotEmpty()) {

            // Parsing happens only while nothing is cached, so later changes to remote config are
            // not applied once a stage item has been read.
            if (jsonCustomStageItem.isNotEmpty() && customItemStage == null) {
                try {
                    customItemStage = Gson().fromJson(jsonCustomStageItem, BottomMenuItemStageConfig::class.java)
                } catch (e: Exception) {
                    // Malformed JSON is reported and leaves customItemStage null, so the branch
                    // below tries the URL item instead.
                    CrashlyticsWrapper.recordException(e)
                }
            }

            // A valid stage item takes precedence over the URL item
            if (customItemStage != null && customItemStage?.isValid() == true) {
                with(binding) {
                    ImageUtils.setImage(menuCustomImage, customItemStage?.imageUrl)
                    menuCustomText.text = customItemStage?.title
                    ViewUtils.visible(menuCustomLayout)
                    // The listener reads customItemStage at click time, not at binding time.
                    menuCustomLayout.setOnClickListener {
                        AnalyticsWrapper.trackEvent("custom_menu_stage", customItemStage?.stageName)
                        val newSport = Sport.fromId(customItemStage?.sportId)
                        // The sport changes only when the stage's sport differs from the active
                        // one, and always before the stage detail is shown.
                        if (newSport != SportWrapper.getActiveSport()) {
                            mainActivity.changeSport(newSport, false)
                        }
                        NavigationWrapper.showStageDetail(customItemStage?.stageId, customItemStage?.stageName, customItemStage?.countryName, customItemStage?.countryId)
                    }
                }
            } else {
                // This branch also runs when a stage item was parsed but isValid returned false.
                // The URL JSON is then parsed once and cached, as the stage item is.
                if (jsonCustomUrlItem.isNotEmpty() && customItemUrl == null) {
                    try {
                        customItemUrl = Gson().fromJson(jsonCustomUrlItem, BottomMenuItemUrlConfig::class.java)
                    } catch (e: Exception) {
                        CrashlyticsWrapper.recordException(e)
                    }
                }

                // Unlike the stage item, the URL item is bound without any validity check.
                if (customItemUrl != null) {
                    with(binding) {
                        ImageUtils.setImage(menuCustomImage, customItemUrl?.imageUrl)
                        menuCustomText.text = customItemUrl?.title
                        ViewUtils.visible(menuCustomLayout)
                        menuCustomLayout.setOnClickListener {
                            // When isInternalWebView is true, the link opens in the app's web view
                            // screen. When it is false or null, the link goes to UrlUtils.openUrl
                            // with the layout's context.
                            if (customItemUrl?.isInternalWebView == true) {
                                AnalyticsWrapper.trackEvent("custom_menu_url_internal", customItemUrl?.linkUrl)
                                NavigationWrapper.showWebViewFragment(customItemUrl?.linkUrl)
                            } else {
                                AnalyticsWrapper.trackEvent("custom_menu_url_external", customItemUrl?.linkUrl)
                                UrlUtils.openUrl(root.context, customItemUrl?.linkUrl)
                            }
                        }
                    }
                }
            }
        }
    }

}
