// Stand-in for com.smarteist.autoimageslider.SliderView (the "autoimageslider" library, which no
// registry serves): a FrameLayout that shows one page of its SliderViewAdapter at a time and,
// once startAutoCycle() is called, moves to the next page every scrollTimeInSec seconds (a
// Handler on the main looper, paused while the view is detached). Only the members the app calls.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {
  /** Cycle forwards: page 0, 1, 2, ... then 0 again. Any other direction value cycles backwards. */
  public static final int AUTO_CYCLE_DIRECTION_RIGHT = 0;

  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable cycle = new Runnable() {
    @Override
    public void run() {
      int count = adapter == null ? 0 : adapter.getCount();
      if (count > 1) {
        int step = autoCycleDirection == AUTO_CYCLE_DIRECTION_RIGHT ? 1 : -1;
        showPage(((currentPagePosition + step) % count + count) % count);
      }
      scheduleCycle();
    }
  };
  private final DataSetObserver observer = new DataSetObserver() {
    @Override
    public void onChanged() {
      int count = adapter.getCount();
      showPage(count == 0 ? 0 : Math.min(currentPagePosition, count - 1));
    }
  };

  @SuppressWarnings("rawtypes")
  private SliderViewAdapter adapter;
  private SliderViewAdapter.ViewHolder holder;
  private int currentPagePosition;
  private int autoCycleDirection = AUTO_CYCLE_DIRECTION_RIGHT;
  private int scrollTimeInSec = 2;
  private boolean autoCycle;
  private boolean cycling;

  public SliderView(Context context) {
    super(context);
  }

  public SliderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Shows the adapter's first page; a later notifyDataSetChanged on it redraws the page. */
  public void setSliderAdapter(SliderViewAdapter<?> newAdapter) {
    if (adapter != null) {
      adapter.unregisterDataSetObserver(observer);
    }
    adapter = newAdapter;
    holder = null;
    removeAllViews();
    if (adapter != null) {
      adapter.registerDataSetObserver(observer);
    }
    showPage(0);
  }

  @SuppressWarnings("unchecked")
  private void showPage(int position) {
    currentPagePosition = position;
    if (adapter == null || adapter.getCount() == 0) {
      removeAllViews();
      holder = null;
      return;
    }
    if (holder == null) {
      holder = adapter.onCreateViewHolder(this);
      addView(holder.itemView, new LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
    adapter.onBindViewHolder(holder, position);
  }

  public int getAutoCycleDirection() {
    return autoCycleDirection;
  }

  public void setAutoCycleDirection(int direction) {
    autoCycleDirection = direction;
  }

  public int getScrollTimeInSec() {
    return scrollTimeInSec;
  }

  /** Seconds between pages; applies from the next page change. */
  public void setScrollTimeInSec(int seconds) {
    scrollTimeInSec = seconds;
  }

  public boolean isAutoCycle() {
    return autoCycle;
  }

  /** false stops the cycling; true allows it, and startAutoCycle() starts it. */
  public void setAutoCycle(boolean autoCycle) {
    this.autoCycle = autoCycle;
    if (!autoCycle) {
      cycling = false;
      handler.removeCallbacks(cycle);
    }
  }

  public void startAutoCycle() {
    autoCycle = true;
    cycling = true;
    scheduleCycle();
  }

  private void scheduleCycle() {
    handler.removeCallbacks(cycle);
    if (cycling && scrollTimeInSec > 0 && isAttachedToWindow()) {
      handler.postDelayed(cycle, scrollTimeInSec * 1000L);
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    scheduleCycle();
  }

  @Override
  protected void onDetachedFromWindow() {
    handler.removeCallbacks(cycle);
    super.onDetachedFromWindow();
  }
}
