package m8

/** Kable's logging configuration under its shrunk name. */
typealias e_2 = com.juul.kable.logs.Logging
