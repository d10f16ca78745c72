/*
 * Two integer view-id resource values held as static fields, in a class that can't be
 * instantiated.
 */
package androidx.activity;

public final class R$id {
    public static int report_drawn = 2131362322;
    public static int view_tree_on_back_pressed_dispatcher_owner = 2131362483;

    private R$id() {
    }
}
