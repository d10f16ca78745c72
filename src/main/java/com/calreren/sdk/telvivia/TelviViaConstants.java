/*
 * An empty final class that declares no members.
 */
package com.calreren.sdk.telvivia;

public final class TelviViaConstants {}
