/*
 * Empty type with no members, held as FencesDownloader's static Companion.
 */
package com.calreren.sdk.network;

public final class FencesDownloaderCompanion {}
