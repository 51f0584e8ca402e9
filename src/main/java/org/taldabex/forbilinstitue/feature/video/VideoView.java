/*
 * The presenter uses showVideos for each loaded full list and updateVideos for each search result,
 * and VideoFragment implements both.
 */
package org.taldabex.forbilinstitue.feature.video;

import java.util.List;

import org.taldabex.forbilinstitue.base.mvp.BaseView;
import org.taldabex.forbilinstitue.model.response.article2.Article;

interface VideoView extends BaseView {
    void showVideos(List<Article> data);

    void updateVideos(List<Article> videos);
}
