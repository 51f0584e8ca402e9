/*
 * Search tests started from the dashboard toolbar. The search helper submits a query in the
 * toolbar's SearchView, takes the SearchActivity that the dashboard started and waits for its
 * rows. The first test checks the count text, the ids and a tap. The second attaches a presenter
 * whose proxy ApiService answers a fixed page, to show that the count text comes from the
 * pagination total.
 */
package org.taldabex.forbilinstitue.feature.article.search;

import static org.junit.Assert.assertEquals;
import static org.taldabex.forbilinstitue.feature.article.FeedTest.api;
import static org.taldabex.forbilinstitue.feature.article.FeedTest.feed;
import static org.taldabex.forbilinstitue.feature.article.FeedTest.ids;
import static org.taldabex.forbilinstitue.feature.article.FeedTest.opened;
import static org.taldabex.forbilinstitue.feature.article.FeedTest.touch;

import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;

import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.taldabex.forbilinstitue.AppTestBase;
import org.taldabex.forbilinstitue.R;
import org.taldabex.forbilinstitue.feature.main.DashboardActivity;
import org.taldabex.forbilinstitue.model.response.articlelist.ArticleListResponse;
import org.taldabex.forbilinstitue.util.SessionManager;

public class SearchTest extends AppTestBase {

    @Test
    public void searchFromTheFeedListsMatchesAndOpensOne() {
        SearchActivity search = search("new");
        // The text is formatted with the match count, 2, and the query.
        assertEquals(string(R.string.result_count, 2, "new"), search.tvResultCount.getText().toString());
        assertEquals("[102, 106]", ids(search.recyclerView));
        // Row 1 is article 106, the second match.
        touch(search.recyclerView, 1, false);
        assertEquals(106, opened(search));
    }

    /** The count is the pagination total, which can exceed the rows of the page. */
    @Test
    public void searchCountsTheTotalNotThePage() {
        SearchActivity search = search("new");
        // One row with a total of 120: if the count text showed 1, it would be reading the page
        // instead of the pagination total.
        String json = "{'data':[{'id':1,'title':'a'}],'meta':{'pagination':{'total':120,'count':1}}}";
        SearchPresenter presenter = new SearchPresenter(new CompositeDisposable(),
                api(new Gson().fromJson(json, ArticleListResponse.class)), new SessionManager(search));
        presenter.attachView(search);
        presenter.search("new");
        // The wait ends once the single row replaces the two earlier ones, so the count text has
        // been updated by then.
        waitUntil(() -> search.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals(string(R.string.result_count, 120, "new"), search.tvResultCount.getText().toString());
    }

    static SearchActivity search(String text) {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Called only for its wait, so the dashboard has finished loading before the toolbar is
        // used.
        feed(dashboard);
        Toolbar toolbar = dashboard.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView()).setQuery(text, true);
        SearchActivity search = next(dashboard, SearchActivity.class);
        waitUntil(() -> search.recyclerView.getChildCount() > 0);
        return search;
    }
}
