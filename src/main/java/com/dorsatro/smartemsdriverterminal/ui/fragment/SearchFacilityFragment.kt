/*
 * Shows a facility search screen bound to a SearchFacilitiesViewModel that is scoped to the host
 * activity. Other fragments of that activity therefore get the same instance. The navigation
 * arguments legId and reason are passed to the view model each time the view is created. The
 * binding is held in _binding from onCreateView until onDestroyView.
 */
package com.dorsatro.smartemsdriverterminal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import com.dorsatro.smartemsdriverterminal.databinding.FragmentSearchFacilityBinding
import com.dorsatro.smartemsdriverterminal.viewmodel.SearchFacilitiesViewModel

class SearchFacilityFragment : Fragment() {

    private var _binding: FragmentSearchFacilityBinding? = null

    private val TAG = "SearchFacilityFragment"

    // Shared with the host activity
    private val facilitiesViewModel: SearchFacilitiesViewModel by lazy {
        // Access happens lazily, first in onCreateView. If the fragment were not attached there,
        // the activity would be null and the exception would be thrown.
        activity?.let {
            ViewModelProviders.of(it).get(SearchFacilitiesViewModel::class.java)
        } ?: throw Exception("Invalid Activity")
    }

    /**
     * Read lazily from the fragment's arguments bundle through the generated args class.
     */
    private val args: SearchFacilityFragmentArgs by navArgs()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept in a field until onDestroyView.
        val binding = FragmentSearchFacilityBinding.inflate(inflater, container, false)
        _binding = binding

        // Using the view's lifecycle rather than the fragment's stops bound LiveData updates once
        // the view is destroyed, even while the fragment stays on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.viewModel = facilitiesViewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every view creation, including a return from the back stack, so the shared view
        // model receives this screen's leg and reason again.
        facilitiesViewModel.setTaskArguments(args.legId, args.reason)

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be freed while the fragment
        // instance lives on.
        _binding = null
    }

}
