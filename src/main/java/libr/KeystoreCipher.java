/*
 * Decrypts Base64 strings with an RSA private key held in a platform key store. The store type,
 * key alias and cipher transformation all come from the Mthds instance, and the store is loaded
 * once when the class is initialized. ensureKeyPair creates the key pair under that alias if it is
 * absent, and decrypt reads the same alias, so it depends on that key pair existing.
 */
package libr;

import android.security.keystore.KeyGenParameterSpec;

import com.landetix.service.cst.Mthds;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public abstract class KeystoreCipher {
    /**
     * Supplies the store type, alias and transformation strings shared by the methods.
     */
    public static final Mthds nativeStrings = new Mthds();
    public static final KeyStore keyStore;

    static {
        try {
            KeyStore keyStore2 = KeyStore.getInstance(nativeStrings.oOO00oo022Ks());
            // Loading with null initializes a provider-backed store that has no file. Any failure
            // here aborts class initialization through rethrow.
            keyStore2.load(null);
            keyStore = keyStore2;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void ensureKeyPair() throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, KeyStoreException, NoSuchProviderException {
        String keyAlias = nativeStrings.oOO00oo021Al();
        String androidProvider = nativeStrings.oOO00oo022Ks();
        KeyStore keyStore2 = keyStore;
        if (keyStore2 == null || !keyStore2.containsAlias(keyAlias)) {
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA", androidProvider);
            // Purpose 3 allows both encryption and decryption. The key uses ECB with PKCS1 padding
            // and SHA-256 digests, and it needs no user authentication.
            KeyGenParameterSpec build = new KeyGenParameterSpec.Builder(keyAlias, 3).setBlockModes("ECB").setEncryptionPaddings("PKCS1Padding").setDigests("SHA-256").setUserAuthenticationRequired(false).build();
            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
            keyPairGenerator.initialize(build);
            keyPairGenerator.generateKeyPair();
        }
    }

    public static String decrypt(String encryptedBase64) throws InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance(nativeStrings.oOO00oo023Tr());
        String keyAlias = nativeStrings.oOO00oo021Al();
        KeyStore keyStore2 = keyStore;
        KeyStore.Entry entry = keyStore2.getEntry(keyAlias, null);
        // If the entry is of any other type, or there is no entry, the key is left null.
        KeyStore.PrivateKeyEntry privateKeyEntry = entry instanceof KeyStore.PrivateKeyEntry ? (KeyStore.PrivateKeyEntry) entry : null;
        // Mode 2 is Cipher.DECRYPT_MODE.
        cipher.init(2, privateKeyEntry != null ? privateKeyEntry.getPrivateKey() : null);
        // The input must be standard Base64, and the decrypted bytes are read as UTF-8.
        byte[] doFinal = cipher.doFinal(Base64.getDecoder().decode(encryptedBase64));
        Intrinsics.checkNotNull(doFinal);
        Charset UTF_82 = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(UTF_82, "UTF_8");
        return new String(doFinal, UTF_82);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
