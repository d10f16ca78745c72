/*
 * Declares one accessor through which implementers report their JGOActionType.
 */
package com.calreren.sdk.actiondata;

public interface HasActionType {
    JGOActionType getActionType();
}
