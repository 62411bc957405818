package lorronia.ito.uitl;

/**
 * Sizes are in bytes; makeKey reads twice as many hex characters from the key.
 */
public enum KeyGenerateType {
	/** key的长度为8*/
	KEY8,
	/** key的长度为16*/
	KEY16,
	/** key的长度为24*/
	KEY24,
	/** key的长度为32*/
	KEY32,
	/**
	 * With KEY, makeKey converts an empty builder and ignores the key text.
	 */
	KEY;
}
