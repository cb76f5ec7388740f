/*
 * Shows a list of stages in a full-width dialog with the title hidden, using the api Stage model
 * rather than TeamStats.Stage. onCreate reads the id, the active stage and the stage list from the
 * arguments, and onCreateView inflates the full-width layout. initViews feeds these values to
 * DialogStatsStageExtendedAdapter with a callback that closes the dialog on click. The binding is
 * kept from onCreateView until onDestroy.
 */
package com.taltanix.bw.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.databinding.DialogStageStatsFullWidthBinding
import com.taltanix.bw.ui.adapter.dialog.DialogStatsStageExtendedAdapter
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ViewUtils

class StatsStageExtendedDialogFragment : BaseDialogFragment() {

    var binding: DialogStageStatsFullWidthBinding? = null

    var id: String? = null
    private var activeStage: Stage? = null
    var items: ArrayList<Stage>? = null

    override fun getScreen(): Screen? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments throw here through the non-null assertions. ARG_ACTIVE and ARG_LIST
        // must carry the api Stage type, and the list cast does not check element types.
        id = requireArguments().getString("ARG_ID")!!
        activeStage = requireArguments().getSerializable("ARG_ACTIVE")!! as Stage
        items = requireArguments().getSerializable("ARG_LIST")!! as ArrayList<Stage>
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogStageStatsFullWidthBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun initViews() {
        // The title view is hidden so only the list shows. ViewUtils.gone runs only when the
        // binding and its title exist.
        binding?.title?.let { ViewUtils.gone(it) }

        // The stored nullable values are asserted again here. They are non-null whenever onCreate
        // has finished reading the arguments.
        binding?.recyclerView?.adapter = DialogStatsStageExtendedAdapter(id, activeStage!!, items!!, object : DialogStatsStageExtendedAdapter.OnClickInterface {
            override fun clicked() {
                closeDialog()
            }
        })
    }

    override fun onDestroy() {
        binding = null

        super.onDestroy()
    }

    override fun isFullScreenDialog(): Boolean = false
    override fun isFullWidthDialog(): Boolean = true
    override fun isCancelable(): Boolean = true
}
