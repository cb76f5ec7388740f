/*
 * Shows a MediaRawData item, passed serialized under "ARG_OBJECT", by loading its saveUrl in a
 * WebView under an app bar that shows the title and author. onCreate reads the item and sets the
 * style, and onCreateView inflates the binding. initViews wires the views through binding!!, so it
 * must run between onCreateView and onDestroy.
 */
package com.taltanix.bw.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.bw.data.models.shared.MediaRawData
import com.taltanix.bw.databinding.FragmentMediaDetailDialogUrlBinding
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.utils.IntentUtils

class MediaDetailUrlDialogFragment : BaseDialogFragment() {

    lateinit var item: MediaRawData

    private var binding: FragmentMediaDetailDialogUrlBinding? = null

    override fun getScreen() = Screen.MEDIA_NEWS_DETAIL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Non-null cast: a missing argument fails here rather than later.
        item = requireArguments().getSerializable("ARG_OBJECT") as MediaRawData
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMediaDetailDialogUrlBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        binding!!.appBarLayout.actionClose.setOnClickListener { closeDialog() }
        // Sharing sends item.url, while the WebView below loads item.saveUrl, so the two fields
        // serve different roles.
        binding!!.appBarLayout.actionShare.setOnClickListener { IntentUtils.shareUrl(requireContext(), item.url) }
        binding!!.appBarLayout.title.text = item.title
        binding!!.appBarLayout.subTitle.text = item.authorName
        binding!!.webView.loadUrl(item.saveUrl)
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun isFullScreenDialog() = false

    override fun isFullWidthDialog() = false

    override fun isCancelable() = true
}
