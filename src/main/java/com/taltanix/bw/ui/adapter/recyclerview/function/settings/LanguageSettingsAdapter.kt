/*
 * Lists the given locales, one row each. A row shows the locale's own display name, a check mark
 * if it is the active one, and a divider under every row except the last. The adapter keeps no
 * selection state: the active flag on each item decides the check mark. A click on an inactive row
 * only hands that item to the listener, so the check mark moves only when the list is bound again
 * with updated items.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.settings

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.databinding.AdapterItemSettingsLanguageBinding
import com.taltanix.bw.interfaces.LanguageSettingsInterface
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.mivenix.favourites.data.enums.LanguageLocale
import com.mivenix.favourites.ui.utils.ViewUtils

import java.util.Locale

/**
 * Languages of the app: each in its own language, the active one checked;
 * a click on another language hands it to the listener.
 */
class LanguageSettingsAdapter(
    private val items: List<LanguageLocale>,
    private val listener: LanguageSettingsInterface
) : BaseDefaultRecyclerViewAdapter() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(AdapterItemSettingsLanguageBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    /**
     * isLast is true only for the final position. For example, with 3 items only position 2 hides
     * its divider.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(items[position], position == items.size - 1, listener)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private class ViewHolder(private val binding: AdapterItemSettingsLanguageBinding) : BaseViewHolder(binding.root) {

        fun setBinding(item: LanguageLocale, isLast: Boolean, listener: LanguageSettingsInterface) {
            binding.titleTextView.text = getTitle(item)
            ViewUtils.setCustomVisibilityInvisible(binding.checkedImageView, item.active)
            ViewUtils.setCustomVisibilityGone(binding.divider.root, !isLast)

            binding.root.setOnClickListener {
                if (!item.active) {
                    listener.onChange(item)
                }
            }
        }

        // The name of the language written in that language, e.g. "English", "Kiswahili"
        private fun getTitle(item: LanguageLocale): String {
            // Builds the locale from language and country when a country is given, else from the
            // language alone. The display name is written in that same locale, and
            // replaceFirstChar capitalizes it by that locale's rules, because some languages write
            // their own names in lower case.
            val locale = if (item.country != null) Locale(item.language, item.country!!) else Locale(item.language)
            return locale.getDisplayName(locale).replaceFirstChar { it.titlecase(locale) }
        }
    }
}
