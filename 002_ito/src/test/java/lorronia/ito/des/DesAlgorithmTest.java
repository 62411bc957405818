/*
 * Exercises DesAlgorithm in two ways: a single-DES ECB encryption compared with a fixed expected
 * block, and a triple-DES CBC encrypt-then-decrypt that must return the input.
 */
package lorronia.ito.des;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import lorronia.ito.uitl.KeyGenerateType;
import lorronia.ito.uitl.KeyOfFactory;
import lorronia.ito.uitl.StringEnCodeTools;

public class DesAlgorithmTest {

	@Test
	public void singleDesEcbKnownAnswer() throws Exception {
		DesAlgorithm des = new DesAlgorithm(DesAlgorithm.DES_ECB, DesAlgorithm.DES);
		des.initKey(StringEnCodeTools.hexStringToBytes("0123456789ABCDEF"));
		// ECB takes no IV, so null is passed.
		byte[] out = des.encrypt(StringEnCodeTools.hexStringToBytes("4E6F772069732074"), null);
		assertEquals("3FA40E8A984D4815", StringEnCodeTools.bcd2Str(out));
	}

	@Test
	public void tripleDesCbcRoundTrip() throws Exception {
		DesAlgorithm des = new DesAlgorithm(DesAlgorithm.DES3_CBC, DesAlgorithm.DES3);
		// makeKey expands the 16-byte key to 24 bytes for KEY24, with the last 8 bytes repeating
		// the first 8, as KeyOfFactoryTest checks.
		des.initKey(KeyOfFactory.makeKey("0123456789ABCDEFFEDCBA9876543210", KeyGenerateType.KEY24));
		byte[] iv = StringEnCodeTools.hexStringToBytes("1122334455667788");
		byte[] data = StringEnCodeTools.hexStringToBytes("00112233445566778899AABBCCDDEEFF");
		assertArrayEquals(data, des.decrypt(des.encrypt(data, iv), iv));
	}
}
