package libr;

/** Stands for Tink's key status / key data type of a primitive-set entry; declares nothing used. */
public class KeySpec {
}
