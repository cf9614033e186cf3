package com.velleren.drivetoday.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * Observes only the values set after this call, in place of what [owner] observed here before: a
 * screen that observes on each tap or resume handles each reply once, and never an earlier one.
 */
fun <T> LiveData<T>.observeNew(owner: LifecycleOwner, observer: Observer<in T>) {
    val old = value
    removeObservers(owner)
    // This is an identity check. A new object that equals the old value still reaches the
    // observer; the same instance set again does not.
    observe(owner) { if (it !== old) observer.onChanged(it) }
}
