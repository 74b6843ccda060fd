/*
 * Shows the shop as plain text with one item per line. A lifted touch becomes a line index, which
 * is posted to MainActivity.mmHandler; that handler must already exist when the first tap arrives.
 */
package garlaro.main;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.TextView;
import garlaro.data.PropData;
import garlaro.data.SaveData;
import java.util.Arrays;

// 每行一个商品，点哪行订购哪个
public class MainCanvas extends TextView {
	public static SaveData saveData;

	public MainCanvas(Context context) {
		super(context);
		saveData = new SaveData(context);
		propsUpdate_send("");
	}

	public void propsUpdate_send(String s) {
		// The text is fixed at call time, so changed prop counts show only after another call.
		setText("1000金币\n2500金币\n5000金币\n8000金币\n一毛钱礼包\n道具" + Arrays.toString(PropData.propsNum));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// The cast applies to getY before the integer division, giving the row: with a line
			// height of 20, y 41 gives row 2.
			MainActivity.mmHandler.sendEmptyMessage((int) event.getY() / getLineHeight());
		}
		// Consuming every event, ACTION_DOWN included, is what lets this view receive the later
		// ACTION_UP.
		return true;
	}
}
