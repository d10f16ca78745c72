/*
 * An empty companion class with no fields or methods.
 */
package com.calreren.sdk.box;

public final class VideoBoxCompanion {
}
