/*
 * Creates view models through the default no-argument factory and passes each new instance to a
 * callback before returning it.
 */
package com.dalsadex.lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class InitializeViewModelFactory(private val onCreateCallback: (Any) -> Unit) :
        ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return super.create(modelClass).also {
            onCreateCallback(it)
        }
    }
}
