/*
 * Shows running apps in a list where each row has a tick and a tap action. Ticking a row changes
 * the shared sizeCachePhoneBoost total in the view model by that app's cache size and flips the
 * app's isSelected flag. Tapping a row opens a dialog that offers to put the app on the ignore
 * list. That option appears only after IgnoreAppManager reports, on the main thread, that the
 * package is not stored yet. The adapter holds the very list its caller passed in, so addItems and
 * removeItem change that list too.
 */
package com.mirilio.fastclean.cp.view.component.phoneboost;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirilio.fastclean.cp.data.IgnoreAppManager;
import com.mirilio.fastclean.cp.databinding.DialogAddIgnoreBinding;
import com.mirilio.fastclean.cp.databinding.ItemPhoneBoostBinding;
import com.mirilio.fastclean.cp.view.component.CleanerViewModel;
import com.mirilio.fastclean.cp.vo.AppsListItem;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PhoneBoostAdapter extends RecyclerView.Adapter<PhoneBoostAdapter.ItemAppViewHolder> {
    /**
     * The empty list here is replaced by the constructor's argument, after which caller and
     * adapter share one list object.
     */
    private List<AppsListItem> mApps = new ArrayList<>();
    private Context mContext;
    private IgnoreAppManager mIgnoreAppManager;
    /**
     * Owner of sizeCachePhoneBoost, the running total that row ticks read and write.
     */
    private CleanerViewModel mViewModel;

    public PhoneBoostAdapter(Context context, List<AppsListItem> apps, IgnoreAppManager ignoreAppManager, CleanerViewModel viewModel) {
        mApps = apps;
        mContext = context;
        mIgnoreAppManager = ignoreAppManager;
        mViewModel = viewModel;
    }

    public void addItems(List<AppsListItem> appList) {
        // Clearing first means indexOld is always 0, so this replaces the contents rather than
        // appending; the old rows are reported removed.
        notifyItemRangeRemoved(0, mApps.size());
        mApps.clear();
        final int indexOld = mApps.size();
        mApps.addAll(appList);
        notifyItemRangeInserted(indexOld, appList.size());
    }

    /**
     * Only the row is dropped; sizeCachePhoneBoost is left as it is, whatever the app's ticked
     * state.
     */
    public void removeItem(int position) {
        mApps.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Reads the total, then writes back the sum or difference: with a total of 500 and cacheSize
     * 120, isAdd true sets 620 and false sets 380.
     */
    private void changeSizeCache(boolean isAdd, long cacheSize) {
        final long currentSize = mViewModel.sizeCachePhoneBoost.get();
        if (isAdd) {
            mViewModel.sizeCachePhoneBoost.set(currentSize + cacheSize);
        } else {
            mViewModel.sizeCachePhoneBoost.set(currentSize - cacheSize);
        }
    }

    @Override
    public ItemAppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout params; attach is false because RecyclerView adds
        // the row view itself.
        ItemPhoneBoostBinding binding = ItemPhoneBoostBinding.inflate((LayoutInflater)parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE), parent, false);
        return new ItemAppViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ItemAppViewHolder holder, final int position) {
        final ItemPhoneBoostBinding binding = holder.getBinding();
        // The listeners act on the app bound here, not on a position that may have moved since.
        final AppsListItem app = mApps.get(position);
        binding.setItem(app);
        // Every bind shows the app's own ticked state, so a recycled row never carries over the
        // ticked state of the app it showed before.
        binding.setIsChecked(app.isSelected);

        // isChecked is read before the flip and passed as isAdd, so the total moves by
        // app.cacheSize in the direction set by the old state; the binding and app.isSelected are
        // then flipped together so a later rebind shows the same tick.
        binding.ivSelectApp.setOnClickListener(view -> {
            final boolean isChecked = binding.getIsChecked();
            changeSizeCache(isChecked, app.cacheSize);
            binding.setIsChecked(!isChecked);
            app.isSelected = !isChecked;
        });

        // The size label is hidden when the size is zero and shown otherwise, so a recycled row
        // that hid it shows it again.
        if (mApps.get(position).getCacheSize() == 0) {
            binding.tvMemApp.setVisibility(View.GONE);
        } else {
            binding.tvMemApp.setVisibility(View.VISIBLE);
        }

        // Each tap inflates and shows a new dialog for the app bound to this row.
        binding.lnApp.setOnClickListener(view -> {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            DialogAddIgnoreBinding ignoreBinding = DialogAddIgnoreBinding.inflate(inflater);
            ignoreBinding.setItem(app);
            // The lookup runs on an io thread and the result is handled on the main thread, where
            // view changes are allowed; the dialog is shown below without waiting, so the option
            // can appear while it is already on screen.
            mIgnoreAppManager.existApp(app.packageName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(isExited -> {
                        if (!isExited) {
                            ignoreBinding.tvAddIgnoreList.setVisibility(View.VISIBLE);
                        }
                    });
            final AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                    .setView(ignoreBinding.getRoot())
                    .setPositiveButton("CANCEL", (dialog, which) -> dialog.dismiss())
                    .setCancelable(false).create();

            alertDialog.show();
            ignoreBinding.tvAddIgnoreList.setOnClickListener(view1 -> {
                // The save is started but not awaited; the dialog closes at once.
                mIgnoreAppManager.saveApp(app).subscribe();
                alertDialog.dismiss();
            });
        });
    }

    @Override
    public int getItemCount() {
        return mApps.size();
    }

    /**
     * Keeps the row's binding so onBindViewHolder sets data and listeners without looking views up
     * again.
     */
    class ItemAppViewHolder extends RecyclerView.ViewHolder {
        private ItemPhoneBoostBinding mBinding;

        public ItemAppViewHolder(ItemPhoneBoostBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public ItemPhoneBoostBinding getBinding() {
            return mBinding;
        }
    }
}
