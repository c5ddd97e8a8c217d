// Stand-in for TSnackbar (com.androidadvance.topsnackbar): hands every call on to Material's Snackbar.
package com.androidadvance.topsnackbar;

import android.view.View;
import com.google.android.material.snackbar.Snackbar;

public final class TSnackbar {
    public static final int LENGTH_INDEFINITE = Snackbar.LENGTH_INDEFINITE;

    private final Snackbar snackbar;

    private TSnackbar(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    /**
     * The bar appears where Material's Snackbar puts it, at the bottom, whereas the TSnackbar
     * library shows it at the top.
     */
    public static TSnackbar make(View view, CharSequence text, int duration) {
        return new TSnackbar(Snackbar.make(view, text, duration));
    }

    public TSnackbar setAction(CharSequence text, View.OnClickListener listener) {
        snackbar.setAction(text, listener);
        return this;
    }

    public View getView() {
        return snackbar.getView();
    }

    public void show() {
        snackbar.show();
    }
}
