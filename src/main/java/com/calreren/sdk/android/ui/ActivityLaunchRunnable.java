/*
 * Runnable that starts an activity for result from the owner's activity, in one of two ways fixed
 * by which constructor built it. The Intent constructor sets mode 0, and run then launches that
 * intent unchanged. The CaptureOptions constructor sets mode 1, and run then builds an
 * open-document intent whose allowed MIME types come from the options. Both paths use request code
 * 368.
 */
package com.calreren.sdk.android.ui;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.collections.a0_2;

public final class ActivityLaunchRunnable implements Runnable {
    /**
     * 0 when payload is an Intent and 1 when it is CaptureOptions; run casts payload according to
     * this value, so the two must stay paired.
     */
    public final int mode;
    public final JGODialogRenderer owner;
    public final Object payload;

    public ActivityLaunchRunnable(
        JGODialogRenderer owner,
        Intent payload)
    {
        this.mode = 0;
        this.owner = owner;
        this.payload = payload;
    }

    public ActivityLaunchRunnable(
        JGODialogRenderer owner,
        com.calreren.sdk.ui.CaptureOptions payload)
    {
        this.mode = 1;
        this.payload = payload;
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        switch (this.mode) {
        case 0: {
            Intent payloadIntent = (Intent)this.payload;
            owner.activity.startActivityForResult(payloadIntent, 368);
            return;
        }
        default: {
            com.calreren.sdk.ui.CaptureOptions options = (com.calreren.sdk.ui.CaptureOptions)this.payload;
            Intent chooseImageIntent = (new Intent("android.intent.action.OPEN_DOCUMENT"))
                .addCategory("android.intent.category.OPENABLE").setType("*/*");
            boolean hasImageTypes = !((Collection)options.imageMimeTypes()).isEmpty();
            Set mimeTypes = options.mimeTypes;
            // Individual image types are collapsed into a single "image/*" entry
            if (hasImageTypes && options.shouldCaptureAsJpeg()) {
                ArrayList filteredMimeTypes = new ArrayList();
                for (Object element : (Iterable)mimeTypes) {
                    if (!kotlin.text.o_2.D2((String)element, "image/", false)) {
                        filteredMimeTypes.add(element);
                    }
                }
                mimeTypes = a0_2.b1(kotlin.collections.s_2.W1(filteredMimeTypes), "image/*");
            }

            Intent typedIntent = chooseImageIntent.putExtra("android.intent.extra.MIME_TYPES",
                (String[])((Collection)mimeTypes).toArray(new String[0]));
            owner.activity.startActivityForResult(typedIntent, 368);
            return;
        }
        }
    }

}
