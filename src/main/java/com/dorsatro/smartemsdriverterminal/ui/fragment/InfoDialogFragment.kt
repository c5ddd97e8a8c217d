/*
 * Displays job and client details, handed over through navigation arguments, inside a dialog. The
 * dialog title is set in onCreateView. onViewCreated then logs the arguments and copies fields
 * from args.info.jobInfo and args.info.clientInfo into the TextViews of the inflated layout.
 */
package com.dorsatro.smartemsdriverterminal.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.dorsatro.smartemsdriverterminal.R

class InfoDialogFragment : DialogFragment() {

    companion object {
        fun newInstance() = InfoDialogFragment()
    }

    private val TAG = "InfoDialogFragment: "
    /**
     * The navArgs delegate reads this lazily from the fragment's arguments bundle, so it is first
     * parsed in onViewCreated.
     */
    val args: InfoDialogFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before the layout is inflated. It relies on the fragment being shown as a dialog,
        // since the dialog property is forced non-null here.
        dialog!!.setTitle("Additional Info")
        return inflater.inflate(R.layout.fragment_info_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, args.toString())
        requireView().findViewById<TextView>(R.id.los).text = args.info.jobInfo.los
        requireView().findViewById<TextView>(R.id.priority).text = args.info.jobInfo.priority
        requireView().findViewById<TextView>(R.id.confNumber).text =
            args.info.jobInfo.confirmationNumber
        requireView().findViewById<TextView>(R.id.reason).text = args.info.jobInfo.reason
        requireView().findViewById<TextView>(R.id.comments).text = args.info.jobInfo.comments
        requireView().findViewById<TextView>(R.id.clientComment).text =
            args.info.jobInfo.clientComments
        requireView().findViewById<TextView>(R.id.clientName).text = args.info.clientInfo.clientName
        requireView().findViewById<TextView>(R.id.gender).text = args.info.clientInfo.gender
        requireView().findViewById<TextView>(R.id.dob).text = args.info.clientInfo.dob
    }

}
