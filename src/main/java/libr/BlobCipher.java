/*
 * A single-method contract that maps an input byte array to an output array under an integer mode.
 */
package libr;

import java.security.GeneralSecurityException;

public interface BlobCipher {
    byte[] transform(int mode, byte[] input) throws GeneralSecurityException;
}
