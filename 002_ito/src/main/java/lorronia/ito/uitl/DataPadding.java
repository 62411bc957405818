/*
 * Pads a trimmed hex string to a multiple of 16 characters with either the "80…" block or the
 * all-zero block. Empty input becomes one full block.
 */
package lorronia.ito.uitl;

public class DataPadding {
	
	/** 80填充模式*/
	public static final String PADDING80 = "8000000000000000";
	
	/** 00填充模式*/
	public static final String PADDING00 = "0000000000000000";
	
	public enum PaddingModel {
		PADDING80,
		PADDING00,
		PADDINGMultiple80,
		PADDINGMultiple00;
	}
	
	
	public static String padding(String data, PaddingModel model) throws Exception {
		if (data == null) throw new Exception("data is null");
		data = data.trim();
		if (data.isEmpty()) {
			switch (model) {
			case PADDING80:
			case PADDINGMultiple80:
				data = PADDING80;
				break;
				
			case PADDING00:
			case PADDINGMultiple00:
				data = PADDING00;
				break;
				
			default:
				break;
			}
			
		}else {
			int len = data.length();
			len = len % 16;
			switch (model) {
			case PADDING80:
				// This mode always appends. "ABCD" (length 4) gains "800000000000", and input that
				// is already a multiple of 16 gains a whole 16-character block.
				data += PADDING80.substring(0, 16 - len);
				break;
				
			case PADDINGMultiple80:
				// The Multiple modes leave input that is already aligned unchanged.
				if (len != 0)
				data += PADDING80.substring(0, 16 - len);
				break;
				
			case PADDING00:
				data += PADDING00.substring(0, 16 - len);
				break;
				
			case PADDINGMultiple00:
				if (len != 0)
				data += PADDING00.substring(0, 16 - len);
				break;

			default:
				break;
			}
		}
		return data;
	}
	
}
