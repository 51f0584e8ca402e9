/*
 * Pages the featured image of each article through a ViewPager and reports taps to the listener
 * given at construction. instantiateItem inflates a page, adds it to the pager and returns the
 * view itself as the page key, so isViewFromObject compares by identity and destroyItem removes
 * that view. setItems swaps the list, after which POSITION_NONE makes the pager rebuild every
 * page.
 */
package org.taldabex.forbilinstitue.feature.article;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import org.taldabex.forbilinstitue.R;
import org.taldabex.forbilinstitue.base.GlideProvider;
import org.taldabex.forbilinstitue.model.response.article.Article;

public class AdSliderAdapter extends PagerAdapter {

    private Context context;
    private List<Article> articles;
    private ArticleClickListener listener;

    AdSliderAdapter(Context context, ArticleClickListener listener) {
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
        // With a null root the inflater ignores the layout attributes on the item's root element.
        View view = inflater.inflate(R.layout.item_slider_ad, null);

        ImageView imageView = (ImageView) view.findViewById(R.id.iv_photo);

        final Article article = articles.get(position);
        GlideProvider.with(context)
                .load(article.getFeaturedImage())
                .dontAnimate()
                .placeholder(R.drawable.placeholder)
                .into(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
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
        // Skips the refresh when the sizes match and the current list contains every new item:
        // [A,B] then [B,A] keeps the old order, and [A,B] then [A,A] is also skipped. The caller's
        // list object is kept, not a copy.
        if (articles.size() != this.articles.size() || !this.articles.containsAll(articles)) {
            this.articles = articles;
            notifyDataSetChanged();
        }

    }
}
