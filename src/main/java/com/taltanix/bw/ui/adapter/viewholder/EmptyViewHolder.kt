package com.taltanix.bw.ui.adapter.viewholder

import android.view.View
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder

/**
 * Empty view holder
 */

open class EmptyViewHolder(itemView : View) : BaseViewHolder(itemView)
