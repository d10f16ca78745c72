package com.calreren.testing;

import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.util.List;
import java.util.function.Predicate;

/** The text a window shows through Compose: every text of the semantics trees under a view, in tree order. */
public final class ScreenText {
    private ScreenText() {
    }

    public static void collect(View view, List<String> out) {
        if (view instanceof RootForTest) {
            collect(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** The first view of the type under a view, the view itself included, in tree order; null if there is none. */
    public static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first semantics node that matches under a node (null: none), the node itself included, in tree order. */
    public static SemanticsNode node(SemanticsNode node, Predicate<SemanticsNode> match) {
        if (node == null || match.test(node)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = node(child, match);
            if (found != null) return found;
        }
        return null;
    }

    private static void collect(SemanticsNode node, List<String> out) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) for (AnnotatedString s : text) out.add(s.getText());
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }
}
