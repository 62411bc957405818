/*
 * Generates a fresh 1024-bit RSA pair and loads its modulus and exponents into RsaAlgorithm. It
 * then checks that raw private-key encryption is reversed by the public key. It also checks that a
 * SHA256withRSA signature verifies for the signed data but not after one byte changes.
 */
package lorronia.ito.rsa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;

import org.junit.Test;

public class RsaAlgorithmTest {

	@Test
	public void privateThenPublicAndSignatures() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(1024);
		KeyPair pair = generator.generateKeyPair();
		RSAPublicKey pub = (RSAPublicKey) pair.getPublic();
		RSAPrivateKey priv = (RSAPrivateKey) pair.getPrivate();

		RsaAlgorithm rsa = new RsaAlgorithm("RSA", RsaAlgorithm.RSANOPADDING);
		rsa.initPublicKey(pub.getModulus().toByteArray(), pub.getPublicExponent().toByteArray());
		rsa.initPrivateKey(pub.getModulus().toByteArray(), priv.getPrivateExponent().toByteArray());

		byte[] data = new byte[128];
		// Byte 0 stays zero, so the 128-byte block read as a number is below the 1024-bit modulus;
		// unpadded RSA needs that to give back the same bytes.
		Arrays.fill(data, 1, data.length, (byte) 0x5A);
		assertArrayEquals(data, rsa.decryptByPublicKey(rsa.encryptByPrivateKey(data)));

		byte[] signature = rsa.signatureByPrivateKey(data, "SHA256withRSA");
		assertTrue(rsa.verifySignatureByPublicKey(data, "SHA256withRSA", signature));
		data[1] = 0;
		assertFalse(rsa.verifySignatureByPublicKey(data, "SHA256withRSA", signature));
	}
}
