package font

/** A font provider request (androidx.core's FontRequest). */
typealias FontRequest = androidx.core.provider.FontRequest

/** One font of a provider's answer (androidx.core's FontsContractCompat.FontInfo). */
typealias FontInfo = androidx.core.provider.FontsContractCompat.FontInfo

/** The request's cache id: androidx keeps FontRequest.getId package-private; getIdentifier is the same string. */
@Suppress("DEPRECATION")
val FontRequest.id: String
    get() = identifier
