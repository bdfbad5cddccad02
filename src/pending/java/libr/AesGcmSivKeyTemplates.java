/*
 * Builds, once at class load, the Tink AES-GCM-SIV key type objects. A single descriptor looked up
 * by type URL is shared by both templates, and two entries bind the key data class and the raw key
 * class.
 */
package libr;

public abstract class AesGcmSivKeyTemplates {

  public static final KeyTemplateHolder keyTemplate;
  public static final RawKeyTemplate rawKeyTemplate;

  public static final KeyTypeEntry keyTypeEntry;
  public static final KeyTypeEntryRaw keyTypeEntryRaw;

  static {
    KeyTypeDescriptor keyType = KeyTypeRegistry.getKeyType("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
    keyTypeEntry = new KeyTypeEntry(AesGcmSivKeyData.class);
    keyTemplate = new KeyTemplateHolder(keyType);
    keyTypeEntryRaw = new KeyTypeEntryRaw(AesGcmSivRawKey.class);
    KeyParser parser = new KeyParser(4);
    rawKeyTemplate = new RawKeyTemplate(keyType, parser);
  }
}
