package lorronia.ito.uitl;

import java.io.IOException;
import java.util.Base64;

public class Base64AndString {
	private Base64.Decoder decoder = Base64.getMimeDecoder();
	private Base64.Encoder encoder = Base64.getMimeEncoder();
	
	/**
	 * Decoded bytes are always read as UTF-8, while encoding uses the platform default charset, so
	 * non-ASCII text may not round-trip.
	 */
	public String base64CodeDecode(String base64) throws IOException {
		String reStr = new String(decoder.decode(base64), "utf-8");
		return reStr;
	}
	
	public String base64CodeEncode(String str) {
		return encoder.encodeToString(str.getBytes());
	}
}
