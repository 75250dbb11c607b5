/*
 * Shows one row per app with its blocked state and lets the user flip that state. The adapter
 * keeps the list it is given rather than a copy, so the fragment's list and this one are the same
 * object. addItems replaces the list's contents. A tap on a row's blocked icon swaps in a new
 * AppProcessInfo through updateItem and sends it to AppInforManager to be stored.
 */
package com.mirilio.fastclean.cp.view.component.setting.notification;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mirilio.fastclean.cp.data.AppInforManager;
import com.mirilio.fastclean.cp.databinding.ItemAppNotificationBinding;
import com.mirilio.fastclean.cp.vo.AppProcessInfo;

import java.util.ArrayList;
import java.util.List;

public class AppNotificationAdapter
        extends RecyclerView.Adapter<AppNotificationAdapter.ItemAppViewHolder> {

    /**
     * The constructor replaces this initial list with the caller's list, which must not be null
     * because every method reads it.
     */
    private List<AppProcessInfo> mApps = new ArrayList<>();
    private Context mContext;
    private AppInforManager mAppInforManager;

    public AppNotificationAdapter(Context context, List<AppProcessInfo> mApps, AppInforManager appInforManager) {
        this.mApps = mApps;
        mContext = context;
        mAppInforManager = appInforManager;
    }

    public void addItems(List<AppProcessInfo> appList) {
        notifyItemRangeRemoved(0, mApps.size());
        mApps.clear();
       // After clear() the size is always 0, so the insert notice covers positions 0 to
       // appList.size() - 1.
       int indexOld = mApps.size();
        mApps.addAll(appList);
        notifyItemRangeInserted(indexOld, appList.size());
    }

    public void removeItem(int position) {
        mApps.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mApps.size());
    }

    public void updateItem(int position, AppProcessInfo item) {
        mApps.set(position, item);
        notifyItemChanged(position);
    }

    @Override
    public ItemAppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAppNotificationBinding binding = ItemAppNotificationBinding.inflate(
                (LayoutInflater) parent.getContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE), parent, false);
        return new ItemAppViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemAppViewHolder holder, int position) {
        ItemAppNotificationBinding binding = holder.getBinding();
        binding.setItem(mApps.get(position));
        // Toggles the blocked state of the app and persists it
        binding.ivBlocked.setOnClickListener(view -> {
            // Any nonzero locked value becomes 0 and 0 becomes 1, so 1 gives 0, 0 gives 1 and 2
            // gives 0.
            int locked = mApps.get(position).locked == 0 ? 1 : 0;
            AppProcessInfo item = new AppProcessInfo(mApps.get(position).appName,
                    mApps.get(position).packageName, locked);
            // The row changes on screen before the store write. subscribe() starts that write, and
            // its result is not observed here.
            updateItem(position, item);
            mAppInforManager.updateApp(item).subscribe();
        });
    }

    @Override
    public int getItemCount() {
        return mApps.size();
    }

    class ItemAppViewHolder extends RecyclerView.ViewHolder {

        private ItemAppNotificationBinding mBinding;

        public ItemAppViewHolder(ItemAppNotificationBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public ItemAppNotificationBinding getBinding() {
            return mBinding;
        }
    }
}
