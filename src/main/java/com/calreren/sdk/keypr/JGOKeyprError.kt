package com.calreren.sdk.keypr

/**
 * A failure reported by the Keypr service (for example a folio request it refused).
 * EmailFolioAction shows an error dialog for it; other exceptions propagate.
 */
open class JGOKeyprError(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
