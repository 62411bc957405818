/*
 * Checks that makeKey builds a 24-byte key from a 16-byte hex key by repeating its first 8 bytes
 * at the end, and that it throws when KEY16 gets only 8 bytes.
 */
package lorronia.ito.uitl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import org.junit.Test;

public class KeyOfFactoryTest {

	@Test
	public void key24RepeatsFirstPartOfShortKey() throws Exception {
		byte[] key = KeyOfFactory.makeKey("0123456789ABCDEFFEDCBA9876543210", KeyGenerateType.KEY24);
		assertEquals(24, key.length);
		assertArrayEquals(Arrays.copyOfRange(key, 0, 8), Arrays.copyOfRange(key, 16, 24));
	}

	@Test
	public void keyTooShortForTypeThrows() {
		assertThrows(Exception.class, () -> KeyOfFactory.makeKey("0123456789ABCDEF", KeyGenerateType.KEY16));
	}
}
