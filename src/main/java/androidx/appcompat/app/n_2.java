package androidx.appcompat.app;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The list of a chooser dialog (ShareDialog's share choices): one plain row per item, labelled
 * with the item's toString.
 */
public final class n_2 extends ArrayAdapter<Object> {
    @SuppressWarnings("unchecked")
    public n_2(Context context, List<?> items) {
        super(context, android.R.layout.select_dialog_item, (List<Object>) items);
    }
}
