/*
 * Draws adapter items as a vertical wheel of rows, each one third of the view's height, with the
 * current item centred between two blue lines, and changes the selection from touch input. Drag
 * movement builds up in scrollY, which shifts the drawn rows. Each full row height of drag steps
 * currentItem through setCurrentItem, which wraps indexes when cyclic and ignores out-of-range
 * ones otherwise. A release with no drag moves to the tapped row.
 */
package jp.co.selletor.ome.android.USRemo.WheelWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * アダプタの項目を縦に並べて表示し、ドラッグでスクロールして中央の項目を選ぶビュー
 */
public class WheelView extends View {

	private static final int VISIBLE_ITEMS = 3;

	private WheelAdapter adapter;
	private int currentItem = 0;
	private boolean isCyclic = false;
	private float lastY;
	private float scrollY;
	private boolean isScrolling;
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public WheelView(Context context) {
		super(context);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setViewAdapter(WheelAdapter adapter) {
		this.adapter = adapter;
		invalidate();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/**
	 * 範囲外の位置は、循環しない場合は無視する
	 */
	public void setCurrentItem(int index) {
		int count = (adapter == null) ? 0 : adapter.getItemsCount();
		if (count == 0) {
			return;
		}
		if (index < 0 || index >= count) {
			if (!isCyclic) {
				return;
			}
			// The double modulo keeps negative indexes in 0..count-1: index -1 with count 5 gives
			// ((-1 % 5) + 5) % 5 = 4.
			index = ((index % count) + count) % count;
		}
		if (index != currentItem) {
			currentItem = index;
			invalidate();
		}
	}

	public void setCyclic(boolean isCyclic) {
		this.isCyclic = isCyclic;
		invalidate();
	}

	private float itemHeight() {
		// Integer division of the height. Math.max keeps the result at least 1, so the divisions
		// by itemHeight in onTouchEvent never divide by zero.
		return Math.max(1, getHeight() / VISIBLE_ITEMS);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (adapter == null || adapter.getItemsCount() == 0) {
			return;
		}
		float h = itemHeight();
		paint.setTextSize(h / 2);
		paint.setTextAlign(Paint.Align.CENTER);
		int count = adapter.getItemsCount();
		// Three rows are drawn on each side of the centre, so rows dragged in from outside the
		// visible three are painted too.
		for (int i = -VISIBLE_ITEMS; i <= VISIBLE_ITEMS; i++) {
			int index = currentItem + i;
			if (isCyclic) {
				index = ((index % count) + count) % count;
			} else if (index < 0 || index >= count) {
				continue;
			}
			paint.setColor(i == 0 ? Color.WHITE : Color.GRAY);
			// Adding h / 4 lowers the baseline, so text of size h / 2 sits near the middle of its
			// row.
			float y = getHeight() / 2 + i * h + scrollY + h / 4;
			canvas.drawText(adapter.getItem(index), getWidth() / 2, y, paint);
		}
		paint.setColor(Color.BLUE);
		canvas.drawLine(0, getHeight() / 2 - h / 2, getWidth(), getHeight() / 2 - h / 2, paint);
		canvas.drawLine(0, getHeight() / 2 + h / 2, getWidth(), getHeight() / 2 + h / 2, paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (adapter == null) {
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = event.getY();
			isScrolling = false;
			break;
		case MotionEvent.ACTION_MOVE:
			isScrolling = true;
			scrollY += event.getY() - lastY;
			lastY = event.getY();
			// 1項目分動いたら選択を進める
			int steps = (int) (scrollY / itemHeight());
			if (steps != 0) {
				int before = currentItem;
				setCurrentItem(currentItem - steps);
				// If the selection did not move, as at either end of a non-cyclic list, scrollY is
				// reset so the drag does not keep building up.
				scrollY = (currentItem == before) ? 0 : scrollY - steps * itemHeight();
			}
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
			scrollY = 0;
			if (!isScrolling) {
				// 上下の項目をタップした場合はその項目へ移動する
				int offset = (int) Math.floor((event.getY() - getHeight() / 2 + itemHeight() / 2) / itemHeight());
				setCurrentItem(currentItem + offset);
			}
			invalidate();
			break;
		}
		return true;
	}
}
