/*
 * Checks Base64AndString encoding and decoding, including that a line break inside the input is
 * ignored on decode and that a non-ASCII character encodes to a fixed expected value.
 */
package lorronia.ito.uitl;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Base64AndStringTest {

	@Test
	public void encodesAndDecodes() throws Exception {
		Base64AndString base64 = new Base64AndString();
		assertEquals("aGVsbG8gd29ybGQ=", base64.base64CodeEncode("hello world"));
		assertEquals("hello world", base64.base64CodeDecode("aGVsbG8gd29ybGQ="));
		assertEquals("hello world", base64.base64CodeDecode("aGVsbG8g\nd29ybGQ="));
		assertEquals("Y2Fmw6k=", base64.base64CodeEncode("caf\u00e9"));
	}
}
