/*
 * Holds strings whose entries may stay raw, as a String, a CodedInput byte string or a byte[], and
 * are decoded to UTF-8 text on demand. get decodes and, when the bytes are valid UTF-8, writes the
 * String back so later reads skip decoding; remove and set return decoded values without caching.
 * Every change first passes ensureMutable, and structural ones bump modCount.
 */
package libr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringList extends AbstractProtoList implements LazyStringApi, RandomAccess {
    public final ArrayList list;

    static {
        // a frozen instance is built here without being kept
        LazyStringList lazyStringList = new LazyStringList(10);
        lazyStringList.isMutable = false;
    }

    public LazyStringList(int capacity) {
        this(new ArrayList(capacity));
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAll(this.list.size(), collection);
    }

    public LazyStringList(ArrayList list) {
        this.list = list;
    }

    @Override
    public final void add(int index, Object obj) {
        ensureMutable();
        this.list.add(index, (String) obj);
        this.modCount++;
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        ensureMutable();
        // Another lazy list contributes its raw entries, so byte-backed items are copied without
        // being decoded; modCount is bumped even when an empty collection adds nothing.
        if (collection instanceof LazyStringApi) {
            collection = ((LazyStringApi) collection).getUnderlyingList();
        }
        boolean addAll = this.list.addAll(index, collection);
        this.modCount++;
        return addAll;
    }

    @Override
    public final LazyStringApi asReadOnlyView() {
        // A frozen list can already serve as its own read-only view; only a mutable one needs the
        // wrapper.
        return this.isMutable ? new UnmodifiableLazyStringList(this) : this;
    }

    @Override
    public final void clear() {
        ensureMutable();
        this.list.clear();
        this.modCount++;
    }

    @Override
    public final Object getRaw(int index) {
        return this.list.get(index);
    }

    @Override
    public final Object get(int index) {
        Object obj = this.list.get(index);
        if (obj instanceof String) {
            return (String) obj;
        }
        // the decoded string replaces the raw entry only when the bytes are valid UTF-8
        if (obj instanceof CodedInput) {
            CodedInput listByteString = (CodedInput) obj;
            // Any CodedInput is treated as a LiteralByteString; an empty one maps straight to ""
            // without touching its bytes.
            String str = listByteString.size() == 0 ? "" : new String(((LiteralByteString) listByteString).bytes, ((LiteralByteString) listByteString).getOffset(), listByteString.size(), TextCodec.UTF_8);
            LiteralByteString byteStringObj = (LiteralByteString) listByteString;
            // The third argument is an end index, not a length: offset 4 and size 3 check bytes 4
            // up to 7. Invalid input is still returned, but the raw entry stays and is decoded
            // again on the next get.
            if (Utf8Validator.INSTANCE.partialIsValidUtf8(byteStringObj.bytes, byteStringObj.getOffset(), byteStringObj.size() + byteStringObj.getOffset()) == 0) {
                this.list.set(index, str);
            }
            return str;
        }
        // Anything neither String nor CodedInput is taken to be a byte[], checked from 0 to its
        // length.
        byte[] bArr = (byte[]) obj;
        String str = new String(bArr, TextCodec.UTF_8);
        if (Utf8Validator.INSTANCE.partialIsValidUtf8(bArr, 0, bArr.length) == 0) {
            this.list.set(index, str);
        }
        return str;
    }

    @Override
    public final List getUnderlyingList() {
        // A read-only view, not a snapshot: later changes to this list show through it.
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        Object remove = this.list.remove(index);
        this.modCount++;
        // Decoded the same way as in get, but with no UTF-8 check.
        return remove instanceof String? (String) remove :
                remove instanceof CodedInput? ((((CodedInput) remove).size() == 0) ? "" :
                        new String(((LiteralByteString) remove).bytes,
                                ((LiteralByteString) remove).getOffset(), ((CodedInput) remove).size(), TextCodec.UTF_8)) :
                        new String((byte[]) remove, TextCodec.UTF_8);
    }

    @Override
    public final Object set(int index, Object item) {
        ensureMutable();
        // Only String items are accepted; modCount stays unchanged because replacing an entry does
        // not change the size.
        Object result = this.list.set(index, (String) item);
        return result instanceof String? (String) result :
                result instanceof CodedInput? ((((CodedInput) result).size() == 0) ? "" :
                        new String(((LiteralByteString) result).bytes,
                                ((LiteralByteString) result).getOffset(), ((CodedInput) result).size(), TextCodec.UTF_8)) :
                        new String((byte[]) result, TextCodec.UTF_8);
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final ProtoList mutableCopyWithCapacity(int capacity) {
        // The new capacity may not be below the current size; the copy shares the same raw entry
        // objects.
        if (capacity < this.list.size()) {
            throw new IllegalArgumentException();
        }
        ArrayList arrayList = new ArrayList(capacity);
        arrayList.addAll(this.list);
        return new LazyStringList(arrayList);
    }

    @Override
    public final void addByteString(CodedInput byteStringObj) {
        ensureMutable();
        // Stored undecoded; the first get of this index turns it into text.
        this.list.add(byteStringObj);
        this.modCount++;
    }
}
