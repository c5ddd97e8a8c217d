/*
 * Shows a dialog for sending a message to the dispatcher, with its layout bound to a
 * MessageDialogViewModel that belongs to this fragment. onCreateView sets the title, inflates the
 * layout and attaches the view model. onViewCreated then focuses the message field, asks for the
 * soft keyboard and closes the dialog when the view model's dismissEvent emits.
 */
package com.dorsatro.smartemsdriverterminal.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dorsatro.smartemsdriverterminal.R
import com.dorsatro.smartemsdriverterminal.databinding.MessageDialogFragmentBinding
import com.dorsatro.smartemsdriverterminal.viewmodel.MessageDialogViewModel

class MessageDialogFragment : DialogFragment() {
    companion object {
        fun newInstance(): MessageDialogFragment = MessageDialogFragment()
    }

    private val TAG = "MessageDialogFragment: "

    /**
     * The view model is created lazily on first use, which is in onCreateView. Because it is
     * scoped to this fragment, it outlives configuration changes.
     */
    private val viewModel: MessageDialogViewModel by lazy {
        ViewModelProviders.of(this).get(MessageDialogViewModel::class.java)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A DialogFragment shown as a dialog creates its Dialog before onCreateView, so the title
        // can be set here.
        dialog!!.setTitle("Send message to dispatcher")

        val binding = MessageDialogFragmentBinding.inflate(inflater,container,false)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        binding.lifecycleOwner = this
        binding.dialogViewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Focusing the field together with SOFT_INPUT_STATE_VISIBLE opens the keyboard on the
        // message field as soon as the dialog appears.
        requireView().findViewById<EditText>(R.id.message).requestFocus()
        dialog!!.window!!
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        // The emitted value is ignored, so any emission closes the dialog.
        viewModel.dismissEvent.observe(this, Observer {
            Log.i(TAG,"dismissEvent")
            dismiss()
        })
    }
}
