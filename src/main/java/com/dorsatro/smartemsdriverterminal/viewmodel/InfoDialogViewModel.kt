/*
 * A view model with no state or behavior of its own.
 */
package com.dorsatro.smartemsdriverterminal.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class InfoDialogViewModel(
    application: Application
) : AndroidViewModel(application)
