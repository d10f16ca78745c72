/*
 * Builds SortableKey names for variables. Source-scoped keys are the name, a dot and the source.
 * Content variables are first prefixed with the content id and a slash. Template keys put the
 * template id before the name.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.monitor.JGOVariableSource;

public final class VariableNames {
    public static SortableKey forContentVariable(String varName, ContentId contentId) {
        if (contentId != null) {
            SortableKey.Companion.getClass();
            // Example: name score with content id abc becomes abc/score before the source is
            // appended; with a null id the bare name is used.
            String scopedName = contentScopedName(varName, contentId);
            if (scopedName != null) {
                varName = scopedName;
            }
        }
        return forVariableSource(varName, JGOVariableSource.CONTENT);
    }

    public static SortableKey forVariableSource(String varName, JGOVariableSource source) {
        // Blank names are rejected here. For content variables this check sees the scoped name,
        // not the bare one.
        if (!(!kotlin.text.o_2.w2(varName))) {
            throw new IllegalArgumentException("varName must not be blank");
        }
        return new SortableKey(varName + "." + source);
    }

    public static SortableKey forEnvVariable(String varName) {
        ua.l_2.M(varName, "varName");
        return forVariableSource(varName, JGOVariableSource.ENV);
    }

    public static String contentScopedName(String name, ContentId contentId) {
        ua.l_2.M(name, "name");
        ua.l_2.M(contentId, "contentId");
        return contentId + "/" + name;
    }

    public static SortableKey templateVariable(String varName, SceneId templateId) {
        ua.l_2.M(templateId, "templateId");
        if (!(!kotlin.text.o_2.w2(varName))) {
            throw new IllegalArgumentException("varName must not be blank");
        }
        // The order is reversed from the source keys: the template id comes first, then the dot,
        // then the name.
        return new SortableKey(templateId + "." + varName);
    }
}
