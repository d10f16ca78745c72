/*
 * Pairs a share choice with its Function2 handler; equality, hashing and printing are defined on
 * that pair.
 */
package com.calreren.sdk.android;

public final class SocialShareAction {
    public final JGOSocialShareChoice choice;
    public final kotlin.jvm.functions.Function2 action;

    public SocialShareAction(JGOSocialShareChoice choice, kotlin.jvm.functions.Function2 action) {
        ua.l_2.M(choice, "choice");
        ua.l_2.M(action, "action");
        this.choice = choice;
        this.action = action;
    }

    public String toString() {
        // Prints only the choice, so two actions with the same choice print alike.
        return this.choice.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialShareAction)) {
            return false;
        }
        SocialShareAction socialShareAction = (SocialShareAction) obj;
        if (this.choice != socialShareAction.choice || !ua.l_2.C(this.action, socialShareAction.action)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: choice hash 2 and action hash 5 give 2*31+5 = 67.
        return this.action.hashCode() + (this.choice.hashCode() * 31);
    }
}
