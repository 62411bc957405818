/*
 * Wraps a JCE Cipher for single DES or triple DES (DESede) without padding, in ECB or CBC mode.
 * initKey must run first: it creates the Cipher from algorithmType and builds secretKey from raw
 * key bytes. encrypt and decrypt then re-initialise that shared Cipher on every call, passing an
 * IV only when the transformation names CBC.
 */
package lorronia.ito.des;

import lorronia.ito.uitl.DataPadding;
import lorronia.ito.uitl.KeyGenerateType;
import lorronia.ito.uitl.KeyOfFactory;
import lorronia.ito.uitl.StringEnCodeTools;

import java.security.spec.KeySpec;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DesAlgorithm {

	/**
	 * These transformations use NoPadding, so any input to encrypt or decrypt must be a whole
	 * number of 8-byte blocks, or doFinal throws IllegalBlockSizeException.
	 */
	public static final String DES3_ECB = "DESede/ECB/NoPadding";
	public static final String DES3_CBC = "DESede/CBC/NoPadding";
	public static final String DES_ECB  = "DES/ECB/NoPadding";
	public static final String DES_CBC  = "DES/CBC/NoPadding";
	
	/**
	 * Key factory names: initKey picks the triple-DES key spec only when desType contains the
	 * lowercase substring "ede", which DES3 does and DES does not.
	 */
	public static final String DES  = "DES";
	public static final String DES3 = "DESede";
	
	//加密算法/加密模式/填充模式
	private String algorithmType = null;
	private String desType = null;
	
	private SecretKey secretKey = null;
	private Cipher cipher = null;

	public DesAlgorithm(String algorithmType , String desType){
		
		this.algorithmType = algorithmType;
		this.desType = desType;
	}
	
	public String getAlgorithmType() {
		return algorithmType;
	}

	public void setAlgorithmType(String algorithmType) {
		this.algorithmType = algorithmType;
	}

	public String getDesType() {
		return desType;
	}

	public void setDesType(String desType) {
		this.desType = desType;
	}

	public SecretKey getSecretKey() {
		return secretKey;
	}

	public void setSecretKey(SecretKey secretKey) {
		this.secretKey = secretKey;
	}

	/**
	 * 初始化DES密钥
	 * @param key
	 * @throws Exception
	 */
	public void initKey(byte[] key) throws Exception{
		// The Cipher is only created here, so encrypt and decrypt fail if they are called before
		// initKey.
		cipher = Cipher.getInstance(algorithmType);//指定加密算法
		
		KeySpec dks = null; 
		if(desType.contains("ede")){//DES3
			 // DESedeKeySpec needs at least 24 key bytes and DESKeySpec at least 8, and only those
			 // leading bytes are used.
			 dks = new DESedeKeySpec(key);
		 }else{//DES
			 dks = new DESKeySpec(key);
		 }
		//生成密钥并返回密钥
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(desType);
		
		secretKey = keyFactory.generateSecret(dks);
		
	}
	
	/**
	 * 进行解密
	 * @param data
	 * @param ivParameter CBC模式下使用的初始向量
	 * @return
	 * @throws Exception
	 */
	public byte[] decrypt(byte[] data, byte[] ivParameter) throws Exception{
		
		// The test is case-sensitive, and in ECB the IV argument is never read, so callers may
		// pass null.
		if(!algorithmType.contains("CBC"))
			cipher.init(Cipher.DECRYPT_MODE, secretKey);
		else{
			IvParameterSpec ips = new IvParameterSpec(ivParameter);
			cipher.init(Cipher.DECRYPT_MODE, secretKey , ips);
		}
		
		return cipher.doFinal(data);
		
	}
	/**
	 * 进行加密
	 * @param data
	 * @param ivParameter CBC模式下使用的初始向量
	 * @return
	 * @throws Exception
	 */
	public byte[] encrypt(byte[] data, byte[] ivParameter) throws Exception{
		
		
		if(!algorithmType.contains("CBC"))
			cipher.init(Cipher.ENCRYPT_MODE, secretKey);
		else{
			IvParameterSpec ips = new IvParameterSpec(ivParameter);
			cipher.init(Cipher.ENCRYPT_MODE, secretKey , ips);
		}
		
        return cipher.doFinal(data);   
	}
	
	public static void main(String[] args) {
		try {
			String keyStr = "00000000000000000000000000000000";
			String dataStr = "2222222222222222";
			dataStr = DataPadding.padding(dataStr, DataPadding.PaddingModel.PADDINGMultiple80);
			
			// The IV is read only when the transformation contains "CBC". DES3 does not, so here
			// it does not affect the output.
			byte[] ivParameter = KeyOfFactory.makeKey(keyStr, KeyGenerateType.KEY24);
			DesAlgorithm des = new DesAlgorithm(DesAlgorithm.DES3 , DesAlgorithm.DES3);
			des.initKey(KeyOfFactory.makeKey(keyStr, KeyGenerateType.KEY24));
			
			byte[] outData = des.encrypt(StringEnCodeTools.hexStringToBytes(dataStr), 
					ivParameter);
			
			System.out.println(StringEnCodeTools.bcd2Str(outData));
			
			byte[] deData = des.decrypt(outData, 
					ivParameter);
			
			System.out.println(StringEnCodeTools.bcd2Str(deData));
			
		} catch (Exception ex) {
			// Any failure is logged, not rethrown.
			Logger.getLogger(DesAlgorithm.class.getName()).log(Level.SEVERE, null, ex);
		}
	}

}
