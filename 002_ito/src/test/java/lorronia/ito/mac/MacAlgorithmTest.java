/*
 * Checks MacAlgorithm.mac against fixed expected MACs for both MacType modes, with and without an
 * initial vector, and checks that a short key, empty data or a short vector throws.
 */
package lorronia.ito.mac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import lorronia.ito.mac.MacAlgorithm.MacType;

public class MacAlgorithmTest {

	private static final String KEY = "0123456789ABCDEFFEDCBA9876543210";
	private static final String DATA = "0102030405060708090A0B0C0D0E0F10";

	private final MacAlgorithm mac = new MacAlgorithm();

	@Test
	public void knownAnswers() throws Exception {
		assertEquals("F5B41ED2F33C2FE8", mac.mac(DATA, KEY, null, MacType.FULLMAC));
		assertEquals("4A01F52A8A97F4F6", mac.mac(DATA, KEY, null, MacType.COMMANDMAC));
		assertEquals("003F6F23AC609767", mac.mac("84D401001C433CF82F6BDA75F68CA64DE9C1B123A7E943D7568AEC0C5C",
				"00000000000000000000000000000000", "F2D7931592F84116", MacType.FULLMAC));
	}

	@Test
	public void badParametersThrow() {
		// substring(2) drops two hex characters, leaving a 15-byte key.
		assertThrows(Exception.class, () -> mac.mac(DATA, KEY.substring(2), null, MacType.FULLMAC));
		assertThrows(Exception.class, () -> mac.mac("", KEY, null, MacType.FULLMAC));
		// This vector is 14 hex characters, 7 bytes, one byte shorter than the 8-byte vector used
		// above.
		assertThrows(Exception.class, () -> mac.mac(DATA, KEY, "00000000000000", MacType.COMMANDMAC));
	}
}
