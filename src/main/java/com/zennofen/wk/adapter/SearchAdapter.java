/*
 * Supplies search-term views from a list of SearchBean. The listMode flag picks which of two
 * layouts getView inflates, and either layout must hold a TextView with id itemview_search_text
 * for the term.
 */
package com.zennofen.wk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zennofen.wk.R;
import com.zennofen.wk.bean.SearchBean;

import java.util.List;

/**
 * Search terms, shown as grid cells (hot terms) or, in list mode, as full-width rows (history
 * and suggestions).
 */
public class SearchAdapter extends BaseAdapter {
    private List<SearchBean> searches;
    private Context context;
    /**
     * Read only when a new view is inflated, so it must be set before the first rows are drawn;
     * views already created keep their layout.
     */
    private boolean listMode = false;

    public SearchAdapter(List<SearchBean> searches, Context context) {
        this.searches = searches;
        this.context = context;
    }

    public void setListMode(boolean listMode) {
        this.listMode = listMode;
    }

    /**
     * The history and suggestion lists of the teacher search: the same row form as list mode.
     */
    public void setDeletable(boolean deletable) {
        // Sets the same flag as setListMode, so whichever of the two calls runs last wins.
        this.listMode = deletable;
    }

    public SearchBean getSearchBean(int position) {
        return searches.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as empty; getSearchBean and getView index it directly.
        return searches == null ? 0 : searches.size();
    }

    @Override
    public Object getItem(int position) {
        return getSearchBean(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(listMode ? R.layout.itemview_search_list : R.layout.itemview_search, parent, false);
        }
        TextView text = (TextView) convertView.findViewById(R.id.itemview_search_text);
        text.setText(searches.get(position).getSearchContent());
        return convertView;
    }
}
