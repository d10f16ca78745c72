/*
 * Empty final class with no members, fields or behaviour.
 */
package com.calreren.sdk.property;

public final class JGOPropertyManagerCompanion {
}
