/*
 * Lists ignored apps, each row with a remove button. A tap resolves the row's current position and
 * passes it to removeItem. removeItem deletes the package from IgnoreAppManager, drops the row
 * from the shared list and notifies RecyclerView. addItems replaces the whole list. The list given
 * to the constructor is the one kept, so the activity's list changes along with the adapter's.
 */
package com.mirilio.fastclean.cp.view.component.setting;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mirilio.fastclean.cp.data.IgnoreAppManager;
import com.mirilio.fastclean.cp.databinding.ItemIgnoreListBinding;
import com.mirilio.fastclean.cp.vo.AppsListItem;

import java.util.ArrayList;
import java.util.List;

public class IgnoreListAdapter extends RecyclerView.Adapter<IgnoreListAdapter.ItemAppViewHolder> {
    /**
     * Replaced by the constructor's argument; the adapter and its caller then share one list.
     */
    private List<AppsListItem> mApps = new ArrayList<>();
    private Context mContext;
    private IgnoreAppManager mIgnoreAppManager;

    public IgnoreListAdapter(Context context, List<AppsListItem> apps, IgnoreAppManager ignoreAppManager) {
        mApps = apps;
        mContext = context;
        mIgnoreAppManager = ignoreAppManager;
    }

    public void addItems(List<AppsListItem> appList) {
        // Clearing first makes indexOld always 0, so the new list replaces the old one; the old
        // rows are reported removed.
        notifyItemRangeRemoved(0, mApps.size());
        mApps.clear();
        final int indexOld = mApps.size();
        mApps.addAll(appList);
        notifyItemRangeInserted(indexOld, appList.size());
    }

    public void removeItem(int position) {
        // The package name is read while position still points at this app, before the list entry
        // is removed; the store removal is started but not awaited.
        mIgnoreAppManager.removeApp(mApps.get(position).packageName).subscribe();
        mApps.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one shift down a place and are rebound.
        notifyItemRangeChanged(position, mApps.size());
    }

    @Override
    public ItemAppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemIgnoreListBinding binding = ItemIgnoreListBinding.inflate((LayoutInflater)parent
                .getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), parent, false);
        return new ItemAppViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ItemAppViewHolder holder, final int position) {
        final ItemIgnoreListBinding binding = holder.getBinding();
        // Only the item is set, so each bind fully redraws the row from the app at this position.
        binding.setItem(mApps.get(position));

        // The listener reads the row's current position, so a second tap while the row is being
        // removed (no position) does nothing.
        binding.ivRemove.setOnClickListener(view -> {
            // Reading the position at tap time rather than using the bound position keeps removal
            // correct after earlier rows have gone.
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) removeItem(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return mApps.size();
    }

    class ItemAppViewHolder extends RecyclerView.ViewHolder {
        private ItemIgnoreListBinding mBinding;

        public ItemAppViewHolder(ItemIgnoreListBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public ItemIgnoreListBinding getBinding() {
            return mBinding;
        }
    }
}
