/*
 * Immutable holder for the four colours of a switch: the thumb and track colours for the on and
 * off states. It provides value equality, a matching hash and a readable string.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.util.HexColor;

public final class SwitchStyle {
    public final HexColor offThumbColor;
    public final HexColor offTrackColor;
    public final HexColor onThumbColor;
    public final HexColor onTrackColor;

    public SwitchStyle(HexColor onThumbColor, HexColor offThumbColor, HexColor onTrackColor, HexColor offTrackColor) {
        ua.l_2.M(onThumbColor, "onThumbColor");
        ua.l_2.M(offThumbColor, "offThumbColor");
        ua.l_2.M(onTrackColor, "onTrackColor");
        ua.l_2.M(offTrackColor, "offTrackColor");
        this.onThumbColor = onThumbColor;
        this.offThumbColor = offThumbColor;
        this.onTrackColor = onTrackColor;
        this.offTrackColor = offTrackColor;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SwitchStyle)) {
            return false;
        }
        SwitchStyle switchStyle = (SwitchStyle) other;
        // Two styles are equal only when all four colours match pairwise.
        return ua.l_2.C(this.onThumbColor, switchStyle.onThumbColor) && ua.l_2.C(this.offThumbColor, switchStyle.offThumbColor) && ua.l_2.C(this.onTrackColor, switchStyle.onTrackColor) && ua.l_2.C(this.offTrackColor, switchStyle.offTrackColor);
    }

    public int hashCode() {
        // The hash folds the colours in the order onThumb, offThumb, onTrack, offTrack with a
        // factor of 31, covering every field equals compares.
        return this.offTrackColor.hashCode() + ((this.onTrackColor.hashCode() + ((this.offThumbColor.hashCode() + (this.onThumbColor.hashCode() * 31)) * 31)) * 31);
    }

    public String toString() {
        // The printed label is "Style", not the class name.
        return "Style(onThumbColor=" + this.onThumbColor + ", offThumbColor=" + this.offThumbColor + ", onTrackColor=" + this.onTrackColor + ", offTrackColor=" + this.offTrackColor + ')';
    }
}
