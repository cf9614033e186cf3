// Stand-in for com.smarteist.autoimageslider.SliderView (the "autoimageslider" library, which no
// registry serves): a FrameLayout that shows one page of its SliderViewAdapter at a time and,
// once startAutoCycle() is called, moves to the next page every scrollTimeInSec seconds (a
// Handler on the main looper, paused while the view is detached). Only the members the app calls.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {
  /** Cycle forwards: page 0, 1, 2, ... then 0 again (the only direction the app asks for). */
  public static final int AUTO_CYCLE_DIRECTION_RIGHT = 0;

  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable cycle = new Runnable() {
    @Override
    public void run() {
      int count = adapter == null ? 0 : adapter.getCount();
      if (count > 1) {
        showPage((currentPagePosition + 1) % count);
      }
      scheduleCycle();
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

  public SliderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Shows the adapter's first page. */
  public void setSliderAdapter(SliderViewAdapter<?> newAdapter) {
    adapter = newAdapter;
    holder = null;
    removeAllViews();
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
    // The direction is stored but never read, so cycling always goes forwards. The real slider
    // honours the direction.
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

  /** startAutoCycle() starts the cycling. */
  public void setAutoCycle(boolean autoCycle) {
    this.autoCycle = autoCycle;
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
