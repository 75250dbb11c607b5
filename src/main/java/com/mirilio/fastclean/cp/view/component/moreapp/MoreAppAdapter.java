/*
 * Binds MoreAppItem entries to rows inflated from the item layout through data binding, and lets
 * each row's install button open a store page. It does not copy the list it is given, so it works
 * on the caller's list, and addItems appends to that list and reports the inserted range.
 */
package com.mirilio.fastclean.cp.view.component.moreapp;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirilio.fastclean.cp.databinding.ItemMoreAppBinding;
import com.mirilio.fastclean.cp.vo.MoreAppItem;

import java.util.ArrayList;
import java.util.List;

public class MoreAppAdapter extends RecyclerView.Adapter<MoreAppAdapter.MainViewHolder> {

    /**
     * The empty ArrayList is replaced in the constructor by the caller's list.
     */
    private List<MoreAppItem> mApps = new ArrayList<>();
    private Context mContext;

    public MoreAppAdapter(Context context, List<MoreAppItem> apps) {
        mApps = apps;
        mContext = context;
    }

    /**
     * The old size is taken before addAll so the reported range starts at the first new row: with
     * one existing item and two added, this calls notifyItemRangeInserted(1, 2), and an empty
     * appList reports a range of zero rows.
     */
    public void addItems(List<MoreAppItem> appList) {
        int indexOld = mApps.size();
        mApps.addAll(appList);
        notifyItemRangeInserted(indexOld, appList.size());
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated against the parent for its layout params but not attached (false),
        // because RecyclerView attaches the view itself.
        ItemMoreAppBinding binding =
            ItemMoreAppBinding.inflate((LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE), parent, false);
        return new MainViewHolder(binding);
    }

    /**
     * Keeps the row's binding so each bind reuses the views found at inflation instead of looking
     * them up again.
     */
    class MainViewHolder extends RecyclerView.ViewHolder {

        private ItemMoreAppBinding mBinding;

        public ItemMoreAppBinding getBinding() {
            return mBinding;
        }

        public MainViewHolder(ItemMoreAppBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    @Override
    public void onBindViewHolder(MoreAppAdapter.MainViewHolder holder, final int position) {
        final ItemMoreAppBinding binding = holder.getBinding();
        // Hands the item to the layout's binding expressions, which fill the row from it.
        binding.setItem(mApps.get(position));

        // A new listener is set on every bind, replacing the one left by the holder's previous
        // item; position is not used.
        binding.btInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every row opens the same store page, whatever its position. Without a store app
                // to open it, the tap does nothing.
                Uri uri = Uri.parse("market://details?id=" + "fastbatterycharger.quickcharger.vovobattery");
                try {
                    // mContext is the Context passed in at construction, and MoreAppActivity
                    // passes itself.
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (ActivityNotFoundException e) {
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mApps.size();
    }
}
