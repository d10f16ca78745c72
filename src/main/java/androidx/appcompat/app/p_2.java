package androidx.appcompat.app;

import android.content.Context;

/**
 * The AppCompat alert dialog builder under the name callers use (DateTimePicker): every builder
 * call is AlertDialog.Builder's.
 */
public class p_2 extends AlertDialog.Builder {
    public p_2(Context context) {
        super(context);
    }
}
