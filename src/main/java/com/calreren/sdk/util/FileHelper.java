package com.calreren.sdk.util;

/**
 * Distance.Companion. It has no members: Distance.PATTERN and DistanceUnitParser do the parsing
 * (see coil.a_2.H).
 */
public final class FileHelper {
}
