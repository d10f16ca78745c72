/*
 * Presents a list of StartupCacheItem entries as a java.util.List that can be read but not changed
 * through its own methods. Lookups and views delegate to the wrapped list, while add, addAll,
 * remove, removeAll, retainAll, set, clear, sort and replaceAll throw
 * UnsupportedOperationException. StartupCacheSerializer builds it when reading. The element-taking
 * queries answer false or -1 at once for arguments that are not StartupCacheItem.
 */
package app.serialization;

import checks.Checks;

import com.calreren.sdk.network.models.JGOStartupCache$Companion;
import com.calreren.sdk.network.StartupCacheItem;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;

import kotlinx.serialization.Serializable;

import kotlin.jvm.internal.markers.KMappedMarker;

@Serializable(with = StartupCacheSerializer.class)
public final class ReadOnlyEntryList implements List, KMappedMarker {
    public static final JGOStartupCache$Companion Companion = new JGOStartupCache$Companion();
    /**
     * Held by reference as passed in, so changes to the original list show through every read
     * here.
     */
    public final List items;

    public ReadOnlyEntryList(List list) {
        Checks.checkNotNullParameter(list, "list");
        this.items = list;
    }

    public final void add(int index, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean contains(Object obj) {
        // An argument that is not a StartupCacheItem, null included, returns false without
        // touching the wrapped list.
        if (!(obj instanceof StartupCacheItem)) {
            return false;
        }
        StartupCacheItem element = (StartupCacheItem) obj;
        Checks.checkNotNullParameter(element, "element");
        return this.items.contains(element);
    }

    public final boolean containsAll(Collection collection) {
        Checks.checkNotNullParameter(collection, "elements");
        // Unlike contains, no element type filter applies here; the check is left wholly to the
        // wrapped list.
        return this.items.containsAll(collection);
    }

    public final void forEach(Consumer consumer) {
        // The List default walks this.iterator(), so it visits the wrapped list's elements in that
        // list's order.
        List.super.forEach(consumer);
    }

    public final Object get(int index) {
        // Throws ClassCastException if the wrapped list holds an element of another type; for a
        // bad index it throws whatever the wrapped list throws.
        return (StartupCacheItem) this.items.get(index);
    }

    public final int indexOf(Object obj) {
        if (!(obj instanceof StartupCacheItem)) {
            // Returns -1 for any other type, matching the not-found result of List.indexOf.
            return -1;
        }
        StartupCacheItem element = (StartupCacheItem) obj;
        Checks.checkNotNullParameter(element, "element");
        return this.items.indexOf(element);
    }

    public final boolean isEmpty() {
        return this.items.isEmpty();
    }

    public final Iterator iterator() {
        return this.items.iterator();
    }

    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof StartupCacheItem)) {
            return -1;
        }
        StartupCacheItem element = (StartupCacheItem) obj;
        Checks.checkNotNullParameter(element, "element");
        return this.items.lastIndexOf(element);
    }

    public final ListIterator listIterator() {
        return this.items.listIterator();
    }

    public final Stream parallelStream() {
        return List.super.parallelStream();
    }

    public final Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean removeIf(Predicate predicate) {
        return List.super.removeIf(predicate);
    }

    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object set(int index, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final int size() {
        return this.items.size();
    }

    public final void sort(Comparator comparator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Spliterator spliterator() {
        return List.super.spliterator();
    }

    public final Stream stream() {
        // stream, parallelStream and spliterator use the List defaults, which build on this object
        // rather than reaching the wrapped list directly.
        return List.super.stream();
    }

    public final List subList(int fromIndex, int toIndex) {
        // Indices follow List.subList, with fromIndex inclusive and toIndex exclusive, so
        // subList(1, 3) of five items gives the second and third.
        return this.items.subList(fromIndex, toIndex);
    }

    public final Object[] toArray() {
        return com.ibm.icu.impl.p_2.H(this);
    }

    public final boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final ListIterator listIterator(int index) {
        // Valid indices run from 0 to size(); checking is left to the wrapped list.
        return this.items.listIterator(index);
    }

    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void replaceAll(UnaryOperator unaryOperator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object[] toArray(IntFunction intFunction) {
        // The Collection default calls generator.apply(0) and passes that empty array to
        // toArray(Object[]) below.
        return List.super.toArray(intFunction);
    }

    public final Object[] toArray(Object[] objArr) {
        // A null array is rejected before p_2.I is called.
        Checks.checkNotNullParameter(objArr, "array");
        return com.ibm.icu.impl.p_2.I(this, objArr);
    }
}
