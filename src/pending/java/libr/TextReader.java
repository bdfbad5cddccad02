/*
 * A BaseReader whose readText casts its source to PrimitiveSet and reads into a new StringBuilder.
 */
package libr;

public final class TextReader extends BaseReader {
    public TextReader(ReaderSource readerSource) {
        super(readerSource);
    }

    @Override
    public final String readText() throws ReadException, StreamException {
        StringBuilder sb = new StringBuilder();
        return ((PrimitiveSet) this.source).read(5, sb);
    }
}
