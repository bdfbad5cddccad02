/*
 * Random-access List whose sliceAt returns another SliceList for the given index.
 */
package libr;

import java.util.List;
import java.util.RandomAccess;

public interface SliceList extends List, RandomAccess {
    SliceList sliceAt(int i);
}
