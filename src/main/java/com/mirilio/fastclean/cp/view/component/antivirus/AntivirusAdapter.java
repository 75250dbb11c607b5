/*
 * Shows AppProcessInfo items from a list it shares with its caller, binding each row through
 * ItemAntivirusBinding. The add and remove methods change that list and send the matching
 * RecyclerView notification, keeping list and display in step, while addItems only sends the
 * notification.
 */
package com.mirilio.fastclean.cp.view.component.antivirus;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mirilio.fastclean.cp.databinding.ItemAntivirusBinding;
import com.mirilio.fastclean.cp.vo.AppProcessInfo;

import java.util.ArrayList;
import java.util.List;

public class AntivirusAdapter extends RecyclerView.Adapter<AntivirusAdapter.MainViewHolder> {

    private List<AppProcessInfo> mApps = new ArrayList<>();
    private Context mContext;

    public AntivirusAdapter(Context context, List<AppProcessInfo> apps) {
        // Stores the caller's list itself, not a copy, so changes made through this adapter are
        // visible to the caller; the empty list from the field initializer is replaced here.
        mApps = apps;
        mContext = context;
    }

    /**
     * Only announces the insertion and does not add the items. The caller must already have added
     * them to the end of the shared list, so size() already counts them and the range starts
     * before them.
     */
    public void addItems(List<AppProcessInfo> appList) {
        int indexOld = mApps.size() - appList.size();
        notifyItemRangeInserted(indexOld, appList.size());
    }

    /**
     * position must be in 0 to size minus one; on an empty list List.remove throws
     * IndexOutOfBoundsException before any notification is sent.
     */
    public void removeItem(int position) {
        mApps.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * position may range from 0 to size; the items from that position on shift right by one.
     */
    public void addItem(AppProcessInfo app, int position) {
        mApps.add(position, app);
        notifyItemInserted(position);
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context and without attaching, since RecyclerView attaches
        // the row itself.
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemAntivirusBinding binding = ItemAntivirusBinding.inflate(inflater, parent, false);
        return new MainViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        final ItemAntivirusBinding binding = holder.getBinding();
        binding.setItem(mApps.get(position));
    }

    @Override
    public int getItemCount() {
        return mApps.size();
    }

    /**
     * Keeps the row binding, so onBindViewHolder can set the item without looking up views again.
     */
    class MainViewHolder extends RecyclerView.ViewHolder {
        private ItemAntivirusBinding mBinding;

        public MainViewHolder(ItemAntivirusBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public ItemAntivirusBinding getBinding() {
            return mBinding;
        }
    }

}
