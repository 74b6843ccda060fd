/*
 * Six prop counts, shown on the canvas and saved together with the shop data.
 */
package garlaro.data;

public class PropData {
	public static int[] propsNum = new int[6];
}
