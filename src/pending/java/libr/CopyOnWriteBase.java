/*
 * Builder that shares a frozen message and copies it only when a change is needed.
 * getMutableInstance, and through it build and copyInstance, freeze the current instance in place
 * and hand it out. ensureMutable must then run before any further write, merging the frozen
 * instance into a fresh mutable one. build also rejects an instance that is not fully initialized.
 */
package libr;

public abstract class CopyOnWriteBase implements ProtoMessage, Cloneable {
  public Item instance;
  public final Item defaultInstance;

  public CopyOnWriteBase(Item defaultInstance) {
    this.defaultInstance = defaultInstance;
    if (!defaultInstance.isImmutable()) {
      throw new IllegalArgumentException("Default instance must be immutable.");
    }
    instance = defaultInstance.newMutableInstance();
  }

  public static void mergeObjects(Object mutableObject, Object sourceObject) {
    SchemaRegistry registry = SchemaRegistry.instance;
    registry.schemaFor(mutableObject.getClass()).mergeFrom(mutableObject, sourceObject);
  }

  public final Item build() {
    Item result = getMutableInstance();
    if (!Item.isInitialized(result, true)) {
      throw new InvalidStateException();
    }
    return result;
  }

  public final CopyOnWriteBase copyInstance() {
    CopyOnWriteBase copy = defaultInstance.newBuilder();
    // The copy shares the frozen instance with this builder, and whichever of them writes next
    // copies it through ensureMutable.
    copy.instance = getMutableInstance();
    return copy;
  }

  public final Item getMutableInstance() {
    if (instance.isImmutable()) {
      return instance;
    }
    Item oldInstance = instance;
    SchemaRegistry registry = SchemaRegistry.instance;
    registry.schemaFor(oldInstance.getClass()).makeImmutable(oldInstance);
    oldInstance.markImmutable();
    return instance;
  }

  public final void ensureMutable() {
    if (!instance.isImmutable()) {
      return;
    }
    Item newInstance = defaultInstance.newMutableInstance();
    mergeObjects(newInstance, instance);
    instance = newInstance;
  }
}
