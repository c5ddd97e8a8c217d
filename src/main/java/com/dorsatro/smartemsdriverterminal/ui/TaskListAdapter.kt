/*
 * Shows job responses in a RecyclerView, binding each JobResponse into a row through the generated
 * data binding. The first row is highlighted with the accent color, and every other row has its
 * background cleared. updateList replaces the list and redraws all rows. No click handling is
 * attached to rows.
 */
package com.dorsatro.smartemsdriverterminal.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorsatro.smartemsdriverterminal.R
import com.dorsatro.smartemsdriverterminal.databinding.ItemTaskBinding
import com.dorsatro.smartemsdriverterminal.model.response.JobResponse

class TaskListAdapter(
    private var taskList: List<JobResponse>
) : RecyclerView.Adapter<TaskListAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemTaskBinding.inflate(LayoutInflater.from(parent.context))
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Other rows drop the background, since a recycled holder may have been row 0.
        if (position == 0)
            holder.viewBinding.root.setBackgroundColor(holder.viewBinding.root.context.resources.getColor(R.color.colorAccent))
        else
            holder.viewBinding.root.background = null
        // bind only sets the job variable, so the background chosen above stays in place.
        holder.bind(taskList[position])
    }

    override fun getItemCount(): Int {
        return taskList.size
    }

    fun updateList(taskList: List<JobResponse>) {
        this.taskList = taskList
        // Any change, even to one item, rebinds every row, so the highlight moves to whichever job
        // is now first.
        notifyDataSetChanged()
    }

    inner class MyViewHolder(val viewBinding: ItemTaskBinding) :
        RecyclerView.ViewHolder(
            viewBinding.root
        ) {

        fun bind(jobResponse: JobResponse) {
            viewBinding.job = jobResponse
            // Applies the job to the views at once rather than on the next frame, so a recycled
            // row never briefly shows the previous job.
            viewBinding.executePendingBindings()
        }
    }
}
