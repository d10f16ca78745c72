/*
 * A Runnable whose run() picks one of several unrelated deferred actions by tag, reading target,
 * arg and requestCode through the casts each action needs. The actions deliver a synchronous
 * activity result, report an intent-sender failure as a result, forward a navigation event, answer
 * a permission request from current grants, call an indexed handler, notify init callbacks, settle
 * a bottom sheet, or transform a camera preview and complete a task. The constructors set the
 * fields that the chosen case expects.
 */
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.TextureView;
import android.view.View;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.CallbackAndContract;
import androidx.appcompat.app.FileHelper;
import androidx.emoji2.text.InitCallback;
import androidx.fragment.app.BindTarget;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ibm.icu.impl.IndexedHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import contract.SynchronousResult;
import customtabs.SessionCallbackStub;
import customtabs.SessionHandle;
import permissions.OnRequestPermissionsResultCallback;
import preview.CameraPreview;
import preview.TexturePreview;

public final class MultiTaskRunnable implements Runnable {
    // Selects which action run() performs.
    public int tag;
    public final Object arg;
    public final Object target;
    public final int requestCode;

    /**
     * The two general constructors differ only in parameter order. In both, the last int is the
     * tag.
     */
    public MultiTaskRunnable(Object obj, int i, Object obj2, int i2) {
        this.tag = i2;
        this.target = obj;
        this.requestCode = i;
        this.arg = obj2;
    }

    public MultiTaskRunnable(Object obj, Object obj2, int i, int i2) {
        this.tag = i2;
        this.target = obj;
        this.arg = obj2;
        this.requestCode = i;
    }

    @Override
    public final void run() {
        int i = 0;
        int i2 = this.tag;
        Object obj = this.target;
        int i3 = this.requestCode;
        Object obj2 = this.arg;
        // Each case casts target and arg to its own types, so a tag paired with the wrong objects
        // throws ClassCastException.
        switch (i2) {
            case 0:
                // Looks up the key for requestCode. If a callback is registered, the value goes to
                // it only when the key is still marked launched. With no callback, the value is
                // stored as a parsed pending result for whoever registers later. An unknown
                // request code does nothing.
                ActivityResultRegistry registry = (ComponentActivityResultRegistry) obj;
                Object value = ((SynchronousResult) obj2).value;
                String str = (String) registry.mRcToKey.get(i3);
                if (str != null) {
                    CallbackAndContract callbackAndContract = (CallbackAndContract) registry.mKeyToCallback.get(str);
                    if (callbackAndContract != null && callbackAndContract.mCallback != null) {
                        // remove both tests and clears the launched mark, so each launch gets at
                        // most one delivery. A key that was not launched drops the value.
                        if (registry.mLaunchedKeys.remove(str)) {
                            ((BindTarget) callbackAndContract.mCallback).onActivityResult(value);
                            return;
                        }
                        return;
                    }
                    // The raw pending result is discarded so that the parsed value replaces it.
                    registry.mPendingResults.remove(str);
                    registry.mParsedPendingResults.put(str, value);
                    return;
                }
                return;
            // Reports the failure through the registry as result code 0 (the canceled code), with
            // an intent that carries the intent-sender request action and the SendIntentException
            // as an extra.
            case 1:
                ((ComponentActivityResultRegistry) obj).dispatchResult(i3, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) obj2));
                return;
            case 2:
                FileHelper fileHelper = ((SessionCallbackStub) obj).callback;
                Bundle bundle = (Bundle) obj2;
                fileHelper.getClass();
                // A RemoteException from the session callback is caught and the event is dropped.
                try {
                    ((SessionHandle) fileHelper.session).callback.onNavigationEvent(i3, bundle);
                    return;
                } catch (RemoteException unused) {
                    return;
                }
            case 3:
                // Builds a grant array parallel to the permissions, taken from the package's
                // current state, and hands it straight to the activity's callback, which must
                // implement OnRequestPermissionsResultCallback. For example, two permissions with
                // only the first granted give {0, -1}. An empty array gives an empty result.
                String[] strArr = (String[]) obj2;
                int[] iArr = new int[strArr.length];
                Activity activity = (Activity) obj;
                PackageManager packageManager = activity.getPackageManager();
                String packageName = activity.getPackageName();
                int length = strArr.length;
                for (int i4 = 0; i4 < length; i4++) {
                    iArr[i4] = packageManager.checkPermission(strArr[i4], packageName);
                }
                ((OnRequestPermissionsResultCallback) activity).onRequestPermissionsResult(i3, strArr, iArr);
                return;
            // requestCode is handed to the handler as its int argument.
            case 4:
                ((IndexedHandler) obj2).handle(i3);
                return;
            case 5:
                List list = (List) obj2;
                int size = list.size();
                // A requestCode of exactly 1 calls onInitialized on every callback. Any other
                // value, such as 0, calls onLoadFailed on each one instead.
                if (i3 != 1) {
                    while (i < size) {
                        ((InitCallback) list.get(i)).onLoadFailed();
                        i++;
                    }
                    return;
                }
                while (i < size) {
                    ((InitCallback) list.get(i)).onInitialized();
                    i++;
                }
                return;
            // requestCode is passed through as the int argument of startSettling.
            case 6:
                ((BottomSheetBehavior) obj).startSettling((View) obj2, i3, false);
                return;
            default:
                // Rotates the texture about its centre by requestCode degrees. For a quarter turn,
                // width and height swap, so x is first scaled by height/width and y by its
                // inverse. For example, a 400x300 preview at 90 degrees scales x by 0.75 and y by
                // 1.333 about (200, 150), then rotates.
                Matrix matrix = new Matrix();
                CameraPreview cameraPreview = (TexturePreview) obj;
                float f = cameraPreview.previewWidth;
                float f2 = f / 2.0f;
                float f3 = cameraPreview.previewHeight;
                float f4 = f3 / 2.0f;
                if ((i3 % 180) != 0) {
                    float f5 = f3 / f;
                    matrix.postScale(f5, 1.0f / f5, f2, f4);
                }
                // The task source is completed with null only after the transform has been set, so
                // anything waiting on it sees the new matrix.
                matrix.postRotate(i3, f2, f4);
                ((TextureView) cameraPreview.view).setTransform(matrix);
                ((TaskCompletionSource) obj2).setResult(null);
                return;
        }
    }

    /**
     * Fixes tag 3, the permission-result action, with the activity as target and the permissions
     * as arg.
     */
    public MultiTaskRunnable(Activity activity, String[] strArr, int i) {
        this.tag = 3;
        this.arg = strArr;
        this.target = activity;
        this.requestCode = i;
    }

    public MultiTaskRunnable(InitCallback initCallback, int i) {
        // A null callback throws NullPointerException with this message. Otherwise it becomes a
        // one-element list and goes through the list constructor.
        this((List) Arrays.asList(new InitCallback[]{Objects.requireNonNull(initCallback, "initCallback cannot be null")}), i, null);
    }

    public MultiTaskRunnable(ArrayList arrayList, int i) {
        this(arrayList, i, null);
    }

    /**
     * Fixes tag 5. A null list throws, and the list is copied so that later changes by the caller
     * don't change who gets notified.
     */
    public MultiTaskRunnable(List list, int i, Throwable th) {
        this.tag = 5;
        if (list == null) {
            throw new NullPointerException("initCallbacks cannot be null");
        }
        this.arg = new ArrayList<>(list);
        this.requestCode = i;
        this.target = th;
    }
}
