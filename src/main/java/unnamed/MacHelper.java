/*
 * Wraps a javax.crypto Mac for one named algorithm behind BinaryCodec, rethrowing checked JCA
 * exceptions as RuntimeException. Call init with a key before update or doFinal; update
 * accumulates input, and doFinal returns the tag and leaves the Mac ready for another message
 * under the same key.
 */
package unnamed;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class MacHelper implements BinaryCodec {

	public Mac mac;

	public int macLength;

	public String algorithm;

	public MacHelper(String algorithm) {
		this.algorithm = algorithm;
		try {
			mac = Mac.getInstance(algorithm);
			// Cached once, so getMacLength never queries the Mac.
			macLength = mac.getMacLength();
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		}
	}

	public void update(byte[] input, int inputOffset, int inputLength) {
		try {
			mac.update(input, inputOffset, inputLength);
		} catch (IllegalStateException e) {
			throw new RuntimeException(e);
		}
	}

	public byte[] doFinal() {
		return mac.doFinal();
	}

	@Override
	public void init(byte[] keyBytes) {
		try {
			// The raw key bytes are tagged with the same algorithm name the Mac was created with.
			mac.init(new SecretKeySpec(keyBytes, algorithm));
		} catch (InvalidKeyException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public int getMacLength() {
		return macLength;
	}

	@Override
	public byte[] doFinal(byte[] input) {
		return mac.doFinal(input);
	}

}
