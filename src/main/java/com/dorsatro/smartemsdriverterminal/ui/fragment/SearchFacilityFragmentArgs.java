/*
 * Parses the search facility screen's two required string arguments, legId and reason, from its
 * navigation bundle into a value holder.
 */
package com.dorsatro.smartemsdriverterminal.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

public class SearchFacilityFragmentArgs implements NavArgs {
    private final String legId;
    private final String reason;

    private SearchFacilityFragmentArgs(String legId, String reason) {
        this.legId = legId;
        this.reason = reason;
    }

    @NonNull
    public static SearchFacilityFragmentArgs fromBundle(@NonNull Bundle bundle) {
        String legId = bundle.getString("legId");
        String reason = bundle.getString("reason");
        // Either key missing or null throws IllegalArgumentException, matching the null check in
        // MainTaskFragmentDirections. Since fromBundle is the only way to build an instance, both
        // getters always return non-null.
        if (legId == null || reason == null) {
            throw new IllegalArgumentException("Required argument \"legId\" or \"reason\" is missing or null.");
        }
        return new SearchFacilityFragmentArgs(legId, reason);
    }

    @NonNull
    public String getLegId() {
        return legId;
    }

    @NonNull
    public String getReason() {
        return reason;
    }
}
