/*
 * Base fragment that gives subclasses a shared BaseViewModel, error display helpers and a generic
 * view model lookup. The view model is created lazily and scoped to this fragment.
 * onActivityCreated observes its navigation and error events with the view lifecycle owner, so the
 * observers are removed when the view is destroyed. Errors appear either as an indefinite top
 * snackbar with red text or as a plain alert dialog.
 */
package com.dorsatro.smartemsdriverterminal.ui.fragment

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

import com.androidadvance.topsnackbar.TSnackbar
import com.dorsatro.smartemsdriverterminal.R
import com.dorsatro.smartemsdriverterminal.model.response.ErrorResponse
import com.dorsatro.smartemsdriverterminal.viewmodel.BaseViewModel

open class BaseFragment : Fragment() {

    private val TAG = "BaseFragment: "

    /**
     * Lazy, so the provider is not queried before the fragment is attached; the first access
     * happens in onActivityCreated.
     */
    val vm by lazy {
        Log.i(TAG, "val vm by lazy init")
        ViewModelProviders.of(this).get(BaseViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        vm.navigationCommands.observe(viewLifecycleOwner, Observer {})
        vm.errorEvent.observe(viewLifecycleOwner, Observer { Log.i(TAG, "HURRAY errorEvent") })

    }

    /**
     * An ErrorResponse takes precedence over errorMessage: title "Timeout" and desc "No reply"
     * give "Timeout: No reply".
     */
    fun showErrorToast(errorResponse: ErrorResponse?, errorMessage: String? = null) {
        var message = errorMessage

        errorResponse?.let {
            message = errorResponse.title + ": " + errorResponse.desc
        }

        // Callers must pass at least one of the two arguments; with both null this cast throws.
        val text = message as String
        // view!! requires the fragment's view to exist; LENGTH_INDEFINITE keeps the snackbar on
        // screen until it is dismissed.
        val mSnackbar = TSnackbar
            .make(
                view!!,
                text,
                TSnackbar.LENGTH_INDEFINITE
            )
            .setAction(
                "OK"
            ) {}

        val snackbarView = mSnackbar.view
        val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
        // Lets long error texts wrap to ten lines instead of being cut short.
        textView.maxLines = 10
        textView.setTextColor(Color.RED)
        mSnackbar.show()
    }

    fun showErrorDialog(errorMessage: String?, errorTitle: String?) {
        AlertDialog.Builder(context)
            .setTitle(errorTitle)
            .setMessage(errorMessage).setPositiveButton(
                "ok", null).show()
    }

    /**
     * Inline and reified so that T's class is known at the call site; the model is scoped to this
     * fragment, like vm.
     */
    protected inline fun <reified T : ViewModel> getViewModel() =
        ViewModelProviders.of(this).get(T::class.java)
}
