/*
 * Abstract Dialog base whose constructor only passes the context through to Dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;

public abstract class BaseDialog extends Dialog {
    protected BaseDialog(Context context) {
        super(context);
    }
}
