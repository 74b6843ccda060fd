/*
 * A shared pet list that SaveData serializes whole into the pet file.
 */
package garlaro.data;

import java.util.ArrayList;

public class SavePetData {
	public static ArrayList<PetData> petList = new ArrayList<>();

	public static void addPetData(PetData pd) {
		petList.add(pd);
	}
}
