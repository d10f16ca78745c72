/*
 * Declares an empty interface; implementing it adds no methods or behaviour.
 */
package com.calreren.sdk.box;

public interface BoxMarker2 {
}
