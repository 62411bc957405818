package lorronia.ito.uitl;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class Base64AndString {
	private Base64.Decoder decoder = Base64.getMimeDecoder();
	private Base64.Encoder encoder = Base64.getMimeEncoder();
	
	/**
	 * Text is encoded and decoded as UTF-8, whatever the platform default charset.
	 */
	public String base64CodeDecode(String base64) throws IOException {
		return new String(decoder.decode(base64), "utf-8");
	}
	
	public String base64CodeEncode(String str) {
		return encoder.encodeToString(str.getBytes(StandardCharsets.UTF_8));
	}
}
