/*
 * Empty final class with no fields or methods beyond those inherited from Object.
 */
package com.calreren.sdk.box;

public final class ReservedBoxStubB {
}
