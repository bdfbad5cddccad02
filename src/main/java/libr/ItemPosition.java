package libr;

/**
 * Immutable pair of an Item and its int position.
 */
public final class ItemPosition {
    public final Item item;
    public final int position;

    public ItemPosition(Item item, int position) {
        this.item = item;
        this.position = position;
    }
}
