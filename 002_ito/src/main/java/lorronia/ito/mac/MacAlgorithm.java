/*
 * Computes an 8-byte MAC over hex-encoded data with a 16-byte key split into left and right DES
 * halves. Blocks of 8 bytes are chained from an initial value, and each block is encrypted with
 * the left key. For FULLMAC every block also gets a right-key decrypt and a left-key encrypt. For
 * COMMANDMAC that pair runs once, after the last block.
 */
package lorronia.ito.mac;

import lorronia.ito.des.DesAlgorithm;
import lorronia.ito.uitl.DataPadding;
import lorronia.ito.uitl.StringEnCodeTools;

public class MacAlgorithm {

    /***
     * 按字节异或
     * @param src
     * @param src1
     * @return
     */
    public static byte byteXOR(final byte src, final byte src1) {
		  // Masking with 0xFF and casting back gives the same bits as a plain src ^ src1.
		  return (byte) (((src & 0xFF) ^ (src1 & 0xFF)));
    }
	
	/**
     * 按字节做异或计算
     * @param src
     * @param src1
     * @return 长度不一致时返回null
     */
    public static byte[] bytesXOR(final byte[] src, final byte[] src1) {
		
    	int length = src.length;
    	
    	// A length mismatch returns null rather than throwing. mac always passes two 8-byte
    	// arrays.
    	if(length != src1.length){
    		return null;
    	}
    	
		byte[] result = new byte[length];
		for(int i = 0; i < result.length; i++) {
			 result[i] = byteXOR(src[i], src1[i]);
		}
		return result;
    }
    
	public enum MacType{
		COMMANDMAC,
		FULLMAC
	}
	
	
	//带补位的标志位
	private static final byte[] PAD80 = {(byte) 0x80, 0x00, 0x00, 0x00,
			0x00, 0x00, 0x00,0x00};
	
	/**
	 * 进行MAC计算
	 * @param dataStr 数据
	 * @param keyStr 密钥
	 * @param ivInitKeyStr 先置密钥
	 * @param type MAC运算类型
	 * @return MAC值
	 * @throws Exception
	 */
	public String mac(String dataStr , String keyStr , String ivInitKeyStr , 
			MacType type) throws Exception {
		
		//1.验证参数数据
		/*
		 1. 需要校验的数据不能为空
		 2. 密钥不能为空 且 其长度为16个字节
		 3. 如果有先置密钥 则其长度为8个字节
		*/
		
		if(dataStr == null || dataStr.length() == 0)
			throw new Exception("Input data is null or empty");
		
		if(keyStr == null)
			throw new Exception("key is null");
		
		// Keys arrive as hex at two characters per byte, so 32 characters make the 16-byte
		// two-half key.
		if(keyStr.length() != 16*2)//转换到HEX格式后2个字符长度代表1个字节(16位数组)
			throw new Exception("key length is not 16 byte");
		
		byte[] ivInitKey = null;
		if(ivInitKeyStr == null){
			// With no initial value given, the chain starts from eight zero bytes.
			ivInitKey = new byte[]{0,0,0,0,0,0,0,0};
		}else{
			if(ivInitKeyStr.length() != 8*2)//转换到HEX格式后2个字符长度代表1个字节
				throw new Exception("ivInitKey length is not 8 byte");
			ivInitKey = StringEnCodeTools.hexStringToBytes(ivInitKeyStr);
		}
		
		//2.数据转换为HEX格式，数据如果不是8的倍数进行80补位
		
		byte[] paddingData;
		if(type == MacType.FULLMAC){
			String data = DataPadding.padding(dataStr, DataPadding.PaddingModel.PADDING80);
			paddingData = StringEnCodeTools.hexStringToBytes(data);
		}else{
			byte[] dataByte = StringEnCodeTools.hexStringToBytes(dataStr);
			// COMMANDMAC always appends a full 8-byte block that starts with 0x80, even when the
			// data is already block-aligned. For example, 8 data bytes become 16, which is two
			// blocks.
			paddingData = new byte[dataByte.length + 8];
			System.arraycopy(dataByte, 0, paddingData, 0, dataByte.length);
			System.arraycopy(PAD80, 0, paddingData , dataByte.length , PAD80.length);
		}
		
		//3.转换KEY为HEX格式
		
		byte[] key = StringEnCodeTools.hexStringToBytes(keyStr);

		//4.DES算法中使用的KEY值左右KEY是一样的存在这里的KEY左右是不一样的，需要将KEY拆分为左右2个KEY
		
		byte[] leftKey = new byte[8];
		byte[] rightKey = new byte[8];
		
		System.arraycopy(key, 0, leftKey, 0, 8);
		System.arraycopy(key, 8, rightKey, 0, 8);
		
		//5.将数据按照8分组
		
		int cursor = 0;
		int block = paddingData.length/8;
		byte[] temp = new byte[8];
		byte[] desValue = new byte[8];
		
		//6.将数据做DES计算
		
		DesAlgorithm lDes = new DesAlgorithm(DesAlgorithm.DES_ECB, DesAlgorithm.DES);
		lDes.initKey(leftKey);
		
		DesAlgorithm rDes = new DesAlgorithm(DesAlgorithm.DES_ECB, DesAlgorithm.DES);
		rDes.initKey(rightKey);
		
		// Each block is XORed with the previous result, or with the initial value for the first
		// block, before encryption. This chains the blocks as in CBC.
		System.arraycopy(ivInitKey, 0, desValue, 0, 8); //先置密钥是结果的初始值
		for(int i = 0 ; i < block ;i++){
			
			System.arraycopy(paddingData, cursor, temp, 0, 8);
			byte[] desData = bytesXOR(desValue, temp);
			System.arraycopy(desData, 0, desValue, 0, 8);
			cursor +=8;

			// ECB mode ignores the IV, so null is passed.
			desData = lDes.encrypt(desValue, null);
			System.arraycopy(desData, 0, desValue, 0, 8);
			
			if(type == MacType.FULLMAC){
				// Decrypting with the right key and then encrypting with the left turns each step
				// into a two-key triple-DES operation.
				desData = rDes.decrypt(desValue, null);
				System.arraycopy(desData, 0, desValue, 0, 8);
				
				desData = lDes.encrypt(desValue, null);
				System.arraycopy(desData, 0, desValue, 0, 8);
			}
		}
		
		if(type == MacType.COMMANDMAC){
			byte[] desData = rDes.decrypt(desValue, null);
			System.arraycopy(desData, 0, desValue, 0, 8);
			
			desData = lDes.encrypt(desValue, null);
			System.arraycopy(desData, 0, desValue, 0, 8);
		}
		// The full 8-byte result is returned as a string, and main prints only its first 8
		// characters.
		return StringEnCodeTools.bcd2Str(desValue);
	}
	
	public static void main(String[] args) throws Exception {
		
		MacAlgorithm mac = new MacAlgorithm();
		
		String data = "84D401001C433CF82F6BDA75F68CA64DE9C1B123A7E943D7568AEC0C5C";
		
		String out = mac.mac(data, "00000000000000000000000000000000", "F288A9AA75288FF5", MacType.FULLMAC);
		
		System.out.println(out.substring(0,8));
	}

}
