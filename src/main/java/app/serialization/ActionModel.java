/*
 * Wraps a list of tokens that ActionModelSerializer writes and reads. It compares and hashes by
 * that list alone, and derives an action type by passing the string form of one token to
 * ActionTypeParser.parse.
 */
package app.serialization;

import checks.Checks;

import com.calreren.sdk.actiondata.JGOActionType;
import com.calreren.sdk.actiondata.ActionTypeParser;
import com.calreren.sdk.network.models.JGOActionModel$Companion;

import java.util.List;

import kotlin.collections.s_2;

import kotlinx.serialization.Serializable;

@Serializable(with = ActionModelSerializer.class)
public final class ActionModel {
    public static final JGOActionModel$Companion Companion = new JGOActionModel$Companion();
    /**
     * Stored as given, not copied, so later changes to the caller's list show up in this model, in
     * equals and in hashCode.
     */
    public final List tokens;

    public ActionModel(List tokens) {
        Checks.checkNotNullParameter(tokens, "tokens");
        this.tokens = tokens;
    }

    public final JGOActionType getActionType() {
        ActionTypeParser parser = JGOActionType.Companion;
        // When s_2.x1 yields null, parse receives null rather than a string.
        Object token = s_2.x1(this.tokens);
        String str = token != null ? token.toString() : null;
        parser.getClass();
        return ActionTypeParser.parse(str);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionModel)) {
            return false;
        }
        ActionModel actionModel = (ActionModel) obj;
        if (!Checks.areEqual(this.tokens, actionModel.tokens)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.tokens.hashCode();
    }

    public final String toString() {
        return "JGOActionModel(tokens=" + this.tokens + ")";
    }
}
