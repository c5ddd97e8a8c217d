/*
 * Fragment that inflates the chat layout and relays URIs to its host activity. newInstance stores
 * two strings in the arguments bundle, and onCreate reads them back into fields. onAttach requires
 * the host context to implement OnFragmentInteractionListener and keeps it until onDetach clears
 * it, so onButtonPressed does nothing while the fragment is detached.
 */
package com.dorsatro.smartemsdriverterminal.ui.fragment

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.dorsatro.smartemsdriverterminal.R

/**
 * The keys of ChatFragment's arguments bundle.
 */
private const val ARG_PARAM1 = "param1"


private const val ARG_PARAM2 = "param2"

class ChatFragment : Fragment() {

    private var param1: String? = null
    private var param2: String? = null
    private var listener: OnFragmentInteractionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_chat, container, false)
    }

    fun onButtonPressed(uri: Uri) {
        listener?.onFragmentInteraction(uri)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            // A host that lacks the interface fails as soon as it attaches, not later when a
            // button is pressed.
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }
    
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ChatFragment().apply {
                // Arguments survive fragment recreation, which is why the values travel in the
                // bundle rather than as constructor parameters.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
