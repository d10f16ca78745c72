package com.calreren.sdk.infra;

/** AppLogger's companion; AppLogger's calls are all static methods of AppLogger itself. */
public final class AppLoggerCompanion {
}
