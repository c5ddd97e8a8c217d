/*
 * Shows facilities in a RecyclerView, with each row data-bound to one Facility through the
 * generated binding. Rows are inflated in onCreateViewHolder and filled in onBindViewHolder. Taps
 * on a row's facility item go to the supplied OnFacilityClickListener. updateList swaps in a whole
 * new list and redraws everything.
 */
package com.dorsatro.smartemsdriverterminal.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorsatro.smartemsdriverterminal.databinding.ItemFacilityBinding
import com.dorsatro.smartemsdriverterminal.model.response.Facility

class FacilityListAdapter(
    private var facilityList: List<Facility>,
    val listener: OnFacilityClickListener
) :
    RecyclerView.Adapter<FacilityListAdapter.MyViewHolder>() {

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(facilityList[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Inflated with no parent, so layout attributes on the row's root are not resolved against
        // the list.
        val binding = ItemFacilityBinding.inflate(LayoutInflater.from(parent.context))
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return facilityList.size
    }

    fun updateList(facilityList: List<Facility>) {
        this.facilityList = facilityList
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    inner class MyViewHolder(private val viewBinding: ItemFacilityBinding) :
        RecyclerView.ViewHolder(
            viewBinding.root
        ) {

        fun bind(facility: Facility, listener: OnFacilityClickListener) {
            viewBinding.facility = facility
            viewBinding.executePendingBindings()
            viewBinding.facilityItem.setOnClickListener {
                // The facility is read back from the binding at click time, so a recycled holder
                // reports whatever it was last bound to.
                listener.onItemClick(viewBinding.facility)
            }
        }
    }
}
