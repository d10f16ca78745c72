package com.calreren.sdk.network

import java.util.concurrent.CancellationException

// a temporary cancellation which can be resumed down the line
internal class TemporaryCancellationException(message: String) : CancellationException(message)
