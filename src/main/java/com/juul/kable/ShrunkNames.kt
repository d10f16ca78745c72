package com.juul.kable

// Kable's scanner-building types under the shrunk names the Oasis scanner code uses.

/** The scanner builder (Scanner { ... }). */
typealias n_2 = ScannerBuilder

/** A service-UUID scan filter. */
typealias h_2 = Filter.Service
