/*
 * Supplies, only when invoked, the log text announcing the in-app review launch.
 */
package com.calreren.sdk.android

internal val inAppReviewLaunchMessage: () -> String = { "inAppReview(): Launching in-app review" }
