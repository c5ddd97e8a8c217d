/*
 * Lists jobs in a RecyclerView and keeps it in step with TaskListViewModel's futureTaskList, using
 * a view model scoped to this fragment. onCreateView inflates and binds the layout.
 * onActivityCreated, which runs after the view exists, attaches the layout manager, divider and
 * adapter, then starts observing. Each non-null emission is handed to the adapter. The adapter and
 * its backing list are created with the fragment, not with the view, so they are reused when the
 * view is rebuilt.
 */
package com.dorsatro.smartemsdriverterminal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorsatro.smartemsdriverterminal.R
import com.dorsatro.smartemsdriverterminal.databinding.FragmentTaskListBinding
import com.dorsatro.smartemsdriverterminal.model.response.JobResponse
import com.dorsatro.smartemsdriverterminal.ui.TaskListAdapter
import com.dorsatro.smartemsdriverterminal.viewmodel.TaskListViewModel

class TaskListFragment : Fragment() {

    private var _binding: FragmentTaskListBinding? = null

    /**
     * The fragment owns this list but does not change it in the shown code. It only passes it to
     * the adapter's constructor.
     */
    private val taskList: MutableList<JobResponse> = mutableListOf()

    /**
     * Built once per fragment, so the same adapter is attached to each new RecyclerView after view
     * recreation.
     */
    private val adapter = TaskListAdapter(taskList)

    private val taskListViewModel: TaskListViewModel by lazy {
        ViewModelProviders.of(this).get(TaskListViewModel::class.java)
    }


    override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View? {

        val binding = FragmentTaskListBinding.inflate(inflater, container, false)
        _binding = binding

        binding.lifecycleOwner = viewLifecycleOwner

        binding.viewModel = taskListViewModel

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val layoutManager = LinearLayoutManager(context)
        // requireView() succeeds here because onCreateView has already returned the bound root. It
        // would throw if no view had been created.
        requireView().findViewById<RecyclerView>(R.id.taskListRecyclerView).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.taskListRecyclerView).addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        requireView().findViewById<RecyclerView>(R.id.taskListRecyclerView).adapter = adapter

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // rebuilt view does not add a second one. Null emissions are skipped by the let.
        taskListViewModel.futureTaskList.observe(viewLifecycleOwner, Observer { job ->
            job?.let {
                adapter.updateList(it)
            }
        })

    }

    companion object {
        /**
         * Plain factory that creates the fragment with no arguments.
         */
        fun newInstance(): TaskListFragment =
                TaskListFragment()

    }

}
