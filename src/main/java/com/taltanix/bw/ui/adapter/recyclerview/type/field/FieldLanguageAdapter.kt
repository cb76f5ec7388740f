/*
 * Shows a nullable list of Language entries as tappable text rows and reports the tapped entry
 * through SelectInterface. onCreateViewHolder inflates a row binding, onBindViewHolder passes the
 * item at that position and the callback into setBinding, and getItemCount treats a null list as
 * empty, so no row is bound then.
 */
package com.taltanix.bw.ui.adapter.recyclerview.type.field

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.data.models.user.config.UserConfig.Language
import com.taltanix.bw.databinding.ComponentFieldLanguageItemBinding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter

class FieldLanguageAdapter(
        val items: ArrayList<Language>?,
        private val selectInterface: SelectInterface
) : BaseDefaultRecyclerViewAdapter() {

    interface SelectInterface {
        fun selected(language: Language)
    }

    class ViewHolder(private val binding: ComponentFieldLanguageItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setBinding(item: Language?,selectInterface: SelectInterface?) {

            binding.textView.text = item?.name
            binding.textView.setOnClickListener {
                // Each bind replaces the click listener, so a recycled row reports the item it was
                // last bound to.
                selectInterface?.selected(item!!)
            }
        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = ComponentFieldLanguageItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ViewHolder
        val item = items?.get(position)
        holder.setBinding(item,selectInterface)

    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

}
