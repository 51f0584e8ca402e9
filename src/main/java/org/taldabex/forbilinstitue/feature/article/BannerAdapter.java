/*
 * Pages articles through a ViewPager as image cards with title and category, and reports taps on a
 * card to the listener given at construction. Each page view is inflated, filled and added to the
 * pager in instantiateItem, then returned as its own key. isViewFromObject therefore compares
 * identity, and destroyItem removes that view. setItems swaps the list and notifies the pager,
 * after which POSITION_NONE makes it rebuild every page.
 */
package org.taldabex.forbilinstitue.feature.article;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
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

class BannerAdapter extends PagerAdapter {

    private Context context;
    private List<Article> articles;
    private ArticleClickListener listener;

    BannerAdapter(Context context, ArticleClickListener listener) {
        this.context = context;
        this.articles = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public int getItemPosition(Object object) {
        // Forces every page to be recreated when the data changes
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return articles.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null root means the inflater ignores the layout attributes on the item's root element.
        View view = inflater.inflate(R.layout.item_slider, null);

        TextView title = (TextView) view.findViewById(R.id.tv_title);
        TextView category = (TextView) view.findViewById(R.id.tv_category);
        View parentLayout = view.findViewById(R.id.view_parent);
        ImageView bannerImage = (ImageView) view.findViewById(R.id.iv_banner);

        // Declared final so the click listener can capture the article bound to this page.
        final Article article = articles.get(position);
        GlideProvider.with(context)
                .load(article.getFeaturedImage())
                .centerCrop()
                .dontAnimate()
                .placeholder(R.drawable.placeholder)
                .into(bannerImage);
        title.setText(article.getTitle());
        category.setText(article.getCategory());
        // The listener sits on the whole card rather than on the image alone.
        parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onArticleClick(article);
            }
        });

        ((ViewPager) container).addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    void setItems(List<Article> articles) {
        // No refresh happens when the size is unchanged and every new item is already present, so
        // a reordered list such as [A,B] to [B,A] keeps the old pages. The caller's list object is
        // kept, not copied.
        if (articles.size() != this.articles.size() || !this.articles.containsAll(articles)) {
            this.articles = articles;
            notifyDataSetChanged();
        }
    }

}
