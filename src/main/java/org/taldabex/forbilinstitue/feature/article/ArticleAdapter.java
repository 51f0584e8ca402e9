/*
 * Feeds a RecyclerView with articles and picks a row layout per item. An article titled "banner"
 * gets the ad row and only its image; the others get the normal or expanded row, chosen by the
 * expanded flag fixed at construction, with image, title and category. setItems replaces the whole
 * list with a copy and calls notifyDataSetChanged. updateItems instead edits the current list in
 * place through removeMissing, addMissing and reorderItems, notifying each removal, insertion and
 * move so the RecyclerView can animate them. Both paths write the same articles list that
 * getItemCount, getItemViewType and binding read.
 */
package org.taldabex.forbilinstitue.feature.article;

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
import org.taldabex.forbilinstitue.model.response.article.Article;

public class ArticleAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<Article> articles;
    private boolean expanded;

    public ArticleAdapter(Context context, List<Article> articles, boolean expanded) {
        this.context = context;
        this.articles = new ArrayList<>(articles);
        this.expanded = expanded;
    }

    public ArticleAdapter(Context context, boolean expanded) {
        this.context = context;
        this.articles = new ArrayList<>();
        this.expanded = expanded;
    }

    private void moveItem(int fromPosition, int toPosition) {
        // Removing first and then inserting at toPosition leaves the item at toPosition in the
        // final list, which is what notifyItemMoved reports: moving 0 to 2 in [A,B,C] gives
        // [B,C,A].
        articles.add(toPosition, articles.remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
    }

    private void insertItem(int index, Article article) {
        articles.add(index, article);
        notifyItemInserted(index);
    }

    private Article removeItem(int index) {
        Article removedArticle = articles.remove(index);
        notifyItemRemoved(index);
        return removedArticle;
    }

    private void removeMissing(List<Article> newArticles) {
        // Walks backwards so that a removal only shifts items already checked.
        for (int i = articles.size() - 1; i >= 0; i--) {
            final Article article = articles.get(i);
            if (!newArticles.contains(article)) {
                removeItem(i);
            }
        }
    }

    private void addMissing(List<Article> newArticles) {
        for (int i = 0, count = newArticles.size(); i < count; i++) {
            final Article article = newArticles.get(i);
            if (!articles.contains(article)) {
                // Inserts at the item's index in the new list. After removeMissing every current
                // item is in the new list, so for current [A,C] and new [C,A,D], D goes in at 2,
                // giving [A,C,D].
                insertItem(i, article);
            }
        }
    }

    private void reorderItems(List<Article> newArticles) {
        // Places items from the last target position down. Continuing the example, A moves from 0
        // to 1, giving [C,A,D], and C already sits at 0.
        for (int toPosition = newArticles.size() - 1; toPosition >= 0; toPosition--) {
            final Article article = newArticles.get(toPosition);
            final int fromPosition = articles.indexOf(article);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }

    public ArticleViewHolder inflateViewHolder(ViewGroup parent, int viewType) {

        View view;
        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_article_ad, parent, false);
        } else if (expanded) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_article_expand, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_article, parent, false);
        }
        return new ArticleViewHolder(view);
    }

    public Article getItem(int position) {
        return articles.get(position);
    }

    public void setItems(List<Article> articles) {
        // Same skip rule as the pager adapters: an equal size plus containsAll leaves the list
        // unchanged, so a pure reordering is ignored. Otherwise it stores a copy and redraws
        // everything.
        if (articles.size() != this.articles.size() || !this.articles.containsAll(articles)) {
            this.articles = new ArrayList<>(articles);
            notifyDataSetChanged();
        }
    }

    public void bindViewHolder(ArticleViewHolder holder, int position) {
        final Article article = articles.get(position);
        holder.bind(article);
    }

    // Turns the current list into the new one with item-level removals, insertions and moves
    public void updateItems(List<Article> newArticles) {
        removeMissing(newArticles);
        addMissing(newArticles);
        reorderItems(newArticles);
    }


    @Override
    public int getItemCount() {
        return articles.size();
    }

    @Override
    public int getItemViewType(int position) {

        // View type 1 selects the ad row in inflateViewHolder. The title match is exact and
        // case-sensitive.
        return articles.get(position).getTitle().equals("banner") ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ArticleViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    class ArticleViewHolder extends RecyclerView.ViewHolder {

        private ImageView thumbnail;
        private TextView title;
        private TextView category;

        ArticleViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.iv_photo);
            title = itemView.findViewById(R.id.tv_title);
            category = itemView.findViewById(R.id.tv_category);
        }

        void bind(Article article) {
            // Banner rows load the image without a placeholder or centerCrop and leave the title
            // and category views untouched.
            if (article.getTitle().equals("banner")) {
                GlideProvider.with(context)
                        .load(article.getFeaturedImage())
                        .dontAnimate()
                        .into(thumbnail);
            } else {
                GlideProvider.with(context)
                        .load(article.getFeaturedImage())
                        .placeholder(R.drawable.placeholder_small)
                        .dontAnimate()
                        .centerCrop()
                        .into(thumbnail);
                title.setText(article.getTitle());
                category.setText(article.getCategory());
            }
        }
    }
}
