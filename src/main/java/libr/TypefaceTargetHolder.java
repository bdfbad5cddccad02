package libr;

/** Stands for material TextAppearance's callback holder: the text helper to update. */
public class TypefaceTargetHolder {
    public Object target;
}
