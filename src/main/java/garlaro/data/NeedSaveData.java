/*
 * Global counters that are read and changed across the app; SaveData writes both arrays out as
 * they stand when it runs.
 */
package garlaro.data;

// TECHE_GUANKA[6] 消费额，[7] 等级
public class NeedSaveData {
	public static int[] SHOP_NUM = new int[1];
	public static int[] TECHE_GUANKA = new int[8];
}
