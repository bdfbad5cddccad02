/*
 * Wraps an Item snapshot in the copy-on-write base. getSnapshot returns the base's
 * defaultInstance, and clone delegates to copyInstance.
 */
package libr;

public final class CopyableSnapshot
    extends CopyOnWriteBase
    implements ProtoMessage
{
	@Override
	public final Item getSnapshot()
	{
		return defaultInstance;
	}
	
	@Override
	public final Object clone()
	{
		return copyInstance();
	}
	
	public CopyableSnapshot( Item snapshot )
	{
		super( snapshot );
	}
}
