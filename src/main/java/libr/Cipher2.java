/*
 * Contract to encrypt or decrypt bytes with a caller-supplied key; both may throw
 * GeneralSecurityException.
 */
package libr;

import java.security.GeneralSecurityException;

public interface Cipher2 {
   byte[] encrypt(byte[] keyBytes, byte[] valueBytes) throws GeneralSecurityException;

   byte[] decrypt(byte[] keyBytes, byte[] valueBytes) throws GeneralSecurityException;
}
