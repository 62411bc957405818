/*
 * Builds RSA keys from raw modulus and exponent bytes and runs raw cipher and signature operations
 * with them. The two halves are independent. initPublicKey fills publicKey and cipherOfPublic, and
 * initPrivateKey fills privateKey and cipherOfPrivate. Each operation uses the matching pair, so
 * that half's init must run first. Ciphers are re-initialised on every call, and each signature
 * call creates a fresh Signature for the algorithm name the caller passes.
 */
package lorronia.ito.rsa;

import lorronia.ito.uitl.StringEnCodeTools;

import java.math.BigInteger;
import java.security.Key;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.Cipher;

public class RsaAlgorithm {

	/**
	 * This is raw RSA without padding: the input is read as one big-endian integer, which must be
	 * smaller than the modulus.
	 */
	public static final String RSANOPADDING = "RSA/ECB/NoPadding";
	
	private Cipher cipherOfPublic = null;
	private Cipher cipherOfPrivate = null;
	
	private Key publicKey = null;
	private Key privateKey = null;
	
	//加密解密算法/加密模式
	private String model = null;
	private String algorithmType = null;
	
	public RsaAlgorithm(String algorithmType, String model){
		
		this.algorithmType = algorithmType;
		this.model = model;
		
	}
	
	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getAlgorithmType() {
		return algorithmType;
	}

	public void setAlgorithmType(String algorithmType) {
		this.algorithmType = algorithmType;
	}
	
	/**
	 * 初始化公钥
	 * @param modulus
	 * @param publicExponent
	 * @throws Exception
	 */
	public void initPublicKey(byte[] modulus, byte[] publicExponent)
			throws Exception {

		KeyFactory keyFac = KeyFactory.getInstance(algorithmType);

		// 模数和指数按无符号数处理
		RSAPublicKeySpec pubKeySpec = new RSAPublicKeySpec( 
				new BigInteger(1, modulus),new BigInteger(1, publicExponent));
		
		// The key is encoded to X.509 form and parsed back, giving the public key object that the
		// cipher and the verifier use.
		byte[] key = keyFac.generatePublic(pubKeySpec).getEncoded();

		// 通过X509编码的Key指令获得公钥对象
		X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(key);
		
		// 取公钥匙对象
		publicKey = keyFac.generatePublic(x509KeySpec);

		// The cipher takes its transformation from model, while the key factory uses
		// algorithmType.
		cipherOfPublic = Cipher.getInstance(model);
	}
	
	/**
	 * 初始化私钥
	 * @param modulus
	 * @param privateExponent
	 * @throws Exception
	 */
	public void initPrivateKey(byte[] modulus, byte[] privateExponent)
			throws Exception {
		
		KeyFactory keyFac = KeyFactory.getInstance(algorithmType);

		// 由模数和私钥指数生成私钥
		RSAPrivateKeySpec privKeySpec = new RSAPrivateKeySpec(
				new BigInteger(1, modulus), new BigInteger(1, privateExponent));
		
		privateKey = keyFac.generatePrivate(privKeySpec);

		cipherOfPrivate = Cipher.getInstance(model);
	}
	
	/**
	 * With no padding, decrypting with the public key raises the data to the public exponent
	 * modulo n. This is the step that recovers a value produced with the private exponent.
	 */
	public byte[] decryptByPublicKey(byte[] data) throws Exception {
		
		cipherOfPublic.init(Cipher.DECRYPT_MODE, publicKey);
		
		return cipherOfPublic.doFinal(data);
	}
	
	public byte[] encryptByPublicKey(byte[] data) throws Exception {
		
		cipherOfPublic.init(Cipher.ENCRYPT_MODE, publicKey);
		
		return cipherOfPublic.doFinal(data);
	}
	
	public byte[] decryptByPrivateKey(byte[] data) throws Exception {

		cipherOfPrivate.init(Cipher.DECRYPT_MODE, privateKey);
		
		return cipherOfPrivate.doFinal(data);
	}
	
	public byte[] encryptByPrivateKey(byte[] data) throws Exception {
		
		// Because the Cipher is re-initialised on each call, encrypt and decrypt can alternate on
		// the same instance.
		cipherOfPrivate.init(Cipher.ENCRYPT_MODE, privateKey);
		
		return cipherOfPrivate.doFinal(data);
	}
	
	public byte[] signatureByPrivateKey(byte[] data, 
			String sigeType) throws Exception {
		
		// The private key must already have been set by initPrivateKey for the cast and initSign
		// to work.
		Signature signature = Signature.getInstance(sigeType);
		
		signature.initSign((PrivateKey)privateKey);
		
		signature.update(data);
		
		return signature.sign();
	}
	
	public boolean verifySignatureByPublicKey(byte[] data, String sigeType , 
			byte[] signatureData) throws Exception {
		
		Signature signature = Signature.getInstance(sigeType);
		
		// verify returns false when the signature does not match these bytes.
		signature.initVerify((PublicKey)publicKey);
		
		signature.update(data);
		
		return signature.verify(signatureData);
	}
	
	public static void main(String[] args) throws Exception {
		
		String publicKey = "E3F1A03BB3879FCCE99936E37C70B654943E0CEA81015A9D8D509B5DF1F10968047C39A94A9AB6277FB7DDCCF249185827E18CABE4ED5AEF73599BB006A798E98D0D6F396AA80FA87AB7A2BC791B561170094AC26AAB6DFE74141D6CDB73B269CEF89DD3E6C12A4748AB21C8F4D1EC33292264A181205DC743CCF8094197F232762E19B1F821A48266A6C876B1C220B51EEB8061D19FC7A154C1586A8C97E57B27017657B4417DD7C6ABD52E6A686493";
		String dataStr = "3EF64616B0035A76107A6EA15F3344FC2E523A9BA72A956F13982C6542BC638082C4F19E956B690CCDBDA438062316DB6BD280C1E71D1CFBDD5E312FB321534B2DA0B461C5E046CC6768CA4157A8F6676C535000E2B8D58193A097874D8E9177C4FD7BB2B12ADFB3AB862998BAE8E1EA319197EBEE57D2E4BCC6546F517CC1131D6CEB968C962E834B5C9BAE064D97F4AB783E02056673D4696F09E4D9F632216D06F2B8043C5052B5E6ACDA195DCFE8";
		String keyExponent = "03";
		RsaAlgorithm rsaAlgorithm = new RsaAlgorithm("RSA",
				RsaAlgorithm.RSANOPADDING);
		
		rsaAlgorithm.initPublicKey(StringEnCodeTools.hexStringToBytes(publicKey), 
				StringEnCodeTools.hexStringToBytes(keyExponent));
		
		byte[] data = StringEnCodeTools.hexStringToBytes(dataStr);
		try {
			// Decrypting with the public key under NoPadding means the input value must be below
			// the modulus.
			byte[] outData = rsaAlgorithm.decryptByPublicKey(data);
			
			System.out.println(StringEnCodeTools.bcd2Str(outData));
			
		} catch (Exception ex) {
			// Failures are logged rather than rethrown.
			Logger.getLogger(RsaAlgorithm.class.getName()).log(Level.SEVERE, null, ex);
		}
		
	}

}
