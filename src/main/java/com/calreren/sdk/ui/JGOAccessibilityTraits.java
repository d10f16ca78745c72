/*
 * Holds an optional label and a required role for a view; the constructor throws on a null role,
 * while label may be null. equals and hashCode cover both fields, and toString prints both.
 */
package com.calreren.sdk.ui;

import kotlin.jvm.internal.Intrinsics;

/** Accessibility metadata override for a view. */
public final class JGOAccessibilityTraits {
    public final String label;
    public final JGOAccessibilityTraits$Role role;

    public JGOAccessibilityTraits(String label, JGOAccessibilityTraits$Role role) {
        Intrinsics.checkNotNullParameter(role, "role");
        this.label = label;
        this.role = role;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JGOAccessibilityTraits)) {
            return false;
        }
        JGOAccessibilityTraits traits = (JGOAccessibilityTraits) other;
        if (!Intrinsics.areEqual(label, traits.label)) {
            return false;
        }
        return role == traits.role;
    }

    @Override
    public final int hashCode() {
        String label = this.label;
        // A null label hashes as 0, so traits with no label and role BUTTON hash to
        // BUTTON.hashCode() alone.
        int result = (label == null ? 0 : label.hashCode()) * 31;
        return role.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "JGOAccessibilityTraits(label=" + label + ", role=" + role + ")";
    }
}
