/*
 * Drives the login screen for a driver and an EMT through a fragment-scoped LoginViewModel that is
 * bound into the layout. After the view exists, onActivityCreated asks the view model for the app
 * version and the device IMEI, then observes its LiveData. Field errors go to the matching input,
 * navigation events are carried out once through the nav controller, and request failures open the
 * BaseFragment error dialog. A crash button is shown in every build type other than release.
 */
package com.dorsatro.smartemsdriverterminal.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.dorsatro.smartemsdriverterminal.BuildConfig
import com.dorsatro.smartemsdriverterminal.databinding.LoginFragmentBinding
import com.dorsatro.smartemsdriverterminal.model.NavigationCommand
import com.dorsatro.smartemsdriverterminal.viewmodel.ErrorType
import com.dorsatro.smartemsdriverterminal.viewmodel.ErrorWrapper
import com.dorsatro.smartemsdriverterminal.viewmodel.LoginViewModel

class LoginFragment : BaseFragment() {

    companion object {
        fun newInstance() = LoginFragment()
    }

    private var _binding: LoginFragmentBinding? = null
    private val binding get() = _binding!!
    private val TAG = "LoginFragment: "
    /**
     * Scoped to this fragment, so the login state is not shared with the activity's other screens
     * and lasts until the fragment is finally destroyed.
     */
    private val loginViewModel by lazy { ViewModelProviders.of(this)[LoginViewModel::class.java] }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = LoginFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.loginViewModel = loginViewModel

        if (BuildConfig.BUILD_TYPE != "release") {
            binding.crashBtn.visibility = View.VISIBLE
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loginViewModel.getAppVersion()
        loginViewModel.getIMEI()
        loginViewModel.errorMessage.observe(viewLifecycleOwner, Observer<ErrorWrapper> { errorWrapper ->
            when (errorWrapper?.errorField) {
                ErrorType.DRIVER_LOGIN -> {
                    _binding?.drLoginIL?.error = errorWrapper.errorMessage
                }
                ErrorType.DRIVER_PASSWORD -> {
                    _binding?.drPassIL?.error = errorWrapper.errorMessage
                }
                ErrorType.EMT_LOGIN -> {
                    _binding?.emtLoginIL?.error = errorWrapper.errorMessage
                }
                ErrorType.EMT_PASSWORD -> {
                    _binding?.emtPasswordIL?.error = errorWrapper.errorMessage
                }
                ErrorType.LEVEL_OF_SERVICE -> {
                    _binding?.alsBtn?.error = errorWrapper.errorMessage
                }
                ErrorType.ERROR_RESET -> {
                    _binding?.drLoginIL?.error = null
                    _binding?.drPassIL?.error = null
                    _binding?.emtLoginIL?.error = null
                    _binding?.emtPasswordIL?.error = null
                    _binding?.alsBtn?.error = null
                }
                null -> {}
            }

            Log.i(TAG, "changed login: $errorWrapper")
        })

        loginViewModel.driverLogin.observe(viewLifecycleOwner, Observer { stringLive ->
            if (stringLive?.length != 0) {
                loginViewModel.errorMessage.value = ErrorWrapper(ErrorType.DRIVER_LOGIN, "")
            }
        })
        loginViewModel.versionNumber.observe(viewLifecycleOwner, Observer {
            Log.i(TAG, "AAAAAAAAAAAAAA ${it}")
        })
        loginViewModel.navigationCommands.observe(viewLifecycleOwner, Observer { command ->
            Log.i(TAG, "WE ARE HERE!!!! ${command}")
            // contentIfNotHandled hands out each command only once, so observing again after the
            // view is recreated does not repeat the navigation. Only NavigationCommand.To leads
            // anywhere.
            command.contentIfNotHandled?.let {
                when (it) {
                    is NavigationCommand.To -> {
                        Log.i(TAG, "WE ARE HERE WTF!!!! ${command}")
                        findNavController().navigate(it.directions)
                    }
                    else -> {
                        Log.i(TAG, " WTF!!!!")
                    }
                }
            }
        })

        loginViewModel.errorEvent.observe(viewLifecycleOwner, Observer {
            showErrorDialog(it.error.detail?.humanError, it.method.methodName)
        })

    }
}
