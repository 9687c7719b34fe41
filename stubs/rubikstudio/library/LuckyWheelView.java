// Stand-in for rubikstudio's LuckyWheelView (not served here): a wheel of coloured segments that
// turns to the segment it is told to stop on, then reports that segment's index.
package rubikstudio.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import rubikstudio.library.model.LuckyItem;

public class LuckyWheelView extends View {
  public interface LuckyRoundItemSelectedListener {
    void LuckyRoundItemSelected(int index);
  }

  private List<LuckyItem> items = new ArrayList<>();
  private LuckyRoundItemSelectedListener listener;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF bounds = new RectF();

  /**
   * This stub ignores layout attributes, while the library's wheel takes its colours and images
   * from them.
   */
  public LuckyWheelView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setData(List<LuckyItem> items) {
    this.items = items;
    invalidate();
  }

  public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
    this.listener = listener;
  }

  /** Turns four full rounds and stops with segment index under the top of the wheel. */
  public void startLuckyWheelWithTargetIndex(int index) {
    float sweep = 360f / items.size();
    float stop = 270f - (index + 0.5f) * sweep;
    animate().rotation(getRotation() - getRotation() % 360f + 4 * 360f + stop).setDuration(3000).withEndAction(() -> {
      if (listener != null) listener.LuckyRoundItemSelected(index);
    }).start();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (items.isEmpty()) return;
    float size = Math.min(getWidth(), getHeight());
    bounds.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
    float sweep = 360f / items.size();
    paint.setTextSize(size / 14);
    paint.setTextAlign(Paint.Align.CENTER);
    for (int i = 0; i < items.size(); i++) {
      paint.setColor(items.get(i).color);
      canvas.drawArc(bounds, i * sweep, sweep, true, paint);
      double middle = Math.toRadians((i + 0.5) * sweep);
      paint.setColor(Color.BLACK);
      canvas.drawText(items.get(i).topText, bounds.centerX() + (float) Math.cos(middle) * size / 3,
          bounds.centerY() + (float) Math.sin(middle) * size / 3, paint);
    }
  }
}
