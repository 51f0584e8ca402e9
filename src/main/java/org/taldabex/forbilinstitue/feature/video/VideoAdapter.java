/*
 * Lists video articles. Each row shows a thumbnail loaded from an address built from the article's
 * video id, the title, and the creation date formatted in the given language. The data can change
 * in two ways. setItems swaps the whole list and redraws everything when the data differs.
 * updateItems edits the current list in three passes (remove, insert, move) with per-item
 * notifications. Items are matched with contains and indexOf, so Article's equals decides what
 * counts as the same item.
 */
package org.taldabex.forbilinstitue.feature.video;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.taldabex.forbilinstitue.R;
import org.taldabex.forbilinstitue.base.GlideProvider;
import org.taldabex.forbilinstitue.model.response.article2.Article;
import org.taldabex.forbilinstitue.util.helper.DateFormatter;

class VideoAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Replaced as a whole by setItems and edited in place by updateItems; getItemCount reports its
     * size.
     */
    private List<Article> items;
    /**
     * Handed to DateFormatter for every row's date.
     */
    private String language;

    VideoAdapter(Context context, String language) {
        this.context = context;
        this.items = new ArrayList<>();
        this.language = language;
    }

    class VideoViewHolder extends RecyclerView.ViewHolder {
        private ImageView thumbnail;
        private TextView dateView;
        private TextView titleView;

        VideoViewHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.iv_photo);
            dateView = (TextView) itemView.findViewById(R.id.tv_date);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
        }

        void bind(Article article) {
            // The thumbnail address is the fixed prefix, then the article's video id, then the
            // image file name.
            String url = "https://img.youtube.com/vi/" + article.getYoutubeId() + "/hqdefault.jpg";
            // The placeholder shows while loading; dontAnimate skips the transition, and
            // centerCrop fills the view while cropping the overflow.
            GlideProvider.with(context)
                    .load(url)
                    .placeholder(R.drawable.placeholder)
                    .dontAnimate()
                    .centerCrop()
                    .into(thumbnail);

            titleView.setText(article.getTitle());
            dateView.setText(DateFormatter.format(article.getCreatedAt(), "dd MMM yyyy", language));
        }
    }

    /**
     * Removing and then re-inserting at toPosition shifts the items in between, for example
     * [A,B,C] moved from 0 to 2 gives [B,C,A], which matches notifyItemMoved(0, 2).
     */
    private void moveItem(int fromPosition, int toPosition) {
        final Article item = items.remove(fromPosition);

        items.add(toPosition, item);
        notifyItemMoved(fromPosition, toPosition);
    }

    private void insertItem(int position, Article item) {
        items.add(position, item);
        notifyItemInserted(position);
    }

    private Article removeItem(int position) {
        final Article item = items.remove(position);

        notifyItemRemoved(position);
        return item;
    }

    private void removeMissing(List<Article> items) {
        // Walking backwards means a removal never shifts an index that is still to be visited.
        // With current [A,B,C] and new [C], i=2 keeps C, i=1 removes B and i=0 removes A, leaving
        // [C].
        for (int i = this.items.size() - 1; i >= 0; i--) {
            final Article item = this.items.get(i);
            if (!items.contains(item)) {
                removeItem(i);
            }
        }
    }

    private void addNew(List<Article> items) {
        // Each item not yet present is inserted at its index in the new list. With current [C] and
        // new [A,C], A goes in at 0, giving [A,C], and C is already present.
        for (int i = 0, count = items.size(); i < count; i++) {
            final Article item = items.get(i);
            if (!this.items.contains(item)) {
                insertItem(i, item);
            }
        }
    }

    private void reorder(List<Article> items) {
        // Works from the last target position back to the first and moves each item from wherever
        // it is now. With current [B,A] and new [A,B], B moves from 0 to 1, giving [A,B], and then
        // A is already at 0.
        for (int toPosition = items.size() - 1; toPosition >= 0; toPosition--) {
            final Article item = items.get(toPosition);
            final int fromPosition = this.items.indexOf(item);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }

    public VideoViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video, parent, false);
        return new VideoViewHolder(view);
    }

    /**
     * Used by the fragment's click handler with the tapped row's position.
     */
    Article getItem(int position) {
        return items.get(position);
    }

    void setItems(List<Article> items) {
        // The list is replaced only when the sizes differ or a new item is absent from the current
        // list. The same items in another order, for example [A,B] after [B,A], leave the list and
        // the screen unchanged.
        if (items.size() != this.items.size() || !this.items.containsAll(items)) {
            // The adapter keeps its own copy of the caller's list, so it can later be edited in
            // place without touching the caller's list.
            this.items = new ArrayList<>(items);
            notifyDataSetChanged();
        }
    }

    public void bindHolder(VideoViewHolder holder, int position) {
        Article article = items.get(position);
        holder.bind(article);
    }

    // Removes, inserts and moves rows so the list animates into the new data set.
    public void updateItems(List<Article> data) {
        removeMissing(data);
        addNew(data);
        reorder(data);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Every holder comes from createHolder, so the cast to VideoViewHolder holds.
        VideoAdapter.VideoViewHolder holder = (VideoAdapter.VideoViewHolder) viewHolder;
        bindHolder(holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
