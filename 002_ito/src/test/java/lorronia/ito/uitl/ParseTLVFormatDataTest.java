/*
 * Parses hex TLV strings into a TLVEntity tree and checks lookup, editing and writing back through
 * toString, including lengths over 127 bytes, nested templates and malformed input.
 */
package lorronia.ito.uitl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ParseTLVFormatDataTest {

	private static TLVEntity parse(String tlv) throws Exception {
		TLVEntity root = new TLVEntity();
		ParseTLVFormatData.parseTLVFormatData(root, tlv);
		return root;
	}

	@Test
	public void editsChainAndWritesItBack() throws Exception {
		// The lookup uses lowercase "9f02" against uppercase input. The expected output shows
		// removeNVT dropping the zero-length 9F53 entry and insertTag adding 9F1A at the end.
		TLVEntity root = parse("5A0212349F02030001009F53005F2A020978");
		assertEquals("000100", ParseTLVFormatData.findTagValue(root, "9f02"));

		ParseTLVFormatData.removeTags(root, "5F2A");
		ParseTLVFormatData.removeNVT(root);
		ParseTLVFormatData.replaceTagValue(root, "5A", "123456");
		ParseTLVFormatData.insertTag(root, "9F1A", "0156");
		assertEquals("5A031234569F02030001009F1A020156", root.toString());
	}

	@Test
	public void longValuesAndTemplateRoundTrip() throws Exception {
		// 8182 is the two-byte long-form length for 130 bytes, and 818A gives 138 for the template
		// body: 4 + 4 + 130.
		String inner = "5A021234" + "9F108182" + "11".repeat(130);
		String template = "70818A" + inner;
		assertEquals(template, parse(template).toString());
		assertEquals("a5045a021234", parse("a5045a021234").toString());

		TLVEntity root = parse("5A021234");
		String value = "22".repeat(300);
		ParseTLVFormatData.replaceTagValue(root, "5A", value);
		assertEquals(value, ParseTLVFormatData.findTagValue(parse(root.toString()), "5A"));
	}

	@Test
	public void badInputThrows() throws Exception {
		TLVEntity root = parse("5A021234");
		assertThrows(Exception.class, () -> ParseTLVFormatData.findTagValue(root, "9F02"));
		assertThrows(Exception.class, () -> parse(""));
		assertThrows(Exception.class, () -> parse("70045A0212349F0100"));
	}
}
