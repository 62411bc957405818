/*
 * Adds one to a decimal digit string and returns the result zero-padded to whole four-digit
 * groups. getSequence works on four-digit groups from the right and carries between them, and
 * isNeedToCarry formats each incremented group and reports whether it overflowed. All working
 * state sits in static fields that getSequence resets on entry, so one call must finish before the
 * next starts.
 */
package lorronia.ito.uitl;

public class CreateSquenceWithSeed {
	
	private static StringBuilder tempBuilder = new StringBuilder();
	private static String resource = null;					// 待处理原始数据
	private static String retSequence = null;				// 返回的值
	private static String temp = null;
	private static boolean carry = false;					// 是否进往高位
	private static boolean below = true;					// 是否仍在处理最低的四字符组
	private static int length = 0;							// 除去已处理部分后剩余的字符串长度
	private static int split = 0;							// split组四字符
	private static int position = 0;						// 截取组四字符的位置
	private static int count = 0;
	private static String str = null;



	public static void main(String[] args) {
		String seed = "99";
		for(int i = 100; i > 0; i--){
			seed = CreateSquenceWithSeed.getSequence(seed);
			System.out.println(seed);
		}
	}

	public static String getSequence(String seed) {
		
		/************************************    初始化配置     ************************************/
		if(seed == null) return null;
		resource = seed;
		retSequence = "";
		length = resource.length();
		count = 0;
		split = 0;
		position = 4;
		carry = false;
		below = true;
		temp = "";
		// A seed shorter than four digits forms a single short group, e.g. "99" gives position 2.
		if(length < 4){
			position = length;
		}
		tempBuilder.delete(0, tempBuilder.length());
		
		// The group count is the length divided by four, rounded up: "123456" makes two groups,
		// "3456" and then "12".
		if(seed.length() % 4 == 0)
			count = length / 4;
		else count = length / 4 + 1;

		/************************************    循环加1     *************************************/
		while(count > 0){
			temp = resource.substring(length - position, length);
			split = Integer.valueOf(temp);

			// Only the lowest group gets the initial increment. A higher group is incremented only
			// while a carry is pending; otherwise it is just re-padded to four digits.
			if(below){
				split++;
				tempBuilder.delete(0, tempBuilder.length());
				carry = isNeedToCarry(split, tempBuilder);
				temp = tempBuilder.toString();
				below = false;
			}else if(carry){
				split++;
				tempBuilder.delete(0, tempBuilder.length());
				carry = isNeedToCarry(split, tempBuilder);
				temp = tempBuilder.toString();
			}else {
				temp = "" +split;
				temp = "0000".substring(0, 4 - temp.length()) + temp;
			}

			retSequence = temp + retSequence;					// 前补思想
			resource = resource.substring(0, length - position);
			
			length = length - position;
			if(length < 4){
				position = length;
			}
			count--;
		}
		// 如果最后要组成四字符结果前进了一位
		if(carry == true){
			// An overflow out of the top group adds a new "0001" group, so "9999" becomes
			// "00010000", while "99" becomes "0100".
			retSequence = "0001" + retSequence;
			carry = false;
		}
		
		return retSequence;
	}

	/**
	 * 判断是否需要进位
	 * @param decimal
	 * @param temp
	 * @return	true:表示需要进位	false:表示不需要进位
	 */
	private static boolean isNeedToCarry(int decimal, StringBuilder temp) {
		str = "";
		// 如果相加等于10000
		if((decimal / 10000) == 1){
			// A group can reach at most 9999 + 1, so a quotient of one means exactly 10000, which
			// is written as "0000" and returns a carry.
			temp.append("0000");
			return true;
		}else {
			str =""+ decimal;
			temp.append("0000".substring(0, 4 - str.length())).append(decimal);
			return false;
		}
	}
}
