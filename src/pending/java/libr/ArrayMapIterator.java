/*
 * Four untyped fields take their meaning from the method in use. The iterator methods treat map as
 * an ArrayMap, index as the next slot, lastIndex as the last returned slot and expectedModCount as
 * a modCount snapshot. setTagIfChanged treats map as a Class, index as the tag key and lastIndex
 * as an API level. readShortAt treats map as a ByteBuffer, lastIndex as a byte offset and
 * expectedModCount as a limit.
 */
package libr;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

/* Shared base whose fields are reused as a view tag property, a map iterator and a short-vector reader. */
public abstract class ArrayMapIterator {
    public int expectedModCount;
    public int index;
    public int lastIndex;
    public Object map;

    public abstract boolean shouldUpdate(Object oldValue, Object newValue);

    public abstract void setTagInternal(View view, Object obj);

    public abstract Object value(View view);

    public ArrayMapIterator() {
        // Lazily creates the shared instance.
        if (DefaultInstanceHolder.instance == null) {
            DefaultInstanceHolder.instance = new DefaultInstanceHolder(22);
        }
    }

    /**
     * Skips the shared-instance setup done by the no-argument constructor.
     */
    public ArrayMapIterator(int i) {}

    public boolean hasNext() {
        return this.index < ((ArrayMap) this.map).size;
    }

    public void remove() {
        checkForComodification();
        // -1 marks that no element is available to remove, so two removes in a row fail.
        if (this.lastIndex == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        ArrayMap arrayMap = (ArrayMap) this.map;
        arrayMap.prepareRemoval();
        arrayMap.removeAt(this.lastIndex);
        this.lastIndex = -1;
        // Resynchronises the snapshot so this iterator's own removal is not reported as a
        // concurrent modification.
        this.expectedModCount = arrayMap.modCount;
    }

    public void setTagIfChanged(View view, Object obj) {
        if (Build.VERSION.SDK_INT >= this.lastIndex) {
            setTagInternal(view, obj);
            return;
        }
        Object current;
        if (Build.VERSION.SDK_INT >= this.lastIndex) {
            current = value(view);
        } else {
            current = view.getTag(this.index);
            // A tag of another type is treated as absent.
            if (!((Class) this.map).isInstance(current)) {
                current = null;
            }
        }
        // Before a changed tag is stored, any existing delegate is reused or wrapped, so the view
        // always carries an AccessibilityDelegateCompat.
        if (shouldUpdate(current, obj)) {
            View.AccessibilityDelegate delegate = ViewCompat.getAccessibilityDelegateInternal(view);
            AccessibilityDelegateCompat accessibilityDelegateCompat = delegate == null ? null : delegate instanceof AccessibilityDelegateAdapter ? ((AccessibilityDelegateAdapter) delegate).compat : new AccessibilityDelegateCompat(delegate);
            if (accessibilityDelegateCompat == null) {
                accessibilityDelegateCompat = new AccessibilityDelegateCompat();
            }
            ViewCompat.setAccessibilityDelegate(view, accessibilityDelegateCompat);
            view.setTag(this.index, obj);
            ViewCompat.notifyViewAccessibilityStateChangedIfNeeded(view, this.expectedModCount);
        }
    }

    public int readShortAt(int i) {
        if (i < this.expectedModCount) {
            // i is added as a byte offset, not scaled by two: with lastIndex 8 and i 3, the short
            // is read from bytes 11 and 12. An i at or past expectedModCount yields 0.
            return ((ByteBuffer) this.map).getShort(this.lastIndex + i);
        }
        return 0;
    }

    public void checkForComodification() {
        if (((ArrayMap) this.map).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public void skipRemovedSlots() {
        while (this.index < ((ArrayMap) this.map).size && ((ArrayMap) this.map).slots[this.index] < 0) {
            this.index++;
        }
    }
}
