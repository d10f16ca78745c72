/*
 * Android's Filter calls performFiltering, then hands its result to publishResults.
 * performFiltering tells the parent adapter's extensions about the constraint and snapshots the
 * items into originalItems when a filter starts. It returns either the predicate's matches from
 * that snapshot or, for an empty constraint, the snapshot itself, after which the snapshot is
 * cleared. publishResults writes the returned list into the ItemAdapter.
 */
package app.ui.filter;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import ua.l_2;

import kotlin.jvm.functions.Function2;

/**
 * Filters the items of an {@link ItemAdapter}. While a constraint is set, a
 * copy of the unfiltered items is kept so the filter can be reset.
 */
public final class ItemFilter extends Filter {

    public final ItemAdapter itemAdapter;
    public ArrayList originalItems;
    /**
     * Called with each item and the constraint; it must return a non-null Boolean, because the
     * cast below unboxes it.
     */
    public Function2 predicate;
    public CharSequence lastConstraint;

    public ItemFilter(ItemAdapter itemAdapter) {
        super();
        
        l_2.M(itemAdapter, "itemAdapter");
        this.itemAdapter = itemAdapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        final FilterResults results = new FilterResults();

        // With no filter active and an empty constraint, the results hold null values, so
        // publishResults leaves the adapter alone and the extensions are not told.
        if (
            (originalItems == null) &&
            (constraint == null || constraint.length() == 0 )
        ) return results;


        final com.mikepenz.fastadapter.FastAdapter rootFeed = this.itemAdapter.getFastAdapter();

        // Each extension of the parent adapter is told about the constraint
        if (rootFeed != null) {
            final Iterator it = rootFeed.getExtensions().iterator();

            while (it.hasNext()) {
                ((com.mikepenz.fastadapter.IAdapterExtension) it.next()).performFiltering(constraint);
            }
        }

        this.lastConstraint = constraint;

        // Keep a shallow copy of the unfiltered items when a filter starts
        ArrayList items = this.originalItems;
        final com.mikepenz.fastadapter.IItemList differList = this.itemAdapter.getItemList();

        // The snapshot is taken only once, so each later constraint filters the full list: after
        // "ab" keeps 3 of 10 items, "a" still tests all 10.
        if (items == null) {
            items = new ArrayList(differList.getItems());
            this.originalItems = items;
        }

        if (constraint == null || constraint.length() == 0) {
            // Resetting the filter: hand back the unfiltered items
            results.values = items;
            results.count = items.size();

            // Clearing the snapshot lets the next non-empty constraint take a fresh copy of the
            // current items.
            this.originalItems = null;
        }
        else {
            final Function2 predicate = this.predicate;

            final List filteredShallowCopy;

            if (predicate != null) {
                final ArrayList copy = new ArrayList();

                filteredShallowCopy = copy;

                final Iterator itemIterator = items.iterator();

                while(itemIterator.hasNext()) {
                    Object element = itemIterator.next();

                    if ((boolean) predicate.invoke((IItem) element, constraint)) {
                        copy.add(element);
                    }
                }
            } else {
                // Without a predicate, the adapter's current items are returned rather than the
                // snapshot.
                filteredShallowCopy = differList.getItems();
            }

            results.values = filteredShallowCopy;
            results.count = filteredShallowCopy.size();
        }

        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {

        l_2.M(results, "results");

        final Object possibleList = (Object) results.values;
        // Null values, from the early return above, leave the adapter unchanged.
        if (possibleList != null) {
            final List dataSet = (List) possibleList;
            this.itemAdapter.setInternal(dataSet, false, null);
        }
    }
}
