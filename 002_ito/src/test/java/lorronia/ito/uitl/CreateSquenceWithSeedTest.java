/*
 * Checks that getSequence adds one to a decimal string, carrying across digits and padding to
 * eight digits ("9999" gives "00010000"), and returns null for null.
 */
package lorronia.ito.uitl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class CreateSquenceWithSeedTest {

	@Test
	public void incrementsWithCarries() {
		assertEquals("00001235", CreateSquenceWithSeed.getSequence("00001234"));
		assertEquals("00010000", CreateSquenceWithSeed.getSequence("00009999"));
		assertEquals("00010000", CreateSquenceWithSeed.getSequence("9999"));
		assertNull(CreateSquenceWithSeed.getSequence(null));
	}
}
