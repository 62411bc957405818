package lorronia.ito.uitl;

/**
 * One TLV entry; complexStruct links to the next entry or the first child, forming a single chain.
 */
public class TLVEntity {
	private String tag;
	private String length;
	private String value;
	private TLVEntity complexStruct;
	
	/**
	 * @return the tag
	 */
	public String getTag() {
		return tag;
	}
	/**
	 * @param tag the tag to set
	 */
	public void setTag(String tag) {
		this.tag = tag;
	}
	/**
	 * @return the length
	 */
	public String getLength() {
		return length;
	}
	/**
	 * @param length the length to set
	 */
	public void setLength(String length) {
		this.length = length;
	}
	/**
	 * @return the value
	 */
	public String getValue() {
		return value;
	}
	/**
	 * @param value the value to set
	 */
	public void setValue(String value) {
		this.value = value;
	}
	/**
	 * @return the complexStruct
	 */
	public TLVEntity getComplexStruct() {
		return complexStruct;
	}
	/**
	 * @param complexStruct the complexStruct to set
	 */
	public void setComplexStruct(TLVEntity complexStruct) {
		this.complexStruct = complexStruct;
	}
	
	public TLVEntity() {
		tag = null;
		length = null;
		value = null;
		complexStruct = null;
	}
	
	public TLVEntity(String tag, String length, String value, TLVEntity complexStruct) {
		this.tag = tag;
		this.length = length;
		this.value = value;
		this.complexStruct = complexStruct;
	}
	
	@Override
	public String toString() {
		String modelTag = null;
		StringBuilder reBuilderDgiValue = new StringBuilder();
		TLVEntity next = this;
		while (next != null) {
			// Tags 70 and A5, in either case, are not written inline; the last one seen wraps the whole
			// output as a template.
			if ("70,A5".contains(next.getTag().toUpperCase())) {
				modelTag = next.getTag();
				next = next.getComplexStruct();
				continue;
			}
			
			String lengthOfTag = next.getLength();
			int lengthInt = Integer.parseInt(lengthOfTag, 16);
			// Lengths of 128–255 bytes need the 81 prefix, and larger ones 82, matching the form
			// parseTLVFormatData reads.
			if (lengthInt >= 0x80 && lengthInt <= 0xFF) {
				reBuilderDgiValue.append(next.getTag()).append("81").append(next.getLength()).append(next.getValue());
			}else if (lengthInt > 0xFF) {
				reBuilderDgiValue.append(next.getTag()).append("82").append(next.getLength()).append(next.getValue());
			}else {
				reBuilderDgiValue.append(next.getTag()).append(next.getLength()).append(next.getValue());
			}
			
			next = next.getComplexStruct();
		}
		
		String newData = reBuilderDgiValue.toString();
		// Template length is the byte count of all inner entries, e.g. 300 hex characters give 150
		// bytes and the 81 form.
		int lengthInt = newData.length()/2;
		if (modelTag != null) {
			if (lengthInt >= 0x80 && lengthInt <= 0xFF) {
				newData = String.format("%s81%02X%s", modelTag,lengthInt, newData);
			}else if (lengthInt > 0xFF) {
				newData = String.format("%s82%04X%s", modelTag,lengthInt,newData);
			}else {
				newData = String.format("%s%02X%s", modelTag,lengthInt,newData);
			}
		}
		
		return newData;
	}
}
