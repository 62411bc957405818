package lorronia.ito.uitl;

import java.io.IOException;

import sun.misc.BASE64Decoder;
import sun.misc.BASE64Encoder;

public class Base64AndString {
	private BASE64Decoder decoder = new BASE64Decoder();
	private BASE64Encoder encoder = new BASE64Encoder();
	
	/**
	 * Decoded bytes are always read as UTF-8, while encoding uses the platform default charset, so
	 * non-ASCII text may not round-trip.
	 */
	public String base64CodeDecode(String base64) throws IOException {
		String reStr = new String(decoder.decodeBuffer(base64), "utf-8");
		return reStr;
	}
	
	public String base64CodeEncode(String str) {
		return encoder.encode(str.getBytes());
	}
}
