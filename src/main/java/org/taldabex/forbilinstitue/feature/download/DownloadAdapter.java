/*
 * Displays a flat list of ResourceItem rows in a RecyclerView. Items whose id is 0 act as section
 * headers with their own layout, and all other items show a thumbnail, title and file size. The
 * list can be replaced wholesale through setItems, which triggers a full refresh. It can also be
 * reconciled in place through updateItems, which removes, inserts and moves rows one at a time so
 * RecyclerView gets per-item notifications. Tapping a row opens a popup menu, and the chosen menu
 * item id and the row's position go to the OnRowActionListener passed in at construction.
 */
package org.taldabex.forbilinstitue.feature.download;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.taldabex.forbilinstitue.R;
import org.taldabex.forbilinstitue.base.GlideProvider;
import org.taldabex.forbilinstitue.model.response.resource.ResourceItem;

class DownloadAdapter extends RecyclerView.Adapter {

    /**
     * Backing list that every position refers to. setItems swaps it for a copy of the caller's
     * list, while the private helpers change it in place.
     */
    private List<ResourceItem> items;

    private OnRowActionListener listener;

    /**
     * Receives the id of the chosen popup menu item and the adapter position of the row the menu
     * was opened from.
     */
    interface OnRowActionListener {
        void onRowAction(int id, int position);
    }

    class DownloadViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        TextView title;
        TextView size;
        ImageView overflowButton;

        DownloadViewHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.iv_photo);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            size = (TextView) itemView.findViewById(R.id.tv_size);
            overflowButton = (ImageView) itemView.findViewById(R.id.overflow);
            // The whole row is the click target, and the popup is only anchored to the overflow
            // icon. getAdapterPosition is read when a menu item is picked, so it gives the row's
            // current place rather than where it was bound.
            itemView.setOnClickListener(v -> {
                PopupMenu popup = new PopupMenu(context, overflowButton);
                popup.getMenuInflater().inflate(R.menu.menu_download_overflow, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        listener.onRowAction(item.getItemId(), getAdapterPosition());
                        return true;
                    }
                });
                popup.show();
            });
        }

        void bind(ResourceItem article) {
            // Header rows (id 0) only show a title
            if (article.getId() != 0) {
                GlideProvider
                        .with(context)
                        .load(article.getImageUrl())
                        .placeholder(R.drawable.placeholder_small)
                        .dontAnimate()
                        .centerCrop()
                        .into(thumbnail);
                size.setText(article.getFileSize());
            }
            title.setText(article.getTitle());
        }
    }

    private static final int TYPE_DEFAULT = 1;
    private static final int TYPE_HEADER = 0;

    /**
     * Used by the non-static view holder for the popup menu and for Glide image loading.
     */
    private Context context;

    DownloadAdapter(Context context, OnRowActionListener listener) {
        this.context = context;
        this.items = new ArrayList<>();
        this.listener = listener;
    }

    /**
     * The item is removed first, so toPosition indexes the shortened list. For [A, B, C, D],
     * moving 1 to 3 gives [A, C, D, B].
     */
    private void moveItem(int fromPosition, int toPosition) {
        ResourceItem resourceItem = items.remove(fromPosition);
        items.add(toPosition, resourceItem);
        notifyItemMoved(fromPosition, toPosition);
    }

    private void insertItem(int position, ResourceItem resourceItem) {
        items.add(position, resourceItem);
        notifyItemInserted(position);
    }

    private ResourceItem removeItem(int position) {
        ResourceItem resourceItem = items.remove(position);
        notifyItemRemoved(position);
        return resourceItem;
    }

    private void removeStaleItems(List<ResourceItem> newItems) {
        // Walks backwards so that removing index i leaves the indexes still to be visited
        // unchanged. Membership is decided by ResourceItem's equals.
        for (int i = items.size() - 1; i >= 0; i--) {
            final ResourceItem item = items.get(i);
            if (!newItems.contains(item)) {
                removeItem(i);
            }
        }
    }

    private void insertNewItems(List<ResourceItem> newItems) {
        for (int i = 0, count = newItems.size(); i < count; i++) {
            final ResourceItem item = newItems.get(i);
            if (!items.contains(item)) {
                insertItem(i, item);
            }
        }
    }

    private void reorderItems(List<ResourceItem> newItems) {
        // Each new position's item is looked up by equals and moved there if it sits elsewhere.
        // Items not found in the list are skipped.
        for (int toPosition = newItems.size() - 1; toPosition >= 0; toPosition--) {
            final ResourceItem item = newItems.get(toPosition);
            final int fromPosition = items.indexOf(item);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }

    public DownloadViewHolder createDownloadViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Any view type other than TYPE_DEFAULT gets the header layout, and both layouts use the
        // same view holder.
        if (viewType == TYPE_DEFAULT) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_download, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_download_header, parent, false);
        }
        return new DownloadViewHolder(view);
    }

    ResourceItem getItem(int position) {
        return items.get(position);
    }

    void setItems(List<ResourceItem> users) {
        // If the sizes match and every incoming item is already contained, the list counts as
        // unchanged and no refresh happens. Otherwise a copy is taken, so later changes to the
        // caller's list do not reach the adapter.
        if (users.size() != items.size()
                || !items.containsAll(users)) {
            items = new ArrayList<>(users);
            notifyDataSetChanged();
        }
    }

    public void bindItem(DownloadViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public void updateItems(List<ResourceItem> newItems) {
        // The order matters. Stale rows are dropped first, then missing ones are inserted, then
        // rows are moved. Each step notifies RecyclerView for its own rows instead of using the
        // full notifyDataSetChanged that setItems uses.
        removeStaleItems(newItems);
        insertNewItems(newItems);
        reorderItems(newItems);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The id 0 test picks out the same header items that bind checks before loading a
        // thumbnail.
        return items.get(position).getId() == 0 ? TYPE_HEADER : TYPE_DEFAULT;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((DownloadViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createDownloadViewHolder(parent, viewType);
    }

}
