package com.calreren.sdk.box

/**
 * An empty pin is logged as "pin=", so a missing pin can still be told apart from a masked one.
 */
internal class StartSubmitPinLog(private val sbBox: SbBox, private val pin: String) : () -> String {
    // The pin itself is masked so it never reaches the log
    override fun invoke() = "startSubmit($sbBox, pin=${if (pin.isEmpty()) "" else "****"})"
}
