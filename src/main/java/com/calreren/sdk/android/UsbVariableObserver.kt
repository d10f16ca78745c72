/*
 * Variable observer that asks the accessory handler to write the player ID to the card when
 * "accountnumber" is reported while app interaction has started. All other variables are ignored.
 */
package com.calreren.sdk.android

import com.calreren.sdk.monitor.Variable

@Suppress("UNREACHABLE_CODE")
internal class UsbVariableObserver(private val accessoryHandler: UsbAccessoryHandler) : (Variable) -> Unit {
    override fun invoke(it: Variable) {
        if(it.variableName == "accountnumber" && accessoryHandler.appInteractionState.isStarted) {
            accessoryHandler.writePlayerIdToCard()
        }
    }
}
