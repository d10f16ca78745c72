package com.calreren.sdk.infra

import com.calreren.sdk.ui.ShareData

/**
 * The share action an extension offers through [ActionHost.getShareAction]: a suspend function
 * of the data to share. JGOShareAction is the name some extensions use for it.
 */
typealias ShareAction = suspend (ShareData) -> Unit
typealias JGOShareAction = ShareAction
