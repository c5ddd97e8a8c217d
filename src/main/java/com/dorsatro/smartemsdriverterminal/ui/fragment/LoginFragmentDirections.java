/*
 * Holds the login screen's only navigation action, to the main task screen, which carries no
 * arguments; the private constructor prevents instances.
 */
package com.dorsatro.smartemsdriverterminal.ui.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorsatro.smartemsdriverterminal.R;

public class LoginFragmentDirections {
    private LoginFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionLoginFragmentToMainTaskFragment() {
        return new ActionOnlyNavDirections(R.id.action_loginFragment_to_mainTaskFragment);
    }
}
