/*
 * Interleaves native ad rows with a list of items and maps each adapter position back to an item
 * index. setData copies the list, assertConfig reads getPositions into adMap, and one of the two
 * fill methods builds itemMap. In itemMap, -1 marks an ad row and any other value is the item
 * index shown at that position. getItemCount, getItemViewType, onBindViewHolder and the grid span
 * lookup all read this state, so setData must run before the list is shown. Attaching to a
 * GridLayoutManager reruns setData so that ad rows take the full width.
 */
package com.github.lanvotor.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lanvotor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import x0.a;

/**
 * RecyclerView adapter that inserts native ad rows at the positions returned by {@link #getPositions()}.
 * Works with linear layouts and with {@link GridLayoutManager}, where an ad row spans the full width.
 *
 * @param <ITEM> type of the list items
 * @param <VH>   view holder for the list items
 */
public abstract class NativeAdAdapter<ITEM, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_AD_NATIVE = 900;
    private static final String TAG = NativeAdAdapter.class.getSimpleName() + "_";
    /**
     * Same object as activity. onCreateViewHolder hands it each new ad container.
     */
    private final a.b_2 callbackForListNative;
    private final Activity activity;
    private GridLayoutManager gridLayoutManager;
    /**
     * Filled by assertConfig. With a linear layout each ad position maps to its adapter row; with
     * a grid each ad position maps to itself.
     */
    private HashMap<Integer, Integer> adMap = new HashMap<>();
    /**
     * Maps an adapter position to an item index, or to -1 for an ad row.
     */
    private HashMap<Integer, Integer> itemMap = new HashMap<>();
    private List<ITEM> list = new ArrayList<>();
    private int[] nativePositions;
    /**
     * Counts the ad holders created so far, so each ad container receives the next number.
     */
    private int adViewHolderCount = 0;

    /**
     * The bound requires one object to be both an Activity and an a.b_2, so a plain Activity
     * cannot be passed.
     */
    public <A extends Activity & a.b_2> NativeAdAdapter(A activity) {
        this.callbackForListNative = (a.b_2) activity;
        this.activity = activity;
    }

    @NonNull
    public abstract int[] getPositions();

    public abstract void onBindViewHolder(@NonNull VH holder, int position, @NonNull ITEM item);

    @NonNull
    public abstract VH onCreateViewHolder(@NonNull ViewGroup parent);

    private void assertConfig() {
        adMap = new HashMap<>();
        // getItemCount reads nativePositions, so it must be set here before either fill method
        // runs.
        nativePositions = getPositions();
        if (gridLayoutManager != null) {
            int spanCount = gridLayoutManager.getSpanCount();

            for (int i = 0; i < nativePositions.length; i++) {
                int position = nativePositions[i];
                adMap.put(position, position);
            }
            // The lookup reads the itemMap field each time it is asked, so it sees the map
            // refilled after the reset below.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    Integer value = itemMap.get(position);
                    if (value != null && value == -1) {
                        // An ad row spans all spanCount columns, and every item row takes one
                        // column.
                        return spanCount;
                    }
                    return 1;
                }
            });
        } else {
            for (int i = 0; i < nativePositions.length; i++) {
                // Each earlier ad pushes later ones down by one row. For example, positions {2, 5}
                // become adapter rows 2 and 6.
                adMap.put(nativePositions[i], nativePositions[i] + i);
            }
        }
        // Reset last, so the fill methods start from an empty map.
        itemMap = new HashMap<>();
    }

    private int convertAdPosition2OrgPosition(int position) {
        Integer value = itemMap.get(position);
        // Positions with no entry pass through unchanged.
        if (value == null) {
            return position;
        }
        return value;
    }

    private void fillIndexForOrgPosition() {
        // itemCount already includes the ads. Example: positions {2, 5} with six items give
        // itemCount 8 and adMap {2:2, 5:6}. The loop yields 0→0, 1→1, 2 ad, 3→2, 4→3, 5→4, 6 ad,
        // 7→5.
        int itemCount = getItemCount();
        int offset = 0;
        for (int i = 0; i < itemCount; i++) {
            if (adMap.get(i) != null) {
                if (adMap.get(i) < itemCount) {
                    itemMap.put(adMap.get(i), -1);
                }
            }

            // A row already marked as an ad shifts every later item index down by one.
            if (itemMap.get(i) != null) {
                offset = offset - 1;
            } else if (adMap.get(i) == null) {
                itemMap.put(i, i + offset);
            } else if (adMap.get(i) < itemCount) {
                itemMap.put(i, i + offset);
            }
        }
        Log.d(TAG, "fillIndexForOrgPosition:" + itemMap.toString());
    }

    private void fillIndexForOrgPositionGrid() {
        int itemCount = getItemCount();
        // In a grid, ad position p means after p rows, that is before item p*spanCount.
        int spanCount = gridLayoutManager.getSpanCount();
        int offset = 0;
        int offsetItems = 0;


        for (int i = 0; i < itemCount; i++) {
            // if this position is preserved for Ad
            if (adMap.get(i) != null) {
                if (adMap.get(i) <= itemCount) {
                    // Example: spanCount 2, positions {1} and four items give itemCount 5 and an
                    // ad at index 2. Items then map as 0→0, 1→1, 3→2, 4→3. Each placed ad lowers
                    // offset, pushing later ad indices one further down.
                    int index = (adMap.get(i) * spanCount) - offset;

                    // mark this value
                    itemMap.put(index, -1);
                    offset--;
                }
            }

            // if this position is preserved for Ad of previous data
            if (itemMap.get(i) != null) {
                offsetItems = offsetItems - 1;
            } else {
                itemMap.put(i, i + offsetItems);
            }
        }
        Log.d(TAG, "fillIndexForOrgPosition:" + itemMap.toString());
    }

    @Override
    public final int getItemCount() {
        int size = list.size();
        ArrayList<Integer> validPositions = new ArrayList<>();

        if (nativePositions != null) {
            for (int position : nativePositions) {
                if (gridLayoutManager != null) {
                    // Ads beyond the end of the list are not counted, but a position equal to the
                    // item count still is.
                    if ((position * gridLayoutManager.getSpanCount()) <= size) {
                        validPositions.add(position);
                    }
                } else {
                    if (position <= size) {
                        validPositions.add(position);
                    }
                }
            }
        }

        // Six items with positions {2, 5} give 8.
        return size + validPositions.size();
    }

    @Override
    public int getItemViewType(int position) {
        Integer value = itemMap.get(position);
        if (value != null && value == -1) {
            return TYPE_AD_NATIVE;
        }
        // Item rows use the type for the index from itemMap, falling back to the position itself.
        return super.getItemViewType(convertAdPosition2OrgPosition(position));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only a grid triggers a rebuild: setData reruns to install the span lookup and the grid
        // mapping. A linear manager keeps the maps setData already built.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            setData(list);
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Ad holders are left as inflated, so only item rows are bound.
        if (!(holder instanceof AdViewHolder)) {
            int itemIndex = convertAdPosition2OrgPosition(position);
            // Every non-ad holder comes from the abstract onCreateViewHolder, which returns VH, so
            // this cast holds.
            onBindViewHolder((VH) holder, itemIndex, list.get(itemIndex));
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_AD_NATIVE) {
            LinearLayout adView = (LinearLayout) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.zaltetor_item_ad, parent, false);
            // Passes the activity, the addLay container and the current count to
            // callbackForListNative.h, then increments the count.
            if (callbackForListNative != null) {
                LinearLayout adContainer = adView.findViewById(R.id.addLay);
                callbackForListNative.h(activity, adContainer, adViewHolderCount++);
            }
            return new AdViewHolder(adView);
        } else {
            return onCreateViewHolder(parent);
        }
    }

    public final void setData(List<ITEM> list) {
        // Copies the list, so later changes to the caller's list are not seen until setData runs
        // again. A null list throws here.
        this.list = new ArrayList<>(list);
        assertConfig();

        if (gridLayoutManager != null) {
            fillIndexForOrgPositionGrid();
        } else {
            fillIndexForOrgPosition();
        }

        // A full refresh, because ad rows may move whenever the list size changes.
        notifyDataSetChanged();
    }

    private static class AdViewHolder extends RecyclerView.ViewHolder {

        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
