/*
 * Shows one MediaRawData article, passed serialized under "ARG_OBJECT", as a dialog whose image,
 * title, author and HTML body come from the item's own fields. onCreate reads the item and sets
 * the style, onCreateView inflates the binding, and initViews copies item fields into the views,
 * so both must be set first. The app bar's close button calls closeDialog, and its share action is
 * hidden.
 */
package com.taltanix.bw.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.bw.data.models.shared.MediaRawData
import com.taltanix.bw.databinding.FragmentMediaDetailDialogObjectBinding
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.taltanix.bw.utils.ImageUtils
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils

class MediaDetailObjectDialogFragment : BaseDialogFragment() {

    /**
     * Lateinit: reading it before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var item: MediaRawData

    private var binding: FragmentMediaDetailDialogObjectBinding? = null

    override fun getScreen() = Screen.MEDIA_NEWS_DETAIL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument makes this non-null cast fail at runtime.
        item = requireArguments().getSerializable("ARG_OBJECT") as MediaRawData
        // DialogFragment only honours setStyle before its dialog is created, which is why the call
        // sits in onCreate.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMediaDetailDialogObjectBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        ImageUtils.showMediaImage(binding!!.newsImage, item.mediaUrl, 0)
        // Visibility follows whether mediaUrl is non-empty. showMediaImage above is still called
        // when the URL is empty.
        binding?.newsImage?.let { ViewUtils.setCustomVisibilityGone(it, item.mediaUrl.isNotEmpty()) }
        binding?.appBarLayout?.actionClose?.setOnClickListener { closeDialog() }
        binding?.appBarLayout?.actionShare?.let { ViewUtils.invisible(it) }
        binding?.appBarLayout?.title?.text = item.title
        binding?.appBarLayout?.subTitle?.text = item.authorName
        binding?.newsTitle?.text = item.title
        binding?.newsArticle?.let { TextViewUtils.setCustomHtmlTextWithLinkMovementMethod(it, item.content) }
        binding?.newsAuthor?.text = item.authorName
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun isFullScreenDialog() = false

    override fun isFullWidthDialog() = false

    override fun isCancelable() = true
}
