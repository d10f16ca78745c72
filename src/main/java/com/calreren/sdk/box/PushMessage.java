/*
 * Value holding a push message's title, text, target scene and content ids, SMS keyword, image URL
 * and variables map. Equality and hashing compare all seven fields, and any field may be null.
 */
package com.calreren.sdk.box;

import java.util.Map;
import java.util.Objects;

public final class PushMessage {
    public static final PushMessageCompanion Companion = new PushMessageCompanion();
    public final String title;
    public final String message;
    public final SceneId sceneId;
    public final ContentId contentId;
    public final String smsKeyword;
    public final String imageUrl;
    /**
     * Compared with Map.equals, so two maps with the same entries are equal whatever their
     * iteration order.
     */
    public final Map vars;

    /**
     * Stores every argument as given, and null is allowed for each one.
     */
    public PushMessage(String title, String message, SceneId sceneId, ContentId contentId, String smsKeyword,
            String imageUrl, Map vars) {
        this.title = title;
        this.message = message;
        this.sceneId = sceneId;
        this.contentId = contentId;
        this.smsKeyword = smsKeyword;
        this.imageUrl = imageUrl;
        this.vars = vars;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PushMessage)) {
            return false;
        }
        PushMessage other = (PushMessage) o;
        if (!Objects.equals(title, other.title)) {
            return false;
        }
        if (!Objects.equals(message, other.message)) {
            return false;
        }
        if (!Objects.equals(sceneId, other.sceneId)) {
            return false;
        }
        if (!Objects.equals(contentId, other.contentId)) {
            return false;
        }
        if (!Objects.equals(smsKeyword, other.smsKeyword)) {
            return false;
        }
        if (!Objects.equals(imageUrl, other.imageUrl)) {
            return false;
        }
        if (!Objects.equals(vars, other.vars)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hash (0 for null) is added, and the running sum is multiplied by 31, except
        // after the last field. For example, with only title set to hash h, the result is h·31^6,
        // wrapping on int overflow; with all fields null it is 0.
        int result = (title == null ? 0 : title.hashCode()) * 31;
        result = (result + (message == null ? 0 : message.hashCode())) * 31;
        result = (result + (sceneId == null ? 0 : sceneId.hashCode())) * 31;
        result = (result + (contentId == null ? 0 : contentId.hashCode())) * 31;
        result = (result + (smsKeyword == null ? 0 : smsKeyword.hashCode())) * 31;
        result = (result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        return result + (vars != null ? vars.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints all seven fields in constructor order, showing null fields as null.
        return "JGOPushMessage(title=" + title + ", message=" + message + ", sceneId=" + sceneId + ", contentId="
                + contentId + ", smsKeyword=" + smsKeyword + ", imageUrl=" + imageUrl + ", vars=" + vars + ")";
    }
}
