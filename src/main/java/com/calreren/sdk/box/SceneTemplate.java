/*
 * Value object describing a scene built from a JGOSceneModel. It resolves the scene id, converts
 * the ttl and copies the root box, orientation lock, bar themes and variables from the model. The
 * fetch time and property code come from the caller. Equality, hashing and the string form cover
 * all ten fields.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.JGOOrientationType;
import com.calreren.sdk.network.models.JGOAbstractBoxModel;
import com.calreren.sdk.network.models.JGOSceneModel;
import com.calreren.sdk.ui.SystemBarTheme;

import java.util.Map;

import kotlin.time.DurationUnit;

public final class SceneTemplate {
    public static final ValueCheckKt Companion = new ValueCheckKt();

    /** Kotlin callers write SceneTemplate.isValid(id); the check lives in ValueCheckKt. */
    public static boolean isValid(SceneId sceneId) {
        return ValueCheckKt.isValid(sceneId);
    }
    /**
     * The model's id when it parses, otherwise the id passed to the constructor; never null.
     */
    public final SceneId sceneId;
    public final String name;
    /**
     * The model's ttl, converted with a seconds unit.
     */
    public final long ttl;
    public final JGOAbstractBoxModel rootBox;
    public final JGOOrientationType orientationLock;
    public final SystemBarTheme statusBarTheme;
    public final SystemBarTheme navigationBarTheme;
    public final Map variables;
    public final long fetchTime;
    public final com.calreren.sdk.property.PropertyCode propertyCode;

    public SceneTemplate(JGOSceneModel spec, SceneId fallbackId, long fetchTime, com.calreren.sdk.property.PropertyCode propertyCode) {
        util.KotlinHelpers.checkParamNotNull(spec, "spec");
        util.KotlinHelpers.checkParamNotNull(propertyCode, "propertyCode");
        // The id from the model wins; the given id is only used when the model has none.
        SceneId parsedId = JGOSceneId$Companion.fromStringOrNull(spec.id);
        if (parsedId == null) {
            if (fallbackId == null) {
                throw new IllegalArgumentException("Scene missing ID");
            }
        } else {
            fallbackId = parsedId;
        }
        int durationInit = cb.a_2.d;
        DurationUnit unit = DurationUnit.SECONDS;
        // spec.ttl is treated as a count of seconds for this conversion.
        long work = util.KotlinHelpers.toDuration(spec.ttl, unit);
        JGOAbstractBoxModel rootBox = spec.rootBox;
        // rootBox, orientation and variables are required from the model, while name and the two
        // bar themes may be null, which hashCode allows for.
        util.KotlinHelpers.checkParamNotNull(rootBox, "rootBox");
        JGOOrientationType orientationLock = spec.orientation;
        util.KotlinHelpers.checkParamNotNull(orientationLock, "orientationLock");
        Map variables = spec.variables;
        util.KotlinHelpers.checkParamNotNull(variables, "variables");
        this.sceneId = fallbackId;
        this.name = spec.name;
        this.ttl = work;
        this.rootBox = rootBox;
        this.orientationLock = orientationLock;
        this.statusBarTheme = spec.statusBarTheme;
        this.navigationBarTheme = spec.navigationBarTheme;
        this.variables = variables;
        this.fetchTime = fetchTime;
        this.propertyCode = propertyCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SceneTemplate)) {
            return false;
        }
        SceneTemplate sceneTemplate = (SceneTemplate) other;
        if (!util.KotlinHelpers.areEqual(this.sceneId, sceneTemplate.sceneId) || !util.KotlinHelpers.areEqual(this.name, sceneTemplate.name)) {
            return false;
        }
        long ttl = this.ttl;
        long otherTtl = sceneTemplate.ttl;
        int durationInit = cb.a_2.d;
        // Every field takes part: ttl through a three-way comparison that must be zero, the
        // orientation lock and bar themes by reference, and the rest through areEqual or ==.
        return ((ttl > otherTtl ? 1 : (ttl == otherTtl ? 0 : -1)) == 0) && util.KotlinHelpers.areEqual(this.rootBox, sceneTemplate.rootBox) && this.orientationLock == sceneTemplate.orientationLock && this.statusBarTheme == sceneTemplate.statusBarTheme && this.navigationBarTheme == sceneTemplate.navigationBarTheme && util.KotlinHelpers.areEqual(this.variables, sceneTemplate.variables) && this.fetchTime == sceneTemplate.fetchTime && util.KotlinHelpers.areEqual(this.propertyCode, sceneTemplate.propertyCode);
    }

    @Override
    public final int hashCode() {
        // Fields are combined in declaration order, multiplying the running value by 31 at each
        // step, with 0 used for a null name or bar theme.
        int hashCode = this.sceneId.hashCode() * 31;
        String str = this.name;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        int durationInit = cb.a_2.d;
        long ttl = this.ttl;
        // A long is folded to an int by XOR-ing its upper and lower 32 bits; for example, a ttl of
        // 4294967301, which is 1 shifted left 32 plus 5, folds to 5 XOR 1 = 4.
        int hashCode3 = (this.rootBox.hashCode() + (((int) (ttl ^ (ttl >>> 32))) + hashCode2) * 31) * 31;
        int hashCode4 = (this.orientationLock.hashCode() + hashCode3) * 31;
        SystemBarTheme systemBarTheme = this.statusBarTheme;
        int hashCode5 = (hashCode4 + (systemBarTheme == null ? 0 : systemBarTheme.hashCode())) * 31;
        SystemBarTheme systemBarTheme2 = this.navigationBarTheme;
        int hashCode6 = (hashCode5 + (systemBarTheme2 != null ? systemBarTheme2.hashCode() : 0)) * 31;
        int hashCode7 = (this.variables.hashCode() + hashCode6) * 31;
        long fetchTime = this.fetchTime;
        return this.propertyCode.hashCode() + (hashCode7 + (int) (fetchTime ^ (fetchTime >>> 32))) * 31;
    }

    @Override
    public final String toString() {
        return "JGOSceneTemplate(id=" + this.sceneId + ", name=" + this.name + ", ttl=" + cb.a_2.l(this.ttl) + ", rootBox=" + this.rootBox + ", orientationLock=" + this.orientationLock + ", statusBarTheme=" + this.statusBarTheme + ", navigationBarTheme=" + this.navigationBarTheme + ", variables=" + this.variables + ", fetchTime=" + this.fetchTime + ", propertyCode=" + this.propertyCode + ')';
    }
}
