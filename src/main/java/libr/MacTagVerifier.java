/*
 * Computes and checks fixed-length MAC tags by asking the wrapped BlobCipher for tagSize bytes
 * derived from the data; verifyMac recomputes the tag and compares it with MessageDigest.isEqual.
 */
package libr;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;

public final class MacTagVerifier implements MacPrimitive {
	public final BlobCipher prf;
	public final int tagSize;

	public MacTagVerifier(BlobCipher prf, int tagSize) throws GeneralSecurityException {
		this.prf = prf;
		this.tagSize = tagSize;
		if (tagSize < 10) throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
		// A trial tag over empty input makes a PRF that rejects this size fail at construction.
		prf.transform(tagSize, new byte[0]);
	}

	@Override
	public final void verifyMac(byte[] tag, byte[] data) throws GeneralSecurityException {
		byte[] digest = computeMac(data);
		if (!MessageDigest.isEqual(digest, tag)) throw new GeneralSecurityException("invalid MAC");
	}

	@Override
	public final byte[] computeMac(byte[] data) throws GeneralSecurityException {
		return prf.transform(tagSize, data);
	}
}
