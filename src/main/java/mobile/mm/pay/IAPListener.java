/*
 * Handles in-app purchase requests and their billing callbacks, then grants the bought goods and
 * saves the game state. order stores which of five pay codes was requested and starts the purchase
 * with this object as listener. On a success code, onBillingFinish calls isXiaoFen, which reads
 * that stored index to add currency or, for the last code, a pet and props bundle. Every grant
 * also adds to a spend counter that sets a tier, and the changed data is written through
 * MainCanvas.saveData. The grant always follows whatever index was last ordered.
 */
package mobile.mm.pay;

import android.content.SharedPreferences;
import android.widget.Toast;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

import garlaro.data.NeedSaveData;
import garlaro.data.PetData;
import garlaro.data.PropData;
import garlaro.data.SavePetData;
import garlaro.main.MainActivity;
import garlaro.main.MainCanvas;

public class IAPListener implements OnPurchaseListener {

	// MM计费代码
	private final String[] mPaycode = {"30000799030405", "30000799030406","30000799030407", "30000799030408","30000799030409"};
		// 每次订购请求传入的商家自定义信息
	private  final String[] mPayInfo ={"0","0","0","0","0"};
	/**
	 * Index of the last ordered item, set by order and read by isXiaoFen when the billing result
	 * arrives; it selects both the pay code and the reward.
	 */
	private int index;
	
	
	public void order(int indexState) {
		// Out-of-range indexes are ignored, so no order starts and index keeps its old value.
		if (indexState>=0&&indexState<mPaycode.length) {
			index = indexState;
		
			// Orders quantity 1 with this listener receiving the result; the pay info entry at the
			// same index goes along as custom data.
			MainActivity.purchase.order(MainActivity.gactivity, mPaycode[index],1, mPayInfo[index], false, this);
		} 
	}
	
	// 初始化结果返回
	@Override
	public void onInitFinish(int code) {
	}

	// 购买结果返回
	@Override
	public void onBillingFinish(int code, HashMap arg1) {
		String payresult = "订购结果：";
		// These three codes count as success; any other code shows the reason text from
		// Purchase.getReason.
		if (code == 102 || code == 104 || code == 1001) {
			payresult += "订购成功";
			if (arg1 != null) {
				String paycode = (String) arg1.get("Paycode");
				if (paycode != null && paycode.trim().length() != 0) {
					payresult += ",Paycode:" + paycode;
				}
				String tradeid = (String) arg1.get("TradeID");
				if (tradeid != null && tradeid.trim().length() != 0) {
					payresult += ",tradeid:" + tradeid;
				}
				// Goods are granted only when the result map is non-null.
				isXiaoFen();
				Toast.makeText(MainActivity.gactivity, "购买成功", Toast.LENGTH_LONG).show();
			}

		} else {
			Toast.makeText(MainActivity.gactivity,"订购失败:"+Purchase.getReason(code),Toast.LENGTH_SHORT).show();
		}
	}

	// 查询结果返回
	@Override
	public void onQueryFinish(int code, HashMap arg1) {
	}

	// 退订结果返回
	@Override
	public void onUnsubscribeFinish(int code) {
	}

	@Override
	public void onBeforeApply() {
	}

	@Override
	public void onAfterApply() {
	}

	@Override
	public void onAfterDownload() {
		
	}

	@Override
	public void onBeforeDownload() {
		
	}
	
	
	/**
	 * Grants the bundle: a generated pet copied field by field into a fresh PetData, plus fixed
	 * prop counts, then saves shop and pet data.
	 */
	private void newBag(){
		PetData pd = new PetData(0,3,1);
		pd.setPetId(16);
		pd.shengChengGeTi();
		pd.shengChengSkill();
		PetData copy = new PetData();
		copy.setPetId(pd.getPetId());
		copy.setSeriesNum(pd.getSeriesNum());
		copy.setLevel(pd.getLevel());
		copy.setQuality(pd.getQuality());
		copy.setGeTi(pd);
		copy.setSkill_1(pd.getSkill_1());
		copy.setSkill_2(pd.getSkill_2());

		SavePetData.addPetData(copy);
		// Prop slots 5, 4, 2 and 3 rise by 1, 5, 10 and 5.
		PropData.propsNum[5] += 1;
		PropData.propsNum[4] += 5;
		PropData.propsNum[2] += 10;
		PropData.propsNum[3] += 5;
		MainActivity.gsurface.propsUpdate_send("");
		MainCanvas.saveData.saveShopData(0, 0, 0);
		MainCanvas.saveData.savePetData(0, 0, 0);
		MainCanvas.saveData.start();
	}
	
	
	
	// 发放所购商品，并累计消费额
	protected void isXiaoFen() {
		int num = 0;
		// Indexes 0 to 3 add currency to SHOP_NUM[0] and set a spend amount; index 4 grants the
		// bundle with spend amount 0.
		switch (index) {
		case 0:
			NeedSaveData.SHOP_NUM[0] += 1000;
			num=5;
			break;
		case 1:
			NeedSaveData.SHOP_NUM[0] += 2500;
			num=10;
			break;
		case 2:
			NeedSaveData.SHOP_NUM[0] += 5000;
			num=15;
			break;
		case 3:
			NeedSaveData.SHOP_NUM[0] += 8000;
			num=20;
			break;
		case 4:
			num=0;
			// Clears the bundle flag both in memory and in the stored preferences under key
			// oneMaoBag.
			MainActivity.newBag = false;
			SharedPreferences settings = MainActivity.gactivity.getSharedPreferences("MSSJ_IMEI", 0);
			SharedPreferences.Editor editor = settings.edit();
			editor.putBoolean("oneMaoBag", false);
			editor.commit();
			newBag();
			
			Toast.makeText(MainActivity.gactivity, "礼包已发放！", Toast.LENGTH_LONG).show();

			break;

		default:
			break;
		}

		// TECHE_GUANKA[6] accumulates spend, capped at 100, and [7] takes tiers 1 to 4 at
		// thresholds 5, 20, 50 and 100; e.g. 18 plus 10 from index 1 gives 28, so tier 2. Below 5
		// the tier is left unchanged.
		NeedSaveData.TECHE_GUANKA[6] += num;
		if(NeedSaveData.TECHE_GUANKA[6]  >= 100 ){
			NeedSaveData.TECHE_GUANKA[6] = 100 ;
			NeedSaveData.TECHE_GUANKA[7] = 4 ;
		}else if(NeedSaveData.TECHE_GUANKA[6]  >= 50 ){
			NeedSaveData.TECHE_GUANKA[7] = 3 ;
		}else if(NeedSaveData.TECHE_GUANKA[6]  >= 20 ){
			NeedSaveData.TECHE_GUANKA[7] = 2 ;
		}else if(NeedSaveData.TECHE_GUANKA[6]  >= 5 ){
			NeedSaveData.TECHE_GUANKA[7] = 1 ;
		}
		
		// Tier data and shop currency are saved after every grant, including the bundle case,
		// which already saved shop data once.
		MainCanvas.saveData.saveTECHE_GUANKA(0, 0, 0);
		MainCanvas.saveData.saveShopData(0, 0, 0);
		MainCanvas.saveData.start();
		
	}
}
