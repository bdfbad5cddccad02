/*
 * Empty abstract subclass of TaskBase; adds no members or behavior.
 */
package libr;

public abstract class AbstractSchemaTask extends TaskBase {
}
