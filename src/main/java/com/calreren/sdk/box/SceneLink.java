/*
 * Immutable navigation target that bundles a scene id, content id, report JSON, SMS keyword, data,
 * an Integer back, a parameter map, a fragment and a URI into one WebNavigation value. The
 * constructor stores each argument as given, with no null checks, so any field may be null.
 * toString, equals and hashCode all read the nine fields.
 */
package com.calreren.sdk.box;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value type: two SceneLinks are equal only when all nine fields are equal. hashCode mixes the same
 * fields in the same order, so a new field must be added to equals, hashCode and toString
 * together.
 */
public final class SceneLink extends WebNavigation {
    public final SceneId sceneId;

    public final ContentId contentId;

    public final String reportJson;

    public final String smsKeyword;

    public final String data;

    public final Integer back;

    public final Map params;

    public final String fragment;

    public final String uri;

    public SceneLink(
        SceneId sceneId,
        ContentId contentId,
        String reportJson,
        String smsKeyword,
        String data,
        Integer back,
        LinkedHashMap params,
        String fragment,
        String uri
    ) {
        this.sceneId = sceneId;
        this.contentId = contentId;
        this.reportJson = reportJson;
        this.smsKeyword = smsKeyword;
        this.data = data;
        this.back = back;
        // The caller's LinkedHashMap is kept by reference, not copied, so changing it later
        // changes the equals and hashCode results for this link.
        this.params = params;
        this.fragment = fragment;
        this.uri = uri;
    }

    @Override
    public String toString() {
        // The label reads Scene rather than the class name.
        return "Scene(sceneId=" + this.sceneId + ", contentId=" + this.contentId + ", reportJson=" + this.reportJson + ", smsKeyword=" + this.smsKeyword + ", data=" + this.data + ", back=" + this.back + ", params=" + this.params + ", fragment=" + this.fragment + ", uri=" + this.uri + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SceneLink)) {
            return false;
        }
        SceneLink that = (SceneLink) other;
        if (!Intrinsics.areEqual(this.sceneId, that.sceneId)) return false;
        if (!Intrinsics.areEqual(this.contentId, that.contentId)) return false;
        if (!Intrinsics.areEqual(this.reportJson, that.reportJson)) return false;
        if (!Intrinsics.areEqual(this.smsKeyword, that.smsKeyword)) return false;
        if (!Intrinsics.areEqual(this.data, that.data)) return false;
        if (!Intrinsics.areEqual(this.back, that.back)) return false;
        // Map equality ignores entry order, so two links whose params hold the same entries in
        // different insertion order are still equal.
        if (!Intrinsics.areEqual(this.params, that.params)) return false;
        if (!Intrinsics.areEqual(this.fragment, that.fragment)) return false;
        if (!Intrinsics.areEqual(this.uri, that.uri)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: a link with all nine fields null hashes to 0, since each step computes 31 * 0 +
        // 0.
        int hash = 0;
        // sceneId and uri are null-checked like the other fields, so a null in either hashes
        // as 0, consistent with equals.
        hash = (31 * hash) + (sceneId == null ? 0 : sceneId.hashCode());
        hash = (31 * hash) + (contentId == null ? 0 : contentId.hashCode());
        hash = (31 * hash) + (reportJson == null ? 0 : reportJson.hashCode());
        hash = (31 * hash) + (smsKeyword == null ? 0 : smsKeyword.hashCode());
        hash = (31 * hash) + (data == null ? 0 : data.hashCode());
        hash = (31 * hash) + (back == null ? 0 : back.hashCode());
        hash = (31 * hash) + (params == null ? 0 : params.hashCode());
        hash = (31 * hash) + (fragment == null ? 0 : fragment.hashCode());
        hash = (31 * hash) + (uri == null ? 0 : uri.hashCode());
        return hash;
    }
}
