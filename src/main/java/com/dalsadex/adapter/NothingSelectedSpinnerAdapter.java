package com.dalsadex.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

/**
 * Decorator for Spinners Adapters, which adds
 * "Nothing selected" view. This view does not
 * belong to used Adapter, getItem(int) and
 * getItemId(int) returns null and -1 in case
 * when "Nothing selected" view is selected.
 */
public class NothingSelectedSpinnerAdapter implements SpinnerAdapter, ListAdapter {
    /**
     * Slots placed before the wrapped items, so position p maps to wrapped index p - EXTRA.
     * Several checks below use 0 and +1 directly, so this must stay 1.
     */
    protected static final int EXTRA = 1;

    protected final SpinnerAdapter adapter;
    protected final int id;
    protected final NothingSelectedViewProvider viewProvider;

    /**
     * @param adapter to wrap
     */
    public NothingSelectedSpinnerAdapter(int id, NothingSelectedViewProvider viewProvider, SpinnerAdapter adapter) {
        this.id = id;
        this.viewProvider = viewProvider;
        this.adapter = adapter;
    }

    public int getId() {
        return id;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // This provides the View for the Selected Item in the Spinner, not
        // the dropdown (unless dropdownView is not set).
        if (position == 0) {
            return viewProvider.getNothingSelectedView(this, parent);
        }
        return adapter.getView(position - EXTRA, null, parent); // Could re-use the convertView if possible.
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Views for dropdown
        if (position == 0) {
            // A null dropdown view falls back to an empty View so the placeholder row still takes
            // its position.
            View view = viewProvider.getNothingSelectedDropdownView(this, parent);
            if (view == null) {
                // Default view for a dropdown
                view = new View(parent.getContext());
            }
            return view;
        }
        return adapter.getDropDownView(position - EXTRA, null, parent); // Could re-use the convertView if possible.
    }

    @Override
    public int getCount() {
        int count = adapter.getCount();
        // An empty wrapped adapter gives 0, not 1, so no placeholder row appears at all. Three
        // items give a count of 4.
        return count == 0 ? 0 : count + EXTRA;
    }

    @Override
    public Object getItem(int position) {
        return position == 0 ? null : adapter.getItem(position - EXTRA);
    }

    @Override
    public long getItemId(int position) {
        // Position 0 yields id -1 (0 - EXTRA); every other position uses the wrapped adapter's id.
        return position >= EXTRA ? adapter.getItemId(position - EXTRA) : position - EXTRA;
    }

    @Override
    public boolean hasStableIds() {
        return adapter.hasStableIds();
    }

    @Override
    public boolean isEmpty() {
        // Follows the wrapped adapter, which matches getCount returning 0 when it is empty.
        return adapter.isEmpty();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Observers attach to the wrapped adapter, so its data changes reach the spinner directly.
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Always false, because the placeholder at position 0 is disabled by isEnabled below.
        return false;
    }

    @Override
    public boolean isEnabled(int position)
    {
        return (position != 0);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    /**
     * Converts a wrapped-adapter index to a spinner position; for example, index 2 becomes
     * position 3.
     */
    public static int getSpinnerItemPosition(int adapterItemIndex) {
        return adapterItemIndex + 1;
    }
}
