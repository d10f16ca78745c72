/*
 * Empty final class that declares no members and carries no behaviour.
 */
package com.calreren.sdk.box;

public final class ImageBoxCompanion {
}
