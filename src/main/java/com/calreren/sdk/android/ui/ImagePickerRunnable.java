/*
 * Runnable that opens a system chooser titled "Choose" for GET_CONTENT on any image type. It
 * starts the chooser for result from the owner's activity with request code 368, the same code
 * ActivityLaunchRunnable uses.
 */
package com.calreren.sdk.android.ui;

import android.content.Intent;

public final class ImagePickerRunnable implements Runnable {
    public final JGODialogRenderer owner;

    public ImagePickerRunnable(
        JGODialogRenderer owner)
    {
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        JGODialogRenderer owner = this.owner;
        Intent chooserIntent = Intent.createChooser((new Intent())
            .setType("image/*").setAction("android.intent.action.GET_CONTENT"), "Choose");
        owner.activity.startActivityForResult(chooserIntent, 368);
    }
}
