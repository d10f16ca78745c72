/*
 * Turns any one-argument callback into a notification to the observer, ignoring the argument.
 */
package com.calreren.sdk.box

import com.calreren.sdk.util.Observer

internal class JGOPlatformGlobalsSubscribe1(private val observer: Observer<Unit>) : (Any?) -> Unit {

    override operator fun invoke(it: Any?) {
        observer.observe(Unit)
    }

}
