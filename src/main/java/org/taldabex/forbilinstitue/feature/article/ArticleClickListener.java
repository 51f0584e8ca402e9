/*
 * Callback that receives the article behind a tapped pager page.
 */
package org.taldabex.forbilinstitue.feature.article;

import org.taldabex.forbilinstitue.model.response.article.Article;

public interface ArticleClickListener {
    void onArticleClick(Article article);
}
