// Stand-in for com.smarteist.autoimageslider.SliderViewAdapter (the "autoimageslider" library,
// which no registry serves): the page adapter a SliderView shows, written from the app's adapters.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {
  /** Number of pages. */
  public abstract int getCount();

  /** Makes the view for a page; parent is the SliderView. */
  public abstract VH onCreateViewHolder(ViewGroup parent);

  /** Shows page position in viewHolder. */
  public abstract void onBindViewHolder(VH viewHolder, int position);

  public abstract static class ViewHolder {
    public final View itemView;

    public ViewHolder(View itemView) {
      this.itemView = itemView;
    }
  }
}
