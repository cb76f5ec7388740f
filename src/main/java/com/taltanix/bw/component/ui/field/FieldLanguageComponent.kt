/*
 * Drives a drop-down field for choosing a language from the user config list. At construction the
 * list is read, an adapter is bound to the RecyclerView, and the box is set up. With a list,
 * tapping the box toggles the card that holds it. Without one, the box is disabled, an
 * English-only message is shown, and the field reports itself valid at once. Picking an item shows
 * its name, stores it as selected, marks the state valid, notifies the result interface and closes
 * the list.
 */
package com.taltanix.bw.component.ui.field

import android.content.Context
import android.view.View
import com.taltanix.bw.R
import com.taltanix.bw.data.models.user.config.UserConfig
import com.taltanix.bw.databinding.ComponentFieldLanguageBinding
import com.taltanix.bw.ui.adapter.recyclerview.type.field.FieldLanguageAdapter
import com.taltanix.bw.wrapper.UserAccountWrapperOld
import com.mivenix.favourites.ui.utils.ImageViewUtils
import com.mivenix.favourites.ui.utils.RecyclerViewUtils
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils
import java.util.ArrayList

class FieldLanguageComponent(context: Context, private val binding: ComponentFieldLanguageBinding?, resultInterface: BaseFieldComponent.ResultInterface) : BaseFieldComponent(context, binding?.box, null, resultInterface) {
    /**
     * Null means no choice is offered, and initViews switches to the disabled English-only mode.
     */
    private val languages: ArrayList<UserConfig.Language>?

    private var adapter: FieldLanguageAdapter? = null
    /**
     * Starts as a default UserConfig.Language, so selectedLanguageName returns that default's name
     * until the user picks an item.
     */
    private var selected: UserConfig.Language

    private fun initAdapter() {
        adapter = FieldLanguageAdapter(languages, object : FieldLanguageAdapter.SelectInterface {
            override fun selected(language: UserConfig.Language) {
                setLanguage(language)
                closeList()
            }
        })
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.let { RecyclerViewUtils.setCustomDivider(it, R.color.paletteGrayCC) }
    }

    /**
     * This field has no error view; both calls do nothing.
     */
    override fun showError() {}
    override fun hideError() {}
    private fun initViews() {
        if (languages != null) {
            // The card's visibility serves as the open or closed flag for the list.
            binding?.box?.setOnClickListener { if (binding!!.cardView.visibility == View.VISIBLE) closeList() else openList() }
            binding?.textView?.let { ViewUtils.visible(it) }
            binding?.textView?.text = context.getString(R.string.user_account_language_hint)
        } else {
            setBoxColorDisabled(binding?.box, binding?.textView)
            binding?.textView?.text = context.getString(R.string.user_account_language_english_only)
            binding?.textView?.let { ViewUtils.visible(it) }
            binding?.imageView?.let { ViewUtils.gone(it) }
            resultInterface.setValid(true)
        }
    }

    private fun openList() {
        binding?.cardView?.let { ViewUtils.visible(it) }
        binding?.imageView?.let { ImageViewUtils.setCustomImageDrawable(it, R.drawable.ic_arrow_up) }
        binding?.textView?.let { TextViewUtils.setCustomTextColor(it, R.color.text_color_default) }
        setBoxColor(binding?.box, State.FOCUSED)
    }

    /**
     * The box returns to the valid colour on close, even when nothing has been picked yet.
     */
    private fun closeList() {
        binding?.cardView?.let { ViewUtils.gone(it) }
        binding?.imageView?.let { ImageViewUtils.setCustomImageDrawable(it, R.drawable.ic_arrow_down) }
        setBoxColor(binding?.box, State.VALID)
    }

    private fun setLanguage(language: UserConfig.Language) {
        binding?.textView?.text = language.name
        selected = language
        state = State.VALID
        resultInterface.setValid(true)
    }

    /**
     * Reads the base-class state, which setLanguage sets to VALID.
     */
    override fun isValid(): Boolean {
        return state === State.VALID
    }

    private fun getLanguages(): ArrayList<UserConfig.Language>? {
        return UserAccountWrapperOld.userConfig.languages
    }

    val selectedLanguageName: String
        get() = selected.name

    /**
     * languages must be loaded before initAdapter, which hands it to the adapter, and before
     * initViews, which branches on it; selected is set before either can read it.
     */
    init {
        languages = getLanguages()
        selected = UserConfig.Language()
        initAdapter()
        initViews()
    }
}
