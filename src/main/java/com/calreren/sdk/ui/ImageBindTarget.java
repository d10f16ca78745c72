/*
 * Empty base interface that the binding and field interfaces here extend.
 */
package com.calreren.sdk.ui;

public interface ImageBindTarget {
}
