/*
 * Builds the NavDirections for the two actions leaving the main task screen. Each factory packs
 * its arguments into a Bundle under the keys that InfoDialogFragmentArgs and
 * SearchFacilityFragmentArgs read back, and pairs it with the action id in Action.
 */
package com.dorsatro.smartemsdriverterminal.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dorsatro.smartemsdriverterminal.R;
import com.dorsatro.smartemsdriverterminal.model.InfoModel;

public class MainTaskFragmentDirections {
    private MainTaskFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionMainTaskFragmentToInfoDialog(@NonNull InfoModel info) {
        Bundle args = new Bundle();
        args.putParcelable("info", info);
        return new Action(R.id.action_mainTaskFragment_to_infoDialog, args);
    }

    @NonNull
    public static NavDirections actionMainTaskFragmentToSearchFacilityFragment(String legId, String reason) {
        // Rejects null here, so a bad call fails at the caller rather than when the destination
        // parses its arguments.
        if (legId == null || reason == null) {
            throw new IllegalArgumentException("Argument \"legId\" and \"reason\" are marked as non-null but were passed a null value.");
        }
        Bundle args = new Bundle();
        args.putString("legId", legId);
        args.putString("reason", reason);
        return new Action(R.id.action_mainTaskFragment_to_searchFacilityFragment, args);
    }

    /**
     * Returns the same Bundle on every getArguments call, the one stored at construction.
     */
    private static class Action implements NavDirections {
        private final int actionId;
        private final Bundle arguments;

        Action(int actionId, Bundle arguments) {
            this.actionId = actionId;
            this.arguments = arguments;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            return arguments;
        }
    }
}
