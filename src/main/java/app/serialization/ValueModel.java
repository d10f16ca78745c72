/*
 * Wraps one value of any type, null included, for kotlin serialization, which the annotation
 * routes to ValueModelSerializer; equals and hashCode depend only on that value.
 */
package app.serialization;

import com.calreren.sdk.network.models.JGOValueModel$Companion;

@kotlinx.serialization.Serializable(with = ValueModelSerializer.class)
public final class ValueModel {
    public static final JGOValueModel$Companion Companion = new JGOValueModel$Companion();
    /** The serializer of this class, for Kotlin callers (X.serializer()). */
    public static kotlinx.serialization.KSerializer<ValueModel> serializer() {
        return (kotlinx.serialization.KSerializer<ValueModel>) Companion.serializer();
    }
    public final Object value;

    public ValueModel(Object obj) {
        // No check is made here, so the value may be null.
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueModel)) {
            return false;
        }
        ValueModel valueModel = (ValueModel) obj;
        return ua.l_2.C(this.value, valueModel.value);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        // A null value hashes to 0 instead of throwing.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is JGOValueModel, not this class's name.
        return "JGOValueModel(value=" + this.value + ')';
    }
}
