/*
 * getState returns the inherited defaultInstance field, and clone returns the base class's
 * copyInstance() instead of Object's field-by-field copy.
 */
package libr;

public final class StateHolder extends CopyOnWriteBase implements Snapshotable {
   @Override
   public final GeneratedMessageBase getState() {
      return defaultInstance;
   }

   public StateHolder(GeneratedMessageBase referenceBase) {
      super(referenceBase);
   }

   @Override
   public final Object clone() {
      return this.copyInstance();
   }
}
