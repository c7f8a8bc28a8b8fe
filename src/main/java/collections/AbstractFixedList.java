package collections;

import java.util.AbstractList;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * A skeletal list whose size and removal are supplied by subclasses.
 */
public abstract class AbstractFixedList<E> extends AbstractList<E> implements KMappedMarker {
    protected AbstractFixedList() {}

    /** Returns the current number of elements in the list. */
    public abstract int getElementCount();

    /** Called by remove(int) for the element at the specified [index]. */
    public abstract E elementAt(int index);

    /**
     * Final, so subclasses customise removal only through elementAt. This method removes nothing
     * itself and just returns elementAt(index).
     */
    @Override
    public final E remove(int index) {
        return elementAt(index);
    }

    @Override
    public final int size() {
        return getElementCount();
    }
}
