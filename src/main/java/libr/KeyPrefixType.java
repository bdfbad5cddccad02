/*
 * Wraps a name and an int kind in one value type. The static constants pair prefix or hash names
 * with kinds 0, 1 and 2, while the KeyGenParameterSpec constructor builds a kind 4 instance
 * holding a key alias. toString returns the bare name for kinds 0 to 2. For kind 4 it reports the
 * alias and whether AndroidKeyStore holds an entry for it. getValue always throws.
 */
package libr;

import android.security.keystore.KeyGenParameterSpec;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

public final class KeyPrefixType implements ValueProvider {
    public static final KeyPrefixType CRUNCHY_ALT = new KeyPrefixType("CRUNCHY", 2);
    public static final KeyPrefixType CRUNCHY_DEFAULT = new KeyPrefixType("CRUNCHY", 0);
    public static final KeyPrefixType NO_PREFIX_ALT = new KeyPrefixType("NO_PREFIX", 2);
    public static final KeyPrefixType NO_PREFIX_DEFAULT = new KeyPrefixType("NO_PREFIX", 0);
    public static final KeyPrefixType SHA1 = new KeyPrefixType("SHA1", 1);
    public static final KeyPrefixType SHA224 = new KeyPrefixType("SHA224", 1);
    public static final KeyPrefixType SHA256 = new KeyPrefixType("SHA256", 1);
    public static final KeyPrefixType SHA384 = new KeyPrefixType("SHA384", 1);
    public static final KeyPrefixType SHA512 = new KeyPrefixType("SHA512", 1);
    public static final KeyPrefixType TINK_ALT = new KeyPrefixType("TINK", 2);
    public static final KeyPrefixType TINK_DEFAULT = new KeyPrefixType("TINK", 0);
    /**
     * Holds 0, 1, 2 or 4 from the constructors; any other value falls back to Object.toString().
     */
    public final int kind;
    public final String mKeyAlias;

    public KeyPrefixType(String str, int i) {
        this.kind = i;
        this.mKeyAlias = str;
    }

    public KeyPrefixType(Object keyGenParameterSpec, String str) {
        this.kind = 4;
        this.mKeyAlias = str;
        // The argument must be a KeyGenParameterSpec or the cast throws ClassCastException; only
        // the alias is kept.
        KeyGenParameterSpec spec = (KeyGenParameterSpec) keyGenParameterSpec;
    }

    @Override // libr.ValueProvider
    public Object getValue() {
        // Every call throws, passing the stored name or alias to RemoteFailure.
        throw new RemoteFailure(this.mKeyAlias);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return this.mKeyAlias;
            case 1:
                return this.mKeyAlias;
            case 2:
                return this.mKeyAlias;
            case 4:
                {
                    StringBuilder builder = new StringBuilder("MasterKey{keyAlias=");
                    String alias = this.mKeyAlias;
                    StringBuilder builder1 = builder.append(alias).append(", isKeyStoreBacked=");
                    boolean keyStoreBacked = false;
                    try {
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        // A KeyStore must be loaded before it is queried. Any exception from these
                        // steps leaves the flag false instead of failing toString.
                        keyStore.load(null);
                        keyStoreBacked = keyStore.containsAlias(alias);
                    } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {}
                    return builder1.append(keyStoreBacked).append("}").toString();
                }
            default:
                return super.toString();
        }
    }
}
