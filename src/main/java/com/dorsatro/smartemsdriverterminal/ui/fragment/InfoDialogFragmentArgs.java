/*
 * Reads the info dialog's one required argument, a parcelable InfoModel under the key "info", from
 * a navigation bundle and holds it for getInfo.
 */
package com.dorsatro.smartemsdriverterminal.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.dorsatro.smartemsdriverterminal.model.InfoModel;

public class InfoDialogFragmentArgs implements NavArgs {
    private final InfoModel info;

    private InfoDialogFragmentArgs(InfoModel info) {
        this.info = info;
    }

    @NonNull
    public static InfoDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // The app's class loader is set first so the bundle can rebuild the InfoModel parcelable.
        bundle.setClassLoader(InfoDialogFragmentArgs.class.getClassLoader());
        InfoModel info = bundle.getParcelable("info");
        // A missing or null entry throws IllegalArgumentException, so getInfo never returns null.
        if (info == null) {
            throw new IllegalArgumentException("Required argument \"info\" is missing or null.");
        }
        return new InfoDialogFragmentArgs(info);
    }

    @NonNull
    public InfoModel getInfo() {
        return info;
    }

    @Override
    public String toString() {
        return "InfoDialogFragmentArgs{info=" + info + "}";
    }
}
