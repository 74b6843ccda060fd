/*
 * Drives the shop by tapping canvas rows. The first order gets the stub's unpaid reply, and later
 * orders go through a Purchase subclass that reports code 102. It then checks the static counters,
 * the toast, the saved pet file and the repeat-gift dialog.
 */
package garlaro.main;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.Context;
import android.view.MotionEvent;
import garlaro.data.*;
import java.util.HashMap;
import mm.purchasesdk.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	void touch(int row) {
		MainCanvas c = MainActivity.gsurface;
		// Putting y one pixel into the row makes the division in onTouchEvent land on that row.
		c.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, row * c.getLineHeight() + 1, 0));
		// Runs the message that was posted to the handler.
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void sellsGoods() {
		Robolectric.buildActivity(MainActivity.class).setup();
		touch(0);
		// The stub Purchase answers 401, so nothing is credited.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("订购失败:"));
		assertEquals(0, NeedSaveData.SHOP_NUM[0]);
		// From here on, every order reports code 102, which counts as paid.
		MainActivity.purchase = new Purchase() {
			public void order(Context c, String p, int n, String i, boolean b, OnPurchaseListener l) {
				l.onBillingFinish(102, new HashMap());
			}
		};
		touch(1);
		touch(2);
		touch(5);
		// This is 2500 plus 5000 from rows 1 and 2. The counters are static, so this total assumes
		// no earlier order in the same JVM.
		assertEquals(7500, NeedSaveData.SHOP_NUM[0]);
		assertEquals(2, NeedSaveData.TECHE_GUANKA[7]);
		assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
		// The first gift tap buys a pet and saves it; the second finds newBag false and opens the
		// dialog.
		touch(4);
		touch(4);
		assertEquals(16, SavePetData.petList.get(0).getPetId());
		assertTrue(MainActivity.gactivity.getFileStreamPath("pet").exists());
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(d.isShowing());
	}
}
