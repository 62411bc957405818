/*
 * Trims a hex key string and keeps the prefix that the KEY8 to KEY32 types call for: 16, 32, 48 or
 * 64 characters. That prefix is converted with StringEnCodeTools.hexStringToBytes, and a key that
 * is too short throws.
 */
package lorronia.ito.uitl;

public class KeyOfFactory {
	
	/**
	 * 按类型截取十六进制key并转为字节，长度不足时抛出异常。
	 * KEY24在key不足48位时用前16位补足。
	 *  
	 * @param key
	 * @param type
	 * @return
	 * @throws Exception
	 */
	public static byte[] makeKey(String key, KeyGenerateType type) throws Exception{
		
		if(key == null || key.trim().length() == 0) throw new Exception("key is null or empty");
		key = key.trim();
		byte[] keyOfByte = null;
		int keyLen = key.length();
		StringBuilder builder = new StringBuilder();
		
		switch (type) {
		
		case KEY8:
			if(keyLen < 16) throw new Exception("key length less than 16");
			builder.append(key.substring(0, 16));
			keyOfByte = StringEnCodeTools.hexStringToBytes(builder.toString());
			break;
		
		case KEY16:
			if(keyLen < 32) throw new Exception("key length less than 32");
			builder.append(key.substring(0, 32));
			keyOfByte = StringEnCodeTools.hexStringToBytes(builder.toString());
			break;
			
		case KEY24:
			if(keyLen < 32) throw new Exception("key length less than 32");
			// With 32 to 47 characters, the 48-character key is the first 32 characters followed
			// again by the first 16. In 16-character blocks, a key "K1K2" becomes "K1K2K1".
			if (keyLen >= 32 && keyLen < 48) {
				builder.append(key.substring(0, 32)).append(key.substring(0, 16));
			} else {
				builder.append(key.substring(0, 48));
			}
			
			keyOfByte = StringEnCodeTools.hexStringToBytes(builder.toString());
			break;
			
		case KEY32:
			if(keyLen < 64) throw new Exception("key length less than 64");
			builder.append(key.substring(0, 64));
			keyOfByte = StringEnCodeTools.hexStringToBytes(builder.toString());
			break;

		default:
			
			// For KEY the builder is still empty, so an empty string is converted and the key text
			// is not used.
			keyOfByte = StringEnCodeTools.hexStringToBytes(builder.toString());
			break;
		}
		
		
		return keyOfByte;
	}
}
