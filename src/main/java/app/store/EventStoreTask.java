/*
 * A task object with several roles, whose four untyped fields are read differently depending on
 * which interface method is called. As a critical section, execute passes a scheduler, a transport
 * context and an event to DefaultScheduler.b. As an l_2 function, apply passes a store, two values
 * and its input to one of four SQLiteEventStore helpers chosen by kind. As a node visitor, tail
 * collects the nodes an evaluator matches. Finally, measure sizes a UI component using a
 * ParseStack, and it passes the measured width on to the height pass.
 */
package app.store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.l_2;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.calreren.sdk.box.FlexBox;
import com.calreren.sdk.box.FlexBoxWhenMappings;
import com.calreren.sdk.box.JGOContentSize;
import com.calreren.sdk.box.UiComponent;
import com.calreren.sdk.box.params.ParamType;
import com.calreren.sdk.box.params.PercentType;
import com.calreren.sdk.box.params.SizeSpec;
import com.calreren.sdk.parsers.ParseStack;
import com.calreren.yoga.enums.YogaMeasureMode;

import dom.Node;

import geometry.MeasuredSize;

import java.util.AbstractCollection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import layout.LayoutNode;

import org.jsoup.nodes.b_2;
import org.jsoup.select.Elements;

import traversal.Evaluator;
import traversal.NodeVisitor;

public final class EventStoreTask implements SynchronizationGuard.CriticalSection, l_2, NodeVisitor {

    /**
     * The owner, context and data fields hold different types in each role, so callers must fill
     * them to suit the method they will call. A mismatch shows up only as a ClassCastException
     * when the method is used.
     */
    public final Object data;
    public final Object context;
    public final Object owner;
    public final int kind;

    /**
     * Store-backed constructor. Its argument order is owner, data, context, kind, which differs
     * from the other constructor's owner, kind, context, data.
     */
    public EventStoreTask(SQLiteEventStore owner, Object data, TransportContext context, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.context = context;
    }

    /**
     * All visiting work happens in tail, so entering a node does nothing.
     */
    @Override
    public void head(Node node, int depth) {
        // NOOP
    }

    @Override
    public Object apply(Object input) {
        // Kinds 1 and 3 expect a Cursor input, while kind 2 and every other kind expect an
        // SQLiteDatabase. Context and data reach the helpers in different orders: kind 1 and the
        // default pass context first, kinds 2 and 3 pass data first. For the default kind both
        // values are Strings, so swapping them at construction would go unnoticed by the casts.
        return switch(this.kind) {
            case 1 -> SQLiteEventStore.f0(((SQLiteEventStore)this.owner), ((Map)this.context), ((ClientMetrics.Builder)this.data), ((Cursor)input));
            case 2 -> SQLiteEventStore.d0(((SQLiteEventStore)this.owner), ((EventInternal)this.data), ((TransportContext)this.context), ((SQLiteDatabase)input));
            case 3 -> SQLiteEventStore.W(((SQLiteEventStore)this.owner), ((List)this.data), ((TransportContext)this.context), ((Cursor)input));
            default -> SQLiteEventStore.c0(((SQLiteEventStore)this.owner), ((String)this.context), ((String)this.data), ((SQLiteDatabase)input));
        };
    }

    @Override
    public void tail(Node node, int depth) {
        final var evaluator = (Evaluator) this.owner;
        final var root = (b_2) this.context;
        // data must be a mutable Elements list. Matches are appended in the order tail is reached,
        // and duplicates are not filtered.
        final AbstractCollection matches = (Elements) this.data;

        // Nodes of any other type are skipped without consulting the evaluator.
        if (node instanceof b_2) {
            var element = (b_2) node;
            if (evaluator.matches(root, element)) {
                matches.add(element);
            }
        }
    }

    public MeasuredSize measure(
            LayoutNode availableConstraints,
            float width,
            YogaMeasureMode widthMode,
            float height,
            YogaMeasureMode heightMode
    ) {
        final var child = (UiComponent) this.context;
        final var stack = (ParseStack) this.data;
        // The width and height case numbers come from this mapping array indexed by enum ordinal,
        // not from the enum directly, so what cases 1 to 3 mean depends on the array's contents.
        final int[] modeMap = FlexBoxWhenMappings.$SwitchMap$com$calreren$yoga$enums$YogaMeasureMode;

        switch (modeMap[widthMode.ordinal()]) {
            // Case 1 keeps the incoming width unchanged.
            case 1:
                break;
            case 2:
                width = FlexBox.measureChildWidth(child, JGOContentSize.MAX, stack);
                break;
            // A percentage size scales the offered width; for example, 300 at 50 percent gives 300
            // * 50 / 100 = 150. A missing size spec, or any other size type, measures the child to
            // fit its content instead.
            case 3: {
                SizeSpec spec = child.params.size.width;
                ParamType type = spec != null ? spec.getType() : null;
                if (type instanceof PercentType) {
                    width *= ((PercentType) type).percent / 100.0F;
                    break;
                }
                width = FlexBox.measureChildWidth(child, JGOContentSize.FIT, stack);
                break;
            }
            // A case number outside 1 to 3 fails here instead of measuring with an arbitrary
            // width.
            default:
                throw new NoWhenBranchMatchedException();
        }

        // the child's width is passed on to the height measurement
        final Pair pair = new Pair<>(child, width);
        final Map bindings = stack.bindings;
        final Map widths;
        // With no bindings, the single pair alone builds the map. Otherwise the bindings are
        // copied into a new LinkedHashMap before the pair is added, so stack.bindings itself is
        // not modified and any earlier entry for the same child is replaced only in the copy.
        if (bindings.isEmpty()) {
            widths = org.slf4j.helpers.c_2.U(pair);
        } else {
            LinkedHashMap copy = new LinkedHashMap<>(bindings);
            widths = copy;
            copy.put(pair.getFirst(), pair.getSecond());
        }
        // The height pass gets its own stack, built from the incoming stack and the widths map.
        final ParseStack heightStack = ParseStack.copy(stack, null, widths, 1);

        // Unlike the width switch, every case other than 1 measures the child to fit its content,
        // so this switch has no throwing branch.
        switch (modeMap[heightMode.ordinal()]) {
            case 1:
                break;
            default:
                height = FlexBox.measureChildHeight(child, JGOContentSize.FIT, heightStack);
                break;
        }
        return new MeasuredSize(width, height);
    }

    @Override
    public Object execute() {
        // Passes owner, context and data to DefaultScheduler.b and returns its result; kind plays
        // no part here.
        return DefaultScheduler.b(((DefaultScheduler)this.owner), ((TransportContext)this.context), ((EventInternal)this.data));
    }

    /**
     * Constructor that accepts an owner of any type, as the visitor and scheduler roles need an
     * evaluator or a DefaultScheduler as owner rather than a SQLiteEventStore.
     */
    public EventStoreTask(Object owner, int kind, Object context, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
        this.data = data;
    }
}
