/*
 * Shows the notifications that were quieted and lets the user remove them one at a time. It works
 * on the caller's list in place, and addItems swaps in a new set. Tapping a row's remove icon
 * calls removeItem, which asks NotificationManager to delete the record by id and then drops the
 * row from the list and from the screen.
 */
package com.mirilio.fastclean.cp.view.component.setting.notification;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mirilio.fastclean.cp.data.NotificationManager;
import com.mirilio.fastclean.cp.databinding.ItemNotificationBinding;
import com.mirilio.fastclean.cp.vo.NotificationItem;

import java.util.ArrayList;
import java.util.List;

public class QuietNotificationAdapter
        extends RecyclerView.Adapter<QuietNotificationAdapter.ItemAppViewHolder> {

    private List<NotificationItem> mApps = new ArrayList<>();
    private Context mContext;
    private NotificationManager mNotificationManager;

    public QuietNotificationAdapter(Context context, List<NotificationItem> mApps,
            NotificationManager notificationManager) {
        this.mApps = mApps;
        mContext = context;
        mNotificationManager = notificationManager;
    }

    public void addItems(List<NotificationItem> appList) {
        notifyItemRangeRemoved(0, mApps.size());
        mApps.clear();
       // clear() empties the list first, so indexOld is always 0 and the insert notice spans the
       // whole new set.
       int indexOld = mApps.size();
        mApps.addAll(appList);
        notifyItemRangeInserted(indexOld, appList.size());
    }

    public void removeItem(int position) {
        // The id is read before the row leaves the list; in the other order it would read the
        // following row's id, or throw for the last row. subscribe() starts the delete, and its
        // result is not observed.
        mNotificationManager.removeNotification(mApps.get(position).id).subscribe();
        mApps.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mApps.size());
    }

    @Override
    public ItemAppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemNotificationBinding binding = ItemNotificationBinding.inflate(
                (LayoutInflater) parent.getContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE), parent, false);
        return new ItemAppViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemAppViewHolder holder, int position) {
        ItemNotificationBinding binding = holder.getBinding();
        binding.setItem(mApps.get(position));
        // The row's current position, none while it is being removed, so a second tap does
        // nothing.
        binding.ivRemove.setOnClickListener(view -> {
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) removeItem(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return mApps.size();
    }

    class ItemAppViewHolder extends RecyclerView.ViewHolder {

        private ItemNotificationBinding mBinding;

        public ItemAppViewHolder(ItemNotificationBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public ItemNotificationBinding getBinding() {
            return mBinding;
        }
    }
}
