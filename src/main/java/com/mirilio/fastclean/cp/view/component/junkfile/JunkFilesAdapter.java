/*
 * Shows junk-cache groups as expandable header rows, each with child rows for its apps. Selection
 * lives in each item's isSelected field rather than in the views, so recycled rows show the right
 * check mark when rebound. Toggling a check mark also moves the view model's sizeCacheJunkFile
 * total. Tapping a child row opens a dialog that can add the app to the ignore list through
 * IgnoreAppManager. The parent list passed in is shared with the library superclass, and addItems
 * appends to it in place.
 */
package com.mirilio.fastclean.cp.view.component.junkfile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.ParentViewHolder;
import com.mirilio.fastclean.cp.data.IgnoreAppManager;
import com.mirilio.fastclean.cp.databinding.DialogAddIgnoreBinding;
import com.mirilio.fastclean.cp.databinding.ItemChildJunkFileBinding;
import com.mirilio.fastclean.cp.databinding.ItemParentJunkFileBinding;
import com.mirilio.fastclean.cp.view.component.CleanerViewModel;
import com.mirilio.fastclean.cp.vo.AppsListItem;
import com.mirilio.fastclean.cp.vo.ParentAppListItem;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class JunkFilesAdapter extends ExpandableRecyclerAdapter<ParentAppListItem, AppsListItem,
        JunkFilesAdapter.CacheHeaderViewHolder, JunkFilesAdapter.CacheChildViewHodel> {

    Timber.Tree tag = Timber.tag("passedJunkFiles");
    private CleanerViewModel mViewModel;
    private Context mContext;
    private List<ParentAppListItem> mParentAppListItems;
    private IgnoreAppManager mIgnoreAppManager;

    public JunkFilesAdapter(@NonNull List<ParentAppListItem> parentList, CleanerViewModel viewModel, JunkFilesActivity junkFilesActivity,
                            IgnoreAppManager ignoreAppManager) {
        super(parentList);
        this.mParentAppListItems = parentList;
        this.mViewModel = viewModel;
        this.mContext = junkFilesActivity;
        this.mIgnoreAppManager = ignoreAppManager;
    }

    /**
     * The new items go on the end of the shared list; the range starting at the old size covers
     * exactly the appended parents, which are inserted into the shown rows.
     */
    public void addItems(List<ParentAppListItem> appList) {
        int indexOld = mParentAppListItems.size();
        mParentAppListItems.addAll(appList);
        notifyParentRangeInserted(indexOld, appList.size());
    }

    @Override
    @NonNull
    public CacheHeaderViewHolder onCreateParentViewHolder(@NonNull ViewGroup parentViewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches each row itself. Attaching here
        // would add the row to the parent twice.
        ItemParentJunkFileBinding binding = ItemParentJunkFileBinding.inflate((LayoutInflater) parentViewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), parentViewGroup, false);
        return new CacheHeaderViewHolder(binding);
    }

    @Override
    @NonNull
    public CacheChildViewHodel onCreateChildViewHolder(@NonNull ViewGroup childViewGroup, int viewType) {
        ItemChildJunkFileBinding binding = ItemChildJunkFileBinding.inflate((LayoutInflater) childViewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), childViewGroup, false);
        return new CacheChildViewHodel(binding);
    }

    @Override
    public void onBindParentViewHolder(@NonNull CacheHeaderViewHolder parentViewHolder, int parentPosition, @NonNull ParentAppListItem parent) {
        ItemParentJunkFileBinding binding = parentViewHolder.getBinding();
        // Every bind shows the group's own check mark, which matches the size kept in the running
        // total.
        binding.setIsChecked(mParentAppListItems.get(parentPosition).isSelected);
        binding.setItem(mParentAppListItems.get(parentPosition));
        // The listener captures parentPosition from this bind, so it depends on the row being
        // rebound whenever groups shift. Toggling a group changes only its own mark and total, not
        // its children's marks.
        binding.ivSelect.setOnClickListener(view -> {
            tag.d("Select: " + binding.getIsChecked());
            boolean isChecked = binding.getIsChecked();
            // The size is added when the row was checked and subtracted when it was not, before
            // the mark flips. For example, with a total of 500, tapping a checked group of 200
            // makes the total 700 and clears the mark.
            changeSizeCache(isChecked, mParentAppListItems.get(parentPosition).cacheSize);
            binding.setIsChecked(!isChecked);
            mParentAppListItems.get(parentPosition).isSelected = !isChecked;
        });

    }

    /**
     * Reads the observable total and writes back the sum or difference, with no range check, so
     * the total can go negative if subtractions outweigh additions. For example, 300 with isAdd
     * false and cacheSize 100 gives 200. The read and the write are separate steps, so callers
     * should stay on one thread, as the click listeners do.
     */
    private void changeSizeCache(boolean isAdd, long cacheSize) {
        tag.d("changeSizeCache: " + isAdd);
        long currentSize = mViewModel.sizeCacheJunkFile.get();
        if (isAdd) mViewModel.sizeCacheJunkFile.set(currentSize + cacheSize);
        else mViewModel.sizeCacheJunkFile.set(currentSize - cacheSize);
    }

    @Override
    public void onBindChildViewHolder(@NonNull CacheChildViewHodel childViewHolder, int parentPosition, int childPosition, @NonNull AppsListItem child) {
        ItemChildJunkFileBinding binding = childViewHolder.getBinding();
        // The mark is read from the item, not from the recycled binding, so a reused view never
        // shows a previous row's state.
        binding.setIsChecked(mParentAppListItems.get(parentPosition).getChildList().get(childPosition).isSelected);
        binding.setItem(mParentAppListItems.get(parentPosition).getChildList().get(childPosition));
        binding.ivSelectApp.setOnClickListener(view -> {
            boolean isChecked = binding.getIsChecked();
            // The child follows the same add-or-subtract order as the group toggle, using the
            // child's own cacheSize.
            changeSizeCache(isChecked, mParentAppListItems.get(parentPosition).getChildList().get(childPosition).cacheSize);
            binding.setIsChecked(!isChecked);
            mParentAppListItems.get(parentPosition).getChildList().get(childPosition).isSelected = !isChecked;
        });

        // The size label is hidden when the size is zero and shown otherwise, so a recycled row
        // that hid it shows it again.
        if (mParentAppListItems.get(parentPosition).getChildList().get(childPosition).getCacheSize() == 0) {
            binding.tvMemApp.setVisibility(View.GONE);
        } else {
            binding.tvMemApp.setVisibility(View.VISIBLE);
        }

        binding.lnApp.setOnClickListener(view -> {
            // Uses the activity given at construction, since AlertDialog.Builder needs that
            // context.
            LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            DialogAddIgnoreBinding ignoreBinding = DialogAddIgnoreBinding.inflate(layoutInflater);
            AppsListItem item = mParentAppListItems.get(parentPosition).getChildList().get(childPosition);
            ignoreBinding.setItem(item);
            // The lookup runs on the io scheduler and reports on the main thread. The dialog below
            // is therefore already showing when the answer arrives. The add-to-ignore link is made
            // visible only when the package is not yet stored.
            mIgnoreAppManager.existApp(item.packageName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(isExited -> {
                        if (!isExited) ignoreBinding.tvAddIgnoreList.setVisibility(View.VISIBLE);
                    });
            // The only button, labelled CANCEL, just dismisses. Because the dialog is not
            // cancelable, back presses and outside taps do not close it; only that button or the
            // add link does.
            AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                    .setView(ignoreBinding.getRoot())
                    .setPositiveButton("CANCEL", (dialogInterface, which) -> dialogInterface.dismiss())
                    .setCancelable(false).create();
            alertDialog.show();
            ignoreBinding.tvAddIgnoreList.setOnClickListener(v -> {
                // The save is started and the dialog closes at once, without waiting for the save
                // to finish.
                mIgnoreAppManager.saveApp(item).subscribe();
                alertDialog.dismiss();
            });

        });
    }

    /**
     * Binds a group row and turns its arrow to match the expansion state: instantly in
     * setExpanded, animated in onExpansionToggled.
     */
    public class CacheHeaderViewHolder extends ParentViewHolder {


        /**
         * Default rotation for an animation
         * Used as "Start" rotation when expanding and "End" rotation when collapsing
         */
        private static final float INITIAL_POSITION = 0.0f;

        /**
         * Rotation value of an animation
         * Used as "End" rotation when expanding and "Start" rotation when collapsing
         */
        private static final float ROTATED_POSITION = 180f;
        /**
         * {@link ImageView} taken from the binding in the constructor, animated
         * as the list item is expanded and collapsed
         */
        @NonNull
        private final ImageView mArrowExpandImageView;
        ItemParentJunkFileBinding mBinding;

        public CacheHeaderViewHolder(@NonNull ItemParentJunkFileBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            mArrowExpandImageView = binding.ivArrow;
        }

        public ItemParentJunkFileBinding getBinding() {
            return mBinding;
        }

        @Override
        @SuppressLint("NewApi")
        public void setExpanded(boolean expanded) {
            super.setExpanded(expanded);

            // View.setRotation exists only from API 11, so older devices keep the arrow unrotated.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                if (expanded) {
                    // Expanded groups hold the arrow at 180 degrees and collapsed ones at 0, so a
                    // rebound row matches its state without animating.
                    mArrowExpandImageView.setRotation(ROTATED_POSITION);
                } else {
                    mArrowExpandImageView.setRotation(INITIAL_POSITION);
                }
            }
        }

        @Override
        public void onExpansionToggled(boolean expanded) {
            super.onExpansionToggled(expanded);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                RotateAnimation rotateAnimation;
                if (expanded) { // rotate counterclockwise
                    // Expanding animates from 180 to 0 degrees about the arrow's centre, since 0.5
                    // relative to self on both axes is the midpoint. Collapsing starts from -180
                    // instead, so the turn goes the other way.
                    rotateAnimation = new RotateAnimation(ROTATED_POSITION,
                            INITIAL_POSITION,
                            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                            RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                } else { // rotate clockwise
                    rotateAnimation = new RotateAnimation(-1 * ROTATED_POSITION,
                            INITIAL_POSITION,
                            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                            RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                }

                rotateAnimation.setDuration(200);
                // fillAfter keeps the arrow at the animation's final angle once the 200 ms run
                // ends, instead of snapping back to the angle before the animation.
                rotateAnimation.setFillAfter(true);
                mArrowExpandImageView.startAnimation(rotateAnimation);
            }
        }
    }

    public class CacheChildViewHodel extends ChildViewHolder {
        ItemChildJunkFileBinding mBinding;

        public CacheChildViewHodel(ItemChildJunkFileBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public ItemChildJunkFileBinding getBinding() {
            return mBinding;
        }
    }
}
