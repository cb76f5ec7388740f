package com.taltanix.bw.io.viewmodel

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper (where Retrofit hands its callbacks and LiveData its values) until [value] is there */
fun <T> await(value: () -> T?): T {
    // 200 tries with 50 ms sleeps: about 10 seconds plus idling time before it fails.
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        // Null means not there yet; the first non-null value ends the wait.
        value()?.let { return it }
        Thread.sleep(50)
    }
    throw AssertionError("no answer")
}
