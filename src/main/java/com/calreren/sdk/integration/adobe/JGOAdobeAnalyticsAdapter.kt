package com.calreren.sdk.integration.adobe

/** The Adobe Analytics SDK once set up; JGOAdobeAnalyticsExtension holds one. */
interface JGOAdobeAnalyticsAdapter
