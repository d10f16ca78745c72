/*
 * Holds only a name and does not override equals, so tags match by identity.
 */
package com.calreren.sdk.ui;

public final class LoaderTag
{
    public final String name;

    public LoaderTag(String name)
    {
        this.name = name;
    }
}
