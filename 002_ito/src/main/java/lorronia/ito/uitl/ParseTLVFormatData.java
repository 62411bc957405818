/*
 * Parses a hex string of TLV data into a singly linked chain of TLVEntity nodes joined through
 * complexStruct, and edits that chain. parseTLVFormatData reads one element with getTLVData and
 * then links the next node. For a constructed tag that node is parsed from the element's value;
 * for a primitive tag it is parsed from the leftover input, so nested and sibling elements end up
 * in one flat list. findTagValue, replaceTagValue and insertTag walk the chain from the root.
 * removeNVT and removeTags start at the root's successor, so they never unlink the root.
 */
package lorronia.ito.uitl;

public class ParseTLVFormatData {
	
	public static void main(String[] args) throws Exception {
		String value = "57126251686300000022d180820601994519000f5f3401009f1f1430313939343030303030303030303035313930309f4f199a039f21039f02069f03069f1a025f2a029f4e149c019f36029f510201569f5202c0009f5301009f54060000000000009f5c060000000000009f5d060000000000019f68049110f0009f6b060000009999999f6c0200009f6d060000000000009f77060000001000009f78060000001000009f7906000000000000";
		TLVEntity root = new TLVEntity();
		parseTLVFormatData(root, value);
		
		removeTags(root, "9F1F,5F34");
		System.out.println("----" + root.toString());
		
		removeNVT(root);
		System.out.println("*****" + root.toString());
		
		// Walks the chain and prints each tag with its value.
		TLVEntity preText = root;
		do {
			System.out.println(preText.getTag() + "---" + preText.getValue());
			preText = preText.getComplexStruct();
		} while (preText != null);
	}
	
	
	/**
	 * 	根据tag查找value，若找不到抛出异常
	 * @param root
	 * @param tag
	 * @return value
	 * @throws Exception
	 */
	public static String findTagValue(TLVEntity root, String tag) throws Exception{
		
		if (root == null || tag == null || tag.length() == 0) throw new Exception("TLVEntity root is null[findTagValue exception]");
		TLVEntity next = root;
		while (next != null) {
			// Matching ignores case and returns the first node in chain order.
			if (next.getTag().equalsIgnoreCase(tag)) {
				return next.getValue();
			}
			next = next.getComplexStruct();
		}
		throw  new Exception("can't find " + tag);
	}

	
	/**
	 * 解析格式为tlv格式的数据
	 * @param root
	 * @param tlvHexStr
	 * @throws Exception
	 */
	public static void parseTLVFormatData(TLVEntity root, final String tlvHexStr) throws Exception{
		if (tlvHexStr == null || tlvHexStr.length() == 0) {
			throw new Exception("parseTLVFormatData function paramaters tlvHexStr is null of empty");
		}
		
		byte[] tlvDatas = StringEnCodeTools.hexStringToBytes(tlvHexStr);
		// This length and the value returned by getTLVData both count hex characters, not bytes.
		int lengthData = tlvHexStr.length();
		
		/**      组合型  **/
		int consumed;
		// Bit 0x20 of the first tag byte marks a constructed element, which must span the whole
		// input. Its value is then parsed as the next node.
		if ((tlvDatas[0] & 0x20) == 0x20) {
			consumed = getTLVData(root, tlvDatas, tlvHexStr);
			if (consumed != lengthData) {
				throw new Exception("TLV format parse error please check is tlv format data:" + tlvHexStr);
			}
			TLVEntity child = new TLVEntity();
			parseTLVFormatData(child, root.getValue());
			root.setComplexStruct(child);
		}
		
		/**      基本 型  **/
		else {
			consumed = getTLVData(root, tlvDatas, tlvHexStr);
			// Input left over after a primitive element is parsed recursively as its next sibling.
			if (consumed < lengthData) {
				TLVEntity child = new TLVEntity();
				parseTLVFormatData(child, tlvHexStr.substring(consumed, lengthData));
				root.setComplexStruct(child);
			}else if (consumed > lengthData) {
				throw new Exception("TLV format parse error please check is tlv format data:" + tlvHexStr);
			}
		}
	}
	
