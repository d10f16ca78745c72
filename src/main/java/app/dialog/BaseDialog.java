package app.dialog;

import android.app.Dialog;

public abstract class BaseDialog extends Dialog {
    protected BaseDialog() {
        // Dialog is given a null context; subclasses cannot supply one through this constructor.
        super(null);
    }
}
