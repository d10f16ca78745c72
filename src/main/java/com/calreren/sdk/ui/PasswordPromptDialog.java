/*
 * Shows a prompt with a single masked text field as a Material alert dialog and returns whatever
 * the shared cont object yields once the dialog is shown. The class has no fields, and INSTANCE is
 * the one instance created here.
 */
package com.calreren.sdk.ui;

import android.app.Dialog;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.calreren.sdk.android.AndroidDisplay;
import com.calreren.sdk.android.AndroidDisplayUtils;
import com.calreren.sdk.android.DialogClickResumer;
import com.calreren.sdk.android.ui.DismissListener;
import com.calreren.sdk.android.ui.JGODialogRenderer;
import com.calreren.sdk.android.ui.JGOMainActivity;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PasswordPromptDialog extends UiComponent
{
    public static final PasswordPromptDialog INSTANCE = new PasswordPromptDialog();

    @Override
    public final Object showPicker(CaptureTarget captureTarget, kotlin.coroutines.Continuation continuation) {
        JGODialogRenderer renderer = (JGODialogRenderer) captureTarget;
        renderer.getClass();
        kotlinx.coroutines.k_2 cont = new kotlinx.coroutines.k_2(1, ua.l_2.P0(continuation));
        cont.x();
        JGOMainActivity activity;
        EditText text = new EditText(activity = renderer.activity);
        AndroidDisplayUtils utils = AndroidDisplay.Companion;
        Integer dp = new Integer(10);
        utils.getClass();
        // Converts 10 dp to pixels for the activity and applies that value to all four sides of
        // the field.
        int px = AndroidDisplayUtils.dpToPx(dp, activity);
        text.setPadding(px, px, px, px);
        // Gravity 3 is LEFT, and input type 129 is text with the password variation; the
        // transformation method masks the characters on screen.
        text.setGravity(3);
        text.setSingleLine(true);
        text.setInputType(129);
        text.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // OK receives the EditText and code 1 alongside cont. CANCEL has no listener, so it only
        // closes the dialog, which still fires the dismiss listener created with code 1.
        Dialog dialog = new MaterialAlertDialogBuilder(activity).setTitle("").setView(text).setOnDismissListener(new DismissListener(renderer, cont, 1)).setPositiveButton("OK", new DialogClickResumer(cont, text, 1)).setNegativeButton("CANCEL", null).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Object result = cont.v();
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}
