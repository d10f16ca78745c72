package com.calreren.sdk.ui

/** The name extensions use for [ShareData]. */
typealias JGOShareData = ShareData
