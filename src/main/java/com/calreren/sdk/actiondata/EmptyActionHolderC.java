/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.calreren.sdk.actiondata;

public final class EmptyActionHolderC
{
}