	/**
	 * 获取一级TLV数据
	 * @param root
	 * @param tlvDatas
	 * @param tlvHexStr
	 * @return 已解析的十六进制字符数
	 */
	private static int getTLVData(TLVEntity root, byte[] tlvDatas, final String tlvHexStr){
		int position = 0;
		int cursor = 0;
		
		/**      tag      **/
		if ((tlvDatas[position] & 0x1f) != 0x1f) {
			root.setTag(tlvHexStr.substring(cursor, cursor + 2));
			position += 1;
			cursor += 2;
		}else {
			root.setTag(tlvHexStr.substring(cursor, cursor + 4));
			position += 2;
			cursor += 4;
		}
		
		/**      length      **/
		if ((tlvDatas[position] & 0x80) != 0x80 ) {
			root.setLength(tlvHexStr.substring(cursor, cursor + 2));
			position += 1;
			cursor += 2;
		}else {
			int byteCount = tlvDatas[position] & 0x0f;
			position += 1;
			cursor += 2;
			root.setLength(tlvHexStr.substring(cursor, cursor + byteCount * 2));
			position += byteCount;
			cursor += byteCount * 2;
		}
		
		/**      value      **/
		int lengthOfValue = Integer.parseInt(root.getLength(), 16);
		root.setValue(tlvHexStr.substring(cursor, cursor + lengthOfValue * 2));
		cursor += lengthOfValue * 2;
		position += lengthOfValue;
		return cursor;
	}

	
	/**
	 * NVT 去无用值
	 * @param root
	 * @throws Exception
	 */
	public static void removeNVT(TLVEntity root) throws Exception{
		if (root == null) throw new Exception("TLVEntity root is null");
		TLVEntity pre = root;
		TLVEntity next = root.getComplexStruct();
		
		while (next != null) {
			
			// Only the two-character "00" counts as zero; a length of "0000" is kept.
			if (next.getLength() == null || next.getLength().trim().length() == 0 || next.getLength().equalsIgnoreCase("00")) {
				pre.setComplexStruct(next.getComplexStruct());
				next = pre.getComplexStruct();
			}else {
				pre = next;
				next = next.getComplexStruct();
			}
		}
	}

	
	/**
	 * 去掉指定tag ，tagList使用逗号分隔。不分大小写。包含去除。
	 * @param root
	 * @param tagList
	 * @throws Exception
	 */
	public static void removeTags(TLVEntity root, String tagList) throws Exception{
		
		if (root == null) throw new Exception("TLVEntity root is null");
		if (tagList == null || tagList.trim().isEmpty()) return;
		tagList = tagList.toUpperCase();
		TLVEntity pre = root;
		TLVEntity next = root.getComplexStruct();
		
		while (next != null) {
			// Matching is substring containment in the upper-cased list, so with "9F1F,5F34" a tag
			// "F3" would also be removed.
			if (tagList.contains(next.getTag().toUpperCase())) {
				pre.setComplexStruct(next.getComplexStruct());
				next = pre.getComplexStruct();
			}else {
				pre = next;
				next = next.getComplexStruct();
			}
		}
		
		
	}

	/**
	 * 替换TLV的tag值
	 * @param root		根节点
	 * @param tag
	 * @param newTagValue
	 * @throws Exception
	 */
	public static void replaceTagValue(TLVEntity root, String tag, String newTagValue) throws Exception {
		if (root == null) throw new Exception("TLVEntity root is null");
		
		TLVEntity next = root;
		while (next != null) {
			// Only the first match, the root included, is changed. If no tag matches, nothing
			// happens.
			if (next.getTag().equalsIgnoreCase(tag)) {
				next.setValue(newTagValue);
				next.setLength(lengthOf(newTagValue));
				break;
			}
			next = next.getComplexStruct();
		}
	}
	
	
	/**
	 * 追加tlv 插入到最后
	 * @param root
	 * @param tag
	 * @param value
	 * @throws Exception
	 */
	public static void insertTag(TLVEntity root, String tag, String value) throws Exception{
		if (root == null) throw new Exception("TLVEntity root is null");
		if(tag == null || value == null) throw new Exception("tag or value can't be null");
		
		TLVEntity next = root;
		while (next.getComplexStruct() != null) {
			next = next.getComplexStruct();
		}
		
		TLVEntity newTLV = new TLVEntity();
		newTLV.setTag(tag);
		newTLV.setValue(value);
		newTLV.setLength(lengthOf(value));
		next.setComplexStruct(newTLV);
	}
	
	/**
	 * 值的字节长度：一个十六进制字节，超过255字节时两个，与toString的82形式一致
	 * @param value
	 * @return
	 */
	private static String lengthOf(String value) {
		// value.length() counts hex characters, so above 0x1FF the value exceeds 255 bytes. 300
		// characters give "96", and 600 give "012C".
		return String.format(value.length() > 0x1FF ? "%04X" : "%02X", value.length()/2);
	}
}
