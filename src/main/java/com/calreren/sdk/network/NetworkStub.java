/*
 * Empty final class, declaring no fields, methods or constructors.
 */
package com.calreren.sdk.network;

public final class NetworkStub {}
