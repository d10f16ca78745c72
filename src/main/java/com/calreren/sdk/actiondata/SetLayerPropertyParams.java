/*
 * Holds the target box, attribute key and value that SetLayerPropertyAction reads on each perform,
 * with value-based equals, hashCode and toString.
 */
package com.calreren.sdk.actiondata;

import com.calreren.sdk.box.Box;
import com.calreren.sdk.box.params.JGONodeAttributeKey;

import java.util.Objects;

public final class SetLayerPropertyParams
{
    /**
     * May be null; SetLayerPropertyAction then logs and applies nothing.
     */
    public final Box targetBox;
    public final JGONodeAttributeKey property;
    /**
     * May be null; a null value makes SetLayerPropertyAction apply nothing.
     */
    public final Object value;

    public SetLayerPropertyParams(Box targetBox, JGONodeAttributeKey property, Object value)
    {
        ua.l_2.M(property, "property");
        this.targetBox = targetBox;
        this.property = property;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        else if (other instanceof SetLayerPropertyParams)
        {
            return ua.l_2.C(this.targetBox, ((SetLayerPropertyParams) other).targetBox) && this.property == ((SetLayerPropertyParams) other).property && ua.l_2.C(this.value, ((SetLayerPropertyParams) other).value);
        }
        else
        {
            return false;
        }
    }

    @Override
    public final int hashCode()
    {
        // Combines the fields as (target*31 + property)*31 + value, with a null target or value
        // counting as 0. For example, with both null the result is property.hashCode()*31.
        return ((Objects.hashCode(this.targetBox)) * 31 + (this.property.hashCode())) * 31 + (Objects.hashCode(this.value));
    }

    @Override
    public final String toString()
    {
        return "Params(targetBox=" + this.targetBox + ", property=" + this.property + ", value=" + this.value + ")";
    }
}
