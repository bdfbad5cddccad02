/*
 * Builder around an Item state held by CopyOnWriteBase: clone returns copyInstance(), and getState
 * returns the held state.
 */
package libr;

public final class ItemBuilder extends CopyOnWriteBase implements ProtoMessage {
    public ItemBuilder(Item item) {
        super(item);
    }

    @Override
    public final Object clone() {
        return copyInstance();
    }

    @Override
    public final Item getState() {
        return state;
    }
}
