/*
 * Turns a list of social-media posts into RecyclerView rows, with one row layout for each
 * recognised service. getItemViewType maps each item's service string to a ViewType once and
 * stores the result on the item. onCreateViewHolder inflates the binding for that type.
 * onBindViewHolder reads the stored type back and casts the holder to match. Each holder fills in
 * an image, text and a date, and on click logs the open to analytics before opening the post's
 * link or, for video rows, the player.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.data.models.shared.MediaRawData
import com.taltanix.bw.databinding.AdapterItemSharedNullBinding
import com.taltanix.bw.databinding.AdapterItemSocialFacebookBinding
import com.taltanix.bw.databinding.AdapterItemSocialInstagramBinding
import com.taltanix.bw.databinding.AdapterItemSocialRssBinding
import com.taltanix.bw.databinding.AdapterItemSocialTwitterBinding
import com.taltanix.bw.databinding.AdapterItemSocialYoutubeBinding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.SharedNullViewHolder
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.taltanix.bw.utils.DateUtils
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.wrapper.NavigationWrapper
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.utils.IntentUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper

class MediaSocialRecyclerAdapter(private var items: ArrayList<AdapterItem>) :
	BaseDefaultRecyclerViewAdapter() {

	/**
	 * Stores the caller's list reference without copying it, so later changes the caller makes to
	 * that list show up here. notifyDataSetChanged then rebinds every row, with no diffing and no
	 * item animations.
	 */
	fun setItems(items: ArrayList<AdapterItem>) {
		this.items = items
		this.notifyDataSetChanged()
	}

	/**
	 * value is the int handed to RecyclerView as the view type, and fromInteger turns it back into
	 * the enum.
	 */
	enum class ViewType constructor(var value: Int) {
		VIEW_TYPE_FACEBOOK(1),
		VIEW_TYPE_INSTAGRAM(2),
		VIEW_TYPE_RSS(3),
		VIEW_TYPE_TWITTER(4),
		VIEW_TYPE_YOUTUBE(5),
		VIEW_TYPE_NULL(99);

		companion object {
			/**
			 * Scans the entries in turn, and any unknown id, such as 7, falls back to
			 * VIEW_TYPE_NULL so that a placeholder row is inflated.
			 */
			fun fromInteger(id: Int): ViewType {
				for (type in entries) {
					if (type.value == id) {
						return type
					}
				}
				return VIEW_TYPE_NULL
			}
		}
	}

	override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		// RecyclerView passes back the int produced by getItemViewType, so 5 becomes
		// VIEW_TYPE_YOUTUBE and builds a YoutubeViewHolder. attachToRoot is false because
		// RecyclerView attaches the row view itself.
		return when (ViewType.fromInteger(viewType)) {
			ViewType.VIEW_TYPE_FACEBOOK -> {
				val binding = AdapterItemSocialFacebookBinding.inflate(
					LayoutInflater.from(viewGroup.context), viewGroup, false
				)
				FacebookViewHolder(
					binding
				)
			}
			ViewType.VIEW_TYPE_INSTAGRAM -> {
				val binding = AdapterItemSocialInstagramBinding.inflate(
					LayoutInflater.from(viewGroup.context), viewGroup, false
				)
				InstagramViewHolder(
					binding
				)
			}
			ViewType.VIEW_TYPE_TWITTER -> {
				val binding = AdapterItemSocialTwitterBinding.inflate(
					LayoutInflater.from(viewGroup.context), viewGroup, false
				)
				TwitterViewHolder(
					binding
				)
			}
			ViewType.VIEW_TYPE_RSS -> {
				val binding = AdapterItemSocialRssBinding.inflate(
					LayoutInflater.from(viewGroup.context), viewGroup, false
				)
				RssViewHolder(
					binding
				)
			}
			ViewType.VIEW_TYPE_YOUTUBE -> {
				val binding = AdapterItemSocialYoutubeBinding.inflate(
					LayoutInflater.from(viewGroup.context), viewGroup, false
				)
				YoutubeViewHolder(
					binding
				)
			}
			else -> {
				// Any type other than the five known ones gets the shared null layout, so every
				// position still receives a holder.
				val binding = AdapterItemSharedNullBinding.inflate(
					LayoutInflater.from(viewGroup.context), viewGroup, false
				)
				SharedNullViewHolder(
					binding
				)
			}
		}
	}

	override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
		// getItemViewType has already run for this position and set item.viewType, so each cast
		// below matches the holder that was created for the same type. A NULL item falls through
		// to the empty branch and nothing is bound.
		items[position].let { item ->
			when (item.viewType) {
				ViewType.VIEW_TYPE_FACEBOOK -> {
					(viewHolder as FacebookViewHolder).setBinding(item, position)
				}
				ViewType.VIEW_TYPE_INSTAGRAM -> {
					(viewHolder as InstagramViewHolder).setBinding(item, position)
				}
				ViewType.VIEW_TYPE_TWITTER -> {
					(viewHolder as TwitterViewHolder).setBinding(item, position)
				}
				ViewType.VIEW_TYPE_RSS -> {
					(viewHolder as RssViewHolder).setBinding(item, position)
				}
				ViewType.VIEW_TYPE_YOUTUBE -> {
					(viewHolder as YoutubeViewHolder).setBinding(item, position)
				}
				else -> {
				}
			}
		}
	}

	override fun getItemCount(): Int {
		return items.size
	}

	override fun getItemViewType(position: Int): Int {
		// Resolve the view type from the item's service once and cache it on the item
		if (items[position].viewType == ViewType.VIEW_TYPE_NULL) {
			items[position].viewType = getViewType(items[position].service)
		}
		return items[position].viewType.value
	}

	/**
	 * The match is exact and case-sensitive, so a null service or "YouTube" with a capital letter
	 * both give VIEW_TYPE_NULL.
	 */
	private fun getViewType(service: String?): ViewType {
		when (service) {
			"youtube" -> {
				return ViewType.VIEW_TYPE_YOUTUBE
			}
			"twitter" -> {
				return ViewType.VIEW_TYPE_TWITTER
			}
			"rss" -> {
				return ViewType.VIEW_TYPE_RSS
			}
			"instagram" -> {
				return ViewType.VIEW_TYPE_INSTAGRAM
			}
			else -> return ViewType.VIEW_TYPE_NULL
		}
	}

	/**
	 * Adds a mutable view-type cache to the raw media data. Its default of NULL means the type has
	 * not been resolved yet.
	 */
	class AdapterItem() : MediaRawData() {
		var viewType: ViewType = ViewType.VIEW_TYPE_NULL
	}

	private class FacebookViewHolder(private val binding: AdapterItemSocialFacebookBinding) :
		BaseViewHolder(binding.root) {

		fun setBinding(item: AdapterItem, position: Int) {
			ImageUtils.showMediaImage(binding.socialMedia, item.mediaUrl, position)
			TextViewUtils.setCustomHtmlText(binding.socialTitle, item.authorName)
			TextViewUtils.setCustomHtmlText(binding.socialText, item.text)
			// Facebook rows format the date with getSocialDate, while the other row types show
			// hours or days ago.
			TextViewUtils.setCustomText(binding.socialDate, DateUtils.getSocialDate(item.date))

			// Listeners are set again on every bind, so a recycled holder's closures capture the
			// item currently shown and not the one it showed before.
			binding.root.setOnClickListener {
				AnalyticsWrapper.trackSocialUrlOpen(
					SportWrapper.getActiveSport(),
					item.id,
					item.service,
					item.authorName
				)
				IntentUtils.openUrl(binding.root.context, item.url)
			}
		}

	}

	private class InstagramViewHolder(private val binding: AdapterItemSocialInstagramBinding) :
		BaseViewHolder(binding.root) {

		fun setBinding(item: AdapterItem, position: Int) {
			ImageUtils.showMediaImage(binding.socialMedia, item.mediaUrl, position)
			TextViewUtils.setCustomHtmlText(binding.socialText, item.text)
			TextViewUtils.setCustomText(binding.socialTimeAgo, DateUtils.getHoursOrDaysAgo(item.date))

			binding.root.setOnClickListener {
				AnalyticsWrapper.trackSocialUrlOpen(
					SportWrapper.getActiveSport(),
					item.id,
					item.service,
					item.authorName
				)
				IntentUtils.openUrl(binding.root.context, item.url)
			}
		}

	}

	private class RssViewHolder(private val binding: AdapterItemSocialRssBinding) :
		BaseViewHolder(binding.root) {

		fun setBinding(item: AdapterItem, position: Int) {
			ImageUtils.showMediaImage(binding.socialMedia, item.mediaUrl, position)
			TextViewUtils.setCustomHtmlText(binding.socialTitle, item.title)
			// The RSS layout shows authorUserName in its socialText view, beneath the title.
			TextViewUtils.setCustomHtmlText(binding.socialText, item.authorUserName)
			TextViewUtils.setCustomText(binding.socialTimeAgo, DateUtils.getHoursOrDaysAgo(item.date))

			binding.root.setOnClickListener {
				AnalyticsWrapper.trackSocialUrlOpen(
					SportWrapper.getActiveSport(),
					item.id,
					item.service,
					item.authorName
				)
				IntentUtils.openUrl(binding.root.context, item.url)
			}

			// The share icon logs a share event and then hands the url to a share intent,
			// separately from the tap on the whole row.
			binding.socialIconShare.setOnClickListener {
				AnalyticsWrapper.trackSocialUrlShare(
					SportWrapper.getActiveSport(),
					item.id,
					item.service,
					item.authorName
				)
				IntentUtils.shareUrl(binding.root.context, item.url)
			}
		}
	}

	private class TwitterViewHolder(private val binding: AdapterItemSocialTwitterBinding) :
		BaseViewHolder(binding.root) {

		fun setBinding(item: AdapterItem, position: Int) {
			ImageUtils.showMediaImage(binding.socialMedia, item.mediaUrl, position)
			// Visibility is set on every bind because holders are recycled. If a row without media
			// hid the view, the next row with media shows it again. An empty mediaUrl hides the
			// image view completely.
			binding.socialMedia.visibility = if (item.mediaUrl.isNotEmpty()) View.VISIBLE else View.GONE
			TextViewUtils.setCustomHtmlText(binding.socialTitle, item.authorName)
			TextViewUtils.setCustomText(binding.socialAuthor, item.authorUserName)
			TextViewUtils.setCustomHtmlText(binding.socialText, item.text)
			TextViewUtils.setCustomText(binding.socialTimeAgo, DateUtils.getHoursOrDaysAgo(item.date))

			binding.root.setOnClickListener {
				AnalyticsWrapper.trackSocialUrlOpen(
					SportWrapper.getActiveSport(),
					item.id,
					item.service,
					item.authorName
				)
				IntentUtils.openUrl(binding.root.context, item.url)
			}

			binding.socialShare.setOnClickListener {
				AnalyticsWrapper.trackSocialUrlShare(
					SportWrapper.getActiveSport(),
					item.id,
					item.type.toString(),
					item.authorName
				)
				IntentUtils.shareUrl(binding.root.context, item.url)
			}
		}

	}

	private class YoutubeViewHolder(private val binding: AdapterItemSocialYoutubeBinding) :
		BaseViewHolder(binding.root) {

		fun setBinding(item: AdapterItem, position: Int) {
			ImageUtils.showMediaImage(binding.socialMedia, item.mediaUrl, position)
			TextViewUtils.setCustomHtmlText(binding.socialTitle, item.title)
			TextViewUtils.setCustomText(binding.socialTimeAgo, DateUtils.getHoursOrDaysAgo(item.date))
			// The safe call passes null when the item has no author object.
			TextViewUtils.setCustomText(binding.socialAuthor, item.author?.name)

			binding.root.setOnClickListener {
				AnalyticsWrapper.trackSocialUrlOpen(
					SportWrapper.getActiveSport(),
					item.id,
					item.service,
					item.authorName
				)
				// Instead of opening item.url, YouTube rows start playback by externalId, tagged
				// with the "social" source.
				NavigationWrapper.playYoutubeVideo(
					binding.root.context,
					item.externalId,
					"social"
				)
			}
		}

	}

}
