/*
 * Empty interface that many Ui interfaces here extend as a common supertype.
 */
package com.calreren.sdk.ui;

public interface UiNode {
}
