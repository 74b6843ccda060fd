/*
 * Saving is deferred: the save calls only set flags, and start() writes each flagged item to its
 * own private app file as one serialized object. The values are taken when start() runs, not when
 * the flag was set.
 */
package garlaro.data;

import android.content.Context;
import java.io.ObjectOutputStream;

// 先标记要存的数据，start() 把每项写入自己的文件
public class SaveData {
	private final Context context;
	private boolean shop, pet, teche;

	public SaveData(Context context) {
		this.context = context;
	}

	public void saveShopData(int a, int b, int c) { shop = true; }
	public void savePetData(int a, int b, int c) { pet = true; }
	public void saveTECHE_GUANKA(int a, int b, int c) { teche = true; }

	public void start() {
		if (shop) write("shop", new int[][] {NeedSaveData.SHOP_NUM, PropData.propsNum});
		if (pet) write("pet", SavePetData.petList);
		if (teche) write("teche", NeedSaveData.TECHE_GUANKA);
		// Flags are cleared even when a write failed, since write only prints the exception.
		shop = pet = teche = false;
	}

	private void write(String name, Object data) {
		try (ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(name, Context.MODE_PRIVATE))) {
			out.writeObject(data);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
