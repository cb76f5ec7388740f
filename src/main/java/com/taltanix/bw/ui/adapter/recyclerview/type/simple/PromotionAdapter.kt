/*
 * Lists the drawer's promotions, each with a localized title, an icon and a new badge. The list is
 * taken once from DrawerPromotionComponent when the adapter is built. A tap updates the badge,
 * saves the promotion's state through DrawerPromotionComponent and then opens the promotion's URL.
 */
package com.taltanix.bw.ui.adapter.recyclerview.type.simple

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.component.ui.drawer.DrawerPromotionComponent
import com.taltanix.bw.data.models.config.PromotionConfig
import com.taltanix.bw.databinding.ComponentDrawerItemBinding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.utils.UrlUtils
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.LanguageWrapper

class PromotionAdapter : BaseDefaultRecyclerViewAdapter() {

	/**
	 * Read once at construction; with no setter, a changed promotion list needs a new adapter.
	 */
	private val items: List<PromotionConfig> = DrawerPromotionComponent.promotions
	/**
	 * Captured once and passed to every holder, so titles follow the language in effect when the
	 * adapter was created.
	 */
	private val languageCode: String = LanguageWrapper.applicationLanguage

	override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val binding =
			ComponentDrawerItemBinding.inflate(
				LayoutInflater.from(viewGroup.context), viewGroup, false)
		return ViewHolder(binding, languageCode)
	}

	override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
		(viewHolder as ViewHolder).setBinding(items[position])
	}

	override fun getItemCount() = items.size

	private class ViewHolder(private val binding: ComponentDrawerItemBinding, val languageCode: String) : BaseViewHolder(binding.root) {

		fun setBinding(item: PromotionConfig) {
			binding.root.setOnClickListener { openUrl(binding.root.context, item, binding) }
			binding.drawerText.text = item.getLocalizedTitle(languageCode)

			// DrawerPromotionComponent decides the badge on every bind from the item and its
			// stored state.
			DrawerPromotionComponent.setNewView(item, binding.drawerNew)

			ImageUtils.setImage(binding.drawerImage, item.icon)
		}

		fun openUrl(context: Context, item: PromotionConfig, binding: ComponentDrawerItemBinding) {
			// The badge is updated in place before the state is saved and the URL opened, so the
			// row reflects the tap without a rebind; forceShowNewBadge decides whether the badge
			// stays visible.
			ViewUtils.setCustomVisibilityInvisible(binding.drawerNew, item.forceShowNewBadge)
			DrawerPromotionComponent.saveNewState(item)
			UrlUtils.openUrl(context, item.url)
		}
	}
}
