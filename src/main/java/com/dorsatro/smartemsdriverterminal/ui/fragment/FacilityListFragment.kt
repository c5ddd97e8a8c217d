/*
 * Shows the facility search results in a RecyclerView and reports the tapped facility back to a
 * SearchFacilitiesViewModel that is shared across the host activity. Once the activity is created,
 * the view model's facilitiesList LiveData feeds the adapter. Each item click goes through the
 * anonymous OnFacilityClickListener to updateFacility, so other screens using the same
 * activity-scoped view model see the selection. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.dorsatro.smartemsdriverterminal.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorsatro.smartemsdriverterminal.R
import com.dorsatro.smartemsdriverterminal.databinding.FacilityListFragmentBinding
import com.dorsatro.smartemsdriverterminal.model.response.Facility
import com.dorsatro.smartemsdriverterminal.ui.FacilityListAdapter
import com.dorsatro.smartemsdriverterminal.ui.OnFacilityClickListener
import com.dorsatro.smartemsdriverterminal.viewmodel.SearchFacilitiesViewModel

class FacilityListFragment : Fragment() {

    companion object {
        fun newInstance() = FacilityListFragment()
    }

    private var _binding: FacilityListFragmentBinding? = null
    /**
     * Throws outside the window from onCreateView to onDestroyView, because _binding is null at
     * those times.
     */
    private val binding get() = _binding!!
    private val facilityList = arrayListOf<Facility>()
    /**
     * Scoped to the activity rather than to this fragment, so the view model is shared with the
     * activity's other fragments. Because it is lazy, it is resolved on first use, which here is
     * onCreateView, and it throws if the fragment has no activity at that moment.
     */
    private val facilitiesViewModel by lazy {
        activity?.let {
            ViewModelProviders.of(it)[SearchFacilitiesViewModel::class.java]
        } ?: throw Exception("Invalid Activity")

    }

    private val TAG = "FacilityListFragment"
    private val adapter = FacilityListAdapter(facilityList, object : OnFacilityClickListener {
        override fun onItemClick(facility: Facility?) {
            Log.i(TAG, " onItemClick: $facility")
            facilitiesViewModel.updateFacility(facility)
        }
    })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FacilityListFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = facilitiesViewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val linearLayoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.facilityListRecyclerView).layoutManager =
            linearLayoutManager

        requireView().findViewById<RecyclerView>(R.id.facilityListRecyclerView).adapter = adapter


        // Observed with the view as owner, so each view recreation leaves a single observer.
        facilitiesViewModel.facilitiesList.observe(viewLifecycleOwner, Observer { list -> adapter.updateList(list) })


    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
