/*
 * Empty final class with no members, fields or behaviour.
 */
package com.calreren.sdk.box;

public final class AnnulusBoxCompanion {}
