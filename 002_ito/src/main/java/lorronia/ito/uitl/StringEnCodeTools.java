package lorronia.ito.uitl;

import java.util.HexFormat;

/**
 * 十六进制字符串与字节数组的转换
 */
public class StringEnCodeTools {
	
	/**
	 * 十六进制字符串转为字节数组，大小写均可，每两个字符一个字节
	 * @param hexString
	 * @return 字节数组，空字符串得到空数组
	 * @throws IllegalArgumentException 含非十六进制字符或长度为奇数时
	 */
	public static byte[] hexStringToBytes(String hexString) {
		// Input takes no separators or 0x prefix; HexFormat needs Java 17 or later.
		return HexFormat.of().parseHex(hexString);
	}
	
	/**
	 * 字节数组转为大写十六进制字符串，每字节两个字符
	 * @param bytes
	 * @return
	 */
	public static String bcd2Str(byte[] bytes) {
		return HexFormat.of().withUpperCase().formatHex(bytes);
	}
}
