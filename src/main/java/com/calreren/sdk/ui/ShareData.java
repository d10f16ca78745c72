/*
 * Value holding share details: a title, a description, content and image URLs, a twitter string
 * and a required store URL. It has field-by-field equality and hashing, and a labeled toString.
 */
package com.calreren.sdk.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ShareData {
    public final String title;

    public final String description;

    public final String contentUrl;

    public final String imageUrl;

    public final String twitter;

    public final String storeUrl;

    /**
     * Only storeUrl is null-checked. The other five fields may be null; they are compared with
     * Intrinsics.areEqual and hashed as 0 when null.
     */
    public ShareData(String title, String description, String contentUrl, String imageUrl, String twitter, String storeUrl) {
        Intrinsics.checkNotNullParameter(storeUrl, "storeUrl");
        this.title = title;
        this.description = description;
        this.contentUrl = contentUrl;
        this.imageUrl = imageUrl;
        this.twitter = twitter;
        this.storeUrl = storeUrl;
    }

    @Override
    public String toString() {
        return "JGOShareData(title=" + this.title + ", description=" + this.description + ", contentUrl=" + this.contentUrl + ", imageUrl=" + this.imageUrl + ", twitter=" + this.twitter + ", storeUrl=" + this.storeUrl + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareData)) {
            return false;
        }
        ShareData shareData = (ShareData) obj;
        if (!Intrinsics.areEqual(this.title, shareData.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, shareData.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentUrl, shareData.contentUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, shareData.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.twitter, shareData.twitter)) {
            return false;
        }
        return Intrinsics.areEqual(this.storeUrl, shareData.storeUrl);
    }

    @Override
    public int hashCode() {
        String str = this.title;
        int i2 = 0;
        // Fields are folded in declared order as (acc + hash) * 31, with null giving 0. If every
        // optional field is null, each step multiplies 0 by 31, so the result is just
        // storeUrl.hashCode().
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.description;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.contentUrl;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.imageUrl;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.twitter;
        if (str5 != null) {
            i2 = str5.hashCode();
        }
        return ((hashCode4 + i2) * 31) + this.storeUrl.hashCode();
    }
}
