/*
 * Shows a list of strings as navigation rows, one string per view_navigation_item row. getView
 * recycles rows through a ViewHolder stored in the view tag and sets only the map_item text on
 * each bind. The adapter reads the caller's list directly.
 */
package com.zennofen.wk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennofen.wk.R;

import java.util.List;

public class NavAdapter
  extends BaseAdapter
{
  private Context context;
  private List<String> items;

  public NavAdapter(Context context, List<String> items) {
    this.context = context;
    this.items = items;
  }

  public int getCount()
  {
    int size = this.items.size();
    return size;
  }

  public Object getItem(int position)
  {
    Object item = this.items.get(position);
    return item;
  }

  public long getItemId(int position)
  {
    // Ids are row positions, so they stay stable only while the list is unchanged.
    long id = position;
    return id;
  }

  public View getView(int position, View convertView, ViewGroup parent)
  {
    ViewHolder holder;
    if (convertView == null) {
      // Passing the parent with attachToRoot false applies the layout's params for that parent
      // without adding the row, which the list does itself.
      convertView = LayoutInflater.from(this.context).inflate(R.layout.view_navigation_item, parent, false);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder)convertView.getTag();
    }
    // Only the text changes per bind; nothing here touches tvLine, so recycled rows keep it as the
    // layout set it.
    holder.mapItem.setText(this.items.get(position));
    return convertView;
  }

  static class ViewHolder
  {

    @BindView(R.id.map_item)
    TextView mapItem;

    @BindView(R.id.tv_line)
    TextView tvLine;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
