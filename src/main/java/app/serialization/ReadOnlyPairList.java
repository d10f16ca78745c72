/*
 * Exposes a list of Pair entries through java.util.List, delegating reads to the backing list and
 * throwing UnsupportedOperationException from add, addAll, remove, removeAll, retainAll, set,
 * clear, sort and replaceAll. The Serializable annotation makes kotlinx serialization use
 * StartupVariablesSerializer, which builds instances from decoded text. The views returned by
 * iterator, listIterator and subList come straight from the backing list, so any changes those
 * views allow reach that list.
 */
package app.serialization;

import com.calreren.sdk.network.models.JGOStartupVariables$Companion;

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

import kotlin.Pair;

/**
 * Wraps a list of (name, type) pairs; its direct mutators are not supported.
 */
@kotlinx.serialization.Serializable(with = StartupVariablesSerializer.class)
public final class ReadOnlyPairList implements List, kotlin.jvm.internal.markers.KMappedMarker {
    public static final JGOStartupVariables$Companion Companion = new JGOStartupVariables$Companion();
    /**
     * Held by reference without copying, so if another holder of this list changes it later, every
     * query here sees those changes.
     */
    public final List list;

    public ReadOnlyPairList(List list) {
        ua.l_2.M(list, "list");
        this.list = list;
    }

    @Override // java.util.List
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection, java.util.List
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection, java.util.List
    public final boolean contains(Object obj) {
        // Arguments that are not a Pair, including null, answer false without touching the backing
        // list.
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) obj;
        ua.l_2.M(pair, "element");
        return this.list.contains(pair);
    }

    @Override // java.util.Collection, java.util.List
    public final boolean containsAll(Collection collection) {
        ua.l_2.M(collection, "elements");
        // Unlike contains, the collection is passed through unfiltered, so the backing list itself
        // compares any non-Pair elements.
        return this.list.containsAll(collection);
    }

    @Override // java.util.List
    public final Object get(int i) {
        // Because of the cast, a non-Pair element in the backing list surfaces here as a
        // ClassCastException; a bad index throws from the backing list.
        return (Pair) this.list.get(i);
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        // Non-Pair arguments give -1, the same answer as for an absent element.
        if (!(obj instanceof Pair)) {
            return -1;
        }
        Pair pair = (Pair) obj;
        ua.l_2.M(pair, "element");
        return this.list.indexOf(pair);
    }

    @Override // java.util.Collection, java.util.List
    public final boolean isEmpty() {
        return this.list.isEmpty();
    }

    @Override // java.lang.Iterable, java.util.List
    public final Iterator iterator() {
        // Returns the backing list's own iterator, so its remove acts on that list whenever that
        // list supports removal.
        return this.list.iterator();
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Pair)) {
            return -1;
        }
        Pair pair = (Pair) obj;
        ua.l_2.M(pair, "element");
        return this.list.lastIndexOf(pair);
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return this.list.listIterator();
    }

    @Override
    public final Stream parallelStream() {
        // The java.util.function and java.util.stream overloads convert their arguments or results
        // and reuse the List defaults.
        return List.super.parallelStream();
    }

    @Override // java.util.List
    public final Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection, java.util.List
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeIf(Predicate predicate) {
        // Unlike the other removals, this does not throw: the Collection default removes through
        // iterator(), so matching elements leave the backing list whenever its iterator allows
        // removal.
        return List.super.removeIf(predicate);
    }

    @Override // java.util.Collection, java.util.List
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return this.list.size();
    }

    @Override // java.util.List
    public final void sort(Comparator comparator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Spliterator spliterator() {
        // This class does not implement RandomAccess, so the List default builds an iterator-based
        // spliterator over this wrapper, and stream() below is built on that spliterator.
        return List.super.spliterator();
    }

    @Override
    public final Stream stream() {
        return List.super.stream();
    }

    @Override // java.util.List
    public final List subList(int fromIndex, int toIndex) {
        // The sublist is the backing list's own view and is not wrapped, so this class does not
        // block its mutators.
        return this.list.subList(fromIndex, toIndex);
    }

    @Override // java.util.Collection, java.util.List
    public final Object[] toArray() {
        return com.ibm.icu.impl.p_2.H(this);
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void forEach(Consumer consumer) {
        // Walks iterator() over the backing list.
        List.super.forEach(consumer);
    }

    @Override
    public final ListIterator listIterator(int i) {
        // Hands out the backing list's iterator positioned at i, with the same reach into that
        // list as listIterator().
        return this.list.listIterator(i);
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public final void replaceAll(UnaryOperator unaryOperator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object[] toArray(IntFunction intFunction) {
        // The default calls the generator with 0 and passes the resulting array to
        // toArray(Object[]) below.
        return List.super.toArray(intFunction);
    }

    @Override // java.util.Collection, java.util.List
    public final Object[] toArray(Object[] objArr) {
        ua.l_2.M(objArr, "array");
        return com.ibm.icu.impl.p_2.I(this, objArr);
    }
}
