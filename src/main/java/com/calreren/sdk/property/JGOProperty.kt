package com.calreren.sdk.property

import com.calreren.sdk.ui.SystemBarTheme
import com.calreren.sdk.ui.SystemBarThemeParser
import com.calreren.sdk.util.ColorParser
import com.calreren.sdk.util.HexColor

// JGOProperty defines the configuration data of a single property
// such as its PropertyCode, URL, and which features are supported.
class JGOProperty(
    // Unique property identifier
    val propertyCode: PropertyCode,

    // API key used to access the backend services
    val apiKey: String,

    // SMS keyword override
    smsKeyword: String? = null,

    // The property's main website URL
    val propertyWebsiteUrl: String? = null,

    // Facebook App ID
    val fbAppId: String? = null,

    // Color used for splash screen loader
    splashLoaderBar: HexColor? = null,

    // Navigation bar theme
    val navigationBarTheme: SystemBarTheme? = null,

    // Status bar theme
    val statusBarTheme: SystemBarTheme? = null,

    // Enables USB support
    val supportUSB: Boolean = false,

    // Enables Oasis support
    val supportOasis: Boolean = false,

    // Enables single sign-on support
    val supportStationCasinosSSO: Boolean = false,

    // Deep link URL scheme
    scheme: String? = null
) {
    /**
     * The Kotlin runtime runs this check before the derived smsKeyword, scheme and splashLoaderBar
     * values below are set, because initializers run in the order they are declared.
     */
    init {
        // A blank API key fails here with IllegalArgumentException, whichever constructor is used.
        // The map constructor throws its own message only when the apiKey entry is missing, so a
        // present but blank value is rejected here instead.
        require(apiKey.isNotBlank())
    }

    // Returns the SMS keyword, using property code if none provided
    val smsKeyword: String = smsKeyword?.takeIf { it.isNotBlank() } ?: propertyCode.value

    // Returns the scheme, using property code if none provided
    val scheme: String = scheme?.takeIf { it.isNotBlank() } ?: propertyCode.value

    // Returns the splash loader color or default value
    val splashLoaderBar: HexColor = splashLoaderBar ?: HexColor("#0067c0")

    // Secondary constructor for property code as a string
    constructor(
        // Property code string
        propCode: String,

        // A configuration map containing the properties needed to initialize them.
        config: MutableMap<String, String>,
    ) : this(
        PropertyCode(propCode),
        config["apiKey"] ?: throw IllegalArgumentException("API key must not be blank"),
        config["overrideSmsKeyword"],
        config["websiteUrl"],
        config["fbAppId"],
        ColorParser.parse(config["splashLoaderBar"]) ?: HexColor("#0067c0"),
        config["navigationBarTheme"]?.let { SystemBarThemeParser.parseTheme(it) },
        config["statusBarTheme"]?.let { SystemBarThemeParser.parseTheme(it) },
        config["supportUSB"]?.toBoolean() ?: false,
        config["supportOasis"]?.toBoolean() ?: false,
        config["supportStationCasinosSSO"]?.toBoolean() ?: false,
        config["scheme"]
    )

    // Secondary constructor for property code and basic data
    constructor(
        // Property code string
        propertyCode: String,

        // API key used to access the backend services
        apiKey: String
    ) : this(
        PropertyCode(propertyCode),
        apiKey
    )

    // Returns a short description of the property
    override fun toString(): String =
        "property(${propertyCode}), websiteURL=${propertyWebsiteUrl} fbAppId=${fbAppId}"
}
