/*
 * Computes a message authentication code over bytes and checks a supplied code against bytes.
 */
package libr;

import java.security.GeneralSecurityException;

/** Stands for Tink's Mac primitive. */
public interface MacPrimitive {
    byte[] computeMac(byte[] data) throws GeneralSecurityException;

    void verifyMac(byte[] mac, byte[] data) throws GeneralSecurityException;
}
