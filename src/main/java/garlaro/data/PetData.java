/*
 * A pet record whose stats stay all zero until the two generator methods roll them. It is
 * Serializable so SavePetData's list can be written out whole, and the static Random is not part
 * of the saved state.
 */
package garlaro.data;

import java.io.Serializable;
import java.util.Random;

public class PetData implements Serializable {
	private static final Random random = new Random();
	private int petId, seriesNum, quality, level, skill_1, skill_2;
	private int[] geTi = new int[4];

	public PetData() {
	}

	public PetData(int seriesNum, int quality, int level) {
		this.seriesNum = seriesNum;
		this.quality = quality;
		this.level = level;
	}

	// 个体值随机，品质越高越好
	public void shengChengGeTi() {
		// Each of the four values falls between quality*5 and quality*5+10. Quality 3 gives 15 to
		// 25, so the ranges of neighbouring qualities overlap.
		for (int i = 0; i < geTi.length; i++) geTi[i] = quality * 5 + random.nextInt(11);
	}

	public void shengChengSkill() {
		skill_1 = random.nextInt(10);
		skill_2 = random.nextInt(10);
	}

	/**
	 * Clones the array so that later changes to either pet's values stay apart.
	 */
	public void setGeTi(PetData pd) { geTi = pd.geTi.clone(); }
	public int getPetId() { return petId; }
	public void setPetId(int i) { petId = i; }
	public int getSeriesNum() { return seriesNum; }
	public void setSeriesNum(int i) { seriesNum = i; }
	public int getLevel() { return level; }
	public void setLevel(int i) { level = i; }
	public int getQuality() { return quality; }
	public void setQuality(int i) { quality = i; }
	public int getSkill_1() { return skill_1; }
	public void setSkill_1(int i) { skill_1 = i; }
	public int getSkill_2() { return skill_2; }
	public void setSkill_2(int i) { skill_2 = i; }
}
