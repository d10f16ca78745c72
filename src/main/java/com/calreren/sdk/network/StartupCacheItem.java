/*
 * Value pair of a name and a URL, both required to be non-null, with equality and hashing over
 * both fields.
 */
package com.calreren.sdk.network;

import kotlinsupport.KotlinSupport;

public final class StartupCacheItem {
    
    public final String name;

    
    public final String url;

    public StartupCacheItem(String name, String url) {
        super();
        KotlinSupport.checkNotNullParameter(name, "name");
        KotlinSupport.checkNotNullParameter(url, "url");
        this.name = name;
        this.url = url;
    }

    @Override
    public String toString() {
        // The string form is labelled JGOStartupCacheItem, not with the class name.
        return "JGOStartupCacheItem(name=" + this.name + ", url=" + this.url + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartupCacheItem)) {
            return false;
        }
        StartupCacheItem that = (StartupCacheItem) other;
        if (!KotlinSupport.areEqual(this.name, that.name)) {
            return false;
        }
        if (!KotlinSupport.areEqual(this.url, that.url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields as name.hashCode()*31 + url.hashCode(). No null guard is needed
        // because the constructor rejects null for both fields.
        return this.name.hashCode() * 31 + this.url.hashCode();
    }
}
